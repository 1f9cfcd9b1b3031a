/*
 * Returns either the default ViewModelProvider.Factory or the ViewModelStore of a
 * ComponentActivity, chosen by inputIndex, so it can serve as a no-argument supplier. Every branch
 * of getFactory and getStore returns the same owner property.
 */
package app.syreria

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

class ViewModelAccessor(val owner: ComponentActivity, val inputIndex: Int) : () -> Any {

    fun getFactory(): ViewModelProvider.Factory {
        return when (inputIndex) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26 -> owner.defaultViewModelProviderFactory
            else -> owner.defaultViewModelProviderFactory
        }
    }

    fun getStore(): ViewModelStore {
        return when (inputIndex) {
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27 -> owner.viewModelStore
            else -> owner.viewModelStore
        }
    }

    override fun invoke(): Any {
        return when (inputIndex) {
            // Only the even values 0 through 28 return the factory. 3 returns the store, and so
            // does 30, since it is not listed.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> getFactory()
            else -> getStore()
        }
    }


}
