package app.data.repository

import android.graphics.Bitmap
import app.core.config.ApiHolder
import app.core.config.ResponseMapper
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.SharePrintUtil
import database.LocalDatabase
import io.reactivex.rxjava3.core.Observable
import java.io.File
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSave
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult
import com.velsalia.mobile.core.appmodule.Param
import notification.NotificationModel

/** The delivery order's overview answer: the order with its summary (ResponseMapper mode 7). */
fun ApiHolder.parseOverview(response: String) = ResponseMapper(this, 7).invoke(response) as ItemDeliveryDetailModel

/** The overview answer already carries the order's lines and attachments, so the detail is the parsed overview. */
fun LocalDatabase.loadOverviewDetail(overview: ItemDeliveryDetailModel): Observable<ItemDeliveryDetailModel> =
    Observable.just(overview)

/** The print-pdf answer's base64 output cached as "<url>.<output>", as the other print-pdf answers are. */
fun ApiHolder.savePdf(response: String, url: String, param: SalesShareParamModel): File =
    SharePrintUtil.cachePDFFileTemp(app().context, "$url.${param.output}", SharePrintUtil.printOutput(apiUtil, response))

/** The print-png answer's image (ResponseMapper mode 4). */
fun ApiHolder.parsePng(response: String) = ResponseMapper(this, 4).invoke(response) as Bitmap

/**
 * Saves the delivery order on the data host the delivery-order service (ServiceAdapterL) holds;
 * the saved order's result comes back (ResponseMapper mode 1).
 */
fun NotificationModel.createDeliveryOrder(model: DeliveryOrderSave): Observable<DeliveryOrderSaveResult> {
    val holder = (this as ServiceAdapterL).delegate as ApiHolder
    return holder.appModule.postRequest("/accurate/api/delivery-order/save.do", Param.create(model))
        .map { response -> ResponseMapper(holder, 1).invoke(response) as DeliveryOrderSaveResult }
}
