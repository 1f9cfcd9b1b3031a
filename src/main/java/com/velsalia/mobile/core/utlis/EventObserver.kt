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
