package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * RxJava's io scheduler, under the three names its callers read: the IO and scheduler fields and
 * getInstance().
 */
object IoScheduler {
    @JvmField
    val IO: Scheduler = Schedulers.io()

    @JvmField
    val scheduler: Scheduler = IO

    @JvmStatic
    fun getInstance(): Scheduler = IO
}
