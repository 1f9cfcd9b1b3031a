package codepin

import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostDetailBindingImpl

/**
 * An input field's inverse listener, by the kind its binding builds (26: the cost detail input's
 * text field, whose edits go back to the view model's category name).
 */
class CodePinActivityHolder(private val target: Any, private val kind: Int) : Runnable2Step {
    override fun execute() {
        val binding = target as ActivityInputCostDetailBindingImpl
        val viewModel = binding.viewModel ?: return
        when (kind) {
            26 -> viewModel.categoryName.value = binding.inputField.getTextInput()
        }
    }
}
