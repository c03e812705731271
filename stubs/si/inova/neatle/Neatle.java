// Stand-in for Neatle's entry class (the BLE library is not served here; the sensor device is not rebuilt): hands out
// one Connection per device address and subscriptions on it. A run or a test plays the device through the static
// feed below: setDeviceConnected(...) brings a device in or out of reach, pushCharacteristicValue(...) delivers a
// notification or read value (breathing packet, heart-rate measurement, battery level ...) to that characteristic's listeners.
package si.inova.neatle;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import si.inova.neatle.monitor.Connection;
import si.inova.neatle.operation.CharacteristicSubscription;

public final class Neatle {

    private static final Map<String, Connection> CONNECTIONS = new HashMap<>();
    private static final Set<String> DEVICES_IN_REACH = new HashSet<>();

    private Neatle() {
    }

    public static BluetoothDevice getDevice(String mac) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    public static UUID createUUID(int uuid16) {
        return UUID.fromString(String.format(Locale.US, "0000%04x-0000-1000-8000-00805f9b34fb", uuid16 & 0xFFFF));
    }

    public static UUID createUUID(String uuid) {
        return uuid.length() <= 8 ? createUUID(Integer.parseInt(uuid, 16)) : UUID.fromString(uuid);
    }

    public static Connection getConnection(Context context, BluetoothDevice device) {
        String address = device.getAddress();
        synchronized (Neatle.class) {
            Connection connection = CONNECTIONS.get(address);
            if (connection == null) {
                connection = new Connection(device);
                connection.setDeviceInReach(DEVICES_IN_REACH.contains(address));
                CONNECTIONS.put(address, connection);
            }
            return connection;
        }
    }

    public static void createConnectionMonitor(Context context, BluetoothDevice device) {
        getConnection(context, device);
    }

    public static CharacteristicSubscription createSubscription(Context context, BluetoothDevice device,
                                                                UUID serviceUUID, UUID characteristicUUID) {
        return new CharacteristicSubscription(getConnection(context, device), serviceUUID, characteristicUUID);
    }

    /** Feed: the device with this address comes into reach (a wanted connection connects) or goes away (it drops). */
    public static void setDeviceConnected(String mac, boolean connected) {
        Connection connection;
        synchronized (Neatle.class) {
            if (connected) {
                DEVICES_IN_REACH.add(mac);
            } else {
                DEVICES_IN_REACH.remove(mac);
            }
            connection = CONNECTIONS.get(mac);
        }
        if (connection != null) {
            connection.setDeviceInReach(connected);
        }
    }

    /** Feed: the device sends this value of a characteristic; returns whether a connected listener received it. */
    public static boolean pushCharacteristicValue(String mac, UUID characteristicUUID, byte[] value) {
        Connection connection;
        synchronized (Neatle.class) {
            connection = CONNECTIONS.get(mac);
        }
        return connection != null && connection.deliverCharacteristicValue(characteristicUUID, value);
    }

    /** Feed: forgets every device and connection. */
    public static synchronized void reset() {
        CONNECTIONS.clear();
        DEVICES_IN_REACH.clear();
    }
}
