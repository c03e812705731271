/*
 * Returns the first non-null argument, scanning left to right, and throws otherwise.
 */
package com.fenbelio.infrastructure.util;

import android.support.annotation.NonNull;

public class NullUtil {
    @NonNull
    public static <T> T nonNull(T ... objects){
        for(T object : objects){
            if(object != null){
                return object;
            }
        }

        // Reached when every argument is null or none were passed.
        throw new IllegalArgumentException("At least one object must be non null");
    }
}
