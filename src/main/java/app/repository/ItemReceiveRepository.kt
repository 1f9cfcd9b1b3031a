package app.repository

import io.reactivex.rxjava3.core.Single

/** Loads the receive-item overview of a branch (ReceiveItemOverviewSource). */
interface ItemReceiveRepository {
    fun fetchOverview(id: Long): Single<Any>

    /** Deletes the receive-item document [id] on the data host. */
    fun delete(id: Long): Single<Any>
}
