/*
 * Holds a breath rate as an int, serialized by Gson under the key breathRate, with a shared
 * placeholder for a missing reading.
 */
package com.fenbelio.dashboard.domain.model;

import com.google.gson.annotations.SerializedName;

public class BreathRate {

    /**
     * The placeholder prints "--" and reports 0; because equals compares classes, it is not equal
     * to bpm(0), though both hash to 0.
     */
    public static final BreathRate INVALID_BR = new NullBreathRate();

    @SerializedName("breathRate")
    private int breathRate;

    public static BreathRate bpm(int value) {
        return new BreathRate(value);
    }

    private BreathRate(int value) {
        breathRate = value;
    }

    public int getValue() {
        return breathRate;
    }

    @Override
    public String toString() {
        return String.valueOf(breathRate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreathRate that = (BreathRate) o;

        return breathRate == that.breathRate;

    }

    @Override
    public int hashCode() {
        // The hash is the value itself, which stays consistent with equals comparing only
        // breathRate.
        return breathRate;
    }

    private static class NullBreathRate extends BreathRate {
        public NullBreathRate() {
            super(0);
        }

        @Override
        public String toString() {
            return String.format("--");
        }

        @Override
        public int getValue() {
            return 0;
        }
    }
}
