/*
 * On each call to invoke, returns the host activity's ViewModelStore, the activity's default
 * ViewModelProvider.Factory, or the fragment itself, chosen by the fixed index given at
 * construction. The two private properties look up the activity on every access. invoke must
 * therefore run only while the fragment is attached, or requireActivity throws
 * IllegalStateException.
 */
package app.viewmodel2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

// Supplies the activity-scoped owner parts for a fragment: even indices give the store,
// odd indices the factory, index 16 the fragment itself.
internal class FragmentOwnerProvider(
    private val fragment: Fragment, private val index: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Every branch yields the same activity factory, so the index has no effect here; only invoke
     * uses the index to choose what to return.
     */
    private val defaultFactory: ViewModelProvider.Factory
        get() = when (index) {
            0 -> fragment.requireActivity().defaultViewModelProviderFactory
            1 -> fragment.requireActivity().defaultViewModelProviderFactory
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().defaultViewModelProviderFactory
            4 -> fragment.requireActivity().defaultViewModelProviderFactory
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            6 -> fragment.requireActivity().defaultViewModelProviderFactory
            7 -> fragment.requireActivity().defaultViewModelProviderFactory
            8 -> fragment.requireActivity().defaultViewModelProviderFactory
            9 -> fragment.requireActivity().defaultViewModelProviderFactory
            10 -> fragment.requireActivity().defaultViewModelProviderFactory
            11 -> fragment.requireActivity().defaultViewModelProviderFactory
            12 -> fragment.requireActivity().defaultViewModelProviderFactory
            13 -> fragment.requireActivity().defaultViewModelProviderFactory
            14 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }

    /**
     * Like defaultFactory, every branch returns the activity's store, so that store is shared by
     * every fragment of the activity.
     */
    private val viewModelStore: ViewModelStore
        get() = when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().viewModelStore
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().viewModelStore
            5 -> fragment.requireActivity().viewModelStore
            6 -> fragment.requireActivity().viewModelStore
            7 -> fragment.requireActivity().viewModelStore
            8 -> fragment.requireActivity().viewModelStore
            9 -> fragment.requireActivity().viewModelStore
            10 -> fragment.requireActivity().viewModelStore
            11 -> fragment.requireActivity().viewModelStore
            12 -> fragment.requireActivity().viewModelStore
            13 -> fragment.requireActivity().viewModelStore
            14 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().viewModelStore
        }

    /**
     * Up to 15, even indices return the store and odd ones the factory, and 16 returns the
     * fragment. From 17 to 28 the parity flips, so odd indices return the store and even ones the
     * factory. Any other index, including a negative one, returns the store. For example, 3 and 18
     * return the factory and 19 returns the store. Callers must cast the Any result to the type
     * their index implies.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> viewModelStore
            1 -> defaultFactory
            2 -> viewModelStore
            3 -> defaultFactory
            4 -> viewModelStore
            5 -> defaultFactory
            6 -> viewModelStore
            7 -> defaultFactory
            8 -> viewModelStore
            9 -> defaultFactory
            10 -> viewModelStore
            11 -> defaultFactory
            12 -> viewModelStore
            13 -> defaultFactory
            14 -> viewModelStore
            15 -> defaultFactory
            16 -> fragment
            17 -> viewModelStore
            18 -> defaultFactory
            19 -> viewModelStore
            20 -> defaultFactory
            21 -> viewModelStore
            22 -> defaultFactory
            23 -> viewModelStore
            24 -> defaultFactory
            25 -> viewModelStore
            26 -> defaultFactory
            27 -> viewModelStore
            28 -> defaultFactory
            else -> viewModelStore
        }
    }
}
