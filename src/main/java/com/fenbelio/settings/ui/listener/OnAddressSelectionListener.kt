/*
 * Receives a chosen device address; BluetoothScanActivity returns it as its result.
 */
package com.fenbelio.settings.ui.listener

interface OnAddressSelectionListener {

    fun onAddressSelected(address: String)

}
