package receiver

import app.databinding.internal.Runnable2Step
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostDetailBindingImpl

/**
 * An outline field's inverse listener, by the kind its binding builds (23: the cost detail input's
 * notes field, whose edits go back to the view model's notes).
 */
class OutlineClickListener(private val target: Any, private val kind: Int) : Runnable2Step {
    override fun execute() {
        val binding = target as ActivityInputCostDetailBindingImpl
        val viewModel = binding.viewModel ?: return
        when (kind) {
            23 -> viewModel.notes.value = f_2.F(binding.outlineField)
        }
    }
}
