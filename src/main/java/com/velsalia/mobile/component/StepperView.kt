/*
 * Provides a quantity stepper: a value field between minus and plus buttons, with a helper text
 * for error messages. A button tap goes through the companion functions, which parse the field
 * text with CurrencyUtils.removeDot, step it by one, write it back through setValue and move the
 * cursor to the end. The host must call setupListeners to wire the field callbacks and the
 * buttons. It also calls setIncreaseState and setDecreaseState to switch each button's enabled
 * flag and drawable.
 */
package com.velsalia.mobile.component

import adapters.BindingAdapters
import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.StepperViewBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import com.velsalia.mobile.core.utlis.extension.visible
import java.math.BigDecimal

class StepperView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Adds one to the parsed text, so "4" becomes 5. The result is written back even when the
         * field is empty or unparsable, as long as removeDot returns a number.
         */
        fun increaseValue(stepper: StepperView, binding: StepperViewBinding) {
            val value = (stepper.getBigDecimalValue() + BigDecimal.ONE)
            stepper.setValue(value)
            binding.inputfieldQuantityText.setCursorToEnd()
        }

        /**
         * Only results of zero or more are written. From "0" the step gives -1, so the text and
         * cursor are left as they are.
         */
        fun decreaseValue(stepper: StepperView, binding: StepperViewBinding) {
            val value = (stepper.getBigDecimalValue() - BigDecimal.ONE)
            if (value >= BigDecimal.ZERO) {
                stepper.setValue(value)
                binding.inputfieldQuantityText.setCursorToEnd()
            }
        }
    }

    val binding: StepperViewBinding = StepperViewBinding.bind(inflate(context, R.layout.stepper_view, this))

    /**
     * Requesting focus first keeps the field focused while the error styling is applied. The
     * helper text stays visible until refreshFocusState hides it.
     */
    fun setError(message: String) {
        binding.inputfieldQuantityText.requestFocus()
        BindingAdapters.hasError(binding.inputfieldQuantityText)
        binding.textHelperMinQuantity.apply {
            visible()
            text = message
        }
    }

    /**
     * This value is copied into the field only inside setupListeners, so it must be set before
     * that call to take effect.
     */
    var maxValue: BigDecimal = Constants.MAX_VALUE_QTY

    /**
     * Restyles the field to match its current focus and always hides the helper text, which also
     * clears what setError showed.
     */
    fun refreshFocusState() {
        when (binding.inputfieldQuantityText.hasFocus()) {
            true -> BindingAdapters.isFocused(binding.inputfieldQuantityText)
            false -> BindingAdapters.isUnFocused(binding.inputfieldQuantityText)
        }
        binding.textHelperMinQuantity.gone()
    }

    var onChanges: (BigDecimal) -> Unit = {}
    var onTextChanges: (String) -> Unit = {}
    @JvmField var onFocusChanges: (BigDecimal) -> Unit = {}

    /** Told of each focus change of the value field (the listener that setupListeners sets calls it). */
    private var focusChangeListener: ((Boolean) -> Unit)? = null

    fun setOnFocusChanges(listener: (Boolean) -> Unit) {
        focusChangeListener = listener
    }


    fun setupListeners() {

        binding.inputfieldQuantityText.apply {
            BindingAdapters.isUnFocused(this)
            maxValue = this@StepperView.maxValue
            currencySymbol = ""

            // The field reports its raw change, and parseValue converts it before the stepper's
            // onChanges receives it.
            onChanges = {
                this@StepperView.onChanges(parseValue(it))
            }
            // On every focus change, gaining or losing, focusChangeListener is told first. Only on
            // a loss does onFocusChanges receive the value parsed from the current text.
            setOnFocusChangeListener { _, hasFocus ->
                this@StepperView.focusChangeListener?.invoke(hasFocus)
                if (!hasFocus) {
                    this@StepperView.onFocusChanges(getBigDecimalValue())
                }
            }
        }

        binding.buttonDecrease.setOnClickListener {
            decreaseValue(this, binding)
        }

        binding.buttonIncrease.setOnClickListener {
            increaseValue(this, binding)
        }

        // Applies the starting style once the wiring is done and hides any helper text.
        refreshFocusState()
    }


    fun setIncreaseState(isEnable: Boolean) {
        binding.buttonIncrease.apply {
            isEnabled = isEnable
            setBackgroundResource(if (isEnable) R.drawable.stepper_plus_enable else R.drawable.stepper_plus_disable)
        }
    }

    /**
     * The enabled flag follows decrease only. A true handleFocusState keeps the enabled drawable,
     * so decrease=false with handleFocusState=true gives a disabled button that looks enabled. A
     * null handleFocusState counts as false.
     */
    fun setDecreaseState(handleFocusState: Boolean?, decrease: Boolean) {
        binding.buttonDecrease.apply {
            isEnabled = decrease
            setBackgroundResource(if (isEnabled || handleFocusState.orFalse()) R.drawable.stepper_minus_enable else R.drawable.stepper_min_disable)
        }
    }

    fun setInputQtyState(isEnable: Boolean) {
        binding.inputfieldQuantityText.isEnabled = isEnable
    }

    fun setInputQtyFontStyle(style: Int) {
        binding.inputfieldQuantityText.setTextAppearance(style)
    }

    fun setValue(value: BigDecimal) {
        binding.inputfieldQuantityText.setValue(value)
    }

    /**
     * Replaces the field's key listener so only the characters in value can be typed, for example
     * "0123456789".
     */
    fun setAllowDigits(value: String) {
        binding.inputfieldQuantityText.keyListener = DigitsKeyListener.getInstance(value)
    }

    /**
     * Converts dp to pixels once and makes both buttons square at that size. The existing layout
     * params objects are changed in place.
     */
    fun setBiggerStepper(dp: Int) {
        val buttonSize = context.dp2Px(dp)

        binding.buttonIncrease.layoutParams.apply {
            width = buttonSize
            height = buttonSize
        }

        binding.buttonDecrease.layoutParams.apply {
            width = buttonSize
            height = buttonSize
        }
    }


    fun getTextInput(): String = binding.inputfieldQuantityText.text.toString()
    /**
     * Private, but the companion functions can call it because they sit inside this class.
     */
    private fun getBigDecimalValue(): BigDecimal = CurrencyUtils.removeDot(getTextInput())

}
