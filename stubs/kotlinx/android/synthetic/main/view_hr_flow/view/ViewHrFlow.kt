// Stand-in for the Kotlin Android Extensions synthetic properties of layout view_hr_flow (the plug-in is not
// available to Maven): each property finds its view under the View it is read on by its id.
@file:JvmName("ViewHrFlowKt")
package kotlinx.android.synthetic.main.view_hr_flow.view

import android.view.View
import android.widget.ImageView
import com.fenbelio.R
import com.github.mikephil.charting.charts.LineChart

val View.chart: LineChart
    get() = findViewById<LineChart>(R.id.chart)

val View.connection_image: ImageView
    get() = findViewById<ImageView>(R.id.connection_image)
