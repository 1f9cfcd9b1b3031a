package scan

import attachment2.ConstantProviderA
import attachment2.ConstantProviderB
import app.sales.mapping.SalesReturnViewModel
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/**
 * Observer of the sales return input's attachments: they fill the screen's attachment field under
 * the return's id and the "SRT" key, editable for an existing return and in add mode for a new one.
 */
class ScanResultCallback(
    val kind: Int,
    val screen: SalesReturnInputActivity,
    val activity: SalesReturnInputActivity,
    val viewModel: SalesReturnViewModel
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        screen.activityBinding.attachment.configure(
            value as List<AttachmentParam>,
            activity,
            if (viewModel.isNewReturn()) ConstantProviderA.INSTANCE else ConstantProviderB.INSTANCE,
            viewModel.returnId,
            "SRT"
        )
        return Unit
    }
}
