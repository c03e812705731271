/*
 * Selection and info-button callbacks for breathing programs, each identified by an Int.
 */
package com.fenbelio.home.ui.listener

interface OnBreathingProgramClickedListener {
    fun onBreathingProgramSelected(name: Int)
    fun onBreathingProgramInfoButtonClicked(name: Int)
}
