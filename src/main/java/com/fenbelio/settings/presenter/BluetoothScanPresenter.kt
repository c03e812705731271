/*
 * Runs a device-scan screen. initialize stores the view and UUID filter, subscribes once to the
 * scanner's device lists, and starts a timed scan only when low energy is supported and Bluetooth
 * is on. Each list arrives on the main thread, replaces the stored list and is shown. The delayed
 * stop task ends the scan, reports an empty result and re-enables scanning, and selecting a device
 * returns its address before cleanUp tears everything down.
 */
package com.fenbelio.settings.presenter

import com.fenbelio.infrastructure.executor.interfaces.Delayed
import com.fenbelio.settings.domain.logic.interfaces.BluetoothScanner
import com.fenbelio.settings.domain.model.Device

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import javax.inject.Inject

class BluetoothScanPresenter @Inject
constructor(private val bluetoothScanner: BluetoothScanner,
            private val delayed: Delayed) {
    // Set only by initialize, so calling startScanning or running the stop task before then throws
    // UninitializedPropertyAccessException.
    private lateinit var view: View
    private var uuids: Array<UUID>? = null
    private var deviceList: List<Device> = ArrayList<Device>()
    private val compositeDisposable: CompositeDisposable

    // Runs through delayed after SCAN_PERIOD; the empty check reads the last list the scanner
    // emitted, so no emission in that time means no devices found.
    private val stopScanning = Runnable {
        bluetoothScanner.stopScanning()

        if (deviceList.size == 0) {
            view.showNoDevicesFound()
        }

        view.enableScan()
    }

    init {
        this.deviceList = ArrayList<Device>()
        this.compositeDisposable = CompositeDisposable()
    }


    fun initialize(view: View, uuids: Array<UUID>) {
        this.view = view
        this.uuids = uuids
        subscribeToScanner()
        prepareScanning()
    }

    private fun subscribeToScanner() {
        // Skips subscribing while a subscription is held, so calling initialize again adds no
        // second one; after cleanUp clears it, the next initialize subscribes afresh.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(bluetoothScanner.scanner
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list -> onDevicesDiscovered(list.toMutableList()) }) {  })
        }
    }

    private fun prepareScanning() {
        if (bluetoothScanner.isLowEnergyAvailable()) {
            if (!bluetoothScanner.isOn()) {
                // No scan starts on this path; scanning needs a later startScanning call.
                view.requestEnableBluetooth()
            } else {
                startScanning()
            }
        } else {
            view.disableScan()
            view.showBluetoothLENotAvailable()
        }
    }

    fun startScanning() {
        view.disableScan()
        view.showScanningForDevices()
        bluetoothScanner.startScanning(uuids)
        delayed.execute(stopScanning, SCAN_PERIOD)
    }

    private fun onDevicesDiscovered(deviceList: List<Device>) {
        view.hideStatusText()
        this.deviceList = deviceList
        view.showDevices(deviceList)
    }

    fun onDeviceSelected(device: Device) {
        view.finishWithResult(device.address)
        cleanUp()
    }

    fun cleanUp() {
        compositeDisposable.clear()
        delayed.cancel()
        bluetoothScanner.stopScanning()
    }

    interface View {

        fun showDevices(deviceList: List<Device>)

        fun showScanningForDevices()

        fun finishWithResult(address: String?)

        fun disableScan()

        fun enableScan()

        fun hideStatusText()

        fun showBluetoothLENotAvailable()

        fun showNoDevicesFound()

        fun requestEnableBluetooth()

    }

    companion object {
        private val SCAN_PERIOD: Long = 5000
    }


}
