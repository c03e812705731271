// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_exercise_guide (the plug-in is
// not available to Maven): each property finds its view in the Activity by its id.
@file:JvmName("ActivityExerciseGuideKt")
package kotlinx.android.synthetic.main.activity_exercise_guide

import android.app.Activity
import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.fenbelio.R

val Activity.viewpager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewpager)

val Activity.viewpager_arrow_left: ImageView
    get() = findViewById<ImageView>(R.id.viewpager_arrow_left)

val Activity.viewpager_arrow_right: ImageView
    get() = findViewById<ImageView>(R.id.viewpager_arrow_right)
