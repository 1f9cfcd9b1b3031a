/*
 * Handles category and unit events for the product category screen, with the type number fixed at
 * construction choosing the branch. Type 0 starts a category or unit load for a flag string, type
 * 1 passes that flag to updateStoredValue based on the intent key, type 2 shows save errors, and
 * any other type, such as 3 from the second constructor, finishes a successful save. All branches
 * work on the activity and the shared ProductStockViewModel.
 */
package app.productstock.category

import androidx.lifecycle.viewModelScope
import app.paging.loadstate.RxSingleBuilder
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.getString

/** Callback used by [ProductCategoryActivity]; [type] selects which event is handled. */
class ProductCategoryListener(
    private val activity: ProductCategoryActivity,
    private val receiver: ProductStockViewModel,
    private val type: Int
) : Function1<Any?, Unit> {

    constructor(
        receiver: ProductStockViewModel,
        activity: ProductCategoryActivity
    ) : this(activity, receiver, 3)

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val event = p1 as String
                if (event == "CATEGORY_FLAG") {
                    // The Single runs in the view model's scope and its disposable is kept in the
                    // activity's set.
                    activity.disposables.add(
                        RxSingleBuilder { receiver.createCategoryFlow() }
                            .asSingle(receiver.viewModelScope)
                            .subscribe(activity::initialCategoryWithData)
                    )
                } else if (event == "UNIT_FLAG") {
                    activity.disposables.add(
                        RxSingleBuilder { receiver.createUnitFlow() }
                            .asSingle(receiver.viewModelScope)
                            .subscribe(activity::initialUnitWithData)
                    )
                }
                // The refresh runs for every event, even unknown ones, and without waiting for the
                // load to finish.
                activity.adapterProduct.refresh()
            }

            1 -> {
                if (activity.getIntentKey() == "key_unit_item") {
                    // The unit name list is copied into excludedNames only when present; otherwise
                    // the earlier list stays.
                    if (activity.intent.extras?.getStringArrayList("EXTRA_UNIT_NAME_LIST") != null) {
                        receiver.excludedNames = activity.intent.extras?.getStringArrayList(
                            "EXTRA_UNIT_NAME_LIST"
                        ) as ArrayList<String>
                    }
                    activity.updateStoredValue("UNIT_FLAG")
                } else activity.updateStoredValue("CATEGORY_FLAG")
            }

            2 -> {
                // Dialogs are reset even for a null error.
                val error = p1 as Throwable?
                activity.resetDialogs()
                if (error != null) {
                    val filter = receiver.nameFilter
                    // Errors appear only while the form sheet's action, stored as nameFilter, is
                    // INPUT or EDIT, and are shown against the stored input view.
                    if (filter.value == "INPUT" || filter.value == "EDIT") {
                        activity.showError(
                            error, getString(receiver.nameInput), receiver.messageState
                        )
                    }
                }
            }

            else -> {
                receiver.loadProductCategories()
                Constants.REFRESH_DATA_PRODUCT_STOCK_CATEGORY = true
                // Any exception from dismissing is ignored, so the success handling below still
                // runs.
                try {
                    activity.productCategoryFragment.dismiss()
                } catch (_: Exception) {
                }

                if (p1 != null) {
                    // Strings other than the three success values, and null, add nothing more.
                    when (p1 as String?) {
                        "INPUT_SUCCESS" -> activity.apply {
                            observeErrorActions(ErrorActionCategory.Enter())
                        }

                        "EDIT_SUCCESS" -> activity.apply {
                            observeErrorActions(ErrorActionCategory.Edit())
                        }

                        "DELETE_SUCCESS" -> activity.apply {
                            observeErrorActions(ErrorActionCategory.Delete())
                        }

                        else -> {}
                    }
                }
            }
        }
    }

}
