/*
 * Wraps a repetition count, zero by default, whose string form is the bare number.
 */
package com.fenbelio.guidance.domain.model

data class Repetition(private val count: Int = 0) {
    override fun toString() = count.toString()
}
