package com.velsalia.mobile.component

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.Refreshable
import com.velsalia.mobile.component.databinding.InputfieldWithCtaBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.jakewharton.rxbinding4.widget.textChanges

/**
 * Text field with an action button. The button is enabled only while the text is not blank, and a
 * click calls refreshable.refresh().
 */
class InputFieldWithCTA @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private var _binding: InputfieldWithCtaBinding? = InputfieldWithCtaBinding.bind(inflate(context, R.layout.inputfield_with_cta, this))
    /**
     * Throws NullPointerException once onViewRemoved has cleared _binding.
     */
    val binding
        get() = _binding!!

    private var refreshable: Refreshable? = null

    init {
        // Zero for both style arguments means no default style attribute and no default style
        // resource.
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.inputfield_with_cta, DEFAULT_VALUE, DEFAULT_VALUE)
        // Missing attributes fall back to literal placeholder texts.
        val hint = attrArray.getText(R.styleable.inputfield_with_cta_iwc_app_hint) ?: "hint"
        val labelText = attrArray.getText(R.styleable.inputfield_with_cta_iwc_app_label_text) ?: "label"
        val buttonText = attrArray.getText(R.styleable.inputfield_with_cta_iwc_app_button_text) ?: "Label"
        // Input type index: 0 is plain text, 1 is email, 2 is number, 3 is decimal and 4 is
        // capitals. Any other value keeps the input type from the layout.
        val inputType = attrArray.getInt(R.styleable.inputfield_with_cta_iwc_app_input_type, 0)
        val passwordMode = attrArray.getBoolean(R.styleable.inputfield_with_cta_iwc_app_password_mode, false)
        attrArray.recycle()

        binding.inputfieldWithCtaInput.hint = hint
        binding.labelView.text = labelText
        binding.actionButton.run {
            text = buttonText
        }
        setInputType(inputType)

        // The subscription keeps the binding it was created with, even after the view is removed
        binding.run {
            // skipInitialValue means the button keeps its layout-defined enabled state until the
            // first edit.
            inputfieldWithCtaInput.textChanges()
                .skipInitialValue()
                .map { it.toString() }
                .map { it.isNotBlankOrNull() }
                .subscribe {
                    actionButton.isEnabled = it
                }
        }

        binding.inputfieldWithCtaInput.setOnFocusChangeListener { it, hasFocus  ->
            if (hasFocus) {
                it.setBackgroundResource(R.drawable.bg_form_input_field_focus)
            } else {
                it.setBackgroundResource(R.drawable.bg_form_input_field)
            }
        }

        binding.actionButton.clicks {
            // Does nothing while refreshable is null.
            refreshable?.refresh()
        }

        // Runs after setInputType, so passwordMode replaces whatever input type the attribute
        // selected.
        if (passwordMode) {
            binding.inputfieldWithCtaInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
    }

    fun setInputFilled(inputFilled: Boolean?) {
    }

    /** The code shown in the field; setting it replaces the typed text. */
    val couponCode = MutableLiveData<String>().apply {
        observeForever { if (it != getTextInput()) setTextInput(it) }
    }

    private var voucherApplied = false

    /**
     * The button's action: [listener] gets "APPLY" and the typed code, or "CLEAR" and an empty
     * code once a voucher is applied (the field is emptied then).
     */
    fun setOnInputListener(listener: (code: String, accountNumber: String) -> Unit) {
        refreshable = Refreshable {
            if (voucherApplied) {
                voucherSuccess(false)
                setTextInput("")
                listener("CLEAR", "")
            } else {
                listener("APPLY", getTextInput())
            }
        }
    }

    /** Marks the typed code as applied (the field locks) or not. */
    fun voucherSuccess(success: Boolean) {
        voucherApplied = success
        binding.inputfieldWithCtaInput.isEnabled = !success
    }

    private fun setInputType(inputType: Int?) {
        when (inputType) {
            0 -> {
                binding.inputfieldWithCtaInput.inputType = InputType.TYPE_CLASS_TEXT
            }

            1 -> {
                binding.inputfieldWithCtaInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            2 -> {
                binding.inputfieldWithCtaInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            3 -> {
                binding.inputfieldWithCtaInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            4 -> {
                binding.inputfieldWithCtaInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
        }
    }

    fun setTextInput(inputText: String?) {
        binding.inputfieldWithCtaInput.setText(inputText)
    }

    fun getTextInput(): String {
        return binding.inputfieldWithCtaInput.text.toString()
    }

    /**
     * Runs whenever any child is removed. After that, every access through binding throws.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        _binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val DEFAULT_VALUE = 0
    }
}
