/*
 * Draws a live breathing waveform for one or two strain-gauge sensors on a line chart, and shows a
 * Bluetooth status icon for each sensor, driven by calls from FlowPresenter through the
 * BreathingView interface. Incoming samples go into two fixed-length float buffers: left for the
 * chest or single sensor, right for the stomach. Each new value pushes out the oldest, and every
 * change runs refresh, which normalizes the buffers, builds the data sets, then reconfigures and
 * redraws the chart. reset() or restoreInstanceState() has to fill the buffers before any data
 * arrives, because refresh dereferences the left buffer with !!. The buffers and icon ids can be
 * saved to and restored from a Bundle.
 */
package com.fenbelio.dashboard.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import butterknife.ButterKnife

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.fenbelio.R
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.presenter.FlowPresenter
import com.fenbelio.infrastructure.util.ListUtil

import kotlinx.android.synthetic.main.view_breathing_pattern.view.*

import java.util.ArrayList
import java.util.Collections
import kotlin.math.max

open class BreathingPatternView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), FlowPresenter.BreathingView {
     /**
      * Counts the calls that showBreathingChanged has ignored since the last reset or restore;
      * together with wasReset it makes the first three such calls only mark sensor 0 as connected.
      */
     private var countAfterReset: Int = 0
     /**
      * Tint for normal connection icons and the left-axis text, read from the first attribute of
      * the BreathingPatternView styleable.
      */
     protected var textColor: Int = 0

    /**
     * Rolling sample windows, left for the chest or single sensor and right for the stomach; both
     * stay null until reset() or restoreInstanceState() creates them.
     */
    private var yAxisLeft: ArrayList<Float>? = null
    private var yAxisRight: ArrayList<Float>? = null
    private var wasReset: Boolean =false
    /**
     * Largest normalized value seen since the last reset, updated only when both buffers have
     * entries; it is not read in this class but is visible to subclasses.
     */
    protected var overallMax = 1F

    /**
     * Last icon resource shown for each sensor, kept so saveInstanceState can store it;
     * NO_RESOURCE means no icon.
     */
    private var connectionResource1 = NO_RESOURCE
    private var connectionResource2 = NO_RESOURCE

     init {
        initView(context)
        getTextColor(context, attrs, defStyleAttr)
    }

    protected open fun initView(context: Context) {
        // Inflating with attachToRoot true adds the layout's views, including chart and the
        // connection images used through synthetic properties, as children of this view.
        LayoutInflater.from(context).inflate(R.layout.view_breathing_pattern, this, true)
        ButterKnife.bind(this)
    }

