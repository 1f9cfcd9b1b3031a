package inputbinding

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi
import com.velsalia.mobile.component.attachment.multi.MultiAttachment

/**
 * The purchase input's binding adapters: drop-select texts, the combination field's two halves
 * and their listeners, and the attachments block that shows with the other optional fields.
 */
object InputBindingAdapters {

    @JvmStatic
    fun setDropSelectValue(view: DropSelectBasic, text: String?) = view.setText(text.orEmpty())

    @JvmStatic
    fun setCustomFieldFirstValue(field: InputFieldCombination, text: String?) = field.setTextInput1(text)

    @JvmStatic
    fun setCustomFieldSecondValue(field: InputFieldCombination, text: String?) = field.setTextInput2(text)

    /** A change of the select half runs the listener. */
    @JvmStatic
    fun setCustomFieldListener(field: InputFieldCombination, listener: Runnable2Step?) {
        if (listener != null) field.selectAbleView.doAfterTextChanged { listener.execute() }
    }

    /** Typing in the typed half runs the listener. */
    @JvmStatic
    fun setCustomFieldSecondListener(field: InputFieldCombination, listener: Runnable2Step?) {
        if (listener != null) field.editText.doAfterTextChanged { listener.execute() }
    }

    @JvmStatic
    fun setAttachmentState(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)
}

/** The currency field's typed half shows the value; it goes in only when it differs, so a two-way binding does not loop. */
fun InputFieldCombinationCurrencyNewUi.setCurrencyValue(value: String?) {
    if (editText.text.toString() != value.orEmpty()) editText.setText(value)
}

/** Typing in the currency field's typed half tells the binding's inverse listener. */
fun InputFieldCombinationCurrencyNewUi.setInputChangeListener(listener: InverseBindingListener?) {
    if (listener != null) editText.doAfterTextChanged { listener.onChange() }
}
