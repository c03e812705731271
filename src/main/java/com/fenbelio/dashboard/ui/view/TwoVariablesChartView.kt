/*
 * Shows two readings as a live two-line chart with a sensor-connection icon, inside a FrameLayout
 * built from the view_hr_flow layout. Each showVar1Changed or showVar2Changed call adds a point to
 * both series: the new reading in its own series and the other variable's last reading in the
 * other, so the lists grow in step. refresh then rebuilds the chart data from both lists and
 * redraws it. The series stay capped near windowSize, and saveInstanceState and
 * restoreInstanceState carry them through a Bundle.
 */
package com.fenbelio.dashboard.ui.view

import android.content.Context
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.fenbelio.R
import com.fenbelio.dashboard.domain.model.BreathRate
import com.fenbelio.dashboard.domain.model.Flow
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.infrastructure.util.ListUtil
import kotlinx.android.synthetic.main.view_hr_flow.view.*

open class TwoVariablesChartView<T1, T2> : FrameLayout, TwoVariablesView<T1, T2> {
	// Last reading of each variable; it stays null until the first one arrives, which is what
	// shows the connected icon.
	private var lastVar1: T1? = null
	private var lastVar2: T2? = null
	@ColorInt
	private var textColor : Int = 0
	// Plotted values, one per update; the list index is the x position, and the lists are replaced
	// rather than cleared.
	private var yAxisLeft = arrayListOf<Float>()
	private var yAxisRight = arrayListOf<Float>()
	// Kept so saveInstanceState can store the icon currently shown.
	@DrawableRes private var connectionResource: Int = NO_RESOURCE
	// Cap on points per series; since trimming happens before the append, a series can hold
	// windowSize + 1 points.
	private var windowSize = 120

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initialize(context)
		getTextColor(context, attrs, 0)
	}

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		initialize(context)
		getTextColor(context, attrs, defStyleAttr)
	}

	private fun initialize(context: Context) {
		LayoutInflater.from(context).inflate(R.layout.view_hr_flow, this, true)
	}

	// Reads the first HRFlowView attribute as the icon and axis colour, white if unset; recycle
	// releases the TypedArray.
	private fun getTextColor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
		val attributes = context.obtainStyledAttributes(attrs, R.styleable.HRFlowView, defStyleAttr, 0)
		textColor = attributes.getInt(0, ContextCompat.getColor(context, R.color.white))
		attributes.recycle()
	}

	// If var2 has never arrived, lastVar2 is null and the right series gets a 0f point, keeping
	// both series the same length.
	override fun showVar1Changed(var1: T1) {
		if (lastVar1 == null) {
			showBreathingSensorConnected()
		}
		updateVar1Values(var1)
		lastVar1 = var1
		updateVar2Values(lastVar2)
		refresh()
	}

	override fun showVar2Changed(var2: T2) {
		if (lastVar2 == null) {
			showBreathingSensorConnected()
		}
		updateVar2Values(var2)
		lastVar2 = var2
		updateVar1Values(lastVar1)
		refresh()
	}

	// Appends the reading's chart value; unsupported or missing readings plot as 0
	private fun updateVarValues(axis: ArrayList<Float>, value: Any?) {
		if (axis.size > windowSize) {
			axis.removeAt(0)
		}
		axis.add(
				when (value) {
					is Flow -> value.litresPerMinute.toFloat()
					is HeartRate -> value.value.toFloat()
					is BreathRate -> value.value.toFloat()
					else -> 0f
				}
		)
	}

	private fun updateVar1Values(value: T1?) {
		updateVarValues(yAxisLeft, value)
	}

	private fun updateVar2Values(value: T2?) {
		updateVarValues(yAxisRight, value)
	}

	override fun updateWindowSize(windowSize: Int) {
		this.windowSize = windowSize
		// Both lists are cut from the same start index, taken from the longer list; with 121
		// values each and a new size of 60, i is 61, so indices 61 to 120 (60 values) are kept.
		val i = (if (yAxisRight.size > yAxisLeft.size) yAxisRight else yAxisLeft).size - windowSize
		if (yAxisRight.size > windowSize) {
			yAxisRight = updateValuesForWindowSize(i, yAxisRight)
		}
		if (yAxisLeft.size > windowSize) {
			yAxisLeft = updateValuesForWindowSize(i, yAxisLeft)
		}
	}

	private fun updateValuesForWindowSize(startPos: Int, yAxisValues: ArrayList<Float>): ArrayList<Float> {
		val newValues = arrayListOf<Float>()
		// A start at or beyond the end yields an empty list.
		if (startPos < yAxisValues.size) {
			for (i in startPos until yAxisValues.size) {
				newValues.add(yAxisValues[i])
			}
		}
		return newValues
	}

	override fun showBreathingSensorConnected() {
		updateConnectionImage(R.drawable.ic_bluetooth_connected)
	}

	override fun showBreathingSensorDisconnected() {
		updateConnectionImage(NO_RESOURCE)
	}

	override fun showBreathingSensorError() {
		updateConnectionImage(R.drawable.ic_bluetooth_error)
	}

	// NO_RESOURCE clears the image; any other id is shown and tinted with the text colour.
	private fun updateConnectionImage(connectionResource: Int) {
		this.connectionResource = connectionResource
		if (connectionResource == NO_RESOURCE) {
			connection_image.setImageDrawable(null)
		} else {
			connection_image.setImageResource(connectionResource)
			connection_image.setColorFilter(textColor)
		}
	}

	// Only the series are emptied; lastVar1, lastVar2 and the icon stay as they were.
	override fun reset() {
		yAxisLeft = arrayListOf()
		yAxisRight = arrayListOf()
		refresh()
	}

	private fun showData(heartRateValues: List<Float>, flowValues: List<Float>) {
		val dataSets = fillData(heartRateValues, flowValues)
		styleChart(LineData(dataSets))
	}

	// Each value's x is its list index, so both lines line up point for point; the first list uses
	// the heart colour on the left axis, the second the accent colour on the right.
	private fun fillData(heartRateValues: List<Float>, flowValues: List<Float>): ArrayList<ILineDataSet> {
		val hrValues = arrayListOf<Entry>()
		val flowEntries = arrayListOf<Entry>()
		heartRateValues.forEachIndexed { i, value -> hrValues.add(Entry(i.toFloat(), value)) }
		flowValues.forEachIndexed { i, value -> flowEntries.add(Entry(i.toFloat(), value)) }
		val heartSet = getLineDataSet(hrValues, R.color.heart, YAxis.AxisDependency.LEFT)
		val flowSet = getLineDataSet(flowEntries, R.color.fenbelio_accent, YAxis.AxisDependency.RIGHT)
		val dataSets = arrayListOf<ILineDataSet>()
		dataSets.add(heartSet)
		dataSets.add(flowSet)
		return dataSets
	}

	private fun getLineDataSet(values: ArrayList<Entry>, @ColorRes color: Int, axisDependency: YAxis.AxisDependency): LineDataSet {
		val dataSet = LineDataSet(values, "")
		dataSet.setCircleRadius(0f)
		dataSet.color = ContextCompat.getColor(context, color)
		dataSet.lineWidth = 4f
		dataSet.setDrawValues(false)
		dataSet.isHighlightEnabled = false
		dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
		dataSet.setDrawFilled(false)
		dataSet.setDrawCircles(false)
		dataSet.axisDependency = axisDependency
		return dataSet
	}

	// Styling is reapplied on every refresh; the left axis starts at 0 and auto-scaling fits the y
	// range to the visible data.
	private fun styleChart(data: LineData) {
		chart.data = data
		chart.xAxis.isEnabled = true
		chart.xAxis.axisLineColor = textColor
		chart.xAxis.textColor = textColor
		chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
		chart.xAxis.setDrawGridLines(false)
		chart.xAxis.axisLineWidth = 3f
		chart.xAxis.isGranularityEnabled = true
		chart.xAxis.granularity = 1f
		chart.axisLeft.isEnabled = true
		chart.axisLeft.setDrawLabels(true)
		chart.axisLeft.axisLineColor = ContextCompat.getColor(context, R.color.heart)
		chart.axisLeft.textColor = ContextCompat.getColor(context, R.color.heart)
		chart.axisLeft.axisLineWidth = 3f
		chart.axisLeft.setDrawGridLines(false)
		chart.axisLeft.axisMinimum = 0f
		chart.axisRight.isEnabled = true
		chart.axisRight.setDrawLabels(true)
		chart.axisRight.axisLineColor = ContextCompat.getColor(context, R.color.fenbelio_accent)
		chart.axisRight.textColor = ContextCompat.getColor(context, R.color.fenbelio_accent)
		chart.axisRight.axisLineWidth = 3f
		chart.axisRight.setDrawGridLines(false)
		val description = Description()
		description.text = ""
		chart.description = description
		chart.setDrawGridBackground(false)
		chart.legend.isEnabled = false
		chart.isAutoScaleMinMaxEnabled = true
	}

	// notifyDataSetChanged makes the chart recompute from the new LineData before invalidate
	// redraws it.
	private fun refresh() {
		showData(yAxisLeft, yAxisRight)
		chart.notifyDataSetChanged()
		chart.invalidate()
	}

	// Values are stored as integer lists through ListUtil, so what is restored comes from whole
	// numbers.
	fun saveInstanceState(outState: Bundle) {
		outState.putIntegerArrayList(KEY_VAR1_VALUES, ListUtil.convertToIntList(yAxisLeft))
		outState.putIntegerArrayList(KEY_VAR2_VALUES, ListUtil.convertToIntList(yAxisRight))
		outState.putInt(KEY_CONNECTION_IMAGE, connectionResource)
	}

	// Replaces both series and the icon with the saved ones, then redraws; lastVar1 and lastVar2
	// are not restored.
	fun restoreInstanceState(savedInstanceState: Bundle) {
		yAxisLeft = ListUtil.convertToFloatList(savedInstanceState.getIntegerArrayList(KEY_VAR1_VALUES))
		yAxisRight = ListUtil.convertToFloatList(savedInstanceState.getIntegerArrayList(KEY_VAR2_VALUES))
		updateConnectionImage(savedInstanceState.getInt(KEY_CONNECTION_IMAGE))
		refresh()
	}

	companion object {
		private const val KEY_VAR1_VALUES = "TwoVariablesChartView.KEY_VAR1_VALUES"
		private const val KEY_VAR2_VALUES = "TwoVariablesChartView.KEY_VAR2_VALUES"
		private const val KEY_CONNECTION_IMAGE = "TwoVariablesChartView.KEY_CONNECTION_IMAGE"
		/**
		 * Marks "no icon"; updateConnectionImage clears the image for it.
		 */
		private const val NO_RESOURCE = -1
	}
}
