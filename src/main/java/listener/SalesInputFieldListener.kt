package listener

import app.databinding.internal.Runnable2Step
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding

/**
 * Two-way binding of the sales input's outline fields, chosen by kind: 0 writes the address field
 * back to the view model, 1 the note (description). Nothing is written without a view model.
 */
class SalesInputFieldListener(private val binding: ActivitySalesInputBinding, private val kind: Int) : Runnable2Step {

    override fun execute() {
        val viewModel = binding.viewModel ?: return
        when (kind) {
            0 -> viewModel.address.value = f_2.F(binding.itemQty).orEmpty()
            else -> viewModel.description.value = f_2.F(binding.itemNote)
        }
    }
}
