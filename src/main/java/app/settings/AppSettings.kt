package app.settings

import io.reactivex.rxjava3.core.Observable

/** A delivery order's overview with its detail (OverviewRepository); Koin binds the view models' dependency to it. */
interface AppSettings {
    fun fetchOverview(id: Long): Observable<*>
}
