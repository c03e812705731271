// Stand-in for Neatle's Connection (the BLE library is not served here; the device is not rebuilt): the link to one
// device address. It is connected while it is wanted (connect()) and the device is in reach (fed through Neatle);
// it hands the values fed for a characteristic to that characteristic's listeners.
package si.inova.neatle.monitor;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import si.inova.neatle.operation.CharacteristicsChangedListener;
import si.inova.neatle.operation.CommandResult;

public class Connection {

    private final BluetoothDevice device;
    private final CopyOnWriteArrayList<ConnectionStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final Map<UUID, CopyOnWriteArrayList<CharacteristicsChangedListener>> characteristicListeners = new HashMap<>();
    private boolean deviceInReach;
    private boolean wanted;
    private boolean connected;

    public Connection(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized boolean isConnecting() {
        return wanted && !connected;
    }

    public synchronized int getState() {
        if (connected) return BluetoothProfile.STATE_CONNECTED;
        return wanted ? BluetoothProfile.STATE_CONNECTING : BluetoothProfile.STATE_DISCONNECTED;
    }

    /**
     * Here connecting completes at once and listeners are told on the calling thread when the
     * device is already in reach, whereas a real BLE link is set up asynchronously by Android's
     * GATT stack and reported later.
     */
    public void connect() {
        boolean changed;
        synchronized (this) {
            wanted = true;
            changed = deviceInReach && !connected;
            connected = connected || deviceInReach;
        }
        if (changed) notifyStateChanged();
    }

    public void disconnect() {
        boolean changed;
        synchronized (this) {
            wanted = false;
            changed = connected;
            connected = false;
        }
        if (changed) notifyStateChanged();
    }

    public void setDeviceInReach(boolean inReach) {
        boolean changed;
        synchronized (this) {
            deviceInReach = inReach;
            boolean nowConnected = inReach && wanted;
            changed = nowConnected != connected;
            connected = nowConnected;
        }
        if (changed) notifyStateChanged();
    }

    public void addConnectionStateListener(ConnectionStateListener listener) {
        if (stateListeners.addIfAbsent(listener)) {
            listener.onConnectionStateChanged(this, getState());
        }
    }

    public void removeConnectionStateListener(ConnectionStateListener listener) {
        stateListeners.remove(listener);
    }

    public void addCharacteristicsChangedListener(UUID characteristicUUID, CharacteristicsChangedListener listener) {
        listenersOf(characteristicUUID).addIfAbsent(listener);
    }

    public void removeCharacteristicsChangedListener(UUID characteristicUUID, CharacteristicsChangedListener listener) {
        listenersOf(characteristicUUID).remove(listener);
    }

    public boolean deliverCharacteristicValue(UUID characteristicUUID, byte[] value) {
        if (!isConnected()) return false;
        CopyOnWriteArrayList<CharacteristicsChangedListener> listeners = listenersOf(characteristicUUID);
        CommandResult result = new CommandResult(characteristicUUID, value, BluetoothGatt.GATT_SUCCESS,
                System.currentTimeMillis());
        for (CharacteristicsChangedListener listener : listeners) {
            listener.onCharacteristicChanged(result);
        }
        return !listeners.isEmpty();
    }

    private synchronized CopyOnWriteArrayList<CharacteristicsChangedListener> listenersOf(UUID characteristicUUID) {
        CopyOnWriteArrayList<CharacteristicsChangedListener> listeners = characteristicListeners.get(characteristicUUID);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            characteristicListeners.put(characteristicUUID, listeners);
        }
        return listeners;
    }

    private void notifyStateChanged() {
        int state = getState();
        for (ConnectionStateListener listener : stateListeners) {
            listener.onConnectionStateChanged(this, state);
        }
    }
}
