// Stand-in for TCXZpot's BuildType (the TCX library is not served here): the kind of build of the authoring application, with its TCX value.
package com.sweetzpot.tcxzpot;

public enum BuildType {
    ALPHA("Alpha");

    private final String tcxValue;

    BuildType(String tcxValue) {
        this.tcxValue = tcxValue;
    }

    @Override
    public String toString() {
        return tcxValue;
    }
}
