package callbacks

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.alpha.biaya.databinding.ActivitySearchCostBinding
import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBinding
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBinding
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParcelUi

/**
 * A binding's callback; kind 4 is the cost detail's attachment view, whose checked list becomes
 * the loaded cost's attachments; kind 17 is the sales order selection's scanner, whose new mode
 * shows on the search bar; kind 25 is the cost search bar, whose typed text is the keyword.
 */
class BindingCallback(private val binding: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 25) {
            // The cost search's typed keyword goes to its view model, which searches on it.
            ((binding as ActivitySearchCostBinding).mSearchState?.searchKeyword as MutableLiveData<Any?>?)?.value = value
            return
        }
        if (kind == 17) {
            (binding as ActivitySelectSalesOrderBinding).searchBar.updateModeQrCode(value as? Int ?: return)
            return
        }
        val detail = (binding as ActivityDetailCostBinding).detailViewModel?.detailCostData?.value as CostDetailModel?
        detail?.attachment = (value as List<AttachmentParam>).asAttachmentParcelUi()
    }
}
