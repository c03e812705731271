// Stand-in for TCXZpot's Cadence (the TCX library is not served here): a cadence in revolutions (or strokes) per minute.
package com.sweetzpot.tcxzpot;

public class Cadence implements TCXSerializable {

    private final int value;

    private Cadence(int value) {
        this.value = value;
    }

    public static Cadence cadence(int value) {
        return new Cadence(value);
    }

    public int getValue() {
        return value;
    }

    /** The schema only allows 0..254, so other values are left out. */
    @Override
    public void serialize(Serializer serializer) {
        if (value < 0 || value > 254) return;
        serializer.print(Xml.element("Cadence", String.valueOf(value)));
    }
}
