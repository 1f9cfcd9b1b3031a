package shared

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A list screen's empty-state stub (kind 1, the approval list): once inflated, its binding
 * follows the screen's view lifecycle, so the state's bound texts update while it is shown.
 */
class StateViewListener(private val fragment: Fragment, private val kind: Int) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, inflated: View) {
        DataBindingUtil.getBinding<ViewDataBinding>(inflated)?.lifecycleOwner = fragment.viewLifecycleOwner
    }
}
