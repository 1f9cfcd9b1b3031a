/*
 * Wraps a stepper in a label-less quantity input. XML attributes set its maximum, minimum, allowed
 * digits and error text. Each value the stepper reports goes through onValueChanged into
 * liveValue, then setState, then onCompleted. setState shows the error when the value is at or
 * below a floor: zero, or the negated MAX_VALUE_NOMINAL when zeroQuantityAble is set. It then
 * calls setDecreaseState according to minValue. Hosts observe getValue(), push values with
 * setValue, and hear button presses through onAddClick and onSubtractClick.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.QuantityEditorActionListener
import com.velsalia.mobile.component.databinding.InputfieldQuantityNoLabelBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import java.math.BigDecimal

class InputFieldQuantityNoLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Only onValueChanged writes this, so observers of getValue() see each value the stepper
     * reports. As with any LiveData.setValue, the write must happen on the main thread.
     */
    private val liveValue = MutableLiveData<BigDecimal>()
    /**
     * Initialized before init because property initializers and init blocks run in declaration
     * order. inflate attaches the layout to this view, and bind resolves the children from it.
     */
    val binding = InputfieldQuantityNoLabelBinding.bind(inflate(context, R.layout.inputfield_quantity_no_label, this))
    internal var onStateChanged: (Boolean) -> Unit = {}
    /**
     * Invoked with true after each stepper value change, once liveValue and the error state have
     * been updated.
     */
    internal var onCompleted: (Boolean) -> Unit = {}
    var zeroQuantityAble = false
    var minValue: BigDecimal = BigDecimal.ZERO
    /**
     * Passed as the first setDecreaseState argument when the value is at or below minValue; above
     * minValue, false is passed instead.
     */
    var forceEnabled = false

    /** Called after the stepper's increase button has raised the value. */
    var onAddClick: () -> Unit = {}

    /** Called after the stepper's decrease button was pressed. */
    var onSubtractClick: () -> Unit = {}

    /**
     * Declared before init, so this resource default exists when init replaces it with a non-blank
     * app_error attribute; setState shows whichever is current.
     */
    var errorMessage: String = context.getString(R.string.input_error_minimum)

    init {
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.quantity_no_label, 0, 0)
        val maxValue = attrArray.getString(R.styleable.quantity_no_label_app_max_number)
        val leastValue = attrArray.getString(R.styleable.quantity_no_label_app_min_number)
        val error = attrArray.getText(R.styleable.quantity_no_label_app_error)
        val allowedDigits = attrArray.getString(R.styleable.quantity_no_label_allow_digits)
        attrArray.recycle()

        maxValue?.let {
            if (it.isNotBlankOrNull()) {
                // BigDecimal(String) throws NumberFormatException for text that is not a number,
                // so a malformed app_max_number makes inflation fail.
                binding.stepper.maxValue = BigDecimal(it.orEmpty())
            }
        }

        leastValue?.let {
            if (it.isNotBlankOrNull()) {
                // Only minValue is set here; no value is pushed to the stepper, so the shown
                // quantity is not raised to it.
                minValue = BigDecimal(it.orEmpty())
            }
        }

        allowedDigits?.let {
            if (it.isNotBlankOrNull()) {
                binding.stepper.setAllowDigits(it.orEmpty())
            }
        }

        // toString flattens the attribute text, dropping any styling spans.
        error.takeIf { !it.isNullOrBlank() }?.apply {
            errorMessage = toString()
        }

        binding.stepper.run {
            // Every value the stepper reports is routed through the companion's onValueChanged.
            onChanges = {
                onValueChanged(this@InputFieldQuantityNoLabel, it)
            }
            // Nothing is done here when focus is lost.
            setOnFocusChanges { hasFocus ->
                if (hasFocus) {
                    // The stepper's own focused style (active rounded field background, helper
                    // text hidden).
                    refreshFocusState()
                }
            }
            binding.inputfieldQuantityText.setOnEditorActionListener(QuantityEditorActionListener(this@InputFieldQuantityNoLabel, this))
            setupListeners()
            // The stepper's own buttons keep their step and also tell the host which one was pressed.
            val stepper = this
            // Set after setupListeners, so these replace any click listener already on the
            // buttons, since a View keeps only one. The stepper's own increase or decrease runs
            // before the host callback.
            binding.buttonIncrease.setOnClickListener {
                StepperView.increaseValue(stepper, binding)
                onAddClick()
            }
            binding.buttonDecrease.setOnClickListener {
                StepperView.decreaseValue(stepper, binding)
                onSubtractClick()
            }
        }
    }

    private fun setState(value: BigDecimal) {
        // With zeroQuantityAble false, 0 and -1 show errorMessage and 1 refreshes the focus style.
        // With it true, only values at or below the negated MAX_VALUE_NOMINAL show the error.
        val testZero = if (zeroQuantityAble) Constants.MAX_VALUE_NOMINAL.negate() else BigDecimal.ZERO
        if (value.orZero() <= testZero) {
            setError(errorMessage)
        } else {
            binding.stepper.refreshFocusState()
        }
        when {
            // <= on BigDecimal uses compareTo, so 0.00 equals 0 here. With minValue 0, value 0
            // calls setDecreaseState(forceEnabled, false) and value 2 calls
            // setDecreaseState(false, true).
            value <= minValue -> {
                binding.stepper.setDecreaseState(forceEnabled, false)
            }

            else -> {
                binding.stepper.setDecreaseState(false, true)
            }
        }
    }

    fun setAllowDigits(digits: String) {
        binding.stepper.setAllowDigits(digits)
    }

    /** The largest quantity the stepper accepts (the app_max_number attribute, set from code). */
    /** This field has no label of its own: the chosen kind's name stands as the quantity's hint. */
    fun setLabel(kind: GenericIdAndNameModel?) {
        binding.stepper.binding.inputfieldQuantityText.hint = kind?.name.orEmpty()
    }

    fun setMax(value: BigDecimal) {
        binding.stepper.maxValue = value
    }

    /**
     * Returns liveValue typed as LiveData, so callers observe it rather than write it.
     */
    fun getValue(): LiveData<BigDecimal> {
        return liveValue
    }

    fun setValue(value: BigDecimal) {
        binding.stepper.setValue(value)
    }

    fun setError(error: String) {
        binding.stepper.setError(error)
    }

    internal companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Order matters: observers are notified first, then the error and decrease state are set,
         * and onCompleted runs last.
         */
        fun onValueChanged(quantityInput: InputFieldQuantityNoLabel, value: BigDecimal) {
            quantityInput.liveValue.value = value
            quantityInput.setState(value)
            quantityInput.onCompleted(true)
        }
    }
}
