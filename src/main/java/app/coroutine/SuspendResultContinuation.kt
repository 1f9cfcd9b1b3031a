/*
 * Holds a suspend call's state between resumptions in lifecycle, ref, result and label.
 * invokeSuspend saves the resumed value, sets label's top bit while keeping its lower bits, and
 * passes this frame to f_2.p.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.f_2
import coroutines.Continuation2
import kotlin.jvm.internal.Ref
import lambda.internal.ContinuationBase

class SuspendResultContinuation

    constructor(completion: Continuation2<Unit>) : ContinuationBase<Any?>(completion) {
    var lifecycle: Lifecycle? = null

    var ref: Ref.ObjectRef<Any?>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return f_2.p(null, this)
    }
}
