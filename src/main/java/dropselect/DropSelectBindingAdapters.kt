package dropselect

import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.DropSelectDouble
import com.velsalia.mobile.component.DropSelectDoubleNewUi

/**
 * The drop-selects' texts as the generated bindings set them from the view model: the chosen
 * text of a single drop-select (an empty text shows its hint), the two halves of a double one.
 */
object DropSelectBindingAdapters {

    @JvmStatic
    fun setDropSelectText(view: DropSelectBasic, text: String?) = view.setText(text.orEmpty())

    @JvmStatic
    fun setDropSelectText(view: DropSelectBasicNewUi, text: String?) = view.setText(text.orEmpty())

    @JvmStatic
    fun setText(view: DropSelectBasic, text: String?) = setDropSelectText(view, text)

    @JvmStatic
    fun setText(view: DropSelectBasicNewUi, text: String?) = setDropSelectText(view, text)

    @JvmStatic
    fun setSelectedText(view: DropSelectBasic, text: String?) = setDropSelectText(view, text)

    @JvmStatic
    fun setSelectedText(view: DropSelectBasicNewUi, text: String?) = setDropSelectText(view, text)

    @JvmStatic
    fun setBranchName(view: DropSelectBasicNewUi, text: String?) = setDropSelectText(view, text)

    /** Writes the text only when it differs from what the field shows. */
    @JvmStatic
    fun setTextIfChanged(view: DropSelectBasic, text: String?) {
        if (view.binding.e.text?.toString() != text.orEmpty()) setDropSelectText(view, text)
    }

    @JvmStatic
    fun setTextIfChanged(view: DropSelectBasicNewUi, text: String?) {
        if (view.binding.e.text?.toString() != text.orEmpty()) setDropSelectText(view, text)
    }

    @JvmStatic
    fun setFirstValue(view: DropSelectDouble, text: String?) = view.setTextLeft(text)

    @JvmStatic
    fun setSecondValue(view: DropSelectDouble, text: String?) = view.setTextRight(text)

    @JvmStatic
    fun setFirstValue(view: DropSelectDoubleNewUi, text: String?) = view.setTextLeft(text)

    @JvmStatic
    fun setSecondValue(view: DropSelectDoubleNewUi, text: String?) = view.setTextRight(text)
}
