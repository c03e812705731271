// Stand-in for TCXZpot's Intensity (the TCX library is not served here): how hard a lap was, with its TCX value.
package com.sweetzpot.tcxzpot;

public enum Intensity {
    ACTIVE("Active");

    private final String tcxValue;

    Intensity(String tcxValue) {
        this.tcxValue = tcxValue;
    }

    @Override
    public String toString() {
        return tcxValue;
    }
}
