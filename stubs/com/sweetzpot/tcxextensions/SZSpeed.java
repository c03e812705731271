// Stand-in for TCXExtensions' SZSpeed (the TCX extension library is not served here): a speed in metres per second.
package com.sweetzpot.tcxextensions;

import com.sweetzpot.tcxzpot.Xml;

public class SZSpeed {

    private final double value;

    private SZSpeed(double value) {
        this.value = value;
    }

    public static SZSpeed metersPerSecond(double value) {
        return new SZSpeed(value);
    }

    public double getValue() {
        return value;
    }

    @Override
    public String toString() {
        return Xml.number(value);
    }
}
