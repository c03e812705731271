/*
 * Callbacks for info and start taps on a training mode, identified by position.
 */
package com.fenbelio.home.ui.listener

interface OnTrainingModeSelectionListener {

    fun onTrainingModeInfoClicked(position: Int)

    fun onTrainingModeStartClicked(position: Int)

}
