/*
 * Presenter for the settings screen: it reads each setting through its own injected getter/saver
 * and pushes the stored values to a nullable view, and it turns user actions into saves or
 * navigation requests. initialize must run first; it binds the view, then shows the stored values,
 * then the location and storage permission states. Each change handler follows the same order: it
 * saves the new value, then echoes that same value to the view. Every view call goes through
 * view?, so nothing is shown when no view is set.
 */
package com.fenbelio.settings.presenter

import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.Sensors
import com.fenbelio.infrastructure.base.presenter.BasePresenter
import com.fenbelio.infrastructure.base.ui.view.BaseView
import com.fenbelio.infrastructure.util.isNullOrEmpty
import com.fenbelio.settings.domain.logic.interfaces.CheckPermission
import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode
import com.fenbelio.settings.domain.logic.interfaces.GetDistanceUnit
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion
import com.fenbelio.settings.domain.logic.interfaces.GetFlowFactor
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize
import com.fenbelio.settings.domain.logic.interfaces.GetHRMAddress
import com.fenbelio.settings.domain.logic.interfaces.GetMaxHR
import com.fenbelio.settings.domain.logic.interfaces.GetPaceUnit
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName
import com.fenbelio.settings.domain.logic.interfaces.GetTheme
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity

import javax.inject.Inject

