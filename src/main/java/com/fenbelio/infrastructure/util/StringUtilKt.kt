/*
 * Returns true when the receiver string is null or has zero length.
 */
package com.fenbelio.infrastructure.util

fun String?.isNullOrEmpty(): Boolean {
    return this == null || this.length == 0
}