    private fun getTextColor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BreathingPatternView, defStyleAttr, 0)
        // Defaults to the white color resource when the attribute is absent; the TypedArray is
        // recycled right after reading.
        textColor = attributes.getInt(0, ContextCompat.getColor(context, R.color.white))
        attributes.recycle()
    }

    override fun showBreathingChanged(readings: List<StrainGaugeReading>) {
        // Right after a reset the first few updates only mark the sensor as connected
        if (!wasReset) {
            updateChart(readings)
        } else {
            showBreathingSensorConnected(0)
            // Trace: reset sets the count to 0, the next calls raise it to 1, 2 and 3, and at 3
            // the flag clears, so the fourth call is the first one charted.
            countAfterReset++
            if (countAfterReset > 2) {
                wasReset = false
                countAfterReset = 0
            }
        }
    }

    /**
     * Unlike showBreathingChanged, this two-sensor path charts immediately, even right after a
     * reset.
     */
    override fun showBreathingsChanged(chest: List<Int>, stomach: List<Int>) {
        addBreathingValues(chest,stomach)
    }

    override fun showBreathingSensorConnected(sensorNumber: Int) {
        // Only sensor numbers 0 and 1 are handled and any other value is ignored; the chosen icon
        // is also stored so saveInstanceState can keep it.
        when (sensorNumber) {
            0 -> {
                updateConnectionImage(connection_image, R.drawable.ic_bluetooth_connected)
                connectionResource1 = R.drawable.ic_bluetooth_connected
            }
            1 -> {
                updateConnectionImage(connection_image_2, R.drawable.ic_bluetooth_connected)
                connectionResource2 = R.drawable.ic_bluetooth_connected
            }
        }
    }

    override fun showBreathingSensorDisconnected(sensorNumber: Int) {
        when (sensorNumber) {
            0 -> {
                updateConnectionImage(connection_image, NO_RESOURCE)
                connectionResource1 = NO_RESOURCE
            }
            1 -> {
                updateConnectionImage(connection_image_2, NO_RESOURCE)
                connectionResource2 = NO_RESOURCE
            }
        }
    }

    override fun showBreathingSensorError(sensorNumber: Int) {
        when (sensorNumber) {
            0 -> {
                updateConnectionImage(connection_image, R.drawable.ic_bluetooth_error)
                connectionResource1 = R.drawable.ic_bluetooth_error
            }
            1 -> {
                updateConnectionImage(connection_image_2, R.drawable.ic_bluetooth_error)
                connectionResource2 = R.drawable.ic_bluetooth_error
            }
        }
    }

    override fun showSecondBreathingSensorInfo() {
        stomach_sensor_info.visibility = View.VISIBLE
    }

    override fun hideSecondBreathingSensorInfo() {
        // INVISIBLE rather than GONE keeps the info's space in the layout, so hiding it does not
        // shift neighbouring views.
        stomach_sensor_info.visibility = View.INVISIBLE
    }

    private fun updateConnectionImage(connectionImage: ImageView?, connectionResource: Int) {
        // NO_RESOURCE clears the image, the error icon is tinted red and every other icon gets
        // textColor; a null ImageView is skipped.
        if (connectionResource == NO_RESOURCE) {
            connectionImage?.setImageDrawable(null)
        } else {
            connectionImage?.setImageResource(connectionResource)
            connectionImage?.setColorFilter(
                if (connectionResource == R.drawable.ic_bluetooth_error)
                    Color.RED
                else
                    textColor
            )
        }
    }

    override fun reset() {
        // Fresh lists of 100 zeros set the window size: each later sample removes index 0 before
        // appending, so both sizes stay at 100.
        this.yAxisLeft = ArrayList()
        this.yAxisRight = ArrayList()
        overallMax = 1F
        for (i in 0 until 100) {
            yAxisLeft?.add(0f)
            yAxisRight?.add(0f)
        }
        // Starts the grace period handled in showBreathingChanged.
        wasReset = true
        countAfterReset = 0
        refresh()
    }

    private fun showData(yAxisLeftValues : ArrayList<Float>?, yAxisRightValues : ArrayList<Float>?) {
        // The left buffer must exist, so this throws if neither reset nor restore has run; the
        // right buffer may be null.
        val sets = fillData(yAxisLeftValues!!, yAxisRightValues)
        setupChart(LineData(sets))
    }

    private fun fillData(yAxisLeftValues : ArrayList<Float>, yAxisRightValues : ArrayList<Float>?): ArrayList<ILineDataSet> {
        val dataYAxisLeft = normalizeValues(yAxisLeftValues)
        val dataYAxisRight = normalizeValues(yAxisRightValues)

        val yAxisLeftEntries = getEntries(dataYAxisLeft)
        val yAxisRightEntries = getEntries(dataYAxisRight)

        // Example: normalized left values peaking at 40 and right values peaking at 12 lift
        // overallMax from 1 to 40; if the right buffer is null or empty the value is left
        // unchanged.
        if (yAxisLeftEntries.size > 0 && yAxisRightEntries.size > 0) {
            overallMax = max(
                overallMax,
                max(dataYAxisLeft?.max() ?: 0f, dataYAxisRight?.max() ?: 0f)
            ).toFloat()
        }

        // Both data sets use the left axis, so chest and stomach share one y scale; the right axis
        // is disabled in setupChart.
        val yAxisLeftDataSet = getLineDataSet(yAxisLeftEntries, R.color.pace, YAxis.AxisDependency.LEFT)
        val yAxisRightDataSet = getLineDataSet(yAxisRightEntries, R.color.heart, YAxis.AxisDependency.LEFT)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(yAxisLeftDataSet)
        // The right data set is always built but is added only when its values vary.
        if (receivingDataFrom2Sensors(yAxisRightValues)){
            dataSets.add(yAxisRightDataSet)
        }

        return dataSets
    }

    private fun getEntries(dataYAxisLeft: ArrayList<Float>?): ArrayList<Entry> {
        val yAxisLeftEntries = ArrayList<Entry>()
        // The x value is the buffer index, so the newest sample is always plotted at the right
        // end.
        dataYAxisLeft?.forEachIndexed { index, value ->  yAxisLeftEntries.add(Entry(index.toFloat(), value))}
        return yAxisLeftEntries
    }

    // Shifts the values so that the smallest one becomes 0
    private fun normalizeValues(dataYAxisRight: ArrayList<Float>?): ArrayList<Float>? {
        // Given [5, 8, 6], the minimum 5 is subtracted to give [0, 3, 1]; an empty list maps to an
        // empty list without evaluating min(), and null input returns null.
        val valuesMin = (dataYAxisRight?.map { it - (dataYAxisRight.min()!!) })
        return if (valuesMin == null) null else ArrayList (valuesMin)
    }

    // The second sensor only counts as sending data when its values are not all the same
    private fun receivingDataFrom2Sensors(values: ArrayList<Float>?): Boolean {
        // After reset the right buffer holds 100 zeros, so the count of 0 equals the size and this
        // returns false until a differing stomach value arrives.
        return if (values == null || values.size == 0  ) false else  Collections.frequency(values, values.get(0)) != values.size
    }

    /**
     * Runs on every refresh and reapplies all chart settings after the new data is assigned.
     */
    protected open fun setupChart(data: LineData) {
        chart.data = data
        chart.xAxis.isEnabled = false
        chart.axisLeft.isEnabled = true
        chart.axisLeft.setDrawLabels(false)
        chart.axisLeft.axisLineColor = ContextCompat.getColor(context, R.color.fenbelio_primary)
        chart.axisLeft.axisLineWidth = 3F
        chart.axisLeft.textColor = textColor
        chart.axisRight.isEnabled = false
        val description = Description()
        // An empty description hides the chart's description text.
        description.text = ""
        chart.description = description
        chart.setDrawGridBackground(false)
        chart.legend.isEnabled = false
        // Set for both axes, although only the left one is enabled and carries data.
        chart.setVisibleYRangeMinimum(35f, YAxis.AxisDependency.LEFT)
        chart.setVisibleYRangeMinimum(35f, YAxis.AxisDependency.RIGHT)
        applyCustomStyleToChart()
    }

    private fun applyCustomStyleToChart() {
        val paintRender = chart.renderer.paintRender
        // A vertical gradient from the top of the chart to its current height, mirrored beyond it;
        // because this runs on each refresh, it follows the latest chart height.
        val gradient = LinearGradient(0F, 0F, 0F,
            chart.height.toFloat(),
            ContextCompat.getColor(context,R.color.fenbelio_accent_secondary),
            ContextCompat.getColor(context,R.color.fenbelio_accent),
            Shader.TileMode.MIRROR)
        paintRender.shader = gradient

        // Paint shadow layers on lines are not drawn under hardware acceleration on many Android
        // versions, so the chart is switched to a software layer before the shadow is set.
        chart.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        chart.renderer.paintRender.setShadowLayer(10f,0f,4f, ContextCompat.getColor(context, R.color.light_gray_transparent))
    }

    private fun getLineDataSet(values: ArrayList<Entry>, color: Int, axis: YAxis.AxisDependency): LineDataSet{
        val lineDataSet = LineDataSet(values, "")
        // Circles, value labels and highlighting are all turned off, and the line is smoothed with
        // cubic Bezier curves, leaving a bare thick curve.
        lineDataSet.setCircleRadius(0f)
        lineDataSet.setColor(ContextCompat.getColor(context, color))
        lineDataSet.setLineWidth(4f);
        lineDataSet.setDrawValues(false)
        lineDataSet.setHighlightEnabled(false)
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineDataSet.setDrawFilled(false)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setAxisDependency(axis)
        return lineDataSet
    }

    private fun updateChart(readings: List<StrainGaugeReading>) {
        // Each reading shifts the left window by one: with 100 values and 3 readings, the 3 oldest
        // are removed and 3 new ones appended, leaving 100; only the left buffer changes here.
        readings.forEachIndexed { index, reading ->
            yAxisLeft?.removeAt(0)
            yAxisLeft?.add(reading.value.toFloat())
        }
        refresh()
    }

    protected open fun addBreathingValues(chestReadingsValues: List<Int>, stomachReadingsValues: List<Int>) {
        // Chest and stomach are shifted separately, so lists of different lengths move the two
        // windows by different amounts.
        chestReadingsValues.forEachIndexed{_, value ->
            yAxisLeft?.removeAt(0)
            yAxisLeft?.add(value.toFloat())
        }

        stomachReadingsValues.forEachIndexed{_, value ->
            yAxisRight?.removeAt(0)
            yAxisRight?.add(value.toFloat())
        }

        refresh()
    }

    private fun refresh() {
        showData(yAxisLeft, yAxisRight)
        // notifyDataSetChanged makes the chart recompute its ranges from the new data before
        // invalidate schedules the redraw.
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    fun saveInstanceState(outState: Bundle) {
        // Both buffers must exist; their values are stored as integer lists through ListUtil.
        outState.putIntegerArrayList(KEY_BREATHING_READINGS_1,ListUtil.convertToIntList(yAxisLeft!!))
        outState.putIntegerArrayList(KEY_BREATHING_READINGS_2,ListUtil.convertToIntList(yAxisRight!!))
        outState.putInt(KEY_CONNECTION_IMAGE_1, connectionResource1)
        outState.putInt(KEY_CONNECTION_IMAGE_2, connectionResource2)
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        // Both list keys written by saveInstanceState must be present, since the lists are
        // dereferenced with !!.
        val yAxisLeftInt = savedInstanceState.getIntegerArrayList(KEY_BREATHING_READINGS_1)!!
        yAxisLeft = ListUtil.convertToFloatList(yAxisLeftInt)
        val yAxisRightInt = savedInstanceState.getIntegerArrayList(KEY_BREATHING_READINGS_2)!!
        yAxisRight = ListUtil.convertToFloatList(yAxisRightInt)
        updateConnectionImage(connection_image, savedInstanceState.getInt(KEY_CONNECTION_IMAGE_1))
        updateConnectionImage(connection_image_2, savedInstanceState.getInt(KEY_CONNECTION_IMAGE_2))
        // Restored data starts the same grace period as reset, so the next three
        // showBreathingChanged calls are not charted.
        wasReset = true
        countAfterReset = 0
        refresh()
    }

    companion object {
        private const val KEY_BREATHING_READINGS_1 = "BreathingPatternView.KEY_BREATHING_READINGS_1"
        private const val KEY_BREATHING_READINGS_2 = "BreathingPatternView.KEY_BREATHING_READINGS_2"
        private const val KEY_CONNECTION_IMAGE_1 = "BreathingPatternView.KEY_CONNECTION_IMAGE_1"
        private const val KEY_CONNECTION_IMAGE_2 = "BreathingPatternView.KEY_CONNECTION_IMAGE_2"
        /**
         * Marker for no icon; updateConnectionImage clears the image when it receives this value.
         */
        private val NO_RESOURCE = -1
    }
}
