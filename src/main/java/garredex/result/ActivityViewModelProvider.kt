/*
 * Produces one of three objects tied to a fragment's host activity, chosen by the integer
 * selector: the activity's default view model factory, its view model store, or the fragment
 * itself. As a zero-argument function, one instance can be passed wherever a producer lambda is
 * expected. invoke maps the selector to a helper or to the fragment. Both helpers reach the
 * activity through requireActivity at call time, so the fragment must be attached when invoke
 * runs.
 */
package garredex.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Shared producer lambda: the selector decides whether the host activity's
// view model factory, its view model store or the fragment itself is returned.
class ActivityViewModelProvider(
    val fragment: Fragment,
    val selector: Int
) : Lambda<Any?>(0), Function0<Any?> {








    /**
     * Every branch, else included, returns the host activity's default factory, so the selector
     * never changes the result; requireActivity throws IllegalStateException if the fragment has
     * no activity.
     */
    fun defaultViewModelFactory(): ViewModelProvider.Factory {return when (selector) {
        0 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        2 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        9 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        11 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        13 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        15 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        17 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        19 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        21 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        24 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        26 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        else -> fragment.requireActivity().getDefaultViewModelProviderFactory()
    } }


    /**
     * As with the factory helper, all branches return the activity's store, so view models held in
     * it outlive this fragment and are shared with the activity's other fragments.
     */
    fun viewModelStore(): ViewModelStore {return when (selector) {
        1 -> fragment.requireActivity().getViewModelStore()
        8 -> fragment.requireActivity().getViewModelStore()
        10 -> fragment.requireActivity().getViewModelStore()
        12 -> fragment.requireActivity().getViewModelStore()
        14 -> fragment.requireActivity().getViewModelStore()
        16 -> fragment.requireActivity().getViewModelStore()
        18 -> fragment.requireActivity().getViewModelStore()
        20 -> fragment.requireActivity().getViewModelStore()
        23 -> fragment.requireActivity().getViewModelStore()
        25 -> fragment.requireActivity().getViewModelStore()
        else -> fragment.requireActivity().getViewModelStore()
    } }



        /**
         * Mapping: 0 and 2 give the factory, 1 the store, 3 to 7 and 22 the fragment; from 8 to 21
         * even values give the store and odd the factory; from 23 to 28 odd values give the store
         * and even the factory. So 27 yields the store and 28 the factory, and anything outside 0
         * to 28, negatives included, yields the fragment. Callers must cast the Any? result to
         * match their selector.
         */
        override fun invoke(): Any? {
            return when (selector) {
                0 -> defaultViewModelFactory()
                1 -> viewModelStore()
                2 -> defaultViewModelFactory()
                3, 4, 5, 6, 7 -> fragment
                8 -> viewModelStore()
                9 -> defaultViewModelFactory()
                10 -> viewModelStore()
                11 -> defaultViewModelFactory()
                12 -> viewModelStore()
                13 -> defaultViewModelFactory()
                14 -> viewModelStore()
                15 -> defaultViewModelFactory()
                16 -> viewModelStore()
                17 -> defaultViewModelFactory()
                18 -> viewModelStore()
                19 -> defaultViewModelFactory()
                20 -> viewModelStore()
                21 -> defaultViewModelFactory()
                22 -> fragment
                23 -> viewModelStore()
                24 -> defaultViewModelFactory()
                25 -> viewModelStore()
                26 -> defaultViewModelFactory()
                27 -> viewModelStore()
                28 -> defaultViewModelFactory()
                else -> fragment
            }
        }

}
