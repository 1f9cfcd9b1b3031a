package app.purchasereturn.detail

import io.reactivex.rxjava3.core.Flowable

/**
 * The retry rule of the detail's share render (retryWhen): each error is passed on, so a failed
 * render ends in the share's error event instead of being tried again.
 */
fun Flowable<Throwable>.handleErrorEnsureRefresh(): Flowable<Any> = flatMap { Flowable.error<Any>(it) }
