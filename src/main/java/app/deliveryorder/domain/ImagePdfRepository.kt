package app.deliveryorder.domain

import android.graphics.Bitmap
import app.core.config.ApiHolder
import app.core.config.ResponseMapper
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable

/**
 * Renders a delivery order with a print design on the data host and decodes the image it returns
 * (ResponseMapper mode 4) for sharing.
 */
class ImagePdfRepository(val api: ApiHolder) {
    fun share(model: SalesShareParamModel): Observable<Bitmap> = api.appModule
            .postRequest("/accurate/api/delivery-order/print-png.do", Param.create(model))
            .map { response -> ResponseMapper(api, 4).invoke(response) as Bitmap }
            .threadIO()
}
