/*
 * Null-or-empty string check; a string of spaces counts as non-empty.
 */
package com.fenbelio.infrastructure.util;

public class StringUtils {
    public static boolean isNullOrEmpty(String value) {
        return (value == null || value.isEmpty());
    }
}
