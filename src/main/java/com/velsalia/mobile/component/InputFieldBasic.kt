package com.velsalia.mobile.component

import android.content.Context
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.databinding.InputfieldBasicBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.setMaxLength

/**
 * Labelled single-line input built from the inputfield_basic layout: the older sibling of
 * InputFieldBasicNewUi, used by the forms' data-binding layouts.
 */
class InputFieldBasic @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: InputfieldBasicBinding =
        InputfieldBasicBinding.bind(inflate(context, R.layout.inputfield_basic, this))

    private val text = MutableLiveData<String>()

    /** The typed text, as it changes. */
    val value: LiveData<String>
        get() = text

    /** Set by setInputTypeEmail: whether the last email given matches the email pattern. */
    @JvmField
    var isValid = false

    var isPasswordHidden = false
        private set

    init {
        // The layout names what the field is for with the same hint attribute as InputFieldBasicNewUi.
        context.obtainStyledAttributes(attrs, R.styleable.InputFieldIconUi).apply {
            binding.inputfieldBasicInputBasic.hint = getText(R.styleable.InputFieldIconUi_fv_isv_hint)
            recycle()
        }
        binding.inputfieldBasicInputBasic.doAfterTextChanged { text.value = it?.toString().orEmpty() }
    }

    fun getTextInput(): String = binding.inputfieldBasicInputBasic.text.toString()

    fun setTextInput(text: String) {
        binding.inputfieldBasicInputBasic.setText(text)
    }

    fun setLabelText(label: String?) {
        binding.firstTextView.text = label
    }

    fun setInputTypeEmail(email: String) {
        isValid = Utils.isEmail(email)
    }

    fun setMaximumLength(maxLength: Int) {
        binding.inputfieldBasicInputBasic.setMaxLength(maxLength)
    }

    fun setImeOption(imeOption: Int) {
        binding.inputfieldBasicInputBasic.imeOptions = imeOption
    }

    fun requestInputFocus() {
        binding.inputfieldBasicInputBasic.requestFocus()
    }

    /** Shows the caption under the field that marks it as wrong or missing: "<label> wajib diisi". */
    fun showError() {
        binding.inputfieldBasicTextMandatoryCaption.text =
            context.getString(R.string.input_required_caption, binding.firstTextView.text)
        binding.inputfieldBasicTextMandatoryCaption.visibility = View.VISIBLE
    }

    fun hideError() {
        binding.inputfieldBasicTextMandatoryCaption.visibility = View.GONE
    }

    fun clearError() = hideError()

    /** Empties the field and hides its error caption. */
    fun reset() {
        binding.inputfieldBasicInputBasic.setText("")
        hideError()
    }

    /** As in InputFieldBasicNewUi, a filled field keeps its look. */
    fun setInputFilled(isInputFilled: Boolean?) {
    }

    /**
     * Masks the text with transformation (null shows it) and puts iconRes at the field's end,
     * where the touch listener looks for the tap that toggles it.
     */
    fun setPasswordMode(hidden: Boolean, transformation: TransformationMethod?, iconRes: Int) {
        isPasswordHidden = hidden
        with(binding.inputfieldBasicInputBasic) {
            transformationMethod = transformation
            setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
            setSelection(length())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
        const val defaultFlags = 0
    }

    /** The field itself, as a phone input's observer names its edit text. */
    val editTextPhone: InputFieldBasic
        get() = this

    /** The caption under the field that a phone input's observer shows or hides. */
    val textPhoneError: View
        get() = binding.inputfieldBasicTextMandatoryCaption

    /** Marks the field as wrong: its caption shows. */
    fun setError() = showError()

    /** Marks the field as right again: its caption hides. */
    fun setNormal() = hideError()
}
