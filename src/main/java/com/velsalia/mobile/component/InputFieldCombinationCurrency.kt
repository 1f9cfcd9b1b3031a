/*
 * Builds a compound view from the inputfield_combination_currency layout: a tappable select text
 * on one side and a CurrencyEditText amount on the other, with two labels and two mandatory
 * markers. The init block inflates the layout and reads the XML attributes once to fill the
 * labels, hints and marker visibility. It also wires the amount field so each edit is parsed,
 * published through the value LiveData and used to restyle the second label. Callers observe
 * value, react to taps through selectionListener, and push an amount in with setValue, which
 * applies the same label styling. Every accessor goes through binding, which works only while
 * viewBinding is set.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.component.databinding.InputfieldCombinationCurrencyBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.extension.withDotZero
import adapters.BindingAdapters
import java.math.BigDecimal
import listener.OnSelectionListener
import app.ui.callbacks.CurrencyFocusListener

/**
 * Combined field with a selectable text on one side and a currency amount input on the other.
 */
class InputFieldCombinationCurrency(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Passed as both defStyleAttr and defStyleRes, where 0 means no default style, so only the
         * attributes written on the XML tag apply.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled in init and cleared in onViewRemoved; once it is null, binding below throws
     * NullPointerException.
     */
    private var viewBinding: InputfieldCombinationCurrencyBinding? = null

    /**
     * Written only by onValueChanged, so it holds null whenever parsing the typed text yields
     * null; callers see it read-only through value.
     */
    private val valueData: MutableLiveData<BigDecimal?> = MutableLiveData()

    val binding: InputfieldCombinationCurrencyBinding
        get() = viewBinding!!

    val value: LiveData<BigDecimal?>
        get() = valueData

    val editText: EditText
        get() = binding.inputfieldCombinationInputRight

    val selectAbleView: TextView
        get() = binding.inputfieldCombinationDropSelectCombination

    /** Told when the select half is tapped. */
    var selectionListener: OnSelectionListener? = null

    init {
        val currencySymbol = StaticData.currencySymbol
        // With this view as the root, inflate attaches the layout's children here and returns this
        // view, which bind then wraps.
        viewBinding = InputfieldCombinationCurrencyBinding.bind(View.inflate(context, R.layout.inputfield_combination_currency, this))
        // use recycles the TypedArray when the block ends, so every attribute has to be read
        // inside it.
        context.obtainStyledAttributes(attrs, R.styleable.InputFieldCombinationCurrency, DEFAULT_INDEX, DEFAULT_INDEX).use { ta: TypedArray ->

            val label = ta.getText(R.styleable.InputFieldCombinationCurrency_label) ?: "Label"
            // getText returns null for an attribute the tag leaves out, so the literal fallback
            // text shows instead.
            val hint_ = ta.getText(R.styleable.InputFieldCombinationCurrency_hint) ?: "Hint"

            val label2: CharSequence = ta.getText(R.styleable.InputFieldCombinationCurrency_label2) ?: "Label"
            val hint2 = ta.getText(R.styleable.InputFieldCombinationCurrency_hint2) ?: "Hint"

            val isInputEnable = ta.getBoolean(R.styleable.InputFieldCombinationCurrency_isInputEnable, false)
            val isLabel1Mandatory = ta.getBoolean(R.styleable.InputFieldCombinationCurrency_isLabel1Mandatory, false)

            val value1 = label.toString()
            val value2 = hint_.toString()
            val value3 = label2.toString()
            val value4 = hint2.toString()
            val value5 = isInputEnable.toString().toBoolean()
            val value6 = isLabel1Mandatory.toString().toBoolean()

            binding.symbolView.text = value1
            binding.hintView.text = value3

            binding.inputfieldCombinationDropSelectCombination.hint = value2
            binding.inputfieldCombinationInputRight.hint = currencySymbol.withDotZero()
            binding.inputfieldCombinationInputRight.apply {
                // Starts in the unfocused field style; the focus listener below switches it.
                BindingAdapters.isUnFocused(this)
                hint = value4
                maxValue = Constants.MAX_VALUE_NOMINAL
                keepCurrencySymbol = true

                // Runs on each change of the amount text and passes the field itself along, so
                // parsing follows that field's own rules.
                onChanges = {
                    onValueChanged(this, it)
                }

                onFocusChangeListener = CurrencyFocusListener(this, 0)
            }

            // A tap on the select half goes to selectionListener (nothing happens without one).

            binding.inputfieldCombinationDropSelectCombination.clicks { selectionListener?.onSelected() }

            // The caption follows isInputEnable from XML and stays hidden when the attribute is
            // absent.
            if (value5) binding.inputfieldCombinationTextMandatoryCaption.visible()
            else binding.inputfieldCombinationTextMandatoryCaption.gone()
            setMandatoryLabel1(value6)
        }
    }

    /**
     * Shows or hides the amount container and clears its text in both cases, so a field that is
     * shown again starts empty.
     */
    fun setInputPriceEnable(isInputEnable: Boolean) {
        binding.apply {
            containerInputField.isVisible = isInputEnable
            inputfieldCombinationInputRight.setText(null)
        }
    }

    fun setMandatoryLabel1(isActive: Boolean) {
        binding.apply {
            if (isActive) inputfieldCombinationTextMandatoryLabel1.visible()
            else inputfieldCombinationTextMandatoryLabel1.gone()
        }
    }

    /**
     * Enabled gives greyscale_500 text and disabled gives greyscale_100; the view's enabled state
     * follows the same flag.
     */
    fun setSelectInputEnable(isSelectInputEnable: Boolean) {
        val colorId = if(isSelectInputEnable) {
            R.color.greyscale_500
        }
        else{
            R.color.greyscale_100
        }

        binding.inputfieldCombinationDropSelectCombination.apply {
            isEnabled = isSelectInputEnable
            setTextColor(getCompatColor(colorId))
        }
    }

    /**
     * Reading back after a null set gives an empty string, because TextView stores null as empty
     * text.
     */
    var textInput1: String?
        get() = binding.inputfieldCombinationDropSelectCombination.text.toString()
        set(value) {
            binding.inputfieldCombinationDropSelectCombination.text = value
        }

    fun setTextColor(colorId: Int) {
        binding.inputfieldCombinationDropSelectCombination.setTextColor(context.getCompatColor(colorId))
    }

    fun setInputFilled(isInputFilled: Boolean?) {
        //nothing
    }

    /**
     * Colors the first label from a resource id; the private overload that takes a BigDecimal
     * styles the second label instead.
     */
    fun setLabelColor(colorId: Int) {
        binding.symbolView.setTextColor(context.getCompatColor(colorId))
    }

    /**
     * ViewGroup calls this for any child removed from this layout, not only at teardown, and after
     * it every accessor that goes through binding throws.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        viewBinding = null
    }

    fun setValue(value: BigDecimal) {
        binding.apply {
            // This call resolves to the BigDecimal overload, so the second label is restyled
            // before the amount field receives the value.
            setLabelColor(value)
            inputfieldCombinationInputRight.setValue(value)
        }
    }

    // Styles the second label depending on whether the amount is above zero.
    private fun setLabelColor(price_: BigDecimal?) {
        val price = price_.orZero()
        // compareTo ignores scale: 0.00 is not above zero and gets the empty style, while 0.01
        // gets the filled style.
        if (price > BigDecimal.ZERO) {
            BindingAdapters.applyFilledStyle(binding.hintView)
        } else {
            BindingAdapters.applyEmptyStyle(binding.hintView)
        }
    }

    /**
     * Parses the raw text with the field's own parseValue, then publishes the result and restyles
     * the second label from that same number; LiveData.value must be set on the main thread, and
     * text-change callbacks run there.
     */
    private fun onValueChanged(currencyEditText: CurrencyEditText, title: String) {
        currencyEditText.parseValue(title)
            .let {
                valueData.value = it
                setLabelColor(it)
            }
    }
}
