package app.sales

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import app.ui.base.ErrorDialogHelper

/**
 * The public constructors differ only in argument order. (viewModel, activity) selects type 0 and
 * (activity, viewModel) selects type 1.
 */
class SalesProductSearchResultObserver private constructor(
    private val viewModel: SalesProductViewModel,
    private val activity: SalesProductSearchActivity,
    private val type: Int
) : (Any?) -> Unit {

    constructor(viewModel: SalesProductViewModel, activity: SalesProductSearchActivity) : this(viewModel, activity, 0)

    constructor(activity: SalesProductSearchActivity, viewModel: SalesProductViewModel) : this(viewModel, activity, 1)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val list = value as List<SalesProductDetailModel>
                val collection: Collection<SalesProductDetailModel> = list
                viewModel.isError.value = collection.isEmpty()
                // Elements are copied into a new ArrayList, so the stored selection does not hold
                // the caller's list.
                val arrayList = ArrayList<SalesProductDetailModel>()
                arrayList.addAll(collection)
                val salesViewModel = activity.salesViewModel
                val copy = salesViewModel.selectionOrEmpty().copy(
                    selectedProductList = arrayList
                )
                salesViewModel.selectState.value = copy
            }
            1 -> {
                val booleanValue = value as Boolean
                if (booleanValue) {
                    // On true, sales flows other than sales order add the scanned product straight
                    // to the cart. Other flows open the input screen with it.
                    // The scanned product is the first one its lookup found (none: nothing to add).
                    val scanned = viewModel.currentProduct ?: return
                    if (activity.isFromSales && !activity.isFromSalesOrder) {
                        activity.animateFabShow(activity.binding.appBar.root)
                        activity.addProductFromScan(scanned)
                    } else {
                        activity.openInputActivity(scanned)
                    }
                } else {
                    // The failed lookup's message, cleared once its dialog is answered.
                    viewModel.errorMessage.value?.let {
                        ErrorDialogHelper.showThrowableError(activity, Throwable(it)) {
                            viewModel.errorMessage.value = null
                        }
                    }
                }
            }
        }
    }
}
