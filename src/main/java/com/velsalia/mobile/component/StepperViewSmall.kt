/*
 * A compact quantity stepper that inflates its layout into this ConstraintLayout, placing an input
 * field between a decrease and an increase button, with a helper text below. Each button reads the
 * current text through textInput, parses it with CurrencyUtils.removeDot, steps it by one and
 * writes it back through setValue. The input field's own change and focus callbacks are forwarded
 * to this view's onChanges and onFocusChanges. Callers can also restrict the typed characters,
 * enable or disable each button, or show an error message.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.component.databinding.StepperViewBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import com.velsalia.mobile.core.utlis.extension.visible

import inputstate.setErrorState
import inputstate.setOnFocus
import inputstate.setOnUnFocus

import java.math.BigDecimal

class StepperViewSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: StepperViewBinding = StepperViewBinding.bind(
        View.inflate(context, R.layout.stepper_view_small, this)
    )

    var maxValue: BigDecimal = Constants.MAX_VALUE_QTY

    var onChanges: (BigDecimal) -> Unit = {}
    var onTextChanges: (textValue: String) -> Unit = {}
    var onFocusChanges: (isFocus: Boolean) -> Unit = {}

    init {
        binding.inputfieldQuantityText.apply {
            setOnUnFocus()
            // The field gets the value this view holds during construction; assigning this view's
            // maxValue afterwards does not reach the field.
            maxValue = this@StepperViewSmall.maxValue
            currencySymbol = ""
            onChanges = {
                this@StepperViewSmall.onChanges.invoke(it)
                setCursorToEnd()
            }
            // The focus style follows focus on every change, and the caller hears about each
            // change first.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                onFocusChanges.invoke(hasFocus)
                if (hasFocus) setOnFocus() else setOnUnFocus()
            }
        }

        binding.buttonDecrease.setOnClickListener {
            val value = bigDecimalValue - BigDecimal.ONE
            // This blocks negative results. From 3 the result is 2; from 0 the result is -1, so
            // nothing changes.
            if (value >= BigDecimal.ZERO) {
                setValue(value)
                binding.inputfieldQuantityText.setCursorToEnd()
            }
        }
        binding.buttonIncrease.setOnClickListener {
            // No upper bound is checked here. Callers can stop increases with
            // setIncreaseState(false).
            val value = bigDecimalValue + BigDecimal.ONE
            setValue(value)
            binding.inputfieldQuantityText.setCursorToEnd()
        }

        // The listener fires only on later focus changes, so the style matching the current focus
        // is applied once here.
        if (binding.inputfieldQuantityText.hasFocus()) binding.inputfieldQuantityText.setOnFocus() else binding.inputfieldQuantityText.setOnUnFocus()

        // The helper stays hidden until setError shows it.
        binding.textHelperMinQuantity.gone()
    }

    /**
     * This is recomputed from the visible text on every read, so it always reflects what the user
     * typed.
     */
    private val bigDecimalValue get() = CurrencyUtils.removeDot(textInput)

    val textInput: String
        get() = binding.inputfieldQuantityText.text.toString()

    fun setValue(value: BigDecimal) {
        binding.inputfieldQuantityText.setValue(value)
    }

    fun setError(message: String) {
        // Focus is requested before the error style is set. The focus listener applies the focused
        // style when focus actually moves, so setting the error style last keeps it from being
        // replaced.
        binding.inputfieldQuantityText.requestFocus()
        binding.inputfieldQuantityText.setErrorState()
        binding.textHelperMinQuantity.visible()
        binding.textHelperMinQuantity.text = message
    }

    fun setAllowDigits(value: String) {
        // Only characters contained in value can be typed into the field.
        binding.inputfieldQuantityText.keyListener = DigitsKeyListener.getInstance(value)
    }

    fun setIncreaseState(input: Boolean) {
        binding.buttonIncrease.apply {
            isEnabled = input
            // The drawable is swapped together with isEnabled, so the button's look matches
            // whether it responds.
            setBackgroundResource(
                if (input) R.drawable.ic_circle_blue
                else R.drawable.ic_add_circle_gray
            )
        }
    }

    fun setDecreaseState(input: Boolean) {
        binding.buttonDecrease.apply {
            isEnabled = input
            setBackgroundResource(
                if (input) R.drawable.ic_circle_minus
                else R.drawable.ic_circle_minus_textcolor_gray
            )
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
