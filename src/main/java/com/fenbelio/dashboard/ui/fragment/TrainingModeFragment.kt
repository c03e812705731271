/*
 * Shows the available training modes, and optionally a product list, in one RecyclerView, and
 * starts the matching dashboard or calibration screen. newInstance stores a first-calibration flag
 * in the arguments. onActivityCreated reads that flag to build the adapter and, on a fresh start,
 * to launch calibration. While the flag is set, the training-mode list is passed empty. The arrays
 * TITLE, CONTENT, ICON and HELP are read by the same index. Clicks come back through the two
 * listener interfaces, and the results of started screens go to the host activity under the public
 * request codes.
 */
package com.fenbelio.dashboard.ui.fragment

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenbelio.R
import com.fenbelio.dashboard.ui.activity.DashboardActivity
import com.fenbelio.home.domain.model.Product
import com.fenbelio.home.domain.model.TrainingMode
import com.fenbelio.home.ui.activity.CalibrationActivity
import com.fenbelio.home.ui.adapter.viewholder.ProductListViewHolder
import com.fenbelio.home.ui.adapter.viewholder.TrainingModeListViewHolder
import com.fenbelio.home.ui.listener.OnProductClickedListener
import com.fenbelio.home.ui.listener.OnTrainingModeSelectionListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseNestedListsAdapter
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragmentKt
import com.fenbelio.infrastructure.di.components.FragmentComponent
import com.fenbelio.infrastructure.util.IntentUtil
import com.fenbelio.settings.ui.adapter.SettingsItemsDividerItemDecoration

import kotlinx.android.synthetic.main.fragment_training_mode.*
import org.jetbrains.anko.alert

