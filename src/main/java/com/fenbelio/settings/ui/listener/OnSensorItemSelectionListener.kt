/*
 * Callback contract for a numbered sensor's selection and its rename, reset and test actions.
 */
package com.fenbelio.settings.ui.listener

interface OnSensorItemSelectionListener {

    fun onSensorSelected(sensorNumber: Int)

    fun onRenameClicked(sensorNumber: Int)

    fun onResetClicked(sensorNumber: Int)

    fun onTestClicked(sensorNumber: Int)

}
