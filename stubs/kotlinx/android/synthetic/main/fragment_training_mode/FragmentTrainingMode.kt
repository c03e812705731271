// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_training_mode (the plug-in is
// not available to Maven): each property finds its view in the Fragment's view by its id.
@file:JvmName("FragmentTrainingModeKt")
package kotlinx.android.synthetic.main.fragment_training_mode

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.fenbelio.R

val Fragment.recycler_view: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.recycler_view)