class TrainingModeFragment : BaseFragmentKt(), OnProductClickedListener,
    OnTrainingModeSelectionListener {

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupRecyclerView()
    // Calibration is launched only when there is no saved state, so recreating the fragment, for
    // example after rotation, does not start it again. The arguments must already have been set by
    // newInstance. The result goes to the host activity under RQ_CALIBRATION_FINISHED.
    if (savedInstanceState == null && arguments.getBoolean(EXTRA_FIRST_CALIBRATION)) {
      activity.startActivityForResult(CalibrationActivity.getLaunchIntent(activity), RQ_CALIBRATION_FINISHED)
    }
  }

  private fun setupRecyclerView() {
    val firstCalibration = arguments.getBoolean(EXTRA_FIRST_CALIBRATION)
    val productList = createProductList()
    // The first list feeds TrainingModeListViewHolder and the second feeds ProductListViewHolder.
    // This fragment is passed to both as their click listener.
    recycler_view.adapter = object : BaseNestedListsAdapter<ArrayList<TrainingMode>, ArrayList<Product>, TrainingModeListViewHolder, ProductListViewHolder>(
        if (firstCalibration) ArrayList() else createTrainingModeList(),
        productList
    ) {
      override fun getFirstViewHolder(parent: ViewGroup): TrainingModeListViewHolder {
        return TrainingModeListViewHolder.create(
            LayoutInflater.from(parent.context),
            parent,
            this@TrainingModeFragment
        )
      }

      override fun getSecondViewHolder(parent: ViewGroup): ProductListViewHolder {
        return ProductListViewHolder.create(
            LayoutInflater.from(parent.context),
            parent,
            this@TrainingModeFragment
        )
      }

      // Returns 2 when there are products and 1 otherwise, so an empty product list means only the
      // training-mode holder is created.
      override fun getItemCount(): Int {
        return if (productList.size > 0) {
          2
        } else {
          1
        }
      }
    }
    recycler_view.layoutManager = LinearLayoutManager(activity)
    recycler_view.addItemDecoration(
        SettingsItemsDividerItemDecoration(
            ContextCompat.getDrawable(
                activity,
                R.drawable.list_divider
            )
        )
    )
    recycler_view.setHasFixedSize(true)
    // Hide padding
    if (productList.size == 0) {
      recycler_view.setPadding(0, 0, 0, 0)
    }
  }

  private fun createTrainingModeList(): ArrayList<TrainingMode> {
    val list = ArrayList<TrainingMode>()
    // Titles whose string resolves to null or empty are skipped. CONTENT and ICON are read with
    // the same i, so these arrays must keep the same length and order as TITLE.
    for (i in TITLE.indices) {
      if (!getString(TITLE[i]).isNullOrEmpty()) {
        list.add(
            TrainingMode(
                getString(TITLE[i]),
                getString(CONTENT[i]),
                ICON[i]
            )
        );
      }
    }
    return list
  }

  private fun createProductList(): ArrayList<Product> {
    val productList = ArrayList<Product>()
    return productList
  }

  override fun onTrainingModeInfoClicked(position: Int) {
    // The position is used directly as an index into HELP, so it must lie within 0..2. The dialog
    // only has a close button, which dismisses it.
    activity.alert(getString(HELP[position])) {
      negativeButton(R.string.close) { }
    }.show()
  }

  override fun onTrainingModeStartClicked(position: Int) {
    // Positions follow TITLE order: 0 is general, 1 is curve and 2 is two sensors; any other value
    // does nothing. Because the launch goes through the activity, RQ_SESSION_FINISHED arrives in
    // the activity's onActivityResult rather than this fragment's.
    when (position) {
      0 ->
        activity.startActivityForResult(
            DashboardActivity.getGeneralLaunchIntent(context), RQ_SESSION_FINISHED
        )
      1 ->
        activity.startActivityForResult(
            DashboardActivity.getBreathingPatternLaunchIntent(context), RQ_SESSION_FINISHED
        )
      2 ->
        activity.startActivityForResult(
            DashboardActivity.get2SensorsLaunchIntent(context), RQ_SESSION_FINISHED
        )
    }
  }

  override fun onProductClicked(link: String) {
    // The link is passed to IntentUtil.openWebsite, which builds the intent that is then started
    // from this fragment.
    startActivity(IntentUtil.openWebsite(link))
  }

  override fun injectDependencies() {
    getComponent(FragmentComponent::class.java).inject(this)
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_training_mode
  }

  companion object {
    private val EXTRA_FIRST_CALIBRATION = "TrainingModeFragment.EXTRA_FIRST_CALIBRATION"

    /**
     * These codes are public so the host activity can recognise results from the screens this
     * fragment starts.
     */
    val RQ_SESSION_FINISHED = 1010
    val RQ_CALIBRATION_FINISHED = 1011
    private val RQ_COLLECT_USER_INFO_FINISHED = 1012

    private val TITLE = intArrayOf(
        R.string.dashboard_general,
        R.string.dashboard_curve,
        R.string.dashboard_two_sensors
    )
    private val CONTENT = intArrayOf(
        R.string.dashboard_general_contents,
        R.string.dashboard_curve_contents,
        R.string.dashboard_two_sensors_contents
    )
    private val ICON = intArrayOf(
        R.drawable.ic_dashboard,
        R.drawable.ic_chart,
        R.drawable.ic_two_curves
    )
    private val HELP = intArrayOf(
        R.string.dashboard_general_help,
        R.string.dashboard_curve_help,
        R.string.dashboard_two_sensors_help
    )
    private val PRODUCT_TITLE = intArrayOf(
        R.string.oarzpot_start_package,
        R.string.oarzpot,
        R.string.oarfix,
        R.string.fixzpot
    )
    private val PRODUCT_DESCRIPTION = intArrayOf(
        R.string.oarzpot_start_package_description,
        R.string.oarzpot_description,
        R.string.oarfix_decription,
        R.string.fixzpot_description
    )
    private val PRODUCT_PRICE = intArrayOf(
        R.string.oarzpot_start_package_price,
        R.string.oarzpot_price,
        R.string.oarfix_price,
        R.string.fixzpot_price
    )
    private val PRODUCT_LINK = intArrayOf(
        R.string.oarzpot_start_package_link,
        R.string.oarzpot_link,
        R.string.oarfix_link,
        R.string.fixzpot_link
    )
    private val PRODUCT_IMAGE = intArrayOf(
        R.drawable.oarzpot_start_pack,
        R.drawable.oarzpot_pro,
        R.drawable.oarfix,
        R.drawable.fixzpot
    )

    /**
     * Stores the calibration flag in a fresh arguments Bundle, which onActivityCreated and
     * setupRecyclerView then read. The fragment should therefore be created through this factory.
     */
    fun newInstance(shouldBeCalibrated: Boolean): TrainingModeFragment {
      val fragment = TrainingModeFragment()
      fragment.arguments = Bundle()
      fragment.arguments.putBoolean(EXTRA_FIRST_CALIBRATION, shouldBeCalibrated)
      return fragment
    }
  }
}
