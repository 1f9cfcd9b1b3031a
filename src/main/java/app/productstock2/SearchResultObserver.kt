package app.productstock2

import androidx.lifecycle.Observer
import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity

/**
 * The value is a Boolean close flag (the program builds this observer with mode 2); the category
 * and warehouse list modes of another version stand in SearchResultObserverOtherVersion.kt. A
 * value of another type, or null, throws on the cast.
 */
class SearchResultObserver(private val activity: SearchCategoryAndWarehouseActivity, private val mode: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (mode) {
            else -> {
                // Only true closes the screen; false is ignored.
                if (t as Boolean) {
                    // Any exception from dismiss is swallowed so the dialogs are still reset and
                    // the activity still finishes.
                    try {
                        activity.productCategoryFragment.dismiss()
                    } catch (e: Exception) {
                        // Ignored
                    }
                    activity.resetDialogs()
                    activity.finish()
                }
            }
        }
    }
}
