/*
 * Shows one of three buttons (play, finish or connect) for the current state, forwards click
 * listeners to them and saves or restores their visibility through a Bundle. Each show method
 * makes exactly one button VISIBLE and sets the other two to GONE. Restoring writes the saved
 * visibility ints back directly, so whichever of the three states was shown last comes back.
 */
package com.fenbelio.dashboard.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import butterknife.ButterKnife
import com.fenbelio.R

class MonitorControlsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initialize(context)
    }

    private fun initialize(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_start_stop_text_buttons, this, true)
        // Runs after inflate, so the children that ButterKnife binds against are already attached.
        ButterKnife.bind(this)
    }

    /**
     * Session running: only finish is visible.
     */
    fun showSessionStarted() {
        findViewById<Button>(R.id.play_button).visibility = View.GONE
        findViewById<Button>(R.id.finish_button).visibility = View.VISIBLE
        findViewById<Button>(R.id.connect_button).visibility = View.GONE
    }

    /**
     * Before a session: only play is visible.
     */
    fun showInitialState() {
        findViewById<Button>(R.id.play_button).visibility = View.VISIBLE
        findViewById<Button>(R.id.finish_button).visibility = View.GONE
        findViewById<Button>(R.id.connect_button).visibility = View.GONE
    }

    /**
     * Only connect is visible.
     */
    fun showNoSensor() {
        findViewById<Button>(R.id.play_button).visibility = View.GONE
        findViewById<Button>(R.id.finish_button).visibility = View.GONE
        findViewById<Button>(R.id.connect_button).visibility = View.VISIBLE
    }

    /**
     * Each listener goes straight to its button, and a later call replaces the earlier listener.
     */
    fun setOnPlayClickListener(listener: OnClickListener) {
        findViewById<Button>(R.id.play_button).setOnClickListener(listener)
    }

    fun setOnFinishClickListener(listener: OnClickListener) {
        findViewById<Button>(R.id.finish_button).setOnClickListener(listener)
    }

    fun setOnConnectClickListener(listener: OnClickListener) {
        findViewById<Button>(R.id.connect_button).setOnClickListener(listener)
    }

    /**
     * Stores the raw View visibility constants, one per button.
     */
    fun saveInstanceState(outState: Bundle) {
        outState.putInt(KEY_PLAY_VISIBILITY, findViewById<Button>(R.id.play_button).visibility)
        outState.putInt(KEY_FINISH_VISIBILITY, findViewById<Button>(R.id.finish_button).visibility)
        outState.putInt(KEY_CONNECT_VISIBILITY, findViewById<Button>(R.id.connect_button).visibility)
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        // Expects a Bundle filled by saveInstanceState; a missing key reads as 0, which equals
        // View.VISIBLE.
        findViewById<Button>(R.id.play_button).visibility = savedInstanceState.getInt(KEY_PLAY_VISIBILITY)
        findViewById<Button>(R.id.finish_button).visibility = savedInstanceState.getInt(KEY_FINISH_VISIBILITY)
        findViewById<Button>(R.id.connect_button).visibility = savedInstanceState.getInt(KEY_CONNECT_VISIBILITY)
    }

    companion object {
        private const val KEY_PLAY_VISIBILITY = "MonitorControlsView.KEY_PLAY_VISIBILITY"
        private const val KEY_FINISH_VISIBILITY = "MonitorControlsView.KEY_FINISH_VISIBILITY"
        private const val KEY_CONNECT_VISIBILITY = "MonitorControlsView.KEY_CONNECT_VISIBILITY"
    }
}
