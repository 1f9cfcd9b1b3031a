/*
 * Builds a two-input row from inputfield_double_new_ui and configures it from the
 * InputFieldDoubleNewUI attributes during init. The constructor inflates first, then reads labels,
 * hints, input types, mandatory flags and the second input's IME action. It recycles the
 * TypedArray and applies these values to b, c and their headers d and e. Unlike InputFieldDouble,
 * this class applies no upper-casing. Text changes select a header while the trimmed text is
 * non-empty, and focus selects the input itself. Later calls that change IME actions or length
 * limits all go through the binding, which onViewRemoved clears.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.InputfieldDoubleNewUiBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orEmpty
import errors.ErrorHandlers
import operators.MappedSingle
import observers.ConsumerPair
import com.jakewharton.rxbinding4.widget.textChanges

class InputFieldDoubleNewUi(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Non-null only between init and onViewRemoved; the binding getter's !! throws outside that
     * window.
     */
    private var _binding: InputfieldDoubleNewUiBinding? = null
    val binding: InputfieldDoubleNewUiBinding
        get() = _binding!!

    /**
     * Writing through setText fires b's text stream, so header d's selection follows values set in
     * code as well.
     */
    var textInput1: String
        get() {
            return binding.b.text.orEmpty()
        }
        set(value) {
            binding.b.setText(value)
        }

    var textInput2: String
        get() {
            return binding.c.text.orEmpty()
        }
        set(value) {
            binding.c.setText(value)
        }

    init {
        // Must run before the attribute handling, since every view access below goes through
        // binding.
        _binding = InputfieldDoubleNewUiBinding.bind(inflate(context, R.layout.inputfield_double_new_ui, this))
        // attribute indices within R.styleable.InputFieldDoubleNewUI
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.InputFieldDoubleNewUI, defaultValue, defaultValue)
        val headerLeft = array.getText(5)
        val hintLeft = array.getText(0)

        // An absent attribute reads as 0 and ends up as TYPE_CLASS_TEXT in setInputType1.
        val inputTypeLeft = array.getInt(3, defaultValue)

        val headerRight = array.getText(6)
        val hintRight = array.getText(1)

        val inputTypeRight = array.getInt(4, defaultValue)

        val isMandatoryLeft = array.getBoolean(7, false)
        val isMandatoryRight = array.getBoolean(8, false)

        // Without the attribute, c uses IME_ACTION_NEXT; b keeps whatever imeOptions the layout
        // gives it.
        val imeOptionSecondInput =
            array.getInt(2, EditorInfo.IME_ACTION_NEXT)


        // All reads happen above, because the array cannot be used after recycle.
        array.recycle()

        // A missing header or hint gives null from getText, replaced here by "Label" or "Hint".
        val headerLeftValue = headerLeft?.toString() ?: "Label"
        val hintLeftValue = hintLeft?.toString() ?: "Hint"
        val inputTypeLeftValue = inputTypeLeft.run {
            return@run this
        }

        val headerRightValue = headerRight?.toString() ?: "Label"
        val hintRightValue = hintRight?.toString() ?: "Hint"
        val inputTypeRightValue = inputTypeRight.run {
            return@run this
        }

        binding.apply {
            d.text = headerLeftValue
            e.text = headerRightValue

            b.hint = hintLeftValue
            c.hint = hintRightValue

            setInputType1(inputTypeLeftValue)
            setInputType2(inputTypeRightValue)

            // No upper-casing is applied here, so entered text keeps its case.
            bindTextChanges(b, d)
            setInputHasFocus(b)

            c.imeOptions = imeOptionSecondInput
            bindTextChanges(c, e)
            setInputHasFocus(c)

            // Each mandatory flag goes directly to the gone extension for f or g.
            f.gone(isMandatoryLeft)
            g.gone(isMandatoryRight)
        }
    }

    private fun setInputHasFocus(editText: EditText) {
        // Replaces any earlier focus listener, since a view keeps only one.
        editText.setOnFocusChangeListener { _, hasFocus ->
            editText.isSelected = hasFocus
        }
    }

    private fun setInputType1(inputTypeValue: Int?) {
        val input = binding.b
        // For example, 1 gives TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS, an email
        // keyboard. Values with no branch, including null, keep the layout's input type.
        when {
            inputTypeValue == 0 -> {
                input.inputType = InputType.TYPE_CLASS_TEXT
            }

            inputTypeValue == 1 -> {
                input.inputType = (InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            }

            inputTypeValue == 2 -> {
                input.inputType = InputType.TYPE_CLASS_NUMBER
            }

            inputTypeValue == 3 -> {
                input.inputType = (InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }

            inputTypeValue == 4 -> {
                input.inputType = InputType.TYPE_CLASS_PHONE
            }
        }
    }

    private fun setInputType2(inputTypeValue: Int?) {
        val input = binding.c
        // Same value-to-flag mapping as setInputType1, applied to c.
        when {
            inputTypeValue == 0 -> {
                input.inputType = InputType.TYPE_CLASS_TEXT
            }

            inputTypeValue == 1 -> {
                input.inputType = (InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            }

            inputTypeValue == 2 -> {
                input.inputType = InputType.TYPE_CLASS_NUMBER
            }

            inputTypeValue == 3 -> {
                input.inputType = (InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }

            inputTypeValue == 4 -> {
                input.inputType = InputType.TYPE_CLASS_PHONE
            }
        }
    }


    fun setImeOptionSecondInput(typeImeOptions: Int) {
        binding.c.imeOptions = typeImeOptions
    }

    fun setImeOptionFirstInput(typeImeOptions: Int) {
        binding.b.imeOptions = typeImeOptions
    }

    fun setMaxLengthLeft(maxLength: Int) {
        // The new array replaces every existing filter on b; with maxLength 8, typing stops at 8
        // characters.
        binding.b.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setInputFilled(
        isInputFilled: Boolean?,
    ) {

    }


    fun setMaxLengthRight(maxLength: Int) {
        // Same replacement behaviour as setMaxLengthLeft, applied to c.
        binding.c.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }


    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        // This fires for the removal of any child, after which binding access throws.
        _binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultValue = 0

        @JvmStatic
        fun bindTextChanges(
            input: AppCompatEditText,
            output: AppCompatTextView,
        ) {
            // The current text at subscription is skipped, so the header stays in its layout state
            // until the first change.
            val textChanges = input.textChanges().skipInitialValue()
            // Trimming makes spaces-only input count as empty, so the header is not selected for
            // it.
            val trimmed = MappedSingle(textChanges, { text: CharSequence -> text.trim().toString() }, 1)
            val filled = MappedSingle(trimmed, { text: String -> text.isNotEmpty() }, 1)
            val observer = ConsumerPair({ isFilled: Boolean -> output.isSelected = isFilled }, ErrorHandlers.DEFAULT)
            filled.subscribe(observer)
        }

    }
}
