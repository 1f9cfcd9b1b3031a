/*
 * Builds a compound view from the inputfield_combination_currency_new_ui layout: a tappable select
 * text beside a CurrencyEditTextNewUi amount field, with two labels and two mandatory markers.
 * init inflates the layout, then fills labels, hints and marker visibility from XML attributes
 * that are read only once. It also connects the amount field so that every edit is parsed, stored
 * in the value LiveData and reflected in the style of the second label. Screens observe value,
 * receive select taps through selectionListener, and set an amount with setValue. Each view access
 * depends on viewBinding, which onViewRemoved sets to null.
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
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi
import com.velsalia.mobile.component.databinding.InputfieldCombinationCurrencyNewUiBinding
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
import app.ui.callbacks.CurrencyNewUiFocusListener
import app.productstock.input.ActivityRequest

/**
 * Combined field with a selectable text on one side and a currency amount input on the other.
 */
class InputFieldCombinationCurrencyNewUi(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Used as both defStyleAttr and defStyleRes; 0 means no default style, so only attributes
         * written in the layout XML take effect.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in init and set to null in onViewRemoved, after which the binding getter fails with
     * NullPointerException.
     */
    private var viewBinding: InputfieldCombinationCurrencyNewUiBinding? = null

    /**
     * Only onValueChanged writes it; it becomes null whenever the typed text parses to null, and
     * value exposes it without write access.
     */
    private val valueData: MutableLiveData<BigDecimal?> = MutableLiveData()

    var activityRequest : ActivityRequest? = null

    val binding: InputfieldCombinationCurrencyNewUiBinding
        get() = viewBinding!!

    val value: LiveData<BigDecimal?>
        get() = valueData

    val editText: EditText
        get() = binding.inputfieldCombinationNewUiInputRight

    val selectAbleView: TextView
        get() = binding.inputfieldCombinationNewUiDropSelectCombination

    /** Told when the select half is tapped. */
    var selectionListener: OnSelectionListener? = null

    init {
        val currencySymbol = StaticData.currencySymbol
        // Inflating with this view as root adds the layout's children to it and returns this view,
        // which bind wraps.
        viewBinding = InputfieldCombinationCurrencyNewUiBinding.bind(View.inflate(context, R.layout.inputfield_combination_currency_new_ui, this))
        // The TypedArray is recycled when use finishes, so all attributes are read inside this
        // block.
        context.obtainStyledAttributes(attrs, R.styleable.InputFieldCombinationCurrencyNewUi, DEFAULT_INDEX, DEFAULT_INDEX).use { ta: TypedArray ->

            val label = ta.getText(R.styleable.InputFieldCombinationCurrencyNewUi_label) ?: "Label"
            // An attribute missing from the tag makes getText return null, and the hard-coded
            // fallback text is used.
            val hint_ = ta.getText(R.styleable.InputFieldCombinationCurrencyNewUi_hint) ?: "Hint"

            val label2: CharSequence = ta.getText(R.styleable.InputFieldCombinationCurrencyNewUi_label2) ?: "Label"
            val hint2 = ta.getText(R.styleable.InputFieldCombinationCurrencyNewUi_hint2) ?: "Hint"

            val isInputEnable = ta.getBoolean(R.styleable.InputFieldCombinationCurrencyNewUi_isInputEnable, false)
            val isLabel1Mandatory = ta.getBoolean(R.styleable.InputFieldCombinationCurrencyNewUi_isLabel1Mandatory, false)

            val value1 = label.toString()
            val value2 = hint_.toString()
            val value3 = label2.toString()
            val value4 = hint2.toString()
            val value5 = isInputEnable.toString().toBoolean()
            val value6 = isLabel1Mandatory.toString().toBoolean()

            binding.symbolView.text = value1
            binding.hintView.text = value3

            binding.inputfieldCombinationNewUiDropSelectCombination.hint = value2
            binding.inputfieldCombinationNewUiInputRight.hint = currencySymbol.withDotZero()
            binding.inputfieldCombinationNewUiInputRight.apply {
                // Starts in the unfocused field style; the focus listener below switches it.
                BindingAdapters.isUnFocused(this)
                hint = value4
                maxValue = Constants.MAX_VALUE_NOMINAL
                keepCurrencySymbol = true

                // Called for each amount text change with the field as receiver, so parseValue
                // applies that field's own parsing.
                onChanges = {
                    onValueChanged(this, it)
                }

                onFocusChangeListener = CurrencyNewUiFocusListener(this, 0)
            }

            // A tap on the select half goes to selectionListener (nothing happens without one).

            binding.inputfieldCombinationNewUiDropSelectCombination.clicks { selectionListener?.onSelected() }

            // The caption's visibility comes from isInputEnable in XML, and it stays hidden when
            // that attribute is missing.
            if (value5) binding.inputfieldCombinationNewUiTextMandatoryCaption.visible()
            else binding.inputfieldCombinationNewUiTextMandatoryCaption.gone()
            setMandatoryLabel1(value6)
        }
    }

    /**
     * Toggles the amount container's visibility and always clears the typed text, so a reshown
     * field comes back empty.
     */
    fun setInputPriceEnable(isInputEnable: Boolean) {
        binding.apply {
            containerInputField.isVisible = isInputEnable
            inputfieldCombinationNewUiInputRight.setText(null)
        }
    }

    fun setMandatoryLabel1(isActive: Boolean) {
        binding.apply {
            if (isActive) inputfieldCombinationNewUiTextMandatoryLabel1.visible()
            else inputfieldCombinationNewUiTextMandatoryLabel1.gone()
        }
    }

    /**
     * The enabled flag picks greyscale_500 text, the disabled flag greyscale_100, and the view's
     * enabled state is set to match.
     */
    fun setSelectInputEnable(isSelectInputEnable: Boolean) {
        val colorId = if(isSelectInputEnable) {
            R.color.greyscale_500
        }
        else{
            R.color.greyscale_100
        }

        binding.inputfieldCombinationNewUiDropSelectCombination.apply {
            isEnabled = isSelectInputEnable
            setTextColor(getCompatColor(colorId))
        }
    }

    /**
     * After setting null the getter returns an empty string, since TextView keeps null as empty
     * text.
     */
    var textInput1: String?
        get() = binding.inputfieldCombinationNewUiDropSelectCombination.text.toString()
        set(value) {
            binding.inputfieldCombinationNewUiDropSelectCombination.text = value
        }

    fun setTextColor(colorId: Int) {
        binding.inputfieldCombinationNewUiDropSelectCombination.setTextColor(context.getCompatColor(colorId))
    }

    fun setInputFilled(isInputFilled: Boolean?) {
        //nothing
    }

    /**
     * Takes a color resource id for the first label; the private BigDecimal overload handles the
     * second label's style.
     */
    fun setLabelColor(colorId: Int) {
        binding.symbolView.setTextColor(context.getCompatColor(colorId))
    }

    /**
     * Runs for every child removed from this layout, not only at teardown; afterwards all
     * binding-based accessors throw.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        viewBinding = null
    }

    fun setValue(value: BigDecimal) {
        binding.apply {
            // Inside apply this still resolves to the private BigDecimal overload, so the second
            // label is styled before the field gets the amount.
            setLabelColor(value)
            inputfieldCombinationNewUiInputRight.setValue(value)
        }
    }

    // Styles the second label depending on whether the amount is above zero.
    private fun setLabelColor(price_: BigDecimal?) {
        val price = price_.orZero()
        // BigDecimal comparison ignores scale, so 0.00 counts as not above zero and gets the empty
        // style, while 0.01 gets the filled one.
        if (price > BigDecimal.ZERO) {
            BindingAdapters.applyFilledStyle(binding.hintView)
        } else {
            BindingAdapters.applyEmptyStyle(binding.hintView)
        }
    }

    /**
     * Runs the text through the field's parseValue, stores the result in the LiveData and styles
     * the second label from the same number; setting LiveData.value requires the main thread,
     * which text-change callbacks use.
     */
    private fun onValueChanged(currencyEditText: CurrencyEditTextNewUi, title: String) {
        currencyEditText.parseValue(title)
            .let {
                valueData.value = it
                setLabelColor(it)
            }
    }
}
