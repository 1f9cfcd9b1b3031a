package mainthread

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/**
 * The schedulers that screens hand their results to: the Android main thread, and BACKGROUND
 * (RxJava's io scheduler) for work subscribed off it.
 */
object Schedulers {
    @JvmField
    val BACKGROUND: Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()

    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
