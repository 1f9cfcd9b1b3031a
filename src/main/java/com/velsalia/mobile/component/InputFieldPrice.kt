package com.velsalia.mobile.component

import content.ColorResources
import viewstyle.applyLabelDefault
import viewstyle.applyLabelHighlight
import viewstyle.setupCurrencyInput
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.component.databinding.InputfieldPriceBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.extension.withDotZero
import java.math.BigDecimal

/**
 * Composite view that combines a label and a currency input for entering price values.
 */
class InputFieldPrice(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated in the property initializer, so it already exists when the init
     * block below reads it. The getter uses !! and never returns null here.
     */
    private val _binding: InputfieldPriceBinding? = InputfieldPriceBinding.bind(inflate(context, R.layout.inputfield_price, this))
    val binding: InputfieldPriceBinding
        get() = _binding!!
    private val liveValue = MutableLiveData<BigDecimal?>()
    /**
     * This flag is set only by setEnabledFieldPriceView and never cleared. After that call,
     * setLabelColor does nothing for the rest of the view's life.
     */
    private var labelColorLocked = false

    init {
        val staticData = StaticData
        val localCurrencySymbol = staticData.currencySymbol
        // This is the ceiling used when the maxPrice attribute is absent or blank.
        var defaulMaxValue = BigDecimal(999999999999)
        // Read the XML attributes, then apply them to the child views.
        context.obtainStyledAttributes(attrs, R.styleable.attrsPrice, 0, 0).apply {
            // The indices refer to R.styleable.attrsPrice. Every value must be read before recycle(),
            // because the TypedArray must not be touched after it is recycled.
            val labelTitle = getString(2)
            val hintTitle = getString(0)
            val maxPrice = getString(4)
            val isMandatoryField = getBoolean(3, false)
            val imeOptionsValue = getInt(1, EditorInfo.IME_ACTION_NEXT)
            recycle()

            binding.let {
                // Push parsed view state into the underlying controls immediately after obtaining the styleable values.
                if (labelTitle.isNotBlankOrNull()) {
                    it.labelView.text = labelTitle
                }
                if (hintTitle.isNotBlankOrNull()) {
                    it.currencyInput.hint = localCurrencySymbol.withDotZero()
                }
                if (maxPrice.isNotBlankOrNull()) {
                    // BigDecimal(String) throws NumberFormatException during inflation if maxPrice
                    // is not numeric text.
                    defaulMaxValue = BigDecimal(maxPrice ?: "0")
                }
                if (isMandatoryField) {
                    it.inputfieldPriceTextMandatoryCaption.visible()
                }

                with(it.currencyInput) {
                    setupCurrencyInput()
                    imeOptions = imeOptionsValue
                    maxValue = defaulMaxValue
                    keepCurrencySymbol = true
                    onChanges = { text -> onPriceChanged(this, this@InputFieldPrice, text) }
                    // On focus the caret moves to the end, so typing continues after the existing
                    // amount.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) setSelection(length())
                    }
                }
            }
        }
    }

    // Styles the label differently for a zero value, unless the label color is locked.
    private fun setLabelColor(it: BigDecimal?) {
        if (labelColorLocked) return

        with(binding) {
            // compareTo ignores scale, while equals does not. So 0.00 and 0 both get the default
            // style. A null value counts as zero through orZero.
            when (it.orZero().compareTo(BigDecimal.ZERO)) {
                0 -> labelView.applyLabelDefault()
                else -> labelView.applyLabelHighlight()
            }
        }
    }

    fun setValue(value: BigDecimal) {
        setLabelColor(value)
        binding.currencyInput.setValue(value)
    }


    fun getValue(): LiveData<BigDecimal?> {
        return liveValue
    }

    /** Told of each typed amount; null stops telling. */
    private var subAmountChanged: ((BigDecimal?) -> Unit)? = null

    fun subAmountListener(listener: ((BigDecimal?) -> Unit)?) {
        subAmountChanged = listener
    }

    /** The top-up sheet locks the amount while a voucher fixes it, and unlocks it after. */
    fun disableSubAmountInput() = setEnabledFieldPrice(false)

    fun enableSubAmountInput() = setEnabledFieldPrice(true)


    /**
     * Unlike setEnabledFieldPriceView, this leaves the label colour unlocked, so later value
     * changes still restyle it.
     */
    fun setEnabledFieldPrice(isEnabled: Boolean) {
        with(binding.currencyInput) {
            setEnabled(isEnabled)
            val color = if (isEnabled) {
                2131099695
            } else {
                2131099997
            }
            setTextColor(ColorResources.getColor(context, color))
        }
    }

    fun setEnabledFieldPriceView(isEnabled: Boolean) {
        // The lock is set first so that later value changes cannot replace the label colour
        // applied below.
        labelColorLocked = true
        val textColor = if (isEnabled) {
            2131099695
        } else {
            2131099997
        }
        with(binding.currencyInput) {
            setEnabled(isEnabled)
            setTextColor(ColorResources.getColor(context, textColor))
        }

        with(binding.labelView) {
            setTextColor(ColorResources.getColor(context, textColor))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        // Parses the entered text, publishes the value and updates the label color.
        fun onPriceChanged(editText: CurrencyEditText, owner: InputFieldPrice, it: String) {
            editText.parseValue(it).let {
                // MutableLiveData.setValue must run on the main thread and throws otherwise.
                owner.liveValue.setValue(it)
                owner.subAmountChanged?.invoke(it)
                owner.setLabelColor(it)
            }
        }
    }

}
