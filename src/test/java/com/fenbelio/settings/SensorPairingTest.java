/*
 * Tests pairing Bluetooth sensors from the settings screens under Robolectric. Each test clicks an
 * item that starts the scan screen for a result, builds that screen from the recorded intent, and
 * pushes fake scan results into every callback registered with the shadow LE scanner. After a
 * device row is clicked, returnTo tears the scan screen down, checks its OK result and delivers it
 * to the screen that asked. The test then checks shared preferences and the rows' shown text. The
 * scanning field links scanFinding to returnTo, so returnTo needs an earlier scanFinding in the
 * same test.
 */
package com.fenbelio.settings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Sensors;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.fenbelio.settings.ui.activity.BluetoothScanActivity;
import com.fenbelio.settings.ui.activity.SensorManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import static com.fenbelio.settings.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SensorPairingTest {

    /**
     * Three distinct addresses: the heart rate monitor, the strain-gauge sensor, and a device the
     * strain-gauge scan must leave out.
     */
    private static final String HRM = "C0:FF:EE:00:00:01";
    private static final String SENSOR = "C0:FF:EE:00:00:02";
    private static final String OTHER = "C0:FF:EE:00:00:03";
    /**
     * Controller of the scan screen opened by the latest scanFinding; returnTo uses it to run the
     * screen's pause, stop and destroy.
     */
    private ActivityController<BluetoothScanActivity> scanning;

    /**
     * Runs before each test: the package manager reports Bluetooth LE support and the default
     * adapter is enabled.
     */
    @Before
    public void bluetoothOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @Test
    public void heartRateMonitorPickedFromTheScanIsSavedAndResetForgetsIt() {
        HomeActivity home = homeOnSettingsTab();
        clickSetting(home, R.string.pref_hrm_connection);
        // Keeps the recorded request intent, both to build the scan screen and to deliver its
        // result under the same request.
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;

        BluetoothScanActivity scanner = scanFinding(scan, device(HRM, "Polar H7"));
        // Apart from the plain idle in scanFinding, no looper time has passed here, unlike the
        // breathing test, which clicks after advancing 5 s.
        row(scanner, R.id.device_name, "Polar H7").performClick();   // picked during the 5 s scan
        Intent picked = returnTo(home, scanner, scan);

        assertEquals(HRM, picked.getStringExtra(BluetoothScanActivity.RESULT_ADDRESS));
        // The address is checked three ways: the returned extra, the saved preference, and the
        // item summary formatted with the hrm_address string.
        assertEquals(HRM, prefs().getString("SweetzpotPreferences.KEY_HRM_ADDRESS", ""));
        assertEquals(home.getString(R.string.hrm_address, HRM), summary(home, home.getString(R.string.pref_hrm_connection)));

        // Resetting sensors asks for confirmation. After the positive button, the saved address is
        // empty and the summary falls back to the connect prompt.
        clickSetting(home, R.string.pref_reset_sensors);
        dialog().getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("", prefs().getString("SweetzpotPreferences.KEY_HRM_ADDRESS", ""));
        assertEquals(home.getString(R.string.connect_hrm), summary(home, home.getString(R.string.pref_hrm_connection)));
    }

    @Test
    public void breathingSensorIsPairedRenamedAndReset() {
        HomeActivity home = homeOnSettingsTab();
        clickSetting(home, R.string.pref_strain_gauge_sensors);
        // Sensor management is started without a result request, so it is built from
        // getNextStartedActivity.
        SensorManagementActivity management = Robolectric.buildActivity(SensorManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Before pairing, the first slot shows the name "Sensor 1" with the connect prompt in
        // place of an address.
        assertEquals(management.getString(R.string.connect_a_sensor), sensorText(management, "Sensor 1"));
        row(management, R.id.sensor_name, "Sensor 1").performClick();
        Intent scan = shadowOf(management).getNextStartedActivityForResult().intent;

        // a strain-gauge scan lists only devices named as the sensors are
        BluetoothScanActivity scanner = scanFinding(scan, device(OTHER, "Other"), device(SENSOR, "BreathZpot"));
        // The 5 s advance lets any delayed scan work run. The found sensor's row must still be
        // listed afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // picked after the scan's end
        TextView onlyDevice = (TextView) row(scanner, R.id.device_name, "BreathZpot").findViewById(R.id.device_address);
        // Two devices were reported, but only the BreathZpot one has a row. The adapter count of 1
        // shows the other was filtered out, not just laid off screen.
        assertEquals(SENSOR, onlyDevice.getText().toString());
        assertEquals(1, ((android.support.v7.widget.RecyclerView) scanner.findViewById(R.id.sensor_device_recycler)).getAdapter().getItemCount());
        row(scanner, R.id.device_name, "BreathZpot").performClick();
        Intent picked = returnTo(management, scanner, scan);
        // The result carries the strain-gauge UUID first and slot number 0. Slots are zero-based,
        // so the slot shown as "Sensor 1" is number 0.
        assertEquals(Sensors.STRAIN_GAUGE_UUID, picked.getStringArrayExtra(BluetoothScanActivity.RESULT_UUIDS)[0]);
        assertEquals(0, picked.getIntExtra(BluetoothScanActivity.RESULT_SENSOR_NUMBER, -1));

        assertEquals(SENSOR, prefs().getString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", ""));
        // Only the start of the text is compared, because more may follow the formatted address.
        assertTrue(sensorText(management, "Sensor 1").startsWith(management.getString(R.string.strain_gauge_address, SENSOR)));

        // The rename goes through the row's popup menu and dialog. The name is saved under its own
        // key, and the row is then found by the new name with the address kept.
        sensorMenu(management, "Sensor 1", R.id.rename);
        enter("Chest strap");
        assertEquals("Chest strap", prefs().getString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_NAME", ""));
        assertTrue(sensorText(management, "Chest strap").startsWith(management.getString(R.string.strain_gauge_address, SENSOR)));

        // Reset clears the saved address, and the row returns to the default name and the connect
        // prompt.
        sensorMenu(management, "Chest strap", R.id.reset);
        assertEquals("", prefs().getString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", ""));
        assertEquals(management.getString(R.string.connect_a_sensor), sensorText(management, "Sensor 1"));
    }

    /** Opens the scan screen; the scan started on the screen's opening finds these devices. */
    private BluetoothScanActivity scanFinding(Intent scan, BluetoothDevice... devices) {
        // setup runs create, start and resume. Results are pushed only into callbacks registered
        // by then, so the scan must already have started.
        scanning = Robolectric.buildActivity(BluetoothScanActivity.class, scan).setup();
        BluetoothScanActivity scanner = scanning.get();
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            for (BluetoothDevice device : devices) {
                // Each device goes to each registered callback as an all-matches result with no
                // scan record, RSSI -50 and timestamp 0.
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -50, 0));
            }
        }
        // Drains the looper so work queued by the callbacks has run before rows are looked up.
        idle();
        return scanner;
    }

    private static BluetoothDevice device(String address, String name) {
        // Gets the adapter's device for the address and sets its name through the shadow; this
        // name is what the scan rows show.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    /** The scan screen finishes with its result, which the screen that asked for it receives; it is gone 5 s on. */
    private Intent returnTo(Activity caller, BluetoothScanActivity scanner, Intent scan) {
        // The device click must already have called finish on the scan screen.
        assertTrue(scanner.isFinishing());
        // Runs the rest of the lifecycle, then lets 5 s of looper time pass, before the result
        // code and intent are read.
        scanning.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(caller).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        idle();
        // Returns the same result intent that was delivered, so the caller can check its extras.
        return shadowOf(scanner).getResultIntent();
    }

    private static String sensorText(Activity management, String name) {
        // Reads the address line from the row whose sensor name matches name.
        return ((TextView) row(management, R.id.sensor_name, name).findViewById(R.id.sensor_address)).getText().toString();
    }

    private static void sensorMenu(Activity management, String name, int action) {
        // Taps the row's own menu button, then calls the latest popup's listener directly with the
        // item whose id is action. It then idles so the resulting dialog or update is in place.
        row(management, R.id.sensor_name, name).findViewById(R.id.sensor_menu_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(action));
        idle();
    }
}
