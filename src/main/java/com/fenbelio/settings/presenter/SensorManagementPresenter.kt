/*
 * Shows and edits saved strain gauge sensors on a settings screen, reading and writing each
 * sensor's address, name, battery level and firmware version through the injected get/save
 * objects. For every Sensor value, a stored non-empty address gives a full row and anything else
 * an empty row, and a blank saved name falls back to the enum's sensorName. Renaming, resetting
 * and receiving a scanned address each save first, then redraw only that sensor's row. The view
 * held by BasePresenter may be null, in which case updates are skipped.
 */
package com.fenbelio.settings.presenter

import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.Sensors
import com.fenbelio.infrastructure.base.presenter.BasePresenter
import com.fenbelio.infrastructure.base.ui.view.BaseView
import com.fenbelio.infrastructure.util.isNullOrEmpty
import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName

import javax.inject.Inject

class SensorManagementPresenter @Inject
constructor(private val getStrainGaugeSensorAddress: GetStrainGaugeSensorAddress,
            private val getBatteryLevel: GetBatteryLevel,
            private val getFirmwareVersion: GetFirmwareVersion,
            private val getStrainGaugeSensorName: GetStrainGaugeSensorName) : BasePresenter<SensorManagementPresenter.View>() {

    fun initialize(view: View) {
        // initializeView must come first, because showSavedValues sends every row through view.
        initializeView(view)

        showSavedValues()
    }

    private fun showSavedValues() {
        for (sensor in Sensor.values()) {
            val strainGAugeSensorAddress = getStrainGaugeSensorAddress.execute(sensor.sensorNumber)
            val strainGAugeSensorName = getStrainGaugeSensorName.execute(sensor.sensorNumber)

            if (!strainGAugeSensorAddress.isNullOrEmpty()) {
                view?.showStrainGaugeSensorAddress(
                        if (strainGAugeSensorName.isNullOrEmpty()) sensor.sensorName else strainGAugeSensorName,
                        strainGAugeSensorAddress,
                        getBatteryLevel.execute(sensor.sensorNumber),
                        getFirmwareVersion.execute(sensor.sensorNumber),
                        sensor.sensorNumber)
            } else {
                view?.showStrainGaugeSensorAddressEmpty(if (strainGAugeSensorName.isNullOrEmpty()) sensor.sensorName else strainGAugeSensorName, sensor.sensorNumber)
            }
        }
    }

    fun onStrainGaugeSensorSelected(sensorNumber: Int) {
        // Passes the strain gauge UUID that newHRMAddress later matches on.
        view?.startBluetoothScan(sensorNumber, Sensors.STRAIN_GAUGE_UUID)
    }

    fun onSensorRenamed(newName: String, sensorNumber: Int) {
        getStrainGaugeSensorName.save(newName, sensorNumber)
        val strainGAugeSensorAddress = getStrainGaugeSensorAddress.execute(sensorNumber)
        // The new name is saved even when no address is stored, so it is kept for when an address
        // arrives.
        if (!strainGAugeSensorAddress.isNullOrEmpty()) {
            view?.showStrainGaugeSensorAddress(newName, strainGAugeSensorAddress,
                    getBatteryLevel.execute(sensorNumber),
                    getFirmwareVersion.execute(sensorNumber), sensorNumber)
        } else {
            view?.showStrainGaugeSensorAddressEmpty(newName, sensorNumber)
        }
    }

    // Clears all four stored values, storing -1 for battery, then redraws the row as empty under
    // its default name.
    fun onResetSensorClicked(sensorNumber: Int) {
        getBatteryLevel.save(-1, sensorNumber)
        getFirmwareVersion.save("", sensorNumber)
        getStrainGaugeSensorAddress.save("", sensorNumber)
        getStrainGaugeSensorName.save("", sensorNumber)

        // Any number other than PRIMARY's picks SECONDARY's name, so an unknown sensor number
        // still shows as SECONDARY.
        val sensorName = if (Sensor.PRIMARY.sensorNumber == sensorNumber) Sensor.PRIMARY.sensorName else Sensor.SECONDARY.sensorName
        view?.showStrainGaugeSensorAddressEmpty(sensorName, sensorNumber)
    }

    fun newHRMAddress(address: String, sensorUUID: Array<String>, sensorNumber: Int) {
        // Only the first UUID is checked: a non-matching one saves nothing and leaves the view
        // unchanged, and an empty array throws ArrayIndexOutOfBoundsException.
        when (sensorUUID[0]) {
            Sensors.STRAIN_GAUGE_UUID -> {
                getStrainGaugeSensorAddress.save(address, sensorNumber)
                val strainGAugeSensorName = getStrainGaugeSensorName.execute(sensorNumber)
                // Falls back to the same PRIMARY/SECONDARY default name as a reset when no custom
                // name is saved.
                view?.showStrainGaugeSensorAddress(
                        if (strainGAugeSensorName.isNullOrEmpty()) (if (Sensor.PRIMARY.sensorNumber == sensorNumber) Sensor.PRIMARY.sensorName else Sensor.SECONDARY.sensorName) else strainGAugeSensorName,
                        address,
                        getBatteryLevel.execute(sensorNumber),
                        getFirmwareVersion.execute(sensorNumber), sensorNumber)
            }
        }
    }

    interface View: BaseView {
        fun showStrainGaugeSensorAddress(name: String, address: String, batteryLevel: Int, firmwareVersion: String?, sensorNumber : Int)

        fun showStrainGaugeSensorAddressEmpty(sensorName : String, sensorNumber : Int)

        fun startBluetoothScan(sensorNumber : Int, vararg uuids: String)
    }
}
