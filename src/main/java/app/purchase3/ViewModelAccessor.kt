/*
 * Supplies the activity's ViewModel store or factory, or the fragment itself, chosen by switchId
 * each time it is invoked. Both getters call requireActivity, so the fragment must be attached.
 */
package app.purchase3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ViewModelAccessor(private val fragment: Fragment, private val switchId: Int) : () -> Any {
    fun getViewModelFactory(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()

        return activity.defaultViewModelProviderFactory
    }

    fun getViewModelStore2(): ViewModelStore {
        val activity = fragment.requireActivity()

        return activity.viewModelStore
    }

    override fun invoke(): Any {
        val receiver = this
        val switchId2: Int = receiver.switchId

        // For example, 4 gives the activity's factory, 5 the activity's store and 18 the fragment,
        // while any unlisted id such as 29 falls back to the factory.
        return when (switchId2) {
        0,
        2,
        4,
        6,
        8,
        10,
        12,
        14,
        16,
        21,
        23,
        25,
        27 -> receiver.getViewModelFactory()
        1,
        3,
        5,
        7,
        9,
        11,
        13,
        15,
        20,
        22,
        24,
        26,
        28 -> receiver.getViewModelStore2()
        17, 18, 19 -> receiver.fragment
        else -> receiver.getViewModelFactory()
    }
    }
}
