package com.fenbelio.settings.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView

import com.fenbelio.R
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.infrastructure.base.ui.adapter.BaseListAdapter
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragmentKt
import com.fenbelio.infrastructure.di.components.FragmentComponent
import com.fenbelio.infrastructure.util.isNullOrEmpty
import com.fenbelio.settings.domain.model.SensorItem
import com.fenbelio.settings.presenter.SensorManagementPresenter
import com.fenbelio.settings.ui.activity.BluetoothScanActivity
import com.fenbelio.settings.ui.activity.TestConnectionActivity
import com.fenbelio.settings.ui.adapter.viewholder.SensorItemViewHolder
import com.fenbelio.settings.ui.listener.OnSensorItemSelectionListener

import javax.inject.Inject

class SensorManagementFragment : BaseFragmentKt(), SensorManagementPresenter.View, OnSensorItemSelectionListener {

  companion object {

    /**
     * Matched in onActivityResult to pick out the scan result from other activity results.
     */
    private val SCAN_BLUETOOTH_RC = 1005

    /**
     * Sensor name string resource IDs.
     */
    private val SENSOR_NAME = intArrayOf(R.string.pref_strain_gauge_sensor_connection, R.string.pref_strain_gauge_sensor_connection_2)
    /**
     * Initial sensor address string resource IDs.
     */
    private val SENSOR_ADDRESS = intArrayOf(R.string.connect_a_sensor, R.string.connect_a_sensor)

    fun newInstance(): SensorManagementFragment {
      val fragment = SensorManagementFragment()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }

  @Inject lateinit var presenter: SensorManagementPresenter

  lateinit var adapter: BaseListAdapter<SensorItem, SensorItemViewHolder>
  var sensors: ArrayList<SensorItem> = arrayListOf()

  override fun getLayoutId(): Int {
    return R.layout.fragment_sensor_management
  }

  override fun injectDependencies() {
    getComponent<FragmentComponent>(FragmentComponent::class.java).inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The list and adapter must exist before the presenter starts, because its callbacks write to
    // sensors and adapter; a lateinit adapter read earlier throws.
    setupSensorList()
    presenter.initialize(this)
  }

  /**
   * Initializes the sensor list array adapter and list view.
   */
  private fun setupSensorList() {
    // Positions in this list are used as sensor numbers in both directions: row clicks pass the
    // position out, and presenter callbacks index by sensorNumber.
    sensors = createInitialSensorList()

    adapter = object : BaseListAdapter<SensorItem, SensorItemViewHolder>(sensors) {
      override fun getViewHolder(parent: ViewGroup): SensorItemViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return SensorItemViewHolder.create(inflater, parent, this@SensorManagementFragment)
      }
    }

    // view!! throws if the fragment has no view at this point.
    view!!.findViewById<ListView>(R.id.sensors_list).adapter = adapter
  }
  /**
   * Creates the initial sensor list information for the sensor preference list from string
   * resources. Entries with an empty name are skipped.
   *
   * @return List of SensorItem objects to be used to populate the sensor preference list.
   */
  private fun createInitialSensorList(): ArrayList<SensorItem> {
    val initialSensorList = arrayListOf<SensorItem>()

    for (i in 0 until SENSOR_NAME.size) {
      val name = getString(SENSOR_NAME[i])
      // A skipped name shifts every later entry down one position.
      if (!isNullOrEmpty(name)) {
        val address = getString(SENSOR_ADDRESS[i])
        val sensorItem = SensorItem(name, address)
        initialSensorList.add(sensorItem)
      }
    }

    return initialSensorList
  }

