package app.dispatch10

import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity
import attachment2.ConstantProviderA
import attachment2.ConstantProviderB
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/**
 * Observers that act on a screen, by kind (3: the cost input's attachment list, which the
 * attachment field shows: a new cost adds its files, a saved one updates them on the data host).
 */
class LambdaDispatcher @JvmOverloads constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any? = null,
    private val third: Any? = null,
) : (Any?) -> Any?, () -> Any? {

    /** Kind 10: the department picker's clear button empties the cost line's department and closes the sheet. */
    override fun invoke(): Any? {
        if (kind == 10) {
            (second as InputCostDetailActivity).viewModel.department.value = null
            (first as OneLineBottomSheet<*>).dismiss()
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val activity = first as InputCostActivity
                @Suppress("UNCHECKED_CAST")
                val attachments = p1 as List<AttachmentParam>? ?: return Unit
                activity.binding.attachment.configure(
                    attachments, activity,
                    if (activity.isNewCost) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                    activity.costModelInput?.summary?.id, "IT"
                )
            }
        }
        return Unit
    }
}
