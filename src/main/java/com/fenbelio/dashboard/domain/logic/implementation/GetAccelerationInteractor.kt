/*
 * Exposes accelerometer events as an Observable. Each subscription registers its own listener at
 * the fastest sensor rate. Every non-null accelerometer event is emitted together with a timestamp
 * from the injected clock. Disposing the subscription unregisters that listener, and the stream
 * never completes on its own.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration
import com.fenbelio.dashboard.domain.model.Acceleration

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class GetAccelerationInteractor @Inject constructor(
        private val sensorManager: SensorManager,
        private val clock: Clock) : GetAcceleration {
    override fun execute(): Observable<Acceleration> = Observable.create { subscriber: ObservableEmitter<Acceleration> ->

        val accelerometerListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                // Null events and events from other sensor types are ignored.
                event?.let { if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    // The timestamp comes from the injected clock, not from the event itself.
                    val acceleration = Acceleration(it.values, clock.currentTimeMillis())
                    subscriber.onNext(acceleration)
                }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

            }
        }

        val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        sensorManager.registerListener(accelerometerListener, accelerometerSensor, SensorManager.SENSOR_DELAY_FASTEST)

        // Without this, the listener would stay registered and keep receiving sensor events after
        // the subscriber has gone.
        subscriber.setCancellable {
            sensorManager.unregisterListener(accelerometerListener)
        }
    }
}
