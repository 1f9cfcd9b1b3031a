/*
 * Applies each value observed for the product list screen to its views or view model, with caseVal
 * choosing the handler: the empty-state container's visibility, an error dialog, the value and
 * capacity labels, or the search text and its clear icon.
 */
package app.product.request

import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.presentation.input.productlist.ProductListActivity
import com.velsalia.mobile.core.utlis.extension.viewVisible

// caseVal selects which observed value of the product list screen this instance handles
class ProductListStateObserver(
	@JvmField val activity: ProductListActivity,
	@JvmField val caseVal: Int
) : Function1<Any?, Unit> {
	override fun invoke(obj: Any?) {
        when(this.caseVal) {
            0 -> {
                this.activity.binding.containerEmptyStateData.viewVisible(obj as Boolean?)
            }
            1 -> {
                ErrorDialogHelper.showThrowableError(this.activity, obj as Throwable)
            }
            2 -> {
                this.activity.binding.tvValue.text = app.helpers.newBuilderWithStringAndChar(obj as String?, ' ').append(this.activity.getString(R.string.value_bag)).toString()
            }
            3 -> {
                this.activity.binding.tvCapacity.text = app.helpers.newBuilderWithStringAndChar(obj as String?, ' ').append(this.activity.getString(R.string.capacity_bag)).toString()
            }
            else -> {
                // Unlike the other branches this cast is non-null, so a null search value throws.
                val s: String = obj as String
                val viewModel: ProductListViewModel = this.activity.viewModel
                val searchText = viewModel.searchText
                // Writing only on change keeps searchText from being set again to the text it
                // already holds.
                if (searchText.value != s) {
                    searchText.value = s
                }
                // ic_close is the drawable DrawableTouchListener case 0 taps to clear; for blank
                // text such as "  " it is removed, so that listener then finds no right drawable
                // and returns false.
                this.activity.binding.appbarSearch.etSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (s.isBlank()) {
                    0
                } else {
                    R.drawable.ic_close
                }, 0)
            }
        }
	}

}
