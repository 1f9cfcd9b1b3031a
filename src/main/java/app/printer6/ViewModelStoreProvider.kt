package app.printer6

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] of a lazily resolved owner. */
class ViewModelStoreProvider(
    val owner: Lazy<*>,
    val type: Int
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolves the lazy owner; throws ClassCastException if it is not a ViewModelStoreOwner.
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
