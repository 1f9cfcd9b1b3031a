package app.productdetail

import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.utlis.Event


/**
 * kind picks which callback this instance acts as. p is cast to the type that branch expects, so a
 * payload that doesn't match its kind throws ClassCastException.
 */
class ProductStockDetailHandler(
    val viewModel: ProductDetailViewModel,
    val kind: Int
) : Function1<Any?, Unit>{
    override fun invoke(p: Any?) {
        when(kind){
            0 -> viewModel.productDetailLive.value = p as ProductStockDetailModel
            2 -> viewModel.handleError(p as Throwable, true)
            4 -> viewModel.handleError(p as Throwable, true)
            // The product delete (DialogActionHandler action 13): 5 shows the loader while it
            // runs, 6 hands the deleted product's name to the screen, which closes with it.
            5 -> viewModel.isShowAdjustmentStockLoading.value = true
            6 -> if (p as Boolean) {
                this.viewModel.reservedStockLive.value = Event(this.viewModel.productName)
            }
            7 -> this.viewModel.handleError(p as Throwable, true)
            9 -> this.viewModel.refreshEvent.value = Event(true)
            10 -> this.viewModel.handleError(p as Throwable, true)

        }
    }
}
