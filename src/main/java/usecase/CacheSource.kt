package usecase

import io.reactivex.rxjava3.core.Single

/** Marks a receive item as printed (ReceiveItemSetPrintedRepository). */
interface CacheSource {
    fun setPrinted(model: Long): Single<*>
}
