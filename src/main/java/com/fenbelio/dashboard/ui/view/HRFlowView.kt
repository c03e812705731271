/*
 * Specializes the two-variable chart view for HeartRate and Flow and adds nothing beyond the type
 * arguments and constructors.
 */
package com.fenbelio.dashboard.ui.view

import android.content.Context
import android.util.AttributeSet
import com.fenbelio.dashboard.domain.model.Flow
import com.fenbelio.dashboard.domain.model.HeartRate

class HRFlowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TwoVariablesChartView<HeartRate, Flow>(context, attrs, defStyleAttr)
