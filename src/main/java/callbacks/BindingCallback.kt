package callbacks

import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBinding
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBinding
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParcelUi

/**
 * A binding's callback; kind 4 is the cost detail's attachment view, whose checked list becomes
 * the loaded cost's attachments; kind 17 is the sales order selection's scanner, whose new mode
 * shows on the search bar.
 */
class BindingCallback(private val binding: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 17) {
            (binding as ActivitySelectSalesOrderBinding).searchBar.updateModeQrCode(value as? Int ?: return)
            return
        }
        val detail = (binding as ActivityDetailCostBinding).detailViewModel?.detailCostData?.value as CostDetailModel?
        detail?.attachment = (value as List<AttachmentParam>).asAttachmentParcelUi()
    }
}
