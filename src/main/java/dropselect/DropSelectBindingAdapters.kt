package dropselect

import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.DropSelectDouble

/**
 * Binding adapters of the drop-select fields: the bound text is shown as the selection, and is
 * written only when it differs from what the field shows (a null text clears it).
 */
object DropSelectBindingAdapters {

    @JvmStatic
    fun setSelectedText(view: DropSelectBasicNewUi, text: String?) {
        if (view.getText() != text.orEmpty()) view.setText(text.orEmpty())
    }

    @JvmStatic
    fun setSelectedText(view: DropSelectBasic, text: String?) {
        if (view.getText() != text.orEmpty()) view.setText(text.orEmpty())
    }

    @JvmStatic
    fun setDropSelectText(view: DropSelectBasicNewUi, text: String?) = setSelectedText(view, text)

    @JvmStatic
    fun setBranchName(view: DropSelectBasicNewUi, text: String?) = setSelectedText(view, text)

    @JvmStatic
    fun setText(view: DropSelectBasicNewUi, text: String?) = setSelectedText(view, text)

    @JvmStatic
    fun setTextIfChanged(view: DropSelectBasic, text: String?) = setSelectedText(view, text)

    /** The left and right halves of the double field. */
    @JvmStatic
    fun setFirstValue(view: DropSelectDouble, text: String?) = view.setTextLeft(text)

    @JvmStatic
    fun setSecondValue(view: DropSelectDouble, text: String?) = view.setTextRight(text)
}
