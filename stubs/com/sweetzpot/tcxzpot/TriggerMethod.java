// Stand-in for TCXZpot's TriggerMethod (the TCX library is not served here): what ended a lap, with its TCX value.
package com.sweetzpot.tcxzpot;

public enum TriggerMethod {
    MANUAL("Manual");

    private final String tcxValue;

    TriggerMethod(String tcxValue) {
        this.tcxValue = tcxValue;
    }

    @Override
    public String toString() {
        return tcxValue;
    }
}
