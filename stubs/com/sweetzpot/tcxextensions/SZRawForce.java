// Stand-in for TCXExtensions' SZRawForce (the TCX extension library is not served here): a raw strain-gauge force reading.
package com.sweetzpot.tcxextensions;

import com.sweetzpot.tcxzpot.Xml;

public class SZRawForce {

    private final int value;

    private SZRawForce(int value) {
        this.value = value;
    }

    public static SZRawForce rawForce(int value) {
        return new SZRawForce(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
