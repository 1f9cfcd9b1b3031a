package app.purchaseorder.detail

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel

/** The purchase order detail's view model under the name the detail's action handler (DetailActionHandler) uses. */
typealias DetailPurchaseOrderViewModel = PurchaseOrderDetailViewModel

/** The loaded order, under the name the action handler reads and edits it by. */
val PurchaseOrderDetailViewModel.detailLive: MutableLiveData<PurchaseOrderDetailModel>
    get() = detailModelLive

/** The order status stamp as the detail's action handler asks for it; [isDetail] marks the detail screen's (larger) place, drawn the same. */
fun getSalesOrderStatusImage(status: String?, approvedImage: Int?, isDetail: Boolean) =
    com.velsalia.mobile.core.utlis.getSalesOrderStatusImage(status, approvedImage)
