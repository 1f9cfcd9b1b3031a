/*
 * Wraps a single quantity text field, reading maximum, minimum, digit format and IME action from
 * XML attributes. Each text edit is parsed to a BigDecimal and passed to onChanges, whose default
 * stores it in the value LiveData. The raw text then goes to onTextChanges. Focus changes go to
 * onFocusChanges, whose default swaps focused and unfocused styles, and setError switches to the
 * error style and shows the helper text.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.databinding.InputfieldQuantityBasicBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.visible
import viewstyle.applyErrorStyle
import viewstyle.applyFocusedStyle
import viewstyle.applyUnfocusedStyle
import java.math.BigDecimal

class InputFieldQuantityBasic(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Written only by the default onChanges. A caller that replaces onChanges stops these updates,
     * and getValue then no longer follows the field.
     */
    @JvmField internal val value = MutableLiveData<BigDecimal>()

    private val onChangesDefault: (BigDecimal) -> Unit = {}
    private val onFocusDefault: (Boolean) -> Unit = {}

    /**
     * Copied to the text field once in init, so assigning it later does not change the field's
     * limit.
     */
    var maxValue: BigDecimal = Constants.MAX_VALUE_QTY

    var onChanges: (BigDecimal) -> Unit = {}
    var onTextChanges: (String) -> Unit = {}
    var onFocusChanges: (Boolean) -> Unit = {}

    val binding =
        InputfieldQuantityBasicBinding.bind(
            View.inflate(
                context,
                R.layout.inputfield_quantity_basic,
                this
            )
        )

    init {
        val styleAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.InputfieldQuantityBasic, 0, 0)
        val maxValue =
            styleAttrs.getString(2)

        val minValue = styleAttrs.getString(3)

        val formatQuantity =
            styleAttrs.getString(0)

        val imeOptions =
            styleAttrs.getInt(
                1,
                EditorInfo.IME_ACTION_NEXT
            )

        styleAttrs.recycle()

        // A non-numeric attribute string makes BigDecimal throw during inflation.
        if (maxValue.isNotBlankOrNull()) {
            this.maxValue = maxValue?.let {
                BigDecimal(it)
            } ?: BigDecimal.ZERO
        }

        // The minimum is only parsed here, it is not applied to the field
        if (minValue.isNotBlankOrNull()) {
            val mValue = minValue?.let {
                BigDecimal(it)
            }

            mValue ?: BigDecimal.ZERO
        }

        binding.inputfieldQuantityText.apply {
            setImeOptions(imeOptions)
        }

        onChanges = { newValue ->
            value.value = newValue
        }

        onTextChanges = {}

        // Replacing onFocusChanges also drops this focus styling.
        onFocusChanges = { isFocused ->
            if (isFocused) {
                binding.inputfieldQuantityText.applyFocusedStyle(false)
            } else {
                binding.inputfieldQuantityText.applyUnfocusedStyle(false)
            }
        }

        setImeOption(imeOptions)

        binding.inputfieldQuantityText.run {
            this.maxValue = this@InputFieldQuantityBasic.maxValue
            currencySymbol = ""
            onChanges = { newValue ->
                // The field reports its text; parseValue turns it back into the number
                // (blank counts as zero).
                this@InputFieldQuantityBasic.onChanges.invoke(parseValue(newValue))
                this@InputFieldQuantityBasic.onTextChanges.invoke(text.toString())
            }
            setOnFocusChangeListener { _, hasFocus ->
                this@InputFieldQuantityBasic.onFocusChanges.invoke(hasFocus)
            }

            // The listener fires only on later focus changes, so the starting style is set here
            // from the current focus.
            if (hasFocus()) {
                applyFocusedStyle(false)
            } else {
                applyUnfocusedStyle(false)
            }
        }

        // Hidden until setError, and nothing in this class hides it again.
        binding.textHelperMinQuantity.gone()
    }

    fun getValue(): LiveData<BigDecimal> {
        return value
    }

    fun getTextInput(): String {
        // Raw field text, which may be blank while the parsed value is zero.
        val textInput = binding.inputfieldQuantityText.getText()

        return textInput.toString()
    }

    fun setError(message: String) {
        with(binding) {
            inputfieldQuantityText.run {
                // Focus is requested before the error style is applied, so the focused style set
                // by the focus callback does not replace it.
                requestFocus()
                applyErrorStyle()
            }
            textHelperMinQuantity.visible()
            textHelperMinQuantity.text = message
        }
    }

    fun setValue(value: BigDecimal) {
        // BigDecimal equality includes scale, so 1.0 is pushed even when the stored value is 1. A
        // null stored value always differs.
        if (getValue().value != value) {
            binding.inputfieldQuantityText.setValue(value)
        }
    }

    fun setImeOption(inputFieldIme: Int) {
        binding.inputfieldQuantityText.setImeOptions(inputFieldIme)
    }
}
