/*
 * Turns a ComponentActivity into a zero-argument provider of either its default view model factory
 * or its view model store. The case index decides which one. Each value is read from the activity
 * at call time, not captured at construction.
 */
package app.stock.adjust

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// Even indices supply the view model factory, odd indices the view model store.
class ViewModelOwnerLambda(
    val owner: ComponentActivity,
    val caseIndex: Int
) : () -> Any {

    override fun invoke(): Any {
        // Even indices from 0 to 28 return the factory. Odd indices, and every index that reaches
        // else, return the store. Examples: 7 gives the store, 28 the factory, 30 or -2 the store.
        return when(caseIndex) {
            0 -> getDefaultViewModelProviderFactory()
            1 -> getViewModelStore()
            2 -> getDefaultViewModelProviderFactory()
            3 -> getViewModelStore()
            4 -> getDefaultViewModelProviderFactory()
            5 -> getViewModelStore()
            6 -> getDefaultViewModelProviderFactory()
            7 -> getViewModelStore()
            8 -> getDefaultViewModelProviderFactory()
            9 -> getViewModelStore()
            10 -> getDefaultViewModelProviderFactory()
            11 -> getViewModelStore()
            12 -> getDefaultViewModelProviderFactory()
            13 -> getViewModelStore()
            14 -> getDefaultViewModelProviderFactory()
            15 -> getViewModelStore()
            16 -> getDefaultViewModelProviderFactory()
            17 -> getViewModelStore()
            18 -> getDefaultViewModelProviderFactory()
            19 -> getViewModelStore()
            20 -> getDefaultViewModelProviderFactory()
            21 -> getViewModelStore()
            22 -> getDefaultViewModelProviderFactory()
            23 -> getViewModelStore()
            24 -> getDefaultViewModelProviderFactory()
            25 -> getViewModelStore()
            26 -> getDefaultViewModelProviderFactory()
            27 -> getViewModelStore()
            28 -> getDefaultViewModelProviderFactory()
            else -> getViewModelStore()
        }
    }

    fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // The activity's default factory, which creates view models bound to this activity.
        return owner.defaultViewModelProviderFactory
    }

    /**
     * The store that keeps this activity's view models across configuration changes.
     * ComponentActivity throws IllegalStateException if it is read before the activity is attached
     * to its application.
     */
    fun getViewModelStore(): ViewModelStore = owner.viewModelStore
}
