// Stand-in for Neatle's CharacteristicSubscription (the BLE library is not served here): while started, its listener
// receives the values of one characteristic of one device's Connection.
package si.inova.neatle.operation;

import java.util.UUID;

import si.inova.neatle.monitor.Connection;

public class CharacteristicSubscription {

    private final Connection connection;
    private final UUID serviceUUID;
    private final UUID characteristicUUID;
    private CharacteristicsChangedListener listener;
    private boolean started;

    public CharacteristicSubscription(Connection connection, UUID serviceUUID, UUID characteristicUUID) {
        this.connection = connection;
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
    }

    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    public synchronized void setOnCharacteristicsChangedListener(CharacteristicsChangedListener listener) {
        if (started && this.listener != null) {
            connection.removeCharacteristicsChangedListener(characteristicUUID, this.listener);
        }
        this.listener = listener;
        if (started && listener != null) {
            connection.addCharacteristicsChangedListener(characteristicUUID, listener);
        }
    }

    /**
     * Starting only registers the listener with the Connection; no descriptor is written to the
     * device, while real BLE notifications are enabled by writing the characteristic's
     * configuration descriptor.
     */
    public synchronized void start() {
        if (started) return;
        started = true;
        if (listener != null) {
            connection.addCharacteristicsChangedListener(characteristicUUID, listener);
        }
    }

    public synchronized void stop() {
        if (!started) return;
        started = false;
        if (listener != null) {
            connection.removeCharacteristicsChangedListener(characteristicUUID, listener);
        }
    }

    public synchronized boolean isStarted() {
        return started;
    }
}
