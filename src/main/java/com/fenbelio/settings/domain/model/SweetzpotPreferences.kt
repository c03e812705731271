/*
 * Persists the app's onboarding flag, test modes, paired sensor details, display units and
 * calibration inputs in one private SharedPreferences file, with each value exposed as a
 * getter/setter pair or a property. The class caches no values: every read and write fetches the
 * file again, so a change is visible to any other instance at once. Unset values fall back to
 * defaults in the getters, such as -1 for numbers and 200 for shooting range. The default pace
 * unit depends on the pace_units resource array: with exactly 3 entries it is index 2, otherwise
 * 0.
 */
package com.fenbelio.settings.domain.model

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenbelio.R
import com.fenbelio.dashboard.domain.model.Coordinates
import javax.inject.Inject

/**
 * Needs only a Context, which it uses for the preferences file and for resource lookups such as
 * theme keys, the pace_units array and default graph variables.
 */
class SweetzpotPreferences @Inject constructor(
    private val context: Context
) {
    /**
     * These strings are the keys stored on the device, so changing any of them makes previously
     * saved values unreachable, and the getter returns its default instead.
     */
    companion object {
        private const val KEY_SHOW_ONBOARDING      = "SweetzpotPreferences.KEY_SHOW_ONBOARDING"
        private const val KEY_DEMO_MODE            = "SweetzpotPreferences.KEY_DEMO_MODE"
        private const val KEY_TEST_CONNECTION_MODE = "SweetzpotPreferences.KEY_TEST_CONNECTION_MODE"
        private const val KEY_CALIBRATION_MODE     = "SweetzpotPreferences.KEY_CALIBRATION_MODE"

        // Devices
        private const val KEY_HRM_ADDRESS                  = "SweetzpotPreferences.KEY_HRM_ADDRESS"
        private const val KEY_STRAIN_GAUGE_SENSOR_NAME     = "SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_NAME"
        private const val KEY_STRAIN_GAUGE_SENSOR_ADDRESS  = "SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS"
        private const val KEY_STRAIN_GAUGE_SENSOR_2_NAME   = "SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_2_NAME"
        private const val KEY_STRAIN_GAUGE_SENSOR_2_ADDRESS = "SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_2_ADDRESS"
        private const val KEY_BATTERY_LEVEL                = "SweetzpotPreferences.KEY_BATTERY_LEVEL"
        private const val KEY_BATTERY_LEVEL_2              = "SweetzpotPreferences.KEY_BATTERY_LEVEL_2"
        private const val KEY_FIRMWARE_VERSION             = "SweetzpotPreference.KEY_FIRMWARE_VERSION"
        private const val KEY_FIRMWARE_VERSION_2           = "SweetzpotPreference.KEY_FIRMWARE_VERSION_2"

        // User settings
        private const val KEY_PACE_UNIT                    = "SweetzpotPrefernces.KEY_PACE_UNIT"
        private const val KEY_DISTANCE_UNIT                = "SweetzpotPreferences.KEY_DISTANCE_UNIT"
        private const val KEY_MAX_HR                       = "SweetzpotPreferences.KEY_MAX_HR"
        private const val KEY_FLOW_FACTOR                  = "SweetzpotPreferences.KEY_FLOW_FACTOR"
        private const val KEY_HR_FLOW_WINDOW_SIZE          = "SweetzpotPreferences.KEY_HR_FLOW_WINDOW_SIZE"
        private const val KEY_USER_SEX                     = "SweetzpotPreferences.KEY_USER_SEX"
        private const val KEY_USER_AGE                     = "SweetzpotPreferences.KEY_USER_AGE"
        private const val KEY_USER_HEIGHT                  = "SweetzpotPreferences.KEY_USER_HEIGHT"
        private const val KEY_VITAL_CAPACITY               = "SweetzpotPreferences.KEY_VITAL_CAPACITY"
        private const val KEY_SHOOTING_LATITUDE            = "SweetzpotPreferences.KEY_SHOOTING_LATITUDE"
        private const val KEY_SHOOTING_LONGITUDE           = "SweetzpotPreferences.KEY_SHOOTING_LONGITUDE"
        private const val KEY_SHOOTING_RANGE               = "SweetzpotPreferences.KEY_SHOOTING_RANGE"
        private const val KEY_GRAPH_VARIABLES              = "SweetzpotPreferences.KEY_GRAPH_VARIABLES"

        /**
         * Name of the single preferences file that every member below reads and writes.
         */
        private const val SWEETZPOT_PREFERENCES = "SweetzpotPreferences.SWEETZPOT_PREFERENCES"
    }

    /**
     * Fetched fresh on each call instead of being held in a field; it is opened with MODE_PRIVATE.
     */
    private fun getPreferences(): SharedPreferences =
        context.getSharedPreferences(SWEETZPOT_PREFERENCES, Context.MODE_PRIVATE)

    // Onboarding
    fun shouldShowOnboarding(): Boolean = getPreferences().getBoolean(KEY_SHOW_ONBOARDING, true)
    /**
     * The default in shouldShowOnboarding is true, so onboarding is shown until this is called
     * with false; apply() writes asynchronously.
     */
    fun saveShowOnboarding(showOnboarding: Boolean) {
        getPreferences().edit().putBoolean(KEY_SHOW_ONBOARDING, showOnboarding).apply()
    }

    // Testing
    var demoModeOn: Boolean
        get() = getPreferences().getBoolean(KEY_DEMO_MODE, false)
        set(on) = getPreferences().edit { putBoolean(KEY_DEMO_MODE, on) }

    /**
     * Like demoModeOn, these flags read false until set, and the edit extension applies
     * asynchronously rather than committing.
     */
    var testConnectionMode: Boolean
        get() = getPreferences().getBoolean(KEY_TEST_CONNECTION_MODE, false)
        set(on) = getPreferences().edit { putBoolean(KEY_TEST_CONNECTION_MODE, on) }

    var calibrationMode: Boolean
        get() = getPreferences().getBoolean(KEY_CALIBRATION_MODE, false)
        set(on) = getPreferences().edit { putBoolean(KEY_CALIBRATION_MODE, on) }

    // Devices
    var hrmAddress: String
        get() = getPreferences().getString(KEY_HRM_ADDRESS, "")
        set(address) = getPreferences().edit { putString(KEY_HRM_ADDRESS, address) }

    /**
     * Device name and address strings read as an empty string until a value is saved.
     */
    var strainGaugeSensorName: String
        get() = getPreferences().getString(KEY_STRAIN_GAUGE_SENSOR_NAME, "")
        set(name) = getPreferences().edit { putString(KEY_STRAIN_GAUGE_SENSOR_NAME, name) }

    var strainGaugeSensorAddress: String
        get() = getPreferences().getString(KEY_STRAIN_GAUGE_SENSOR_ADDRESS, "")
        set(address) = getPreferences().edit { putString(KEY_STRAIN_GAUGE_SENSOR_ADDRESS, address) }

    /**
     * The "2" members keep a second strain gauge's name, address, battery and firmware under
     * separate keys, so the two sensors never overwrite each other.
     */
    var strainGaugeSensorName2: String
        get() = getPreferences().getString(KEY_STRAIN_GAUGE_SENSOR_2_NAME, "")
        set(name) = getPreferences().edit { putString(KEY_STRAIN_GAUGE_SENSOR_2_NAME, name) }

    var strainGaugeSensor2Address: String
        get() = getPreferences().getString(KEY_STRAIN_GAUGE_SENSOR_2_ADDRESS, "")
        set(address) = getPreferences().edit { putString(KEY_STRAIN_GAUGE_SENSOR_2_ADDRESS, address) }

    /**
     * Reads -1 until a battery reading has been stored.
     */
    var batteryLevel: Int
        get() = getPreferences().getInt(KEY_BATTERY_LEVEL, -1)
        set(level) = getPreferences().edit { putInt(KEY_BATTERY_LEVEL, level) }

    var batteryLevel2: Int
        get() = getPreferences().getInt(KEY_BATTERY_LEVEL_2, -1)
        set(level) = getPreferences().edit { putInt(KEY_BATTERY_LEVEL_2, level) }

    /**
     * The firmware keys use a different prefix string from most other keys, and that prefix is
     * part of the stored key.
     */
    var firmwareVersion: String
        get() = getPreferences().getString(KEY_FIRMWARE_VERSION, "")
        set(version) = getPreferences().edit { putString(KEY_FIRMWARE_VERSION, version) }

    var firmwareVersion2: String
        get() = getPreferences().getString(KEY_FIRMWARE_VERSION_2, "")
        set(version) = getPreferences().edit { putString(KEY_FIRMWARE_VERSION_2, version) }

    // General User Settings
    var paceUnit: Int
        get() = getPreferences().getInt(KEY_PACE_UNIT,
            if (context.resources.getStringArray(R.array.pace_units).size == 3) 2 else 0)
        set(unit) = getPreferences().edit { putInt(KEY_PACE_UNIT, unit) }

    /**
     * Stored as an index, with 0 as the default.
     */
    var distanceUnit: Int
        get() = getPreferences().getInt(KEY_DISTANCE_UNIT, 0)
        set(unit) = getPreferences().edit { putInt(KEY_DISTANCE_UNIT, unit) }

    /**
     * Unlike the other keys, this key is read from a string resource on every access, so whatever
     * that resource holds is the key used in the file.
     */
    var theme: Int
        get() = getPreferences().getInt(
            context.getString(R.string.pref_key_dashboard_theme), 0)
        set(theme) = getPreferences().edit {
            putInt(context.getString(R.string.pref_key_dashboard_theme), theme) }

    // Calibration User Settings
    var maxHR: Int
        get() = getPreferences().getInt(KEY_MAX_HR, -1)
        set(maxHR) = getPreferences().edit { putInt(KEY_MAX_HR, maxHR) }

    /**
     * Kept as a string with the default "1", so callers parse it themselves.
     */
    var flowFactor: String
        get() = getPreferences().getString(KEY_FLOW_FACTOR, "1")
        set(factor) = getPreferences().edit { putString(KEY_FLOW_FACTOR, factor) }

    /**
     * Packs two floats as [slope, intercept], defaulting to [1, 0] when nothing is stored. The
     * setter reads indices 0 and 1 only, so an array shorter than two elements throws, and any
     * extra elements are ignored.
     */
    var flowCalibrationValue: FloatArray
        get() = floatArrayOf(
            getPreferences().getFloat(
                context.getString(R.string.pref_key_flow_calibration_slope_value), 1f),
            getPreferences().getFloat(
                context.getString(R.string.pref_key_flow_calibration_intercept_value), 0f)
        )
        set(calibrationValues) {
            // Both values are written in one edit, so they are applied together.
            getPreferences().edit {
                putFloat(context.getString(R.string.pref_key_flow_calibration_slope_value),
                    calibrationValues[0])
                putFloat(context.getString(R.string.pref_key_flow_calibration_intercept_value),
                    calibrationValues[1])
            }
        }

    /**
     * Defaults to 120 when unset.
     */
    var hrFlowWindowSize: Int
        get() = getPreferences().getInt(KEY_HR_FLOW_WINDOW_SIZE, 120)
        set(value) = getPreferences().edit { putInt(KEY_HR_FLOW_WINDOW_SIZE, value) }

    /**
     * The setter calls its argument male, and the default is true.
     */
    var userSex: Boolean
        get() = getPreferences().getBoolean(KEY_USER_SEX, true)
        set(male) = getPreferences().edit { putBoolean(KEY_USER_SEX, male) }

    /**
     * Age and height read -1 until saved.
     */
    var userAge: Int
        get() = getPreferences().getInt(KEY_USER_AGE, -1)
        set(age) = getPreferences().edit { putInt(KEY_USER_AGE, age) }

    var userHeight: Int
        get() = getPreferences().getInt(KEY_USER_HEIGHT, -1)
        set(height) = getPreferences().edit { putInt(KEY_USER_HEIGHT, height) }

    /**
     * Stored as free text with an empty default, with no numeric parsing here.
     */
    var vitalCapacity: String
        get() = getPreferences().getString(KEY_VITAL_CAPACITY, "")
        set(vc) = getPreferences().edit { putString(KEY_VITAL_CAPACITY, vc) }

    /**
     * Stored as two floats, so each Double loses precision on the way: 59.123456789 reads back as
     * about 59.12346. The default is latitude 0 and longitude 0.
     */
    var shootingPosition: Coordinates
        get() {
            val lat = getPreferences().getFloat(KEY_SHOOTING_LATITUDE, 0f).toDouble()
            val long = getPreferences().getFloat(KEY_SHOOTING_LONGITUDE, 0f).toDouble()
            return Coordinates.with(lat, long)
        }
        set(coordinates) {
            // Latitude and longitude share one edit, so they are applied together.
            getPreferences().edit {
                putFloat(KEY_SHOOTING_LATITUDE, coordinates.latitude.toFloat())
                putFloat(KEY_SHOOTING_LONGITUDE, coordinates.longitude.toFloat())
            }
        }

    /**
     * Narrowed to Float on write like the shooting position, with 200 as the default.
     */
    var shootingRange: Double
        get() = getPreferences().getFloat(KEY_SHOOTING_RANGE, 200f).toDouble()
        set(distance) = getPreferences().edit { putFloat(KEY_SHOOTING_RANGE, distance.toFloat()) }

    /**
     * Built once at construction from the graph_variables resource array, so duplicate entries in
     * the array collapse into one.
     */
    private val defaultGraphVariables: Set<String> = context.resources.getStringArray(R.array.graph_variables).toHashSet()

    /**
     * The getter returns the stored set or the resource default. Under the SharedPreferences
     * contract, passing null to putStringSet removes the key, so the next read falls back to the
     * default, and the returned set must not be modified in place.
     */
    var graphVariables: Set<String>?
        get() = getPreferences().getStringSet(KEY_GRAPH_VARIABLES, defaultGraphVariables)
        set(variables) = getPreferences().edit { putStringSet(KEY_GRAPH_VARIABLES, variables) }
}
