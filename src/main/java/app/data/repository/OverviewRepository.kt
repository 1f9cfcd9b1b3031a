/*
 * Fetches a delivery order overview by id, then chains the local database's detail load onto the
 * parsed overview.
 */
package app.data.repository

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.settings.AppSettings
import database.LocalDatabase
import app.core.config.ApiHolder

class OverviewRepository(val api: LocalDatabase) : AppSettings {
    /**
     * The api must also be an ApiHolder, or this cast throws ClassCastException; the holder
     * supplies both the request module and the parser.
     */
    override fun fetchOverview(id: Long) = (api as ApiHolder).let { source ->
        source.appModule
                .postRequest("/accurate/api/delivery-order/alpha2/overview.do", Param(id))
                .map { response -> source.parseOverview(response) }
                .flatMap { overview -> api.loadOverviewDetail(overview) }
                .threadIO()
    }
}
