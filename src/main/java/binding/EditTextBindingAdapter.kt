package binding

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import com.velsalia.mobile.component.InputFieldBasic

/** Two-way text binding of an InputFieldBasic's input, as the warehouse form's binding calls it. */
object EditTextBindingAdapter {
    @JvmStatic
    fun getText(field: InputFieldBasic): String = field.binding.inputfieldBasicInputBasic.text?.toString().orEmpty()

    /** Sets the text only when it differs, so the text watcher does not write it back again. */
    @JvmStatic
    fun setText(field: InputFieldBasic, text: String?) {
        if (getText(field) != text.orEmpty()) field.binding.inputfieldBasicInputBasic.setText(text)
    }

    @JvmStatic
    fun setTextWatcher(field: InputFieldBasic, listener: InverseBindingListener?) {
        field.binding.inputfieldBasicInputBasic.doAfterTextChanged { listener?.onChange() }
    }
}
