/*
 * Shows a breathing program's exercises as swipeable pages, one page per exercise, with left and
 * right arrow buttons to move between them. The program arrives as an int extra written by
 * getLaunchIntent. onCreate finds the matching BreathingProgram and collects its exercises' name
 * ids into the pager adapter. It then hides each arrow when there is no page on that side.
 */
package com.fenbelio.guidance.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import com.fenbelio.R
import com.fenbelio.guidance.domain.model.BreathingProgram
import com.fenbelio.guidance.ui.adapter.ViewPagerFragmentAdapter
import com.fenbelio.infrastructure.base.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_exercise_guide.*

class ExerciseGuideActivity : BaseActivity() {

    companion object {

        private const val PROGRAM_NAME = "ExerciseGuideActivity.PROGRAM_NAME"

        /**
         * name must equal the programName of some BreathingProgram, or onCreate will fail when it
         * looks the program up.
         */
        fun getLaunchIntent(context: Context, name: Int) =
                Intent(context, ExerciseGuideActivity::class.java).apply {
                    putExtra(PROGRAM_NAME, name)
                }
    }

    override fun getLayoutId() = R.layout.activity_exercise_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBackButton()

        val exercisesJson = ArrayList<Int>()
        // first throws NoSuchElementException when no program matches, including when the extra is
        // missing and the -1 default is used.
        BreathingProgram.values()
                .first { it.programName == intent.getIntExtra(PROGRAM_NAME, -1) }
                .exercises.forEach { exercise ->
                    exercisesJson.add(exercise.exerciseName)
                }

        viewpager.adapter = ViewPagerFragmentAdapter(
                supportFragmentManager,
                exercisesJson,
                intent.getIntExtra(PROGRAM_NAME, -1)
        )

        // The page-change listener below only reacts to page changes, so a one-page program needs
        // its right arrow hidden here.
        if (viewpager.adapter!!.count == 1) {
            viewpager_arrow_right.visibility = View.INVISIBLE
        }

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                viewpager_arrow_left.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
                // With 3 pages, position 2 hides the right arrow and position 0 hides the left
                // one.
                viewpager_arrow_right.visibility = if (position == viewpager.adapter!!.count - 1) View.INVISIBLE
                else View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })

        viewpager_arrow_left.setOnClickListener {
            viewpager.arrowScroll(View.FOCUS_LEFT)
        }

        viewpager_arrow_right.setOnClickListener {
            viewpager.arrowScroll(View.FOCUS_RIGHT)
        }

    }

    private fun setupBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
