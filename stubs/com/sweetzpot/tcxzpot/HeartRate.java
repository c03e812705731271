// Stand-in for TCXZpot's HeartRate (the TCX library is not served here): a heart rate in beats per minute.
package com.sweetzpot.tcxzpot;

public class HeartRate {

    private final int bpm;

    private HeartRate(int bpm) {
        this.bpm = bpm;
    }

    public static HeartRate bpm(int bpm) {
        return new HeartRate(bpm);
    }

    public int getBpm() {
        return bpm;
    }

    /** Writes <tag><Value>bpm</Value></tag>; the schema only allows 1..255, so other values are left out. */
    public void serialize(Serializer serializer, String tag) {
        if (bpm < 1 || bpm > 255) return;
        serializer.print("<" + tag + "><Value>" + bpm + "</Value></" + tag + ">");
    }
}
