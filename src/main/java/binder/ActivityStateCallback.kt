package binder

import app.model.ui.RequisitionDetailUiModel
import attachment2.ConstantProviderC
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity

/**
 * The requisition detail's observer of its loaded requisition (kind 16): the attachment view shows
 * the requisition's attachments read only, under its "PR" segment.
 */
class ActivityStateCallback(
    private val kind: Int,
    private val activity: RequisitionDetailActivity,
    private val owner: RequisitionDetailActivity
) : (RequisitionDetailUiModel?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(detail: RequisitionDetailUiModel?) {
        val summary = detail?.summary ?: return
        activity.binding.attachmentView.configure(
            (activity.viewModel.attachments.value as List<AttachmentParam>?).orEmpty(),
            owner,
            ConstantProviderC.INSTANCE,
            summary.id,
            "PR",
            appKey = summary.lastAppKey
        )
    }
}
