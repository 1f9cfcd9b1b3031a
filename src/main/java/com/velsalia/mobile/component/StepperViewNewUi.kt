/*
 * Provides the green variant of the quantity stepper. Here binding.button is the minus button and
 * secondButton is the plus button. Stepping goes through the companion functions, which parse the
 * text with CurrencyUtils.removeDot and write back through setValue. setupListeners must be called
 * to wire the field and the buttons, and it copies maxValue into the field at that moment.
 * setDecreaseState is a @JvmStatic companion function that takes the view, and viewBinding exposes
 * the same binding object to Java.
 */
package com.velsalia.mobile.component

import adapters.BindingAdapters
import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.StepperViewNewUiBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import com.velsalia.mobile.core.utlis.extension.visible
import java.math.BigDecimal

class StepperViewNewUi(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Adds one to the parsed text, so "9" becomes 10, then moves the cursor to the end.
         */
        fun increaseValue(stepper: StepperViewNewUi, binding: StepperViewNewUiBinding) {
            val value = (stepper.getBigDecimalValue() + BigDecimal.ONE)
            stepper.setValue(value)
            binding.inputfieldQuantityText.setCursorToEnd()
        }

        /**
         * A step below zero is dropped. From "0" the result is -1, so nothing is written.
         */
        fun decreaseValue(stepper: StepperViewNewUi, binding: StepperViewNewUiBinding) {
            val value = (stepper.getBigDecimalValue() - BigDecimal.ONE)
            if (value >= BigDecimal.ZERO) {
                stepper.setValue(value)
                binding.inputfieldQuantityText.setCursorToEnd()
            }
        }

        @JvmStatic
        fun setDecreaseState(myForm: StepperViewNewUi, decrease: Boolean) {
            // Because this is fixed to false, the drawable follows isEnabled alone. decrease=true
            // gives ic_minus_green, and false gives the disable drawable.
            val handleFocusState: Boolean? = false
            myForm.binding.button.apply {
                isEnabled = decrease
                setBackgroundResource(if (isEnabled || handleFocusState.orFalse()) R.drawable.ic_minus_green else R.drawable.ic_minus_green_disable)
            }
        }
    }

    /**
     * Property initializers run in declaration order, so this binding exists before viewBinding is
     * initialized from it further down.
     */
    val binding: StepperViewNewUiBinding = StepperViewNewUiBinding.bind(inflate(context, R.layout.stepper_view_new_ui, this))

    fun setError(message: String) {
        binding.inputfieldQuantityText.requestFocus()
        BindingAdapters.hasError(binding.inputfieldQuantityText)
        binding.textHelperMinQuantity.apply {
            visible()
            text = message
        }
    }

    /**
     * This value reaches the field only when setupListeners runs.
     */
    var maxValue: BigDecimal = Constants.MAX_VALUE_QTY


    /**
     * Hides the helper text whatever the focus is, which undoes what setError showed.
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

    /**
     * Wires the field as StepperView does: text changes reach onChanges parsed, a lost focus reaches
     * onFocusChanges with the value, and the minus and plus buttons step the value.
     */
    fun setupListeners() {
        binding.inputfieldQuantityText.apply {
            BindingAdapters.isUnFocused(this)
            // The value is copied once here, so later changes to maxValue do not reach the field.
            maxValue = this@StepperViewNewUi.maxValue
            currencySymbol = ""

            onChanges = {
                this@StepperViewNewUi.onChanges(parseValue(it))
            }
            // focusChangeListener is told before onFocusChanges. The latter receives the value
            // parsed with removeDot, and only on a loss of focus.
            setOnFocusChangeListener { _, hasFocus ->
                this@StepperViewNewUi.focusChangeListener?.invoke(hasFocus)
                if (!hasFocus) {
                    this@StepperViewNewUi.onFocusChanges(getBigDecimalValue())
                }
            }
        }

        // binding.button steps the value down and secondButton steps it up.
        binding.button.setOnClickListener {
            decreaseValue(this, binding)
        }

        binding.secondButton.setOnClickListener {
            increaseValue(this, binding)
        }

        // Sets the starting field style after the listeners are attached.
        refreshFocusState()
    }



    /**
     * The drawable follows the same flag as isEnabled, so a disabled plus button always shows
     * ic_plus_green_disable.
     */
    fun setIncreaseState(isEnable: Boolean) {
        binding.secondButton.apply {
            isEnabled = isEnable
            setBackgroundResource(if (isEnable) R.drawable.ic_plus_green else R.drawable.ic_plus_green_disable)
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
     * Limits typing to the characters in value. This replaces any key listener set before.
     */
    fun setAllowDigits(value: String) {
        binding.inputfieldQuantityText.keyListener = DigitsKeyListener.getInstance(value)
    }

    /**
     * Both buttons get the same square pixel size, converted once from dp.
     */
    fun setBiggerStepper(dp: Int) {
        val buttonSize = context.dp2Px(dp)

        binding.secondButton.layoutParams.apply {
            width = buttonSize
            height = buttonSize
        }

        binding.button.layoutParams.apply {
            width = buttonSize
            height = buttonSize
        }
    }


    fun getTextInput(): String = binding.inputfieldQuantityText.text.toString()
    /**
     * Private, but the companion functions can reach it because they are members of this class.
     */
    private fun getBigDecimalValue(): BigDecimal = CurrencyUtils.removeDot(getTextInput())

    /** The binding under the field name the add-stock sheet's handler reads. */
    @JvmField
    val viewBinding: StepperViewNewUiBinding = binding
}
