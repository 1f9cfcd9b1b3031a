/*
 * Builds a price input with its title stacked above a currency amount field, set up once from the
 * attrsPrice XML attributes. The constructor inflates the layout and reads the label, hint,
 * maximum, mandatory flag and IME action. It then wires the amount input so each text change goes
 * through onPriceChanged, which publishes the parsed amount to liveValue and sets the title's
 * color state. Callers observe the amount through getValue and push amounts in with setValue.
 */
package com.velsalia.mobile.component

import viewstyle.setLabelColorState
import viewstyle.setupCurrencyInput
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.component.databinding.InputfieldPriceVerticalBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.extension.withDotZero
import java.math.BigDecimal

/**
 * Vertical variant of the price field.
 *
 * The label and input are stacked vertically while keeping
 * the same input and binding behavior as the horizontal variant.
 */
class InputFieldPriceVertical(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var _binding: InputfieldPriceVerticalBinding? = null
    /**
     * The getter asserts non-null, so it throws whenever _binding is null: before the constructor
     * assigns it, and after onViewRemoved clears it.
     */
    val binding: InputfieldPriceVerticalBinding
        get() = _binding!!
    internal val liveValue = MutableLiveData<BigDecimal?>()

    init {
        val localCurrencySymbol = StaticData.currencySymbol
        // Inflation has to come before every step below, because each of them reads through the
        // non-null binding getter.
        _binding = InputfieldPriceVerticalBinding.bind(inflate(context, R.layout.inputfield_price_vertical, this))
        // Stays at Constants.MAX_VALUE_NOMINAL unless the XML gives a non-blank maximum; for
        // example, "500000" makes the input's maxValue 500000.
        var defaulMaxValue = Constants.MAX_VALUE_NOMINAL
        // Read the XML attributes, then apply them to the child views.
        context.obtainStyledAttributes(attrs, R.styleable.attrsPrice, 0, 0).apply {
            // Because of the fallback, a missing label attribute shows the literal "Label".
            // A missing hint attribute keeps the currency-symbol hint set below.
            val labelTitle = getString(2) ?: "Label"
            val hintTitle = getString(0)
            val maxPrice = getString(4)
            val isMandatoryField = getBoolean(3, false)
            val imeOptionsValue = getInt(1, EditorInfo.IME_ACTION_NEXT)
            recycle()

            binding.let {
                it.amountInput.hint = localCurrencySymbol.withDotZero()
                // With the "Label" fallback, labelTitle is never null here, so this check only
                // looks at its content.
                if (labelTitle.isNotBlankOrNull()) {
                    it.titleView.text = labelTitle
                }
                if (hintTitle.isNotBlankOrNull()) {
                    it.amountInput.hint = hintTitle
                }
                if (maxPrice.isNotBlankOrNull()) {
                    // BigDecimal(String) throws NumberFormatException for text that is not a
                    // number, so a malformed maximum in XML makes construction fail.
                    defaulMaxValue = BigDecimal(maxPrice ?: "0")
                }
                if (isMandatoryField) {
                    it.inputfieldPriceVerticalMandatory.visible()
                } else {
                    it.inputfieldPriceVerticalMandatory.gone()
                }

                with(it.amountInput) {
                    imeOptions = imeOptionsValue
                    setupCurrencyInput()
                    maxValue = defaulMaxValue
                    keepCurrencySymbol = true
                    onChanges = { text -> onPriceChanged(it.amountInput, this@InputFieldPriceVertical, text) }
                    // On gaining focus the cursor moves after the last character, so typing
                    // extends the amount already shown.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) setSelection(length())
                    }
                }
            }
        }
    }

    fun setValue(value: BigDecimal) {
        binding.let {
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
                it.inputfieldPriceVerticalMandatory.visible()
            } else {
                it.inputfieldPriceVerticalMandatory.gone()
            }
        }
    }

    fun setLabelColor(it: BigDecimal?) {
        binding.let { binding ->
            val isZero = it.orZero().compareTo(BigDecimal.ZERO) == 0
            binding.titleView.setLabelColorState(isZero)
        }

    }

    fun setEnabledInput(value: Boolean) {
        binding.let {
            it.amountInput.setEnabled(value)
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        binding.let {
            it.amountInput.setEnabled(isEnabled)
        }
    }

    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        _binding = null
    }

    fun getValue(): LiveData<BigDecimal?> {
        return liveValue
    }

    companion object {
        const val DEFAULT_VALUE = 0
        // Parses the entered text, publishes the value and updates the label color.
        fun onPriceChanged(editText: CurrencyEditText, owner: InputFieldPriceVertical, it: String) {
            editText.parseValue(it).let {
                // MutableLiveData.setValue must be called on the main thread, and it hands the
                // parsed amount, which may be null, to active observers at once.
                owner.liveValue.setValue(it)
                owner.setLabelColor(it)
            }
        }
    }

}
