package app.observer

import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.biaya.inputcost.category.searchcategory.SearchCategoryCostActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * A recently chosen category tapped on the category search: it is chosen again, as a search
 * result is (stored as the last choice and returned to the category list).
 */
class ItemLastSelectedListener(private val activity: SearchCategoryCostActivity) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        ActionDispatcher(activity, 1).onCategoryClicked(item as GenericIdAndNameModel)
    }
}
