/*
 * Picks the view model factory for an owner that is resolved lazily, only when invoked. The
 * owner's default factory is used when the owner offers one and it is non-null. Otherwise the
 * given fragment's own default factory is used.
 */
package app.printer6

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default factory of a lazily resolved owner, falling back to the fragment's factory.
 */
class ViewModelFactoryProvider(
    val fragment: Fragment,
    val owner: Lazy<*>,
    val type: Int
) : () -> ViewModelProvider.Factory {
    fun factory(): ViewModelProvider.Factory {
        val value = owner.value as ViewModelStoreOwner
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                factoryOwner.defaultViewModelProviderFactory
            // defaultViewModelProviderFactory comes from Java and may be null, so the null check
            // guards the fallback to the fragment.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return factory()
    }
}
