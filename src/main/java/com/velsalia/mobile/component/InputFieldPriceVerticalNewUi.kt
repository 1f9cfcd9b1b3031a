/*
 * Builds the stacked title-and-amount price input for the newer layout, configured from the
 * attrsPriceNewUi XML attributes. Each text change goes through onPriceChanged, which parses it,
 * publishes it to liveValue and updates the title's color state. Callers observe the amount
 * through getValue and push amounts in with setValue. Enabled state and enabled look are set
 * apart: setEnabled and setInputEnabled decide whether the input takes typing, while
 * applyEnabledColor changes only its text color and currency styling.
 */
package com.velsalia.mobile.component

import viewstyle.disableCurrencyInput
import viewstyle.enableCurrencyInput
import viewstyle.setLabelColorState
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi
import com.velsalia.mobile.component.databinding.InputfieldPriceVerticalNewUiBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setColorText
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.extension.withDotZero
import java.math.BigDecimal

/**
 * New UI vertical price field.
 *
 * This is the vertical counterpart of [InputFieldPriceNewUi], with
 * label and input stacked vertically.
 */
class InputFieldPriceVerticalNewUi(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var _binding: InputfieldPriceVerticalNewUiBinding? = null
    val binding: InputfieldPriceVerticalNewUiBinding
        get() = _binding!!
    internal val liveValue = MutableLiveData<BigDecimal?>()

    init {
        val localCurrencySymbol = StaticData.currencySymbol
        // Inflation must come before every binding access below, because the getter throws while
        // _binding is null.
        _binding = InputfieldPriceVerticalNewUiBinding.bind(inflate(context, R.layout.inputfield_price_vertical_new_ui, this))
        var defaulMaxValue = Constants.MAX_VALUE_NOMINAL
        // Read the XML attributes, then apply them to the child views.
        context.obtainStyledAttributes(attrs, R.styleable.attrsPriceNewUi, 0, 0).apply {
            // A missing label falls back to the literal "Label". A missing hint keeps the
            // currency-symbol hint set below.
            val labelTitle = getString(4) ?: "Label"
            // These indices follow attrsPriceNewUi, not attrsPrice, so the same attribute sits at
            // a different position than in the older vertical field: the hint is index 2 and the
            // maximum index 6.
            val hintTitle = getString(2)
            val maxPrice = getString(6)
            val isMandatoryField = getBoolean(5, false)
            val imeOptionsValue = getInt(3, EditorInfo.IME_ACTION_NEXT)
            recycle()

            binding.let {
                it.amountInput.hint = localCurrencySymbol.withDotZero()
                if (labelTitle.isNotBlankOrNull()) {
                    it.titleView.text = labelTitle
                }
                if (hintTitle.isNotBlankOrNull()) {
                    it.amountInput.hint = hintTitle
                }
                if (maxPrice.isNotBlankOrNull()) {
                    // BigDecimal(String) throws NumberFormatException on non-numeric text. A valid
                    // value such as "250000.50" replaces Constants.MAX_VALUE_NOMINAL as the
                    // input's maxValue.
                    defaulMaxValue = BigDecimal(maxPrice ?: "0")
                }
                if (isMandatoryField) {
                    it.inputfieldPriceVerticalNewUiMandatory.visible()
                } else {
                    it.inputfieldPriceVerticalNewUiMandatory.gone()
                }

                with(it.amountInput) {
                    imeOptions = imeOptionsValue
                    maxValue = defaulMaxValue
                    // Set to true whatever the XML says; after construction, setKeepCurrencySymbol
                    // is the shown way to change it.
                    keepCurrencySymbol = true
                    onChanges = { text -> onPriceChanged(it.amountInput, this@InputFieldPriceVerticalNewUi, text) }
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) setSelection(length())
                    }
                }
            }
        }
    }

    /**
     * Changes only the appearance: the text color plus the enable or disable currency styling. The
     * disable styling runs after the color through also. Whether the input accepts typing is left
     * to setEnabled.
     */
    fun applyEnabledColor(enabled: Boolean) {
        binding.let {
            val input = it.amountInput
            if (enabled) {
                input.setColorText(2131099695)
                input.enableCurrencyInput(false)
            } else {
                input.setColorText(2131099995).also {
                    input.disableCurrencyInput()
                }
            }
        }
    }

    fun setValue(value: BigDecimal) {
        binding.let {
            // The title color follows the passed value at once, before the input receives it.
            setLabelColor(value)
            it.amountInput.setValue(value)
        }
    }

    fun setKeepCurrencySymbol(isKeep: Boolean) {
        binding.amountInput.keepCurrencySymbol = isKeep
    }

    fun setMandatory(isMandatory: Boolean) {
        binding.let {
            if (isMandatory) {
                it.inputfieldPriceVerticalNewUiMandatory.visible()
            } else {
                it.inputfieldPriceVerticalNewUiMandatory.gone()
            }
        }
    }

    fun setLabelColor(it: BigDecimal?) {
        binding.let { binding ->
            val isZero = it.orZero().compareTo(BigDecimal.ZERO) == 0
            binding.titleView.setLabelColorState(isZero)
        }

    }

    /**
     * Passes the flag to the amount input alone; the title and mandatory marker keep their state.
     */
    override fun setEnabled(value: Boolean) {
        binding.amountInput.setEnabled(value)
    }

    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        // Once this is cleared, any later use of binding throws, because its getter asserts
        // non-null.
        _binding = null
    }

    fun getValue(): LiveData<BigDecimal?> {
        return liveValue
    }

    /** The input takes typing only while the flag is true (a null flag counts as false). */
    fun setInputEnabled(enabled: Boolean?) = setEnabled(enabled == true)

    companion object {
        const val DEFAULT_VALUE = 0
        // Parses the entered text, publishes the value and updates the label color.
        fun onPriceChanged(editText: CurrencyEditTextNewUi, owner: InputFieldPriceVerticalNewUi, it: String) {
            editText.parseValue(it).let {
                // MutableLiveData.setValue must be called on the main thread, and it delivers the
                // parsed amount, possibly null, to active observers right away.
                owner.liveValue.setValue(it)
                owner.setLabelColor(it)
            }
        }
    }

}
