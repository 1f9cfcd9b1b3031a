/*
 * Builds the creation extras for a view model lookup from an owner that is resolved only when
 * invoked, so the lazy owner is never touched at construction. The cast in creationExtras throws
 * if the resolved owner is not a ViewModelStoreOwner.
 */
package app.printer6

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the default creation extras of a lazily resolved owner, or empty extras. */
class CreationExtrasProvider(
    val owner: Lazy<*>,
    val type: Int
) : () -> CreationExtras {
    fun creationExtras(): CreationExtras {
        val value = owner.value as ViewModelStoreOwner
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }

    override fun invoke(): CreationExtras {
        return creationExtras()
    }
}
