package input

import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostBindingImpl
import listener.OnSelectionListener

/**
 * A binding's combination-field listener, by the kind its binding builds (25: the cost input's
 * amount and date field hands its typed half back to the view model's holder of it). The cost
 * category search binding builds it for its search bar (24); that screen's search listener closes it.
 */
class ClickCallback(private val target: Any, private val kind: Int) : OnSelectionListener {
    override fun onSelected() {
        when (kind) {
            25 -> {
                val binding = target as ActivityInputCostBindingImpl
                binding.inputViewModel?._memo?.value = binding.combinationField.textInput2
            }
        }
    }
}
