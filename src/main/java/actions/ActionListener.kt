package actions

import adapters.BindingAdapters
import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.alpha.biaya.databinding.ActivityListCostBindingImpl

/**
 * A search field's listener, by the kind its binding builds (27: the cost list's inline search,
 * whose typed text becomes the view model's search text).
 */
class ActionListener(private val target: Any, private val kind: Int) : Runnable2Step {
    override fun execute() {
        when (kind) {
            27 -> {
                val binding = target as ActivityListCostBindingImpl
                binding.getViewModel()?.searchText?.value = BindingAdapters.getInputText(binding.searchView)
            }
        }
    }
}
