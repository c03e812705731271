/*
 * Declares the Bluetooth operations a scan screen relies on: checking adapter and low-energy
 * support, scanning with an optional UUID filter, streaming found device lists, and resolving an
 * address.
 */
package com.fenbelio.settings.domain.logic.interfaces

import android.bluetooth.BluetoothDevice

import com.fenbelio.settings.domain.model.Device

import io.reactivex.Observable

import java.util.UUID

interface BluetoothScanner {

    fun isOn(): Boolean

    fun isLowEnergyAvailable(): Boolean

    val scanner: Observable<List<Device>>

    fun startScanning(uuids: Array<UUID>?)

    fun stopScanning()

    fun connectDeviceWithAddress(deviceAddress: String): BluetoothDevice
}
