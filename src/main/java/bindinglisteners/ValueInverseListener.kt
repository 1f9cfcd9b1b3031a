/*
 * Copies an edited discount percent or reference number from the purchase order input form into
 * the bound view model's LiveData, and any kind other than 0 is treated as the reference number.
 */
package bindinglisteners

import androidx.databinding.InverseBindingListener
import app.databinding.internal.Runnable2Step
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBindingImpl

/** Kind 0 is the discount percent, kind 1 the reference number. */
class ValueInverseListener(private val binding: ActivityPurchaseOrderInputBindingImpl, private val kind: Int) :
    InverseBindingListener, Runnable2Step {

    override fun onChange() {
        // While no view model is bound, the edit is dropped.
        val viewModel = binding.mViewModel ?: return
        when (kind) {
            0 -> viewModel.discountInput.value = c_2.J(binding.discountInput)
            else -> viewModel.referenceNumber.value = f_2.F(binding.inputOutlineSecond).orEmpty()
        }
    }

    override fun execute() = onChange()
}