class SettingsPresenter @Inject constructor (
        private val getHRMAddress: GetHRMAddress,
        private val getStrainGaugeSensorAddress: GetStrainGaugeSensorAddress,
        private val getStrainGaugeSensorName: GetStrainGaugeSensorName,
        private val getBatteryLevel: GetBatteryLevel,
        private val getFirmwareVersion: GetFirmwareVersion,
        private val getDemoMode: GetDemoMode,
        private val getPaceUnit: GetPaceUnit,
        private val getDistanceUnit: GetDistanceUnit,
        private val getTheme: GetTheme,
        private val getMaxHR: GetMaxHR,
        private val getVitalCapacity: GetVitalCapacity,
        private val getFlowFactor: GetFlowFactor,
        private val getHRFlowWindowSize: GetHRFlowWindowSize,
        private val checkPermission: CheckPermission
) : BasePresenter<SettingsPresenter.View>() {
    /**
     * Each read calls execute() again and returns the stored value at that moment; nothing is
     * cached in the presenter.
     */
    val selectedPaceUnit: Int
        get() = getPaceUnit.execute()

    val selectedDistanceUnit: Int
        get() = getDistanceUnit.execute()

    val selectedTheme: Int
        get() = getTheme.execute()

    /**
     * This order matters: the view is bound before any stored values or permission states are
     * pushed to it.
     */
    fun initialize(view: View) {
        initializeView(view)
        showSavedValues()
        showPermissions()
    }

    /**
     * The value is saved before the view is updated, so the stored setting and the screen agree
     * when the call returns.
     */
    fun onDemoModeStateChanged(isChecked: Boolean) {
        getDemoMode.save(isChecked)
        view?.showDemoModeState(isChecked)
    }

    fun onPaceUnitSaved(paceUnit: Int) {
        getPaceUnit.save(paceUnit)
        view?.showPaceUnit(paceUnit)
    }

    fun onDistanceUnitSaved(distanceUnit: Int) {
        getDistanceUnit.save(distanceUnit)
        view?.showDistanceUnit(distanceUnit)
    }

    fun onThemeSaved(theme: Int) {
        getTheme.save(theme)
        view?.showTheme(theme)
    }

    /**
     * This echoes the raw value, even when it is zero or negative. On first display,
     * showMaxHRValue would turn such a value into the empty state instead.
     */
    fun onMaxHRValueChanged(maxHR: Int) {
        getMaxHR.save(maxHR)
        view?.showMaxHR(maxHR)
    }

    fun onVitalCapacityChanged(vitalCapacity: String) {
        getVitalCapacity.save(vitalCapacity)
        view?.showVitalCapacity(vitalCapacity)
    }

    /**
     * Like the max HR handler, this echoes without the threshold that showHRFlowWindowSize applies
     * at initialize.
     */
    fun onHRFlowWindowSizeChanged(windowSize: Int) {
        getHRFlowWindowSize.save(windowSize)
        view?.showHRFlowWindowSize(windowSize)
    }

    fun onAboutClicked() {
        view?.startCredits()
    }

    /**
     * Opening the address is left to the view; the presenter only picks which string to pass.
     */
    fun onWebsiteClicked() {
        view?.showURL("http://www.vendor.example")
    }

    fun onStoreClicked() {
        view?.showURL("http://www.vendor.example/shop")
    }

    fun onInviteClicked() {
        view?.startInvite()
    }

    fun onTermsClicked() {
        view?.showURL("http://www.vendor.example")
    }

    fun onPrivacyPolicyClicked() {
        view?.showURL("http://www.vendor.example")
    }

    fun onFeedbackClicked() {
        view?.showFeedbackDialog()
    }

    /**
     * Clears the HRM address and, for sensor slots 0 and 1, sets the battery level to -1 and
     * blanks the firmware version, strain gauge address and name. Demo mode, units, theme, max HR,
     * vital capacity, flow factor and window size are left unchanged. Only the HRM entry on the
     * view is refreshed.
     */
    fun onResetSettingsClicked() {
        getHRMAddress.save("")
        getBatteryLevel.save(-1, 0)
        getBatteryLevel.save(-1, 1)
        getFirmwareVersion.save("", 0)
        getFirmwareVersion.save("", 1)
        getStrainGaugeSensorAddress.save("", 0)
        getStrainGaugeSensorAddress.save("", 1)
        getStrainGaugeSensorName.save("", 0)
        getStrainGaugeSensorName.save("", 1)
        view?.showHRMEmpty()
    }

    /**
     * Only sensorUUID[0] is compared, and an empty array throws. If the UUID does not match,
     * nothing is saved and the view is not touched.
     */
    fun newHRMAddress(address: String, sensorUUID: Array<String>) {
        // First element of the array will be the UUID we are looking for!
        if (Sensors.HEART_RATE_MONITOR_UUID == sensorUUID[0]) {
            getHRMAddress.save(address)
            showHRMAddress(address)
        }
    }

    fun onHeartRateMonitorSelected() {
        view?.startBluetoothScan(Sensors.HEART_RATE_MONITOR_UUID)
    }

    fun onStrainGaugeSensorsSelected() {
        view?.startSensorManagement()
    }

    fun onTestConnectionSelected() {
        // The two stored names are looked up by each Sensor's sensorNumber slot.
        val primaryName = getStrainGaugeSensorName.execute(Sensor.PRIMARY.sensorNumber)
        val secondaryName = getStrainGaugeSensorName.execute(Sensor.SECONDARY.sensorNumber)

        // A null or empty stored name falls back to the default sensorName. For example, if the
        // primary name is empty and the secondary is "Left", the menu gets
        // (Sensor.PRIMARY.sensorName, "Left").
        view?.showSensorSelectionMenu(if (isNullOrEmpty(primaryName)) Sensor.PRIMARY.sensorName else primaryName, if (isNullOrEmpty(secondaryName)) Sensor.SECONDARY.sensorName else secondaryName)
    }

    fun onTestConnectionSensorSelected(sensor: Sensor) {
        view?.startConnectionTest(sensor.sensorNumber)
    }

    /**
     * The HRM address, max HR, vital capacity and window size go through helpers that can show an
     * empty state. Demo mode, units, theme and flow factor are passed to the view unchanged.
     */
    private fun showSavedValues() {
        // Update display
        showHRMAddress(getHRMAddress.execute())
        view?.run {
            showDemoModeState(getDemoMode.execute())
            showPaceUnit(getPaceUnit.execute())
            showDistanceUnit(getDistanceUnit.execute())
            showTheme(getTheme.execute())
            showFlowFactor(getFlowFactor.execute())
        }
        showMaxHRValue(getMaxHR.execute())
        showVitalCapacity(getVitalCapacity.execute())
        showHRFlowWindowSize(getHRFlowWindowSize.execute())
    }

    /**
     * For each of the two permissions, exactly one of the granted or denied callbacks is sent.
     */
    private fun showPermissions() {
        if (checkPermission.isLocationPermissionGranted) {
            view?.showLocationPermissionGranted()
        }
        else {
            view?.showLocationPermissionDenied()
        }

        if (checkPermission.isStoragePermissionGranted) {
            view?.showStoragePermissionGranted()
        }
        else {
            view?.showStoragePermissionDenied()
        }
    }

    /**
     * A null or empty address both lead to showHRMEmpty, so a blank address after a reset shows as
     * empty.
     */
    private fun showHRMAddress(hrmAddress: String?) {
        if (!isNullOrEmpty(hrmAddress)) {
            view?.showHRMAddress(hrmAddress!!)
        }
        else {
            view?.showHRMEmpty()
        }
    }

    /**
     * Zero or negative values count as unset. For example, 0 gives showMaxHREmpty, while 185 gives
     * showMaxHR(185).
     */
    private fun showMaxHRValue(maxHR: Int) {
        if (maxHR > 0) {
            view?.showMaxHR(maxHR)
        } else {
            view?.showMaxHREmpty()
        }
    }

    private fun showVitalCapacity(vitalCapacity: String?) {
        if (!isNullOrEmpty(vitalCapacity)) {
            view?.showVitalCapacity(vitalCapacity!!)
        }
        else {
            view?.showVitalCapacityEmpty()
        }
    }

    /**
     * Only values of 60 and above are shown. For example, 59 gives the empty state and 60 is
     * displayed.
     */
    private fun showHRFlowWindowSize(windowSize: Int) {
        if (windowSize > 59) {
            view?.showHRFlowWindowSize(windowSize)
        }
        else {
            view?.showHRFlowWindowSizeEmpty()
        }
    }

    /**
     * Both permission entries open the same screen; which permission was chosen is not passed on.
     */
    fun onLocationPermissionSelected() {
        view?.openPermissionScreen()
    }

    fun onStoragePermissionSelected() {
        view?.openPermissionScreen()
    }

    fun onFlowFactorValueChanged(flowFactor: String) {
        getFlowFactor.save(flowFactor)
        view?.showFlowFactor(flowFactor)
    }

    /**
     * These are the callbacks the presenter drives; the screen implements them.
     */
    interface View : BaseView {

        fun startSensorManagement()

        fun startCredits()

        fun startInvite()

        /**
         * name1 receives the primary sensor's name and name2 the secondary's, in the order
         * onTestConnectionSelected passes them.
         */
        fun showSensorSelectionMenu(name1: String, name2: String)

        fun openPermissionScreen()

        fun showURL(url: String)

        fun showFeedbackDialog()

        fun showDemoModeState(isOn: Boolean)

        /**
         * This receives the same Int that was stored by onPaceUnitSaved or returned by
         * getPaceUnit.
         */
        fun showPaceUnit(paceUnitPosition: Int)

        fun showDistanceUnit(distanceUnitPosition: Int)

        fun showHRMAddress(address: String)

        fun showHRMEmpty()

        fun showTheme(themePosition: Int)

        fun showLocationPermissionGranted()

        fun showLocationPermissionDenied()

        fun showStoragePermissionGranted()

        fun showStoragePermissionDenied()

        fun showMaxHR(maxHR: Int)

        fun showMaxHREmpty()

        fun showVitalCapacity(vitalCapacity: String)

        fun showVitalCapacityEmpty()

        fun showFlowFactor(flowFactor: String)

        fun showHRFlowWindowSize(windowSize: Int)

        fun showHRFlowWindowSizeEmpty()

        fun startConnectionTest(sensorNumber: Int)

        /**
         * onHeartRateMonitorSelected passes a single UUID here.
         */
        fun startBluetoothScan(vararg uuids: String)
    }
}
