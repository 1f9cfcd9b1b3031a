package app.databinding.internal

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The screens' typed entry points to data binding: the binding class follows from the caller. */
object BindingInflater {

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    /** The activity's content view, as [setContentView]. */
    @JvmStatic
    fun <T : ViewDataBinding> inflate(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
