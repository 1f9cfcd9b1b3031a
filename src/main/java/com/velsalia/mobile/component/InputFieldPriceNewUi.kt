package com.velsalia.mobile.component

import content.ColorResources
import viewstyle.applyLabelDefault
import viewstyle.applyLabelHighlight
import viewstyle.disableCurrencyInput
import viewstyle.enableCurrencyInput
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.component.databinding.InputfieldPriceNewUiBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setMarginLeftView
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.extension.withDotZero
import java.math.BigDecimal

/**
 * New UI variant of the price field.
 *
 * It shares the same general behavior as [InputFieldPrice] but adjusts
 * label visibility and disabled rendering.
 */
class InputFieldPriceNewUi(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val _binding: InputfieldPriceNewUiBinding? = InputfieldPriceNewUiBinding.bind(inflate(context, R.layout.inputfield_price_new_ui, this))
    val binding: InputfieldPriceNewUiBinding
        get() = _binding!!
    private val liveValue = MutableLiveData<BigDecimal?>()
    private var labelColorLocked = false

    init {
        val staticData = StaticData
        val localCurrencySymbol = staticData.currencySymbol
        var defaulMaxValue = BigDecimal(999999999999)
        // Read the XML attributes, then apply them to the child views.
        context.obtainStyledAttributes(attrs, R.styleable.attrsPriceNewUi, 0, 0).apply {
            val labelTitle = getString(4)
            val hintTitle = getString(2)
            val maxPrice = getString(6)
            val isMandatoryField = getBoolean(5, false)
            // Both flags default to true, so the label shows and the currency symbol is kept
            // unless the XML turns them off.
            val isLabel = getBoolean(0, true)
            val isKeepCurrency = getBoolean(1, true)
            val imeOptionsValue = getInt(3, EditorInfo.IME_ACTION_NEXT)
            recycle()

            binding.let {
                // Push parsed view state into the underlying controls immediately after obtaining the styleable values.
                if (labelTitle.isNotBlankOrNull()) {
                    it.inputfieldPriceLabel.text = labelTitle
                }
                it.currencyInput.hint = localCurrencySymbol.withDotZero()
                // The currency-symbol hint stays only if no hint title is given and the symbol is
                // kept. In every other case the hint becomes hintTitle itself, which may be null
                // or blank.
                if (!hintTitle.isNotBlankOrNull() && isKeepCurrency) {
                    it.currencyInput.hint = localCurrencySymbol.withDotZero()
                } else {
                    it.currencyInput.hint = hintTitle
                }
                if (maxPrice.isNotBlankOrNull()) {
                    // BigDecimal(String) throws NumberFormatException during inflation if maxPrice
                    // is not numeric text.
                    defaulMaxValue = BigDecimal(maxPrice ?: "0")
                }
                if (isMandatoryField) {
                    it.inputfieldPriceTextMandatoryCaption.visible()
                }
                setEnabledLabel(isLabel)

                it.currencyInput.enableCurrencyInput(false)
                with(it.currencyInput) {
                    imeOptions = imeOptionsValue
                    maxValue = defaulMaxValue
                    // Unlike InputFieldPrice, which always keeps the symbol, this variant takes
                    // the setting from the attribute.
                    keepCurrencySymbol = isKeepCurrency
                    onChanges = { text -> onPriceChanged(this, this@InputFieldPriceNewUi, text) }
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) setSelection(length())
                    }
                }
            }
        }
    }

    private fun setLabelColor(it: BigDecimal?) {
        if (labelColorLocked) return

        with(binding) {
            when (it.orZero().compareTo(BigDecimal.ZERO)) {
                0 -> inputfieldPriceLabel.applyLabelDefault()
                else -> inputfieldPriceLabel.applyLabelHighlight()
            }
        }
    }

    fun setValueNew(value: BigDecimal) {
        setLabelColor(value)
        binding.currencyInput.setValue(value)
    }

    /**
     * Despite the name, this only sets the label's left margin to length.
     */
    fun setWidthPrice(length: Int) {
        binding.inputfieldPriceLabel.setMarginLeftView(length)
    }

    fun setEnabledLabel(value: Boolean) {
        binding.inputfieldPriceLabel.viewVisible(value)
    }

    /**
     * A null strike is treated as false. The disabled colour here uses a different resource id
     * from setEnabledFieldPriceView.
     */
    fun applyEnabledStyle(strike: Boolean?, isEnabled: Boolean) {
        with(binding.currencyInput) {
            setEnabled(isEnabled)
            val color = if (isEnabled) {
                2131099695
            } else {
                2131099995
            }
            setTextColor(ColorResources.getColor(context, color))
            if (isEnabled) {
                enableCurrencyInput(false)
            } else {
                disableCurrencyInput()
            }

            // Only the strike-through bit changes and every other paint flag is kept. For example,
            // existing flags ANTI_ALIAS|STRIKE with strike false leave just ANTI_ALIAS.
            val flag = if (strike.orFalse()) {
                paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            paintFlags = flag
        }
    }

    fun setEnabledFieldPriceView(isEnabled: Boolean) {
        // This locks the label colour for the rest of the view's life; nothing in this class
        // resets it.
        labelColorLocked = true
        val textColor =if (isEnabled) {
            2131099695
        } else {
            2131099997
        }
        with(binding.currencyInput) {
            setEnabled(isEnabled)
            setTextColor(ColorResources.getColor(context, textColor))
        }

        with(binding.inputfieldPriceLabel) {
            setTextColor(ColorResources.getColor(context, textColor))
        }
    }

    /** The label's own title, kept while setUnit adds the unit to it. */
    private var labelTitle: CharSequence? = null

    /** The price is per [unit]: the label reads "<title> / <unit>" (just the title for none). */
    fun setUnit(unit: String) {
        val title = labelTitle ?: binding.inputfieldPriceLabel.text.also { labelTitle = it }
        binding.inputfieldPriceLabel.text = if (unit.isEmpty()) title else "$title / $unit"
    }

    /** Drops the label's highlight of a typed price, as for a field that starts over. */
    fun clearSelectedTag() {
        binding.inputfieldPriceLabel.applyLabelDefault()
    }

    fun getValueNew(): LiveData<BigDecimal?> {
        return liveValue
    }

    companion object {
        const val DEFAULT_VALUE = 0
        // Applies the enabled style without strike-through.
        fun applyEnabledNoStrike(ui: InputFieldPriceNewUi, enabled: Boolean) {
            // Passing false clears any strike-through set by an earlier applyEnabledStyle call.
            ui.applyEnabledStyle(false, enabled)
        }

        // Parses the entered text, publishes the value and updates the label color.
        fun onPriceChanged(editText: CurrencyEditText, owner: InputFieldPriceNewUi, it: String) {
            editText.parseValue(it).let {
                // MutableLiveData.setValue must run on the main thread and throws otherwise.
                owner.liveValue.setValue(it)
                owner.setLabelColor(it)
            }
        }
    }

}
