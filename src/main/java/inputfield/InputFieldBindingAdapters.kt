package inputfield

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.component.InputFieldCombinationNewUi

/** The input fields' texts and two-way listeners as the generated bindings set them. */
object InputFieldBindingAdapters {

    @JvmStatic
    fun setText(field: InputFieldBasicNewUi, text: String?) = field.setTextInput(text)

    /** Typing writes back to the view model (two-way binding). */
    @JvmStatic
    fun setTextAttrChanged(field: InputFieldBasicNewUi, listener: InverseBindingListener?) {
        if (listener != null) field.binding.inputfieldBasicInputBasic.doAfterTextChanged { listener.onChange() }
    }

    /** The typed half of a combination field. */
    @JvmStatic
    fun setInputText(field: InputFieldCombinationNewUi, text: String?) {
        field.textInput2 = text
    }

    /** The select half of a combination field. */
    @JvmStatic
    fun setSelectText(field: InputFieldCombinationNewUi, text: String?) {
        field.textInput1 = text
    }
}
