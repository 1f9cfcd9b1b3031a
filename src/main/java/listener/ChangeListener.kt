package listener

import adapters.BindingAdapters
import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCreateBankBindingImpl

/**
 * A text field's change listener, by the kind its binding builds (27: the new bank's name, typed
 * into the view model's nameValue, which its debounced bankName follows).
 */
class ChangeListener(private val target: Any, private val kind: Int) : Runnable2Step {
    override fun execute() {
        when (kind) {
            27 -> {
                val binding = target as ActivityCreateBankBindingImpl
                binding.getViewModel()?.nameValue?.value = BindingAdapters.getInputText(binding.nameField)
            }
        }
    }
}
