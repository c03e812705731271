package com.fenbelio.infrastructure.util

/**
 * Covariant out parameters let Left and Right, typed with Nothing, fit any Either.
 */
sealed class Either<out E, out V> {
    // Left carries an error, Right carries a successful value
    data class Left<E>(val error: E) : Either<E, Nothing>()
    data class Right<V>(val value: V) : Either<Nothing, V>()
}
