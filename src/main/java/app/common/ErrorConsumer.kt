package app.common

import com.velsalia.mobile.core.utlis.Event
import app.attachment.handlers.CostInputViewModel
import app.cashbank.AccountsViewModel
import app.cashbank.dialog.OpenBalanceViewModel
import io.reactivex.rxjava3.functions.Action
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.productimage.ProductImageActivity
import product.stock.model.ProductStockItemGroupUiModel

/**
 * The small callbacks merged into one class: each caller builds it with a kind (and the object it
 * works on) and hands it on as one interface. As an Action it is the finally step of a request:
 * kind 2 the cost input's save, kind 5 the opening-balance fetch, kind 6 the accounts load.
 */
class ErrorConsumer(val target: Any?, val kind: Int) : Action, FragmentResultListener {

    constructor(kind: Int) : this(null, kind)

    override fun run() {
        when (kind) {
            // The save request finished, with a result or an error: the screen stops showing progress.
            2 -> {
                val viewModel = target as CostInputViewModel
                viewModel.isSaving = false
                viewModel._loadingState.postValue(false)
                viewModel.loadingEvent.postValue(Event(false))
            }
            // The opening balance arrived or failed: the dialog stops showing progress.
            5 -> (target as OpenBalanceViewModel).isLoading.postValue(false)
            // The accounts load ended: the refresh that AccountLoadObserver started is over.
            6 -> (target as AccountsViewModel).refreshFlag.postValue(false)
            else -> throw IllegalArgumentException("ErrorConsumer kind $kind")
        }
    }

    /**
     * As a FragmentResultListener (kinds 24 and 25) it takes the result a sheet posts to the
     * product input screen (an item group) or to the product image screen (a failure).
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            // The item group replaces the row of the same sequence, or is added after the others.
            24 -> {
                val viewModel = (target as ProductStockInputActivity).viewModel
                val group = result.getParcelable<ProductStockItemGroupUiModel>("extra_item_group") ?: return
                val groups = viewModel.attributes.value.orEmpty().toMutableList()
                val index = groups.indexOfFirst { it.sequence == group.sequence }
                if (index >= 0) groups[index] = group else groups.add(group)
                viewModel.attributes.value = groups
            }
            else -> {
                val activity = target as ProductImageActivity
                activity.showCustomToast(activity.getString(R.string.failure_show_detail))
            }
        }
    }
}
