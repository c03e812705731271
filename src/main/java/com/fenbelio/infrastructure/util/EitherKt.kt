/*
 * Runs one of two functions, depending on which side the Either holds, and returns its result.
 */
package com.fenbelio.infrastructure.util

inline fun <E, V, A> Either<E, V>.either(e: (E) -> A, v: (V) -> A) =
        when (this) {
            is Either.Left -> e(this.error)
            is Either.Right -> v(this.value)
        }
