/*
 * Stateless singleton predicate over Any that can narrow a mixed stream down to
 * BluetoothServiceRequest values.
 */
package com.fenbelio.infrastructure.service

import com.fenbelio.dashboard.domain.model.BluetoothServiceRequest

import io.reactivex.functions.Predicate

/**
 * Lets only Bluetooth service requests through.
 */
internal object BluetoothLeServiceOnCreateRequestClosure : Predicate<Any> {

    override fun test(it: Any) = it is BluetoothServiceRequest

}
