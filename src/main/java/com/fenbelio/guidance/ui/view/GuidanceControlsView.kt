/*
 * Wraps a play button and a finish button from an inflated layout, lets callers attach click
 * listeners to each, and swaps which one is visible once a session starts.
 */
package com.fenbelio.guidance.ui.view

import android.content.Context
import android.support.design.widget.FloatingActionButton
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import butterknife.ButterKnife

import com.fenbelio.R

class GuidanceControlsView

@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    init {
        initialize(context)
    }

    private fun initialize(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates straight into this FrameLayout, so both buttons become its children and
        // findViewById below can reach them.
        layoutInflater.inflate(R.layout.view_start_stop_buttons, this, true)
        ButterKnife.bind(this)
    }

    // Hides play and shows finish; nothing here switches them back, so the swap is one-way for
    // this view's lifetime.
    fun showSessionStarted() {
        findViewById<FloatingActionButton>(R.id.play_button).visibility = View.GONE
        findViewById<FloatingActionButton>(R.id.finish_button).visibility = View.VISIBLE
    }

    // Looks the button up on every call, so it works whenever the inflated layout holds the id.
    fun setOnPlayClickListener(listener: View.OnClickListener) {
        findViewById<FloatingActionButton>(R.id.play_button).setOnClickListener(listener)
    }

    fun setOnFinishClickListener(listener: View.OnClickListener) {
        findViewById<FloatingActionButton>(R.id.finish_button).setOnClickListener(listener)
    }
}
