package actions

import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity
import io.reactivex.rxjava3.functions.Action

/** A screen's step when its detail request ends, either way, one case per kind. */
class DetailFinallyAction(private val owner: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            // the warehouse form's detail is loaded or failed
            7 -> (owner as ProductWarehouseFormActivity).viewModel.isLoading.value = false
            else -> {}
        }
    }
}
