package inputfield

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi
import com.velsalia.mobile.component.InputFieldCombinationNewUi

/**
 * Binding adapters of the basic input field: the text goes in only when it differs (so a two-way
 * binding does not loop), and each edit tells the binding's inverse listener.
 */
object InputFieldBindingAdapters {

    @JvmStatic
    fun setText(view: InputFieldBasicNewUi, text: String?) {
        if (view.getTextInput() != text.orEmpty()) view.setTextInput(text)
    }

    /** The inverse getter that the text listeners read back. */
    @JvmStatic
    fun getText(view: InputFieldBasicNewUi): String = view.getTextInput()

    @JvmStatic
    fun setValue(view: InputFieldBasicNewUi, value: String?) = setText(view, value)

    @JvmStatic
    fun setTextAttrChanged(view: InputFieldBasicNewUi, listener: InverseBindingListener?) {
        if (listener != null) view.binding.inputfieldBasicInputBasic.doAfterTextChanged { listener.onChange() }
    }

    @JvmStatic
    fun setValueChangedListener(view: InputFieldBasicNewUi, listener: InverseBindingListener?) =
        setTextAttrChanged(view, listener)

    /** The typed half of a combination field; the same text is not set again (its two-way binding would rebind each frame). */
    @JvmStatic
    fun setInputText(field: InputFieldCombinationNewUi, text: String?) {
        if (field.textInput2 != text.orEmpty()) field.textInput2 = text
    }

    /** The select half of a combination field. */
    @JvmStatic
    fun setSelectText(field: InputFieldCombinationNewUi, text: String?) {
        field.textInput1 = text
    }

    /** Each edit of the typed half tells the binding's listener, which reads the text back. */
    @JvmStatic
    fun setValueListener(view: InputFieldCombinationNewUi, listener: Runnable2Step?) {
        if (listener != null) view.editText.doAfterTextChanged { listener.execute() }
    }
}

/** Typing in the currency field's typed half tells the binding's inverse listener (two-way binding). */
fun setInverseListener(view: InputFieldCombinationCurrencyNewUi, listener: InverseBindingListener?) {
    if (listener != null) view.editText.doAfterTextChanged { listener.onChange() }
}
