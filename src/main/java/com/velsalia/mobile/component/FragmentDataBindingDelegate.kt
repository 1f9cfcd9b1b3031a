/*
 * Gives a fragment a view binding through property delegation, binding its current view on first
 * access and caching the result. The binding is made by calling the binding class's static
 * bind(View) method through reflection. When the fragment is created, the delegate watches for
 * each new view lifecycle owner and attaches a ViewCleanupObserver to it. That observer calls the
 * optional callback and clears the cached binding, so the next access binds the new view.
 */
package com.velsalia.mobile.component

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentDataBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment,
    val listener: Callback? = null
) {
    /**
     * Looked up once; construction throws NoSuchMethodException if the class has no public
     * bind(View).
     */
    private val inflateMethod = bindingClass.getMethod("bind", View::class.java)

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    // Releases the binding once the fragment's view is destroyed
                    viewLifecycleOwner?.lifecycle?.addObserver(ViewCleanupObserver(this@FragmentDataBindingDelegate))
                }
            }

            override fun onStart(owner: LifecycleOwner) {

            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {

            }
        })
    }

    var binding: T? = null

    operator fun getValue(contribute: Fragment, property: KProperty<*>): T {
        // Returns the cached binding when there is one. Otherwise the check admits every state
        // except DESTROYED, and the static method is invoked with a null receiver on the
        // fragment's view.
        return binding ?: if (fragment.viewLifecycleOwner.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                @Suppress("UNCHECKED_CAST")
                inflateMethod.invoke(null, contribute.requireView()) as T
            } else {
                throw IllegalStateException("Should not attempt to get bindings when Fragment views are ${fragment.viewLifecycleOwner.lifecycle.currentState}!!")
            }.also { this.binding = it }
    }

    fun interface Callback {
        fun onCleared()
    }
}
