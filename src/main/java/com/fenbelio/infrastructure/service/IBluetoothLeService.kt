/*
 * Contract with four lifecycle operations for a Bluetooth LE service.
 */
package com.fenbelio.infrastructure.service

interface IBluetoothLeService {
    fun reset()
    fun connect()
    fun disconnect()
    fun attemptToReconnectSensor()
}
