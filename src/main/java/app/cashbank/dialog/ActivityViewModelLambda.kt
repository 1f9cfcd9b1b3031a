package app.cashbank.dialog

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the host activity's view model store or factory, or the fragment itself, depending on the index.
class ActivityViewModelLambda(private val fragment: Fragment, private val index: Int) : Lambda<Any>(0),
    Function0<Any> {
    /**
     * Paired indexes (0 and 1, up to 27 and 28) give the activity's store and factory; any
     * unlisted index, such as 2, returns the fragment.
     */
    override fun invoke(): Any {
        when (this.index) {
            0, 3, 5, 7, 9, 12, 14, 16, 18, 20, 22, 24, 27 -> {
                val viewModelStore = this.fragment.requireActivity().viewModelStore
                return viewModelStore
            }
            1, 4, 6, 8, 10, 13, 15, 17, 19, 21, 23, 25, 28 -> {
                val defaultViewModelProviderFactory =
                    this.fragment.requireActivity().defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            else -> return this.fragment
        }
    }
}
