// Stand-in for Neatle's CharacteristicsChangedListener (the BLE library is not served here): receives a characteristic's new value.
package si.inova.neatle.operation;

public interface CharacteristicsChangedListener {

    void onCharacteristicChanged(CommandResult change);
}
