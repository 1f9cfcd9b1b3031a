package app.requisition2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val index:Int
) : () -> Any {
    fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

    fun viewModelProviderFactory(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * For example, index 4 gives the store, while 5 or 30 give the factory. Both come from the
     * host activity, so a detached fragment makes requireActivity throw.
     */
    override fun invoke(): Any {
        // even indices up to 28 ask for the store, every other index for the factory
        return if (index in 0..28 && index % 2 == 0) viewModelStore() else viewModelProviderFactory()
    }

}
