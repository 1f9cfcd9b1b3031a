package appbar

import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.AppBarWithOneButton

/** Binding adapter of the app bar: the bound text is its title. */
object AppBarBindingAdapters {

    @JvmStatic
    fun setTitle(view: AppBarBasic, title: String?) = view.setTitle(title)

    @JvmStatic
    fun setAppBarTitle(view: AppBarBasic, title: String?) = setTitle(view, title)

    @JvmStatic
    fun setTitle(view: AppBarWithOneButton, title: String?) = view.setTitle(title)

    @JvmStatic
    fun setAppBarTitle(view: AppBarWithOneButton, title: String?) = setTitle(view, title)
}
