package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's I/O scheduler, under the names the requests and file work subscribe on. */
object IoScheduler {

    @JvmField
    val IO: Scheduler = Schedulers.io()

    @JvmField
    val scheduler: Scheduler = Schedulers.io()

    @JvmStatic
    fun getInstance(): Scheduler = Schedulers.io()
}
