/*
 * Turns a fragment into a zero-argument function whose result depends on an integer kind. The
 * result is the hosting activity's ViewModelStore, the activity's default
 * ViewModelProvider.Factory, or the fragment itself. invoke() dispatches on kind to store() or
 * defaultFactory(). Both of those reach the activity through requireActivity(), so any call that
 * gets that far needs the fragment to be attached. ProductPriceFragment builds it with kinds 0 and
 * 1 and calls store() and defaultFactory() directly rather than invoke().
 */
package app.productprice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

/**
 * Supplies the hosting activity's view model store or default factory,
 * or the fragment itself, depending on [kind].
 */
class ActivityStoreProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every branch, else included, returns the activity's default factory, so the value does not
     * vary with kind; requireActivity() throws IllegalStateException if the fragment has no
     * activity.
     */
    fun defaultFactory(): ViewModelProvider.Factory {
        return when (kind) {
            1 -> fragment.requireActivity().defaultViewModelProviderFactory
            4 -> fragment.requireActivity().defaultViewModelProviderFactory
            6 -> fragment.requireActivity().defaultViewModelProviderFactory
            9 -> fragment.requireActivity().defaultViewModelProviderFactory
            11 -> fragment.requireActivity().defaultViewModelProviderFactory
            13 -> fragment.requireActivity().defaultViewModelProviderFactory
            15 -> fragment.requireActivity().defaultViewModelProviderFactory
            17 -> fragment.requireActivity().defaultViewModelProviderFactory
            19 -> fragment.requireActivity().defaultViewModelProviderFactory
            22 -> fragment.requireActivity().defaultViewModelProviderFactory
            24 -> fragment.requireActivity().defaultViewModelProviderFactory
            26 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

    /**
     * As in defaultFactory(), every branch and else return the same activity ViewModelStore, so
     * kind 0 and kind 99 give the same store.
     */
    fun store(): ViewModelStore {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().viewModelStore
            5 -> fragment.requireActivity().viewModelStore
            8 -> fragment.requireActivity().viewModelStore
            10 -> fragment.requireActivity().viewModelStore
            12 -> fragment.requireActivity().viewModelStore
            14 -> fragment.requireActivity().viewModelStore
            16 -> fragment.requireActivity().viewModelStore
            18 -> fragment.requireActivity().viewModelStore
            21 -> fragment.requireActivity().viewModelStore
            23 -> fragment.requireActivity().viewModelStore
            25 -> fragment.requireActivity().viewModelStore
            27 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Kinds 2, 7 and 20 return the fragment itself. Kinds 1, 4, 6, 9, 11, 13, 15, 17, 19, 22, 24,
     * 26 and 28 return the default factory. Every other kind, including negative values and values
     * above 28, returns the store. For example, kind 28 maps to defaultFactory(), while kind 29
     * falls to else and yields the store.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> this.store()
            1 -> this.defaultFactory()
            2 -> this.fragment
            3 -> this.store()
            4 -> this.defaultFactory()
            5 -> this.store()
            6 -> this.defaultFactory()
            7 -> this.fragment
            8 -> this.store()
            9 -> this.defaultFactory()
            10 -> this.store()
            11 -> this.defaultFactory()
            12 -> this.store()
            13 -> this.defaultFactory()
            14 -> this.store()
            15 -> this.defaultFactory()
            16 -> this.store()
            17 -> this.defaultFactory()
            18 -> this.store()
            19 -> this.defaultFactory()
            20 -> this.fragment
            21 -> this.store()
            22 -> this.defaultFactory()
            23 -> this.store()
            24 -> this.defaultFactory()
            25 -> this.store()
            26 -> this.defaultFactory()
            27 -> this.store()
            28 -> this.defaultFactory()
            else -> this.store()
        }
}
