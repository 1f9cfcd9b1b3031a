/*
 * Copies an edited field of the purchase order input form into the bound view model's LiveData,
 * and any kind other than 0 takes the remarks branch.
 */
package bindinglisteners

import androidx.databinding.InverseBindingListener
import app.databinding.internal.Runnable2Step
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBindingImpl

/** Kind 0 is the combination field's second input, kind 1 the remarks. */
class TextInverseListener(private val binding: ActivityPurchaseOrderInputBindingImpl, private val kind: Int) :
    InverseBindingListener, Runnable2Step {

    override fun onChange() {
        // When no view model is bound yet, the edit is dropped.
        val viewModel = binding.mViewModel ?: return
        when (kind) {
            0 -> viewModel.errorMessage.value = binding.inputCombination.textInput2
            else -> viewModel.remarks.value = f_2.F(binding.inputOutlineFirst).orEmpty()
        }
    }

    /**
     * Runnable2Step callers get the same write as a binding change.
     */
    override fun execute() = onChange()
}
