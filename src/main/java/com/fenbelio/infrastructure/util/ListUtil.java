/*
 * Converts lists between Float and Integer elements element by element, always into a new
 * ArrayList.
 */
package com.fenbelio.infrastructure.util;

import java.util.ArrayList;

public class ListUtil {
    public static ArrayList<Integer> convertToIntList(ArrayList<Float> originalList) {
        ArrayList<Integer> newList = new ArrayList<>();
        for (Float value : originalList) {
            // intValue truncates toward zero, so 2.7f becomes 2 and -2.7f becomes -2. A null
            // element throws NullPointerException during unboxing.
            newList.add(value.intValue());
        }

        return newList;
    }

    public static ArrayList<Float> convertToFloatList(ArrayList<Integer> originalList) {
        ArrayList<Float> newList = new ArrayList<>();
        for (Integer value : originalList) {
            // Integers above 2^24 lose precision, so 16777217 becomes 16777216.0f.
            newList.add(value.floatValue());
        }

        return newList;
    }
}
