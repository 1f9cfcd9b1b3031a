package bindinglisteners

import androidx.databinding.InverseBindingListener
import app.databinding.internal.Runnable2Step
import com.bumptech.glide.c_2
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBindingImpl

/**
 * The two-way bindings of the purchase order input form: when a field changes, its text or state
 * is written back into the view model's LiveData. Kind 0 is the tax-inclusive check box, kind 1
 * the discount amount.
 */
class BooleanInverseListener(private val binding: ActivityPurchaseOrderInputBindingImpl, private val kind: Int) :
    InverseBindingListener, Runnable2Step {

    override fun onChange() {
        val viewModel = binding.mViewModel ?: return
        when (kind) {
            0 -> viewModel.isAmountFormatted.value = binding.checkBox.isChecked
            else -> viewModel.discountAmount.value = c_2.K(binding.discountInput)
        }
    }

    override fun execute() = onChange()
}
