package receivedetail

import app.ui.base.BaseActivity
import attachment2.ConstantProviderC
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/**
 * The received transfer screen's binding callbacks, picked by [kind]. Kind 0: the loaded
 * attachments show read only in the attachment field.
 */
class ReceiveBindingHandler(
    private val binding: ActivityDetailProductReceiveBinding,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val activity = binding.root.context as? BaseActivity ?: return
                binding.attachments.configure((value as List<AttachmentParam>?).orEmpty(), activity, ConstantProviderC.INSTANCE, 0L, "IT")
            }
        }
    }
}
