/*
 * Builds a two-input row by inflating inputfield_double into this ConstraintLayout and configuring
 * it from XML attributes during init. The constructor reads headers, hints, input types, mandatory
 * flags and the second input's IME action from a TypedArray and recycles it. It then applies them
 * to b and c and their headers d and e. Each input is upper-cased, feeds a text stream that
 * selects its header while the trimmed text is non-empty, and gets a focus listener that selects
 * the input itself. All accessors and setters go through a nullable binding that onViewRemoved
 * clears.
 */
package com.velsalia.mobile.component

import adapters.BindingAdapters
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
import com.velsalia.mobile.component.databinding.InputfieldDoubleBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orEmpty
import errors.ErrorHandlers
import operators.MappedSingle
import observers.ConsumerPair
import com.jakewharton.rxbinding4.widget.textChanges

class InputFieldDouble(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Set once in init and cleared in onViewRemoved; after that, reading binding throws
     * NullPointerException through the !! operator.
     */
    private var _binding: InputfieldDoubleBinding? = null
    val binding: InputfieldDoubleBinding
        get() = _binding!!

    /**
     * The setter goes through setText, so it also fires b's text stream and updates header d's
     * selected state.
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
        // Inflation must come first, because every later step in init reaches the views through
        // binding.
        _binding = InputfieldDoubleBinding.bind(inflate(context, R.layout.inputfield_double, this))
        // attribute indices within R.styleable.InputFieldDouble
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.InputFieldDouble, defaultValue, defaultValue)
        val headerLeft = array.getText(5)
        val hintLeft = array.getText(0)

        // A missing input type attribute reads as 0, which setInputType1 maps to plain text.
        val inputTypeLeft = array.getInt(3, defaultValue)

        val headerRight = array.getText(6)
        val hintRight = array.getText(1)

        val inputTypeRight = array.getInt(4, defaultValue)

        val isMandatoryLeft = array.getBoolean(7, false)
        val isMandatoryRight = array.getBoolean(8, false)

        // If the attribute is absent, c defaults to IME_ACTION_NEXT; b's imeOptions are not read
        // from attributes and keep the layout's value.
        val imeOptionSecondInput =
            array.getInt(2, EditorInfo.IME_ACTION_NEXT)


        // Recycled only after every read, because a TypedArray must not be read once recycled.
        array.recycle()

        // getText returns null for an absent attribute, so fixed fallback strings fill the header
        // and hint.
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

            // Both inputs are wired the same way: upper-casing, header selection driven by text,
            // and selection driven by focus.
            BindingAdapters.toUpperCase(b)
            bindTextChanges(b, d)
            setInputHasFocus(b)

            c.imeOptions = imeOptionSecondInput
            BindingAdapters.toUpperCase(c)
            bindTextChanges(c, e)
            setInputHasFocus(c)

            // The mandatory flags are passed straight to the gone extension for f and g.
            f.gone(isMandatoryLeft)
            g.gone(isMandatoryRight)
        }
    }

    private fun setInputHasFocus(editText: EditText) {
        // A view holds only one focus listener, so this replaces any listener set on the input
        // earlier.
        editText.setOnFocusChangeListener { _, hasFocus ->
            editText.isSelected = hasFocus
        }
    }

    private fun setInputType1(inputTypeValue: Int?) {
        val input = binding.b
        // Maps the XML value to Android input type flags; for example, 3 gives TYPE_CLASS_NUMBER
        // or TYPE_NUMBER_FLAG_DECIMAL, a numeric keyboard that accepts a decimal point. Null and
        // values outside 0 to 4 match no branch and leave the layout's input type in place.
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
        // Same mapping as setInputType1, applied to c.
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
        // Assigning filters replaces the whole array, so any filter b already had is dropped; a
        // maxLength of 10 caps the text at 10 characters.
        binding.b.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setInputFilled(
        isInputFilled: Boolean?,
    ) {

    }


    fun setMaxLengthRight(maxLength: Int) {
        // Same as setMaxLengthLeft, applied to c.
        binding.c.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }


    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        // ViewGroup calls this whenever any child is removed, so removing one child clears the
        // binding, and later use of binding, textInput1, textInput2 or the setters throws.
        _binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Serves as both style defaults for obtainStyledAttributes and as the fallback for the
         * input type reads.
         */
        const val defaultValue = 0

        @JvmStatic
        fun bindTextChanges(
            input: AppCompatEditText,
            output: AppCompatTextView,
        ) {
            // skipInitialValue drops the text present at subscription, so the header changes only
            // after the first edit, including edits made through textInput1 or textInput2.
            val textChanges = input.textChanges().skipInitialValue()
            // Because the text is trimmed first, whitespace-only text such as "   " counts as
            // empty and leaves output unselected.
            val trimmed = MappedSingle(textChanges, { text: CharSequence -> text.trim().toString() }, 1)
            val filled = MappedSingle(trimmed, { text: String -> text.isNotEmpty() }, 1)
            val observer = ConsumerPair({ isFilled: Boolean -> output.isSelected = isFilled }, ErrorHandlers.DEFAULT)
            filled.subscribe(observer)
        }

    }
}

/** The left input's text, as the card expiry observer sets it. */
fun InputFieldDouble.setTextInput1(value: String) {
    // Goes through the property setter, so header d's selected state updates as it would for any
    // other edit.
    textInput1 = value
}
