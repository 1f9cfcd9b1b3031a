package com.velsalia.mobile.alpha.branch.presentation.detail

/**
 * The outcome of one branch request as the detail screen reads it: the answer, or the failure
 * whose message the screen shows.
 */
sealed class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val e: Throwable) : ResultState<Nothing>()
}
