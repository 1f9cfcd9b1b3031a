package app.deliveryorder.domain

import app.core.config.ApiHolder
import app.core.config.ResponseMapper
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable

/**
 * Loads one delivery order's detail (its overview: summary, lines, attachments, as OverviewRepository
 * reads it) from the data host; ResponseMapper mode 7 parses it.
 */
class DetailRepository(val api: ApiHolder) {
    fun getDetail(id: Long): Observable<ItemDeliveryDetailModel> = api.appModule
            .postRequest("/accurate/api/delivery-order/alpha2/overview.do", Param(id))
            .map { response -> ResponseMapper(api, 7).invoke(response) as ItemDeliveryDetailModel }
            .threadIO()
}
