// Stand-in for Neatle's CommandResult (the BLE library is not served here): a characteristic value received from the
// device, readable as raw bytes or as a little-endian integer of a BluetoothGattCharacteristic FORMAT_* type.
package si.inova.neatle.operation;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

public class CommandResult {

    public static final int FORMAT_UINT8 = 0x11;
    public static final int FORMAT_UINT16 = 0x12;
    public static final int FORMAT_UINT32 = 0x14;
    public static final int FORMAT_SINT8 = 0x21;
    public static final int FORMAT_SINT16 = 0x22;
    public static final int FORMAT_SINT32 = 0x24;

    private final UUID uuid;
    private final byte[] value;
    private final int status;
    private final long timestamp;

    public CommandResult(UUID uuid, byte[] value, int status, long timestamp) {
        this.uuid = uuid;
        this.value = value == null ? new byte[0] : value;
        this.status = status;
        this.timestamp = timestamp;
    }

    public UUID getUUID() {
        return uuid;
    }

    public byte[] getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean wasSuccessful() {
        return status == BluetoothGatt.GATT_SUCCESS;
    }

    public Integer getFormattedIntValue(int formatType, int offset) {
        int size = formatType & 0xF;
        if (offset < 0 || offset + size > value.length) return null;
        int result = 0;
        for (int i = size - 1; i >= 0; i--) {
            result = (result << 8) | (value[offset + i] & 0xFF);
        }
        boolean signed = (formatType & 0xF0) == 0x20;
        if (signed && size < 4 && (result & (1 << (size * 8 - 1))) != 0) {
            result -= 1 << (size * 8);
        }
        return result;
    }

    public int getIntValue(int formatType, int offset) {
        Integer result = getFormattedIntValue(formatType, offset);
        if (result == null) {
            throw new IllegalArgumentException("no " + (formatType & 0xF) + "-byte value at offset " + offset
                    + " in " + value.length + " bytes");
        }
        return result;
    }
}
