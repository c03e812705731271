/*
 * Turns the breathing pattern view into a two-sensor force-curve display. It retitles the chart,
 * fills in each sensor's name and sets up a line chart that uses only the left axis, with a
 * ceiling based on overallMax. The sensor info rows are made visible at init and again after each
 * name update. Incoming readings go to the parent after a check that marks both sensors connected
 * while overallMax is still exactly 1.0f.
 */
package com.fenbelio.dashboard.ui.view

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.fenbelio.R
import com.fenbelio.dashboard.presenter.TwoSensorsPresenter
import com.fenbelio.infrastructure.base.ui.view.SZTextView

class TwoSensorsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BreathingPatternView(context, attrs, defStyleAttr), TwoSensorsPresenter.View {

    override fun initView(context: Context) {
        super.initView(context)
        // Runs after super.initView, so the info rows are shown once the parent's setup has
        // finished.
        showSensorInfo()
    }

    override fun showChartTitle() {
        with(findViewById<SZTextView>(R.id.breathing_pattern_title)){
            text = this@TwoSensorsView.context.getString(R.string.force_curves)
        }
    }

    override fun showSensor1Name(name: String) {
        with(findViewById<TextView>(R.id.sensor_1_name)){
            text = name
        }
        // Each name update makes the info rows visible again, so a name never sits in a hidden
        // row.
        showSensorInfo()
    }

    override fun showSensor2Name(name: String) {
        with(findViewById<TextView>(R.id.sensor_2_name)){
            text = name
        }
        showSensorInfo()
    }

    private fun showSensorInfo(){
        // Only sensor_1_name and the stomach_sensor_info block are made visible here;
        // sensor_2_name keeps its layout visibility.
        with(findViewById<TextView>(R.id.sensor_1_name)){
            visibility = View.VISIBLE
        }
        with(findViewById<LinearLayout>(R.id.stomach_sensor_info)){
            visibility = View.VISIBLE
        }
    }

    override fun setupChart(data: LineData) {
        findViewById<LineChart>(R.id.chart).data = data
        //X Axis
        findViewById<LineChart>(R.id.chart).xAxis.isEnabled = false
        findViewById<LineChart>(R.id.chart).xAxis.setDrawGridLines(false)
        //Y Axis
        findViewById<LineChart>(R.id.chart).axisLeft.isEnabled = true
        findViewById<LineChart>(R.id.chart).axisLeft.setDrawLabels(false)
        findViewById<LineChart>(R.id.chart).axisLeft.setDrawGridLines(false)
        findViewById<LineChart>(R.id.chart).axisLeft.axisLineColor =
            ContextCompat.getColor(context, R.color.fenbelio_primary)
        findViewById<LineChart>(R.id.chart).axisLeft.axisLineWidth = 3f
        findViewById<LineChart>(R.id.chart).axisLeft.textColor = textColor
        // Leaves 5% headroom above the peak, for example an overallMax of 200 gives an axis top of
        // 210; the value is fixed each time setupChart runs.
        findViewById<LineChart>(R.id.chart).axisLeft.axisMaximum = 1.05f*overallMax
        findViewById<LineChart>(R.id.chart).axisRight.isEnabled = false
        // Keeps at least 65 units of the left axis on screen, so small readings are not stretched
        // to fill the chart.
        findViewById<LineChart>(R.id.chart).setVisibleYRangeMinimum(65f, YAxis.AxisDependency.LEFT)
        val description = Description()
        description.text = ""
        findViewById<LineChart>(R.id.chart).description = description
        findViewById<LineChart>(R.id.chart).setDrawGridBackground(false)
        findViewById<LineChart>(R.id.chart).legend.isEnabled = false
    }
    override fun addBreathingValues(chestReadingsValues: List<Int>, stomachReadingsValues: List<Int>) {
        // Runs before the parent handles the batch, so the check sees overallMax as it was before
        // these readings.
        showSensorsConnectedFirstData();
        super.addBreathingValues(chestReadingsValues, stomachReadingsValues)
    }

    private fun showSensorsConnectedFirstData(){
        // This is an exact float match, so any other value skips marking sensors 0 and 1 as
        // connected.
        if(overallMax==1.0f){
            showBreathingSensorConnected(0)
            showBreathingSensorConnected(1)
        }
    }
}
