/*
 * Shows the breathing program home screen as an outer list with one row per
 * BreathingProgramCategory value, and each row holds a nested list of that category's programs.
 * Each category view holder calls back setupBreathingProgramRecyclerViewForCategory to fill its
 * own inner RecyclerView. Program view holders report taps through onBreathingProgramSelected and
 * onBreathingProgramInfoButtonClicked. Selecting a program opens ExerciseGuideActivity, the info
 * button shows the program's information text in a dialog, and the settings menu item opens
 * SensorManagementActivity.
 */
package com.fenbelio.home.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.fenbelio.R
import com.fenbelio.guidance.domain.model.BreathingProgram
import com.fenbelio.guidance.domain.model.BreathingProgramCategory
import com.fenbelio.guidance.ui.activity.ExerciseGuideActivity
import com.fenbelio.home.ui.adapter.viewholder.BreathingProgramCategoryViewHolder
import com.fenbelio.home.ui.adapter.viewholder.BreathingProgramViewHolder
import com.fenbelio.home.ui.listener.OnBreathingProgramCategoryReadyListener
import com.fenbelio.home.ui.listener.OnBreathingProgramClickedListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseRecyclerViewAdapter
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragmentKt
import com.fenbelio.infrastructure.di.components.FragmentComponent
import com.fenbelio.settings.ui.activity.SensorManagementActivity
import org.jetbrains.anko.alert

class BreathingProgramFragment : BaseFragmentKt(), OnBreathingProgramCategoryReadyListener, OnBreathingProgramClickedListener {

    companion object {
        fun newInstance(): BreathingProgramFragment {
            val fragment = BreathingProgramFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_breathing_program
    }

    override fun injectDependencies() {
        getComponent(FragmentComponent::class.java).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu is never invoked and the settings
        // item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_breathing_programs_home, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the settings item is handled here; any other item falls through to the default
        // handling.
        if (item?.itemId == R.id.action_settings) {
            startActivity(SensorManagementActivity.getLaunchIntent(activity))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Categories appear in enum declaration order, because values() returns them in that
        // order.
        val breathingProgramCategoryList: ArrayList<BreathingProgramCategory> = BreathingProgramCategory.values().toCollection(ArrayList<BreathingProgramCategory>())
        val recyclerView: RecyclerView = view!!.findViewById(R.id.breathing_program_recycler)
        recyclerView.adapter = object : BaseRecyclerViewAdapter<BreathingProgramCategory, BreathingProgramCategoryViewHolder>(breathingProgramCategoryList) {
            override fun getViewHolder(parent: ViewGroup): BreathingProgramCategoryViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return BreathingProgramCategoryViewHolder.create(inflater, parent, this@BreathingProgramFragment)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * This runs for each bound category row. Giving the inner list a fresh adapter and layout
     * manager each time replaces whatever a recycled holder showed for an earlier category.
     */
    override fun setupBreathingProgramRecyclerViewForCategory(recyclerView: RecyclerView, breathingProgramCategory: BreathingProgramCategory) {
        recyclerView.adapter = object : BaseRecyclerViewAdapter<BreathingProgram, BreathingProgramViewHolder>(breathingProgramCategory.programs.toCollection(ArrayList<BreathingProgram>())) {
            override fun getViewHolder(parent: ViewGroup): BreathingProgramViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return BreathingProgramViewHolder.create(inflater, parent, this@BreathingProgramFragment)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun onBreathingProgramSelected(name: Int) {
        // activity!! assumes the fragment is still attached when the tap arrives.
        startActivity(ExerciseGuideActivity.getLaunchIntent(activity!!, name))
    }

    override fun onBreathingProgramInfoButtonClicked(name: Int) {
        // The program is looked up by comparing programName with the value the view holder passed.
        // That value must match at least one program, since programInfo[0] is taken without a
        // check; with several matches, the first in enum order wins.
        val programInfo: List<BreathingProgram> = BreathingProgram.values().filter { it.programName == name }
        val programInstructions = getString(programInfo[0].information)
        // The title is null, so the dialog shows only the instructions; the Close button's empty
        // action just dismisses it.
        activity!!.alert(programInstructions, null) {
            negativeButton(R.string.close) {}
        }.show()
    }
}
