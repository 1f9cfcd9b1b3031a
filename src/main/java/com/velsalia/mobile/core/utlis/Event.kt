package com.velsalia.mobile.core.utlis

/**
 * A value sent once through LiveData: EventObserver hands it on only the first time, so a
 * message, navigation or dialog does not come back when an observer is attached again.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /** The content the first time it is asked for, null afterwards. */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** The content, whether or not it has been handled. */
    fun peekContent(): T = content
}
