package text

import app.databinding.internal.Runnable2Step
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostBindingImpl

/**
 * A binding's two-way text listener, by the kind its binding builds: the cost input's outline
 * fields write what is typed back into the view model (22: the note, 23: the reference).
 */
class TextChangeCallback(private val target: Any, private val kind: Int) : Runnable2Step {
    override fun execute() {
        val binding = target as ActivityInputCostBindingImpl
        val viewModel = binding.inputViewModel ?: return
        when (kind) {
            22 -> viewModel._note.value = f_2.F(binding.outlineFieldOne)
            23 -> viewModel._reference.value = f_2.F(binding.outlineFieldTwo)
        }
    }
}
