package inputfieldbasic

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import com.velsalia.mobile.component.InputFieldBasic

/** The data binding adapters of InputFieldBasic's text (the bindings call them statically). */
object InputFieldBasicBindings {

    /** The bound text; left alone when the field already shows it, so the cursor stays. */
    @JvmStatic
    fun setText(view: InputFieldBasic, text: String?) {
        val input = view.binding.inputfieldBasicInputBasic
        if (input.text.toString() != text.orEmpty()) input.setText(text)
    }

    /** Each edit tells [listener], which writes the text back to the view model. */
    @JvmStatic
    fun setTextChangedListener(view: InputFieldBasic, listener: InverseBindingListener?) {
        if (listener == null) return
        view.binding.inputfieldBasicInputBasic.doAfterTextChanged { listener.onChange() }
    }
}
