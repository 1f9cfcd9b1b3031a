/*
 * Zero-argument callback that reads subject.element when invoked rather than when built, so later
 * writes to the Ref are seen.
 */
package util.deferred

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DeferredAction(
    private val callback: (Any?) -> Unit,
    private val subject: Ref.ObjectRef<Any?>,
    private val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = when (kind) {
        0 -> callback(subject.element)
        else -> callback(subject.element)
    }
}