  /**
   * Updates a sensor entry with its address, battery level and firmware version.
   *
   * @param address the MAC address associated with a strain gauge sensor
   */
  override fun showStrainGaugeSensorAddress(name: String, address: String, batteryLevel: Int, firmwareVersion: String?, sensorNumber: Int) {
    //If battery is set to -1 then the battery was unable to be read correctly
    var infoString = getString(R.string.strain_gauge_address, address)
    // Example: with a level of 80 and firmware "1.2" the text has three lines: address, battery
    // and firmware. With -1 and no firmware it has two, the second being the generic battery
    // message.
    if (batteryLevel == -1) {
      infoString += ("\n" + getString(R.string.info_battery_level))
    } else {
      infoString += ("\n" + getString(R.string.battery_level, batteryLevel.toString()))
    }
    if (!isNullOrEmpty(firmwareVersion)) {
      infoString += ("\n" + getString(R.string.firmware_version, firmwareVersion))
    }
    // No bounds check here: sensorNumber must be below sensors.size, or this throws
    // IndexOutOfBoundsException.
    sensors[sensorNumber] = SensorItem(name, infoString)
    adapter.notifyDataSetChanged()
  }

  public override fun showStrainGaugeSensorAddressEmpty(sensorName: String, sensorNumber: Int) {
    // Out-of-range sensor numbers are ignored without any change.
    if (sensorNumber < sensors.size) {
      val infoString = getString(R.string.connect_a_sensor)
      sensors[sensorNumber] = SensorItem(sensorName, infoString)
      adapter.notifyDataSetChanged()
    }
  }

  /**
   * @param sensorNumber The sensor number the re-scan is initiated for
   * @param uuids  Optional list of string representations of UUIDs to use for filtering
   */
  override fun startBluetoothScan(sensorNumber: Int, vararg uuids: String) {
    val hrmIntent = BluetoothScanActivity.getLaunchIntent(activity as Context, sensorNumber, *uuids)
    startActivityForResult(hrmIntent, SCAN_BLUETOOTH_RC)
  }

  override fun onSensorSelected(sensorNumber: Int) {
    presenter.onStrainGaugeSensorSelected(sensorNumber)
  }

  override fun onRenameClicked(sensorNumber: Int) {
    createEditTextDialog(R.string.rename_sensor, sensorNumber)
  }

  override fun onTestClicked(sensorNumber: Int) {
    // The cast throws if the fragment is not attached to an activity.
    startActivity(TestConnectionActivity.getLaunchIntent(activity as Context, sensorNumber))
  }

  override fun onResetClicked(sensorNumber: Int) {
    presenter.onResetSensorClicked(sensorNumber)
  }

  /**
   * @param sensorNumber The sensor number to rename.
   */
  private fun createEditTextDialog(title: Int, sensorNumber: Int) {
    val inflater = activity.layoutInflater
    val editLayout = inflater.inflate(com.fenbelio.R.layout.pref_dialog_edittext, null)
    val editText = editLayout.findViewById(android.R.id.edit) as EditText
    editText.inputType = InputType.TYPE_CLASS_TEXT
    // Sensor names are limited to 40 characters.
    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))

    val dialog = AlertDialog.Builder(activity as Context)
        .setMessage(getString(title))
        .setView(editLayout)
        .setPositiveButton(android.R.string.ok) { _, _ ->
          val sensorName = editText.text.toString()
          // An empty entry closes the dialog without renaming the sensor.
          if (!isNullOrEmpty(sensorName)) {
            presenter.onSensorRenamed(sensorName, sensorNumber)
          }
        }
        .setNegativeButton(android.R.string.cancel, null)

    dialog.create().show()
  }

  /**
   * Handles the result from the bluetooth scanner activity when a sensor is selected.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // A cancelled scan or a missing result intent is ignored.
    if (requestCode == SCAN_BLUETOOTH_RC && resultCode == Activity.RESULT_OK && data != null) {
      val hrmAddress = data.getStringExtra("BluetoothScanActivity.RESULT_ADDRESS")
      val hrmUuids = data.getStringArrayExtra("BluetoothScanActivity.RESULT_UUIDS")
      // Without a sensor number extra, the result is applied to the primary sensor.
      val sensorNumber = data.getIntExtra("BluetoothScanActivity.RESULT_SENSOR_NUMBER",
          Sensor.PRIMARY.sensorNumber)
      presenter.newHRMAddress(hrmAddress, hrmUuids, sensorNumber)
    }
  }

}
