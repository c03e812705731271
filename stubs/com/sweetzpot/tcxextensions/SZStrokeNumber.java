// Stand-in for TCXExtensions' SZStrokeNumber (the TCX extension library is not served here): the number of a rowing stroke.
package com.sweetzpot.tcxextensions;

import com.sweetzpot.tcxzpot.Xml;

public class SZStrokeNumber {

    private final int value;

    private SZStrokeNumber(int value) {
        this.value = value;
    }

    public static SZStrokeNumber strokeNumber(int value) {
        return new SZStrokeNumber(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
