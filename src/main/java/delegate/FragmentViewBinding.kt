package delegate

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * `val binding: XBinding by viewBinding()` in a fragment that inflates its layout itself: the
 * binding of the fragment's current view, bound (through the binding class's static bind) on the
 * first read after the view is made, so a recreated view gets its own binding.
 */
inline fun <reified T : ViewDataBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        DataBindingUtil.getBinding<T>(view)
            ?: T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T
    }
