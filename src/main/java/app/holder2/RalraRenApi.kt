package app.holder2

import com.velsalia.mobile.alpha.ralraren.domain.models.RalraRenSave
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.ralraren.remote.RalraRenRemoteSource
import app.ralraren.remote.RalraRenResponseMapper
import operators.MappedSingle
import io.reactivex.rxjava3.core.Observable
import datasource.StockCorrectionDataSource

class RalraRenApi(val client: StockCorrectionDataSource) {

    /**
     * Any repository other than RalraRenRemoteSource makes the cast below throw
     * ClassCastException before the request is sent.
     */
    fun saveRalraRen(save: RalraRenSave): Observable<*> {
        // The request goes straight through the remote source's AccurateModule
        val source = client as RalraRenRemoteSource
        // The whole save object becomes the request params, unlike the nearest-cost call, which
        // sends only itemId.
        val params = Param.create(save)
        val url = "/accurate/api/item-adjustment/alpha-save.do"
        val request = source.accurateModule
            .postRequest(endPoint = url, param = params)
        val mapper = RalraRenResponseMapper(source, 1)
        return MappedSingle(request, { mapper(it) }, 1)
            .threadIO()
    }

}
