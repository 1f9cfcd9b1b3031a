/*
 * Lazily supplies either the activity's default ViewModelProvider factory or its ViewModelStore as
 * a no-argument lambda, with the index choosing which. In factory and store, both branches read
 * the same owner property, so the index only changes what invoke returns.
 */
package app.topup2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLookup(
    val owner: ComponentActivity,
    val index: Int
) : Lambda<Any>(0), () -> Any {
    /**
     * The result is typed Any, so callers must cast it to the factory or store they expect.
     */
    override fun invoke(): Any {
        // Even indices up to 28 supply the factory; every other index supplies the store.
        return when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> factory()
            else -> store()
        }
    }

    fun factory(): ViewModelProvider.Factory {
        return when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> owner.defaultViewModelProviderFactory
            else -> owner.defaultViewModelProviderFactory
        }
    }

    fun store(): ViewModelStore {
        return when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> owner.viewModelStore
            else -> owner.viewModelStore
        }
    }
}
