/*
 * Returns the activity's default view model factory for even indices 0 to 28. Every other index
 * returns its viewModelStore.
 */
package salesproduct

import androidx.activity.ComponentActivity

class ViewModelOwnerAccessor(private val owner: ComponentActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> owner.defaultViewModelProviderFactory
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27 -> owner.viewModelStore
            else -> owner.viewModelStore
        }
    }
}
