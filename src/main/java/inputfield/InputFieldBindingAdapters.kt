package inputfield

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import com.velsalia.mobile.component.InputFieldBasicNewUi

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
}
