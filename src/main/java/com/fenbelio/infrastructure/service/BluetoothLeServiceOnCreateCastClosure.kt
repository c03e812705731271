package com.fenbelio.infrastructure.service

import com.fenbelio.dashboard.domain.model.SensorEvent

import io.reactivex.functions.Function

/**
 * Casts a sensor event to a Bluetooth event.
 */
internal object BluetoothLeServiceOnCreateCastClosure : Function<SensorEvent, SensorEvent.BluetoothEvent> {
    /**
     * Any other SensorEvent throws ClassCastException, so the stream must hold only Bluetooth
     * events.
     */
    override fun apply(it: SensorEvent) = it as SensorEvent.BluetoothEvent

}
