// Stand-in for TCXExtensions' SZStrokeRate (the TCX extension library is not served here): a rowing stroke rate in strokes per minute.
package com.sweetzpot.tcxextensions;

import com.sweetzpot.tcxzpot.Xml;

public class SZStrokeRate {

    private final int value;

    private SZStrokeRate(int value) {
        this.value = value;
    }

    public static SZStrokeRate strokeRate(int value) {
        return new SZStrokeRate(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
