// Stand-in for Neatle's ConnectionStateListener (the BLE library is not served here): told when a Connection's state changes.
package si.inova.neatle.monitor;

public interface ConnectionStateListener {

    void onConnectionStateChanged(Connection connection, int newState);
}
