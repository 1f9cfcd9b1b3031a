package app.holder2

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.ralraren.remote.RalraRenRemoteSource
import app.ralraren.remote.RalraRenResponseMapper
import operators.MappedSingle
import io.reactivex.rxjava3.core.Observable
import datasource.StockCorrectionDataSource

class NearestCostApi(val client: StockCorrectionDataSource) {

    /**
     * The cast throws ClassCastException for any repository other than
     * RalraRenRemoteSource, so the failure happens before any request is built.
     */
    fun fetchNearestCost(itemId: Long): Observable<*> {
        // The request goes straight through the remote source's AccurateModule
        val source = client as RalraRenRemoteSource
        val params = Param()
        params.addLong("itemId", itemId)
        val url = "/accurate/api/item/alpha2/get-nearest-cost.do"
        val request = source.accurateModule
            .postRequest(endPoint = url, param = params)
        val mapper = RalraRenResponseMapper(source, 2)
        // Every response passes through the mapper before it reaches the caller.
        return MappedSingle(request, { mapper(it) }, 1)
            .threadIO()

    }

}
