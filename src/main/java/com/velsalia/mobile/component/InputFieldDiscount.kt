/*
 * Discount entry view that inflates its layout into this ConstraintLayout and switches between a
 * percent mode and a cash mode, with the mode held as a string that defaults to "PERCENT". Callers
 * supply a subtotal and a quantity. In any mode other than "PERCENT", each change to either value
 * revalidates against their product, and validateDiscount then either shows the error state
 * through setError or restores the active look. setTextInput, setEnable and setPercentOrCash
 * adjust the text, caption, buttons and colours, and the enabled flag from setEnable decides the
 * colour of the unselected mode button. The binding exists only from inflation in init until the
 * first child removal.
 */
package com.velsalia.mobile.component

import content.ColorResources
import adapters.BindingAdapters
import logging.Logger2
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.InputfieldDiscountBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.isPositive
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import com.velsalia.mobile.core.utlis.extension.visible
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import app.ui.callbacks.AttrIds
import app.ui.callbacks.DiscountResetAction

class InputFieldDiscount(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var _binding: InputfieldDiscountBinding? = null
    /**
     * Non-null access to the binding; it throws a NullPointerException once onViewRemoved has
     * cleared it.
     */
    val binding: InputfieldDiscountBinding
        get() = _binding!!
    /**
     * Stays -1 until a caller sets a real subtotal. In cash mode, each assignment revalidates with
     * a zero discount, which restores the active look unless zero exceeds subtotal times quantity;
     * with the default -1 times 1, it does, and canChange decides.
     */
    var currentSubTotal: BigDecimal = BigDecimal(-1)
        set(value) {
            field = value
            if (discountType != "PERCENT") validateDiscount(zero)
        }
    /**
     * Set only by setPercentOrCash. Any value other than "PERCENT" gets the cash styling, but only
     * "RUPIAH" moves the cursor in setTextInput.
     */
    private var discountType: String = "PERCENT"
    var quantity: BigDecimal = BigDecimal.ONE
        set(value) {
            field = value
            if (discountType != "PERCENT") validateDiscount(zero)
        }

    private val locale = Locale("in")
    /**
     * Integer-only grouping pattern for the "in" locale that truncates fractions: 1234.9 becomes
     * 1234 before it is grouped with that locale's separator.
     */
    private val decimalFormat = decimalFormatter.also {
        it.applyPattern("#,##0")
        it.roundingMode = RoundingMode.DOWN
    }
    private var enabled = true
    private var beforeTextValue = ""
    /**
     * Captured in init from the inflated input, so that setEnable can restore them after disabling
     * overrides the colour.
     */
    private var defaultTextColors: ColorStateList? = null
    private val zero = BigDecimal.ZERO

    init {
        BigDecimal(999999999999)
        // Inflating with this as the parent attaches the layout's views to this view before the
        // binding is bound to them.
        _binding = InputfieldDiscountBinding.bind(View.inflate(context, R.layout.inputfield_discount, this))
        defaultTextColors = binding.inputfieldDiscountInputDiscount.textColors
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.InputFieldDiscount, 0, 0)
        typedArray.recycle()
        with(binding) {
            // Each button builds a DiscountResetAction from this view and its own index (0, 1 or
            // 2) and invokes it on click.
            inputfieldDiscountButtonRp.clicks { DiscountResetAction(this@InputFieldDiscount, 0).invoke() }
            inputfieldDiscountButtonPercent.clicks { DiscountResetAction(this@InputFieldDiscount, 1).invoke() }
            inputfieldDiscountButtonClose.clicks { DiscountResetAction(this@InputFieldDiscount, 2).invoke() }
        }
    }

    /**
     * Compares the discount with subtotal times quantity. For example, a subtotal of 10000 and a
     * quantity of 2 give 20000, so 25000 shows the error when canChange holds, while 20000 or less
     * restores the active background and hides the helper.
     */
    fun validateDiscount(discount: BigDecimal) = with(binding) {
        val subtotal = currentSubTotal.multiply(quantity)
        val canChange = currentSubTotal.isPositive(true)
        if (discount > subtotal && canChange) {
            setError(R.string.strTipError)
        } else {
            inputfieldDiscountInputDiscount.inputType = 3
            inputfieldDiscountInputDiscount.background = context.getCompatDrawable(R.drawable.inputfield_bg_active)
            textHelperPercentDiscount.gone()
        }
    }

    fun setError(@StringRes message: Int) {
        currentSubTotal.toString()
        getTextInput()
        Logger2.log()
        // Resolves the resource before touching the views, then focuses the input, gives it the
        // error background and shows the message in the helper text.
        val errorMessage = resources.getString(message)
        with(binding) {
            inputfieldDiscountInputDiscount.requestFocus()
            inputfieldDiscountInputDiscount.background = context.getCompatDrawable(R.drawable.inputfield_bg_error)
            textHelperPercentDiscount.visible()
            textHelperPercentDiscount.text = errorMessage
        }
    }

    fun setTextInput(text: String?) = with(binding) {
        inputfieldDiscountInputDiscount.setText(text)
        // A null text counts as empty: the caption gets the light-background colour and is passed
        // to setHidden as hidden, and the input drops back to the default background with no
        // helper.
        val captionColor = if ((text ?: "").isNotEmpty()) {
            context.getCompatColor(R.color.text_body)
        } else {
            context.getCompatColor(R.color.text_body_lightbg)
        }
        inputfieldDiscountCaption.setTextColor(captionColor)
        BindingAdapters.setHidden(inputfieldDiscountCaption, text.isNullOrEmpty())
        if (text.isNullOrEmpty()) {
            inputfieldDiscountInputDiscount.background = context.getCompatDrawable(R.drawable.inputfield_bg_default)
            textHelperPercentDiscount.gone()
        }
        // Percent mode passes -1 to setCursorToEnd and rupiah mode uses its default; any other
        // type leaves the cursor where setText put it.
        if (discountType == "PERCENT") {
            inputfieldDiscountInputDiscount.setCursorToEnd(-1)
        } else if (discountType == "RUPIAH") {
            inputfieldDiscountInputDiscount.setCursorToEnd()
        }
    }

    /**
     * Builds a new formatter on every access. decimalFormat reads it once, which works because
     * locale is declared above it.
     */
    private val decimalFormatter
        get() = NumberFormat.getNumberInstance(locale) as DecimalFormat

    fun getBeforeTextChanged(): String = beforeTextValue

    fun setBeforeTextChanged(typedValue: String) {
        // Appends a trailing 0, so "12" comes back from getBeforeTextChanged as "120".
        beforeTextValue = "${typedValue}0"
    }

    fun getDecimalFormatSymbols(): DecimalFormatSymbols = decimalFormat.decimalFormatSymbols

    fun getTextInput(): String = binding.inputfieldDiscountInputDiscount.text.toString()

    /**
     * Clears the binding whenever any child is removed, after which binding and every method that
     * uses it throw.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        _binding = null
    }

    fun setEnable(status: Boolean) = with(binding) {
        // Read by setPercentOrCash when it colours the unselected mode button, so setEnable must
        // run first for that colour to match the state.
        enabled = status
        inputfieldDiscountButtonClose.isEnabled = status
        inputfieldDiscountButtonPercent.isEnabled = status
        inputfieldDiscountButtonRp.isEnabled = status
        inputfieldDiscountInputDiscount.isEnabled = status

        // Disabling hides the close button, and enabling again shows it.
        if (!status) {
            // A disabled input is forced to the body colour; re-enabling restores the colours
            // captured in init.
            inputfieldDiscountInputDiscount.setTextColor(ColorResources.getColor(context, R.color.text_body))
            inputfieldDiscountButtonClose.visibility = View.GONE
        } else {
            defaultTextColors?.let { inputfieldDiscountInputDiscount.setTextColor(it) }
            inputfieldDiscountButtonClose.visibility = View.VISIBLE
        }
    }

    fun setPercentOrCash(value: String) {
        discountType = value
        // The unselected button gets the light-background colour when enabled and the body colour
        // when disabled, while the selected one always gets white text on round_background.
        val captionColor = if (enabled) R.color.text_body_lightbg else R.color.text_body
        with(binding) {
            if (value == "PERCENT") {
                inputfieldDiscountInputDiscount.hint = resources.getString(R.string.strTipDiscountPct)
                inputfieldDiscountButtonPercent.setTextColor(context.getCompatColor(R.color.text_white))
                inputfieldDiscountButtonPercent.setBackgroundResource(R.drawable.round_background)
                inputfieldDiscountButtonRp.also {
                    it.setTextColor(context.getCompatColor(captionColor))
                    it.setBackgroundResource(R.drawable.round_background_secondary)
                }
            } else {
                inputfieldDiscountInputDiscount.hint = resources.getString(R.string.strTipDiscountCash)
                inputfieldDiscountButtonRp.setTextColor(context.getCompatColor(R.color.text_white))
                inputfieldDiscountButtonRp.setBackgroundResource(R.drawable.round_background)
                inputfieldDiscountButtonPercent.also {
                    it.setTextColor(context.getCompatColor(captionColor))
                    it.setBackgroundResource(R.drawable.round_background_secondary)
                }
            }
        }
    }

    companion object {
        const val NO_STATE = 0
    }
}
