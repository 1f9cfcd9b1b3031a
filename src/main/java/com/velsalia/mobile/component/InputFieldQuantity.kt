/*
 * Wraps a quantity stepper with caption labels, taking its maximum, minimum, digit format, error
 * text, label visibility and IME action from XML attributes during init. The stepper's change
 * callback stores each reported value in the value LiveData and checks it in setState. Losing
 * focus repeats that check on the stored value. setState either puts the error message on the
 * stepper or refreshes its focus state, then enables decreasing only above minValue. Typed text
 * only recolours the labels.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.databinding.InputfieldQuantityBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.viewVisible
import viewstyle.setTextColor
import java.math.BigDecimal

class InputFieldQuantity(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    val binding =
        InputfieldQuantityBinding.bind(View.inflate(context, R.layout.inputfield_quantity, this))
    /**
     * Null until the stepper first reports a value. After that, getValue exposes it read-only and
     * the focus-loss check reads it again.
     */
    internal val value = MutableLiveData<BigDecimal>()
    /** The lowest quantity that is not an error; a screen may raise it (the serial scanner uses one). */
    @set:JvmName("assignMinValue")
    var minValue: BigDecimal = BigDecimal.ZERO

    /**
     * Default error text, replaced by the errorMsg attribute or by setErrorMessage.
     */
    private var errorMessage = context.getString(2132019322)

    // When true, the lower bound is the negated MAX_VALUE_NOMINAL instead of minValue
    private var zeroQuantityAble = false

    internal val onChanges: (BigDecimal) -> Unit = {}
    private val onValueChanged: (Boolean) -> Unit = {}

    init {
        val styleAttrs = context.obtainStyledAttributes(attrs, R.styleable.InputFieldQuantity, 0, 0)
        val inputFieldQtyLabel = styleAttrs.getText(3)
            ?: "Label"
        val maxValue =
            styleAttrs.getString(4)

        val formatQuantity =
            styleAttrs.getString(0)

        val minValueQuantity =
            styleAttrs.getString(5)

        val errorMsg =
            styleAttrs.getText(1)

        val topLabel =
            styleAttrs.getBoolean(6, true)

        val imeOptions =
            styleAttrs.getInt(
                2,
                EditorInfo.IME_ACTION_NEXT
            )

        // Every attribute is read before this call, and the TypedArray must not be used after
        // recycle.
        styleAttrs.recycle()

        if (inputFieldQtyLabel.isNotBlank()) {
            binding.inputfieldQuantityLabel.text = inputFieldQtyLabel
        }

        // A non-numeric attribute string makes the BigDecimal constructor throw
        // NumberFormatException while the view is inflated.
        if (maxValue.isNotBlankOrNull()) {
            val mValue = maxValue?.let {
                BigDecimal(it)
            }

            binding.quantityStepperView.maxValue = mValue ?: BigDecimal.ZERO
        }

        if (minValueQuantity.isNotBlankOrNull()) {

            val mValue = minValueQuantity?.let {
                BigDecimal(it)
            }

            minValue = mValue ?: BigDecimal.ZERO
        }

        if (formatQuantity.isNotBlankOrNull()) {
            binding.quantityStepperView.setAllowDigits(formatQuantity ?: "")
        }

        if (!errorMsg.isNullOrBlank()) {
            errorMessage = errorMsg.toString()
        }

        binding.inputfieldQuantityLabel.viewVisible(topLabel)

        with(binding.quantityStepperView) {
            binding.inputfieldQuantityText.setImeOptions(imeOptions)

            // Inside with, these assignments set the stepper's callbacks. This class's own
            // onChanges is a val and stays a no-op.
            onChanges = { newValue ->
                this@InputFieldQuantity.value.value = newValue
                this@InputFieldQuantity.setState(newValue)
                this@InputFieldQuantity.onValueChanged.invoke(true)
            }

            onTextChanges = { newValue ->
                this@InputFieldQuantity.setTextColor(newValue)
            }

            // Leaving the field re-checks the last stored value, so an out-of-range entry shows
            // its error then. Before any report the value is null and nothing is checked.
            setOnFocusChanges { hasFocus ->
                if (!hasFocus) {
                    this@InputFieldQuantity.value.value?.let { this@InputFieldQuantity.setState(it) }
                }
            }

            setupListeners()
        }
    }

    /**
     * With minValue 0, the second clause flags 0 and passes 1. With zeroQuantityAble, the bound is
     * the negated MAX_VALUE_NOMINAL, so neither clause flags 0.
     */
    private fun setState(newValue: BigDecimal) {
        val minVal = if (zeroQuantityAble) Constants.MAX_VALUE_NOMINAL.negate() else {
            minValue
        }
        if (minVal.isNotZeroOrNull() && newValue.orZero() < minVal ||
            (minVal <= BigDecimal.ZERO && newValue.orZero() <= minVal)
        ) {
            setError(errorMessage)
        } else {
            binding.quantityStepperView.refreshFocusState()
        }
        // Compares against minValue rather than minVal. So with zeroQuantityAble and minValue 0, a
        // value of 0 passes the check but decreasing stays disabled.
        binding.quantityStepperView.setDecreaseState(false, newValue > minValue)
    }

    private fun setTextColor(newValue: String) {
        // Only the exact text "0" counts as empty, so setValue(BigDecimal("0.00")) passes "0.00"
        // and the labels get the non-empty colour.
        val isEmptyValue = newValue.isBlank() || newValue == "0"
        binding.inputfieldQuantityLabel.setTextColor(isEmptyValue)
        binding.inputfieldQuantityLabelTop.setTextColor(isEmptyValue)
    }

    fun getValue(): LiveData<BigDecimal> {
        return value
    }

    fun setAllowDigits(value: String) {
        binding.quantityStepperView.setAllowDigits(value)
    }

    fun setBiggerStepper(biggerStepper: Int) {
        binding.quantityStepperView.setBiggerStepper(biggerStepper)
    }

    fun setError(message: String) {
        binding.quantityStepperView.setError(message)
    }

    fun setErrorMessage(value: String) {
        errorMessage = value
    }

    fun setFontStyleStepper(inputQtyFontStyle: Int) {
        binding.quantityStepperView.setInputQtyFontStyle(inputQtyFontStyle)
    }

    fun setLabelCaption(labelCaption: String?) {
        binding.inputfieldQuantityLabel.text = labelCaption
    }

    /**
     * Same effect as assigning minValue; the property's setter is renamed for the JVM so both can
     * exist.
     */
    fun setMinValue(value: BigDecimal) {
        minValue = value
    }

    fun setTopLabelView(visible: Boolean?) {
        binding.inputfieldQuantityLabelTop.viewVisible(visible)
    }

    /**
     * Recolours the labels from toString, then hands the number to the stepper. The value LiveData
     * changes only through the stepper's change callback.
     */
    fun setValue(value: BigDecimal) {
        val newValueString = value.toString()
        setTextColor(newValueString)
        binding.quantityStepperView.setValue(value)
    }

    fun setZeroQuantityAble(isZeroAble: Boolean) {
        zeroQuantityAble = isZeroAble
    }
}
