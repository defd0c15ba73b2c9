/*
 * Outcome type holding data or a typed error. Nothing in the unused slot lets each case fit any
 * Result through covariance.
 */
package com.selvebex.labs.sdk.utils

sealed interface Result<out D, out E> {
    data class Success<out D>(val data: D) : Result<D, Nothing>
    data class Error<out E>(val error: E) : Result<Nothing, E>
}

sealed interface DataError {
    enum class Remote : DataError { REQUEST_TIMEOUT, NO_INTERNET, SERVER, SERIALIZATION, UNKNOWN }
}
