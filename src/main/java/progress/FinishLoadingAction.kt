package progress

import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity
import io.reactivex.rxjava3.functions.Action

/** A screen's step when its request ends, either way: the loading dialog goes, one case per kind. */
class FinishLoadingAction(private val owner: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            5 -> (owner as ProductWarehouseFormActivity).hideLoading()
            else -> {}
        }
    }
}
