/*
 * Receives the Device whose row was tapped in a DeviceAdapter list.
 */
package com.fenbelio.settings.ui.listener

import com.fenbelio.settings.domain.model.Device

interface OnDeviceSelectionListener {

    fun onDeviceSelected(device: Device)

}
