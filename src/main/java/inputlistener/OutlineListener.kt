package inputlistener

import app.databinding.internal.Runnable2Step
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityBalanceAdjustmentBindingImpl
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityTransferBindingImpl

/**
 * An outline field's inverse listener, by the kind its binding builds (29: the balance
 * adjustment's description, whose edits go back to the view model's description, and the
 * transfer's note, whose edits go back to the view model's note, navigation).
 */
class OutlineListener(private val target: Any, private val kind: Int) : Runnable2Step {
    override fun execute() {
        when (kind) {
            29 -> when (target) {
                is ActivityTransferBindingImpl -> target.viewModel?.navigation?.value = f_2.F(target.noteInput)
                else -> {
                    val binding = target as ActivityBalanceAdjustmentBindingImpl
                    binding.viewModel?.description?.value = f_2.F(binding.descriptionField)
                }
            }
        }
    }
}
