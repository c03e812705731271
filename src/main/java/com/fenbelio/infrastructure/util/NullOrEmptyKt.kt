/*
 * True when the string is null or has zero length; whitespace-only strings count as non-empty.
 */
package com.fenbelio.infrastructure.util

fun isNullOrEmpty(value: String?): Boolean {
    return value == null || value.isEmpty()
}
