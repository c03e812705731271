// Stand-in for TCXZpot's Sport (the TCX library is not served here): the sport of an activity, with its TCX value.
package com.sweetzpot.tcxzpot;

public enum Sport {
    OTHER("Other");

    private final String tcxValue;

    Sport(String tcxValue) {
        this.tcxValue = tcxValue;
    }

    @Override
    public String toString() {
        return tcxValue;
    }
}
