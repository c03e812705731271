/*
 * Drives the sensor test-connection screen end to end under Robolectric: it is opened from the
 * home screen's settings, bound to a BluetoothLeService built by hand, and then fed or starved of
 * sensor data. Each test starts with the same sensor address stored in preferences, Rx io work run
 * in place and Neatle reset; the io handler is undone after each test. openTestConnection needs a
 * fixed order: register the service binder, build the activity, create the service, then advance
 * the clock past the start delay. The first test also follows the battery and firmware reads into
 * the sensor management list.
 */
package com.fenbelio.settings;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Sensors;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.settings.ui.activity.SensorManagementActivity;
import com.fenbelio.settings.ui.activity.TestConnectionActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.UUID;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import si.inova.neatle.Neatle;

import static com.fenbelio.settings.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestConnectionTest {

    /**
     * Both tests use this one address: it is stored as the paired sensor, marked connected, sent
     * packets and expected back in the UI.
     */
    private static final String SENSOR = "C0:FF:EE:00:00:02";

    @Before
    public void pairedSensor() {
        // The service subscribes to its requests on io; at once here, as the presenter's 150 ms start delay expects.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Neatle.reset();
        // The key string must match what the app reads, or the screen would find no paired sensor
        // to test.
        prefs().edit().putString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", SENSOR).commit();
    }

    @After
    public void resetRx() {
        // Puts back RxJava's default io scheduler so the trampoline set before each test does not
        // leak into later test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void fedSensorWorksCorrectlyAndItsBatteryAndFirmwareAreShownInSensorManagement() {
        // Set before the screen opens, so the first status the screen shows is already connected;
        // the silent test skips this and sees not connected.
        Neatle.setDeviceConnected(SENSOR, true);
        ActivityController<TestConnectionActivity> screen = openTestConnection();
        assertEquals(screen.get().getString(R.string.connected), text(screen, R.id.sensor_status_text));
        assertEquals(SENSOR, text(screen, R.id.sensor_address));
        // The mode flag is expected set while the screen is open and cleared once it is done and
        // torn down.
        assertTrue(prefs().getBoolean("SweetzpotPreferences.KEY_TEST_CONNECTION_MODE", false));

        UUID breathing = UUID.fromString(Sensors.BREATHING_CHARACTERISTIC);
        // 30 packets spaced 100 ms apart advance the main looper by 3 seconds in total.
        for (int packet = 0; packet < 30; packet++) {
            assertTrue(Neatle.pushCharacteristicValue(SENSOR, breathing, new byte[]{(byte) packet, 0, (byte) (packet + 1), 0}));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(screen.get().getString(R.string.connection_working_correctly), text(screen, R.id.sensor_connectivity_issues_info));
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.sensor_test_done).getVisibility());
        LineChart raw = (LineChart) screen.get().findViewById(R.id.test_connection_raw_data_view).findViewById(R.id.chart);
        // Byte value 30 occurs only in the last packet, {29, 0, 30, 0}, so this checks that the
        // final packet's data reached the raw chart at entry index 63.
        assertEquals(30f, raw.getData().getDataSetByIndex(0).getEntryForIndex(63).getY(), 0f);

        // the sensor's GATT answers the battery and firmware reads the service asks for
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SENSOR);
        // Services are added to every GATT opened on the device, and only then is the connection
        // simulated, so the battery and firmware reads find the characteristics.
        for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts()) {
            shadowOf(gatt).addDiscoverableService(service(Sensors.BATTERY_SERVICE, Sensors.BATTERY_CHARACTERISTIC, new byte[]{80}));
            shadowOf(gatt).addDiscoverableService(service(Sensors.DEVICE_INFORMATION_SERVICE, Sensors.FIRMWARE_CHARACTERISTIC, "1.2.3".getBytes()));
        }
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();

        screen.get().findViewById(R.id.sensor_test_done).performClick();
        // The flag is checked only after teardown, so the assertion holds whether the done click
        // or the teardown clears it.
        screen.pause().stop().destroy();
        assertFalse(prefs().getBoolean("SweetzpotPreferences.KEY_TEST_CONNECTION_MODE", true));

        SensorManagementActivity management = Robolectric.buildActivity(SensorManagementActivity.class,
                SensorManagementActivity.getLaunchIntent(screen.get())).setup().get();
        String shown = ((TextView) row(management, R.id.sensor_name, "Sensor 1").findViewById(R.id.sensor_address)).getText().toString();
        // The address row joins address, battery level and firmware version with newlines; 80 and
        // "1.2.3" are the values placed on the GATT characteristics above.
        assertEquals(management.getString(R.string.strain_gauge_address, SENSOR) + "\n"
                + management.getString(R.string.battery_level, "80") + "\n"
                + management.getString(R.string.firmware_version, "1.2.3"), shown);
    }

    @Test
    public void silentSensorIsReportedAsNotConnected() {
        ActivityController<TestConnectionActivity> screen = openTestConnection();
        assertEquals(screen.get().getString(R.string.not_connected), text(screen, R.id.sensor_status_text));
        // Right after opening, no connectivity text is shown; the message appears only once the 2
        // seconds of silence below have passed.
        assertEquals("", text(screen, R.id.sensor_connectivity_issues_info));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(screen.get().getString(R.string.no_connection_info), text(screen, R.id.sensor_connectivity_issues_info));
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.try_to_reconnect_view).getVisibility());
        assertEquals(View.GONE, screen.get().findViewById(R.id.sensor_test_done).getVisibility());
    }

    /** Settings › Test sensor connection; the screen starts and binds the service, which Android then creates. */
    private static ActivityController<TestConnectionActivity> openTestConnection() {
        HomeActivity home = homeOnSettingsTab();
        clickSetting(home, R.string.pref_test_sensor_connection);
        // The activity is built from the Intent the settings click actually fired, so any extras
        // set there reach the screen.
        Intent test = shadowOf(home).getNextStartedActivity();
        Intent serviceIntent = BluetoothLeService.Companion.getStartIntent(home);
        ServiceController<BluetoothLeService> service = Robolectric.buildService(BluetoothLeService.class, serviceIntent);
        // The binder must be registered before the activity is set up, because bindService during
        // setup is answered from this registration.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(home, BluetoothLeService.class), service.get().onBind(serviceIntent));

        ActivityController<TestConnectionActivity> screen = Robolectric.buildActivity(TestConnectionActivity.class, test).setup();
        // Checks that the screen started the same service component the test built.
        assertEquals(serviceIntent.getComponent(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent());
        service.create();
        // Advances past the 150 ms start delay, so callers' first assertions see the status the
        // presenter sets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        return screen;
    }

    private static String text(ActivityController<TestConnectionActivity> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    /**
     * Builds one primary service with a single readable characteristic whose value is preset, so a
     * read of it answers value.
     */
    private static BluetoothGattService service(String service, String characteristic, byte[] value) {
        BluetoothGattService gattService = new BluetoothGattService(UUID.fromString(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(UUID.fromString(characteristic),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        read.setValue(value);
        gattService.addCharacteristic(read);
        return gattService;
    }
}
