/*
 * Specializes the two-variable chart view for HeartRate and BreathRate and sets the chart title to
 * the hr_br string.
 */
package com.fenbelio.dashboard.ui.view

import android.content.Context
import android.util.AttributeSet
import com.fenbelio.R
import com.fenbelio.dashboard.domain.model.BreathRate
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.infrastructure.base.ui.view.SZTextView

class HrBrView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TwoVariablesChartView<HeartRate, BreathRate>(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass init, so chart_name must already be in the parent's inflated
     * layout.
     */
    init {
        findViewById<SZTextView>(R.id.chart_name).text = context.getString(R.string.hr_br)
    }
}
