/*
 * Binds a Fragment's view lazily by calling the binding class's static bind(View) by reflection,
 * then caches it; a LifecycleCleanup observer is registered at construction.
 */
package app.ui.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    @JvmField val fragment: Fragment,
    @JvmField val callback: Action?
) {
    @JvmField var cachedBinding: ViewBinding? = null
    /**
     * getMethod throws NoSuchMethodException at construction if the class lacks a public
     * bind(View).
     */
    val bindMethod = bindingClass.getMethod("bind", View::class.java)

    init {
        fragment.lifecycle.addObserver(LifecycleCleanup(this, 1))
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        cachedBinding?.let { return it as T }

        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle.currentState
        // Every state except DESTROYED passes this check; viewLifecycleOwner itself throws if no
        // view exists yet.
        if (!viewLifecycle.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                "Should not attempt to get bindings when Fragment views are $viewLifecycle!!"
            )
        }

        val bind = bindMethod.invoke(null, thisRef.requireView()) as T
        cachedBinding = bind
        return bind
    }
}
