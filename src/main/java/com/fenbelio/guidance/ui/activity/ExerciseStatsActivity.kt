/*
 * Opens ExerciseStatsFragment inside a single-fragment host, passing a list of ints through the
 * launch intent. getLaunchIntent stores the list under a private key, and createFragment reads it
 * back under that same key.
 */
package com.fenbelio.guidance.ui.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.fenbelio.guidance.ui.fragment.ExerciseStatsFragment
import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity

/**
 * Launchable activity for viewing exercise statistics
 */
class ExerciseStatsActivity : SingleFragmentActivity() {

  companion object {
    private const val EXTRA_EXERCISE_STATS = "ExerciseStatsActivity.EXTRA_EXERCISE_STATS"

    fun getLaunchIntent(context: Context, stats: ArrayList<Int>): Intent {
      val intent = Intent(context, ExerciseStatsActivity::class.java)
      intent.putExtra(EXTRA_EXERCISE_STATS, stats)
      return intent
    }
  }

  /**
   * @return the fragment that should be created
   */
  override fun createFragment(): Fragment {
    // Returns null if the extra is absent, and that null is passed on to newInstance unchanged.
    val statsJson = intent.getIntegerArrayListExtra(EXTRA_EXERCISE_STATS)
    return ExerciseStatsFragment.newInstance(statsJson)
  }
}
