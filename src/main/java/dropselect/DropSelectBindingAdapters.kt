package dropselect

import androidx.databinding.InverseBindingListener
import app.databinding.internal.Runnable2Step
import app.ui.callbacks.Action2
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.DropSelectDouble
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.core.utlis.DateUtils
import org.threeten.bp.LocalDate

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

    @JvmStatic
    fun bindSelection(view: DropSelectBasic, text: String?) = setDropSelectText(view, text)

    /** A picked date shows as the readable date (today, yesterday, or dd MMM yyyy). */
    @JvmStatic
    fun setTimeFromLong(view: DropSelectBasic, date: LocalDate?) =
        setDropSelectText(view, date?.let { DateUtils.getReadableDate(it) })

    /** Each pick tells the binding's listener, which reads the selection back, unless the screen has set its own opener. */
    @JvmStatic
    fun setOnSelect(view: DropSelectBasicNewUi, listener: Runnable2Step?) {
        if (listener != null && view.selectListener == null) view.setOnSelectListener(Action2 { listener.execute() })
    }

    /** A tap on the field tells the binding's listener, unless the screen has set its own opener. */
    @JvmStatic
    fun setOnClick(view: DropSelectBasic, listener: InverseBindingListener?) {
        if (listener != null && view.selectListener == null) view.setOnSelectListener(Action2 { listener.onChange() })
    }
}
