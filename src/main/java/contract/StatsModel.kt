package contract

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Observable

/** The delivery order's picture for sharing (PrintPngRepository); Koin binds the view models' dependency to it. */
interface StatsModel {
    fun printPng(param: SalesShareParamModel): Observable<*>
}
