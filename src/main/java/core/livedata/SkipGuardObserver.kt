package core.livedata

import kotlin.jvm.internal.Ref

// Shared guard so a change made while observing does not trigger the observer again
internal class SkipGuardObserver(
    val self: Ref.BooleanRef,
    val observe: (input: Any?, output: Any?) -> Any?,
    val owner: TwoWayLiveData<*>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (!self.element) {
            self.element = true
            // Both current values are passed, whichever LiveData fired; p1 is unused.
            observe(owner.input.value, owner.output.value)
            self.element = false
        }

    }
}
