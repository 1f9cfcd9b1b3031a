package com.velsalia.mobile.core.utlis

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        // The callback runs only when contentIfNotHandled returns non-null.
        value.contentIfNotHandled?.let {
            onEventUnhandledContent(it)
        }
    }
}

/**
 * The same observer for the merged Java handlers, which implement Function1 with an Object result;
 * the result is ignored. Kotlin lambdas still take the constructor.
 */
@JvmName("ofHandler")
fun <T> EventObserver(handler: Function1<T, Any?>): EventObserver<T> =
    EventObserver(onEventUnhandledContent = { handler(it) })
