package purchase.owing

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import androidx.activity.ComponentActivity

/**
 * Callers get Any back and must cast it to the factory or the store that matches their kind.
 */
class ViewModelSource(
    val owner: ComponentActivity,
    val kind: Int
) : Function0<Any> {

    // Even kinds from 0 to 28 supply the factory, every other kind the store
    override operator fun invoke(): Any = when {
        kind in 0..28 && kind % 2 == 0 -> defaultFactory()
        else -> viewModelStore()
    }

    fun defaultFactory(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory

    fun viewModelStore(): ViewModelStore = owner.viewModelStore
}
