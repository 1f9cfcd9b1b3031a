/*
 * Function object that forwards each load-state change, unchanged, to the target's updateState.
 */
package app.paging

class LoadStateListener(
    private val target: LoadStateTarget
) : (LoadType, Boolean, LoadState) -> Unit {
    override fun invoke(type: LoadType, fromMediator: Boolean, state: LoadState) {
        target.updateState(type, fromMediator, state)
    }
}
