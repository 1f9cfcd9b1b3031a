package app.paging.loadstate

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A suspending step handed out as a Single: each subscription runs [block] in the given scope and
 * answers its result or its failure; disposing cancels the run.
 */
class RxSingleBuilder<T : Any>(private val block: suspend () -> T) {

    fun asSingle(scope: CoroutineScope): Single<T> = Single.create { emitter ->
        val job = scope.launch {
            try {
                emitter.onSuccess(block())
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
        emitter.setCancellable { job.cancel() }
    }
}
