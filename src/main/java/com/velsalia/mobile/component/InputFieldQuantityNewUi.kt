/*
 * Variant of the stepper field that adds a top label, the labelRightMandatory view and a
 * zeroQuantityAble flag readable from XML. It also has a text property that reads and writes the
 * value as text. Attributes are read first, and when topLabel is set the container and stepper are
 * switched to wrap their content around a fixed-width value box. The stepper's change callback
 * stores the value in the value LiveData, validates it in setState, then notifies onTextChanges
 * with true. Losing focus validates the stored value again, and any value at or below the bound is
 * an error.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.databinding.InputfieldQuantityNewUiBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.viewVisible
import viewstyle.setTextColor
import java.math.BigDecimal

class InputFieldQuantityNewUi(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    val binding =
        InputfieldQuantityNewUiBinding.bind(
            View.inflate(
                context,
                R.layout.inputfield_quantity_new_ui,
                this
            )
        )

    /**
     * Null until the stepper first reports. getValue, getValueNew and the text getter all read it.
     */
    internal val value = MutableLiveData<BigDecimal>()
    private var minValue: BigDecimal = BigDecimal.ZERO

    private var errorMessage = context.getString(2132019322)

    // When true, the lower bound is the negated MAX_VALUE_NOMINAL instead of minValue
    private var zeroQuantityAble = false

    internal var onChanges: (BigDecimal) -> Unit = {}
    /**
     * Called with true after each reported value is stored and validated; the default does
     * nothing.
     */
    internal var onTextChanges: (Boolean) -> Unit = {}

    init {
        val styleAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.InputFieldQuantityNewUi, 0, 0)

        // Missing attributes become empty strings, so the layout's own label text is kept.
        var labelCaption =
            styleAttrs.getString(4)
                ?: ""

        var labelTop =
            styleAttrs.getString(3)
                ?: ""

        val maxValue =
            styleAttrs.getString(5)

        val minValueQuantity =
            styleAttrs.getString(6)

        val formatQuantity =
            styleAttrs.getString(0)

        val errorMsg =
            styleAttrs.getText(1)

        val topLabel =
            styleAttrs.getBoolean(7, true)

        val showLabelRightMandatory =
            styleAttrs.getBoolean(8, false)

        val showLabelTop =
            styleAttrs.getBoolean(9, false)

        // Lets a zero quantity pass setState, and setZeroQuantityAble can change it later.
        zeroQuantityAble =
            styleAttrs.getBoolean(10, false)

        val imeOptions =
            styleAttrs.getInt(
                2,
                EditorInfo.IME_ACTION_NEXT
            )

        styleAttrs.recycle()

        if (labelCaption.isNotBlank()) {
            binding.inputfieldQuantityLabel.text = labelCaption
        }

        if (labelTop.isNotBlankOrNull()) {
            setLabelTop(labelTop)
        }

        // A non-numeric bound string makes BigDecimal throw during inflation.
        if (maxValue.isNotBlankOrNull()) {
            val mValue = maxValue?.let {
                BigDecimal(it)
            }

            binding.quantityStepperViewNewUi.maxValue = mValue ?: BigDecimal.ZERO
        }

        if (minValueQuantity.isNotBlankOrNull()) {

            val mValue = minValueQuantity?.let {
                BigDecimal(it)
            }

            minValue = mValue ?: BigDecimal.ZERO
        }

        if (formatQuantity.isNotBlankOrNull()) {
            binding.quantityStepperViewNewUi.setAllowDigits(formatQuantity ?: "")
        }

        if (!errorMsg.isNullOrBlank()) {
            errorMessage = errorMsg.toString()
        }

        setZeroQuantityAble(zeroQuantityAble)

        binding.inputfieldQuantityLabel.viewVisible(topLabel)

        binding.labelRightMandatory.viewVisible(showLabelRightMandatory)

        binding.inputfieldQuantityLabelTop.viewVisible(showLabelTop)

        with(binding.quantityStepperViewNewUi) {
            // With a visible label the stepper wraps its content next to it
            if (topLabel) {
                val inputLayoutParams = this@InputFieldQuantityNewUi.binding.layoutInputQtyNewUi.layoutParams
                inputLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this@InputFieldQuantityNewUi.binding.layoutInputQtyNewUi.layoutParams = inputLayoutParams

                val valueFieldLayoutParams = binding.inputfieldQuantityText.layoutParams
                valueFieldLayoutParams.width = context.dp2Px(100)
                binding.inputfieldQuantityText.layoutParams = valueFieldLayoutParams

                val stepperLayoutParams = layoutParams
                stepperLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = stepperLayoutParams

                // The cast requires the stepper to sit in a ConstraintLayout and throws otherwise.
                // Setting startToStart to UNSET removes its start-to-start constraint.
                val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                constraintLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                layoutParams = constraintLayoutParams
            }

            binding.inputfieldQuantityText.setImeOptions(imeOptions)

            // Inside with, these assignments set the stepper's callbacks. This class's
            // onTextChanges is reached only through the qualified this.
            onChanges = { newValue ->
                this@InputFieldQuantityNewUi.value.value = newValue
                this@InputFieldQuantityNewUi.setState(newValue)
                this@InputFieldQuantityNewUi.onTextChanges.invoke(true)
            }

            onTextChanges = { newValue ->
                this@InputFieldQuantityNewUi.setTextColor(newValue)
            }

            // Leaving the field re-checks the last stored value. Before any report the value is
            // null and nothing is checked.
            setOnFocusChanges { hasFocus ->
                if (!hasFocus) {
                    this@InputFieldQuantityNewUi.value.value?.let { this@InputFieldQuantityNewUi.setState(it) }
                }
            }

            setupListeners()
        }
    }

    /**
     * A value of 0.00 is not treated as empty, since only the exact text "0" is.
     */
    private fun setTextColor(newValue: String) {
        val isEmptyValue = newValue.isBlank() || newValue == "0"
        binding.inputfieldQuantityLabel.setTextColor(isEmptyValue)
        binding.inputfieldQuantityLabelTop.setTextColor(isEmptyValue)
    }

    /**
     * With minValue 1, a value of 1 is flagged and 2 passes. With minValue 0, 0 is flagged. With
     * zeroQuantityAble the bound is the negated MAX_VALUE_NOMINAL, so 0 passes.
     */
    private fun setState(newValue: BigDecimal) {
        val minVal = if (zeroQuantityAble) {
            Constants.MAX_VALUE_NOMINAL.negate()
        } else {
            minValue
        }

        if (newValue.orZero() <= minVal) {
            setError(errorMessage)
        } else {
            binding.quantityStepperViewNewUi.refreshFocusState()
        }

        // Compares against minValue rather than minVal. So with zeroQuantityAble and minValue 0, a
        // value of 0 passes validation but decreasing stays disabled.
        StepperViewNewUi.setDecreaseState(binding.quantityStepperViewNewUi, newValue > minValue)
    }

    /**
     * The quantity shown, as text. A number, or text that reads as one, becomes the field's value
     * (as setValue); any other value leaves the field as it is.
     */
    var text: Any?
        get() = value.value?.toPlainString()
        set(newText) {
            // For example " 12 " is trimmed and set as 12, while "abc" or null leave the value
            // unchanged. A BigDecimal goes through toString and back.
            newText?.toString()?.trim()?.toBigDecimalOrNull()?.let { setValue(it) }
        }

    fun getValue(): LiveData<BigDecimal> {
        return value
    }

    /**
     * Returns the same LiveData as getValue.
     */
    fun getValueNew(): LiveData<BigDecimal> {
        return value
    }

    fun setAllowDigits(value: String) {
        binding.quantityStepperViewNewUi.setAllowDigits(value)
    }

    fun setBiggerStepper(biggerStepper: Int) {
        binding.quantityStepperViewNewUi.setBiggerStepper(biggerStepper)
    }

    fun setError(message: String) {
        with(binding) {
            quantityStepperViewNewUi.setError(message)
        }
    }

    fun setErrorMessage(value: String) {
        errorMessage = value
    }

    fun setFontStyleStepper(inputNewFont: Int) {
        binding.quantityStepperViewNewUi.setInputQtyFontStyle(inputNewFont)
    }

    fun setLabelCaption(labelCaption: String?) {
        binding.inputfieldQuantityLabel.setText(labelCaption)
    }

    fun setLabelTop(labelTop: String) {
        binding.inputfieldQuantityLabelTop.setText(labelTop)
    }

    fun setMinValue(value: BigDecimal) {
        minValue = value
    }

    fun setTopLabelCaption(labelCaption: String?) {
        binding.inputfieldQuantityLabelTop.text = labelCaption
    }

    fun setTopLabelView(show: Boolean?) {
        binding.inputfieldQuantityLabelTop.viewVisible(show)
    }

    fun setValue(value: BigDecimal) {
        // Recolours the labels from toString, then hands the number to the stepper. The value
        // LiveData changes only through the stepper's change callback.
        val newValueString = value.toString()
        setTextColor(newValueString)
        binding.quantityStepperViewNewUi.setValue(value)
    }

    /**
     * Performs the same steps as setValue.
     */
    fun setValueNew(value: BigDecimal) {
        val newValueString = value.toString()
        setTextColor(newValueString)
        binding.quantityStepperViewNewUi.setValue(value)
    }

    fun setZeroQuantityAble(isZeroAble: Boolean) {
        zeroQuantityAble = isZeroAble
    }
}
