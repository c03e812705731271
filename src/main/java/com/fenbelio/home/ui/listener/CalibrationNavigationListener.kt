/*
 * Host callback when calibration ends; true only after a successful run.
 */
package com.fenbelio.home.ui.listener

interface CalibrationNavigationListener {

    fun onCalibrationFinished(finished: Boolean)

}
