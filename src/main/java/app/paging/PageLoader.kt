/*
 * Runs one page-load event inside a fresh coroutine scope whose Job is handed to the mediator
 * first and reported finished afterwards, however the event ends.
 */
package app.paging

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class PageLoader<T : Any>(flag: Boolean) {
    val mediator = PageLoaderMediator(this, flag)

    suspend fun loadPage(
        index: Int,
        pagingDataEvent: Message
    ) {
        try {
            coroutineScope {
                val job = checkNotNull(coroutineContext[Job])
                mediator.tryEnqueue(index, job)
                try {
                    pagingDataEvent.invoke()
                } finally {
                    // Sits in finally so onFinish runs even when invoke throws or is cancelled.
                    mediator.onFinish(job)
                }
            }
        } catch (t: PageLoaderException) {
            // Only a cancellation raised for this loader is swallowed.
            if (t.owner !== this) {
                throw t
            }
        }
    }

}
