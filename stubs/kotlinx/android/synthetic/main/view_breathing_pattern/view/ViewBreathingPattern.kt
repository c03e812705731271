// Stand-in for the Kotlin Android Extensions synthetic properties of layout view_breathing_pattern (the plug-in is
// not available to Maven): each property finds its view under the View it is read on by its id.
@file:JvmName("ViewBreathingPatternKt")
package kotlinx.android.synthetic.main.view_breathing_pattern.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.fenbelio.R
import com.github.mikephil.charting.charts.LineChart

val View.chart: LineChart
    get() = findViewById<LineChart>(R.id.chart)

val View.connection_image: ImageView
    get() = findViewById<ImageView>(R.id.connection_image)

val View.connection_image_2: ImageView
    get() = findViewById<ImageView>(R.id.connection_image_2)

val View.stomach_sensor_info: LinearLayout
    get() = findViewById<LinearLayout>(R.id.stomach_sensor_info)
