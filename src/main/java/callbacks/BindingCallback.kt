package callbacks

import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBinding
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParcelUi

/**
 * A binding's callback; kind 4 is the cost detail's attachment view, whose checked list becomes
 * the loaded cost's attachments.
 */
class BindingCallback(private val binding: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val detail = (binding as ActivityDetailCostBinding).detailViewModel?.detailCostData?.value as CostDetailModel?
        detail?.attachment = (value as List<AttachmentParam>).asAttachmentParcelUi()
    }
}
