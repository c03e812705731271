/*
 * Holds one HRV value as an int, created through rmssd and serialized by Gson under the key hrv;
 * equality and hashing depend only on that value.
 */
package com.fenbelio.dashboard.domain.model;

import com.google.gson.annotations.SerializedName;

public class HRV {

    @SerializedName("hrv")
    private int hrv;


    public static HRV rmssd(int value) {
        return new HRV(value);
    }

    private HRV(int value) {
        hrv = value;
    }

    public int getValue() {
        return hrv;
    }

    @Override
    public String toString() {
        return String.valueOf(hrv);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HRV hrv1 = (HRV) o;

        return hrv == hrv1.hrv;

    }

    @Override
    public int hashCode() {
        // The value itself serves as the hash.
        return hrv;
    }
}
