package com.velsalia.mobile.core.utlis.extension

import androidx.lifecycle.MediatorLiveData
import com.velsalia.mobile.core.utlis.Event
import kotlin.jvm.internal.Ref

/**
 * One of [size] tracked sources of [result] gave a value: it is counted, and [result] turns true
 * once all of them have.
 */
fun onTrackedValue(count: Ref.IntRef, size: Int, result: MediatorLiveData<Boolean>, value: Any?): Any? {
    count.element++
    result.value = count.element >= size
    return Unit
}

/** As [onTrackedValue], for a source of [Event]s: an event already handled is not counted again. */
fun onTrackedEvent(count: Ref.IntRef, size: Int, result: MediatorLiveData<Boolean>, value: Any?): Any? {
    if (value is Event<*> && value.contentIfNotHandled == null) return Unit
    return onTrackedValue(count, size, result, value)
}
