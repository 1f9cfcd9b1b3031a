package com.velsalia.mobile.core.utlis

/**
 * The state of one request as a stream gives it: Initial before the answer, then Success with the
 * answer. A failure stays the stream's error.
 */
sealed class RequestStateModel<out T> {
    object Initial : RequestStateModel<Nothing>()

    data class Success<out T>(val data: T) : RequestStateModel<T>()
}
