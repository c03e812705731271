/*
 * Stateless type-check predicate for RxJava filter steps over SensorEvent streams.
 */
package com.fenbelio.infrastructure.service

import com.fenbelio.dashboard.domain.model.SensorEvent

import io.reactivex.functions.Predicate

/**
 * Lets only Bluetooth sensor events through.
 */
internal object BluetoothLeServiceOnCreateClosure : Predicate<SensorEvent> {
    /**
     * Subtypes of BluetoothEvent also pass, because the check uses is.
     */
    override fun test(it: SensorEvent) = it is SensorEvent.BluetoothEvent
}
