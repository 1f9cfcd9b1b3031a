/*
 * Provides an EditText for currency amounts. Typing is formatted by a CurrencyTextWatcher built
 * from the symbol, locale, decimal limit, maximum value and keep-symbol setting held in the
 * properties below. Each of those five setters rebuilds and re-registers the watcher. setValue
 * writes a clamped BigDecimal as text, which the watcher then sees, and parseValue turns text back
 * into a BigDecimal through CurrencyUtils. onSelectionChanged keeps the cursor from resting inside
 * the leading symbol.
 */
package com.velsalia.mobile.component.currency_edit_text

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.ui.currency.CurrencyEditTextChangeHandler
import app.ui.currency.CurrencyTextWatcher
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.CurrencyUtils
import adapters.BindingAdapters
import java.math.BigDecimal
import java.util.Locale

@Suppress("UNUSED_PARAMETER")
class CurrencyEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
    var keepCurrencySymbol: Boolean = false
        set(value) {
            field = value
            updateTextWatcher()
        }

    @JvmField var onChanges: ((text: String) -> Unit)? = null

    /**
     * Current Currency symbol
     * Default is the app's currency symbol followed by a space
     */
    var currencySymbol: String =  StaticData.currencySymbol + " "
        set(value) {
            field = value
            updateTextWatcher()
        }

    /**
     * Current locale
     * Default is the "in" locale
     */
    var locale: Locale = Locale("in")
        set(value) {
            field = value
            updateTextWatcher()
        }

    /**
     * Current maximum number of decimal digits
     * Default equals 6
     */
    var maxNumberOfDecimalDigits: Int = 6
        set(value) {
            field = value
            updateTextWatcher()
        }

    /**
     * Current maximum value
     * Default equals 999999999999
     */
    var maxValue: BigDecimal = BigDecimal("999999999999")
        set(value) {
            field = value
            updateTextWatcher()
        }

    /**
     * Built from the property defaults, because those initializers run first and no setter has
     * fired yet. updateTextWatcher replaces this object rather than changing it.
     */
    var textWatcher = CurrencyTextWatcher(
        this,
        currencySymbol,
        keepCurrencySymbol,
        locale,
        maxValue,
        maxNumberOfDecimalDigits,
        CurrencyEditTextChangeHandler(this, DEFAULT_FLAG)
    )
        private set

    /**
     * Blank text becomes "0", so an empty field parses as zero instead of reaching
     * currencyToNumber empty.
     */
    fun parseValue(value: String): BigDecimal {
        val typeSafeValue = if(value.isBlank()) "0" else value
        return CurrencyUtils.currencyToNumber(typeSafeValue, currencySymbol, locale)
    }

    init {
        addTextChangedListener(textWatcher)
        // Starts in the unfocused field style.
        BindingAdapters.isUnFocused(this)
    }

    fun updateTextWatcher() {
        // The old watcher must be removed before the new one is added, or both would react to
        // edits. Setting several properties in a row rebuilds the watcher once per property.
        removeTextChangedListener(textWatcher)
        textWatcher = CurrencyTextWatcher(
            this,
            currencySymbol,
            keepCurrencySymbol,
            locale,
            maxValue,
            maxNumberOfDecimalDigits,
            CurrencyEditTextChangeHandler(this, 1)
        )
        addTextChangedListener(textWatcher)
    }

    /** Set by showCentIfZero: whole values keep two decimals, so 10 shows as 10,00. */
    private var centIfZero = false

    fun showCentIfZero() {
        centIfZero = true
    }

    /**
     * A value above maxValue is shown as maxValue: with the default limit, 1000000000000 becomes
     * 999999999999. setText passes the new text through the watcher, and focus is requested 100 ms
     * later.
     */
    fun setValue(value: BigDecimal) {
        val clamped = if(value > maxValue) {
            maxValue
        } else {
            value
        }
        // A scale of zero or less means no fraction digits. BigDecimal("10") (scale 0) becomes
        // 10.00, and BigDecimal("1E+3") (scale -3) becomes 1000.00, which toPlainString prints
        // without an exponent.
        val typeSafe = if (centIfZero && clamped.scale() <= 0) clamped.setScale(2) else clamped
        val text = textWatcher.formatSymbols.run {
            typeSafe.toPlainString()
            .replace(".", decimalSeparator.toString())
        }
        this.setText(text)
        postDelayed({
            this.requestFocus()
        }, 100)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // When the text is non-empty and the selection end falls inside the symbol, the cursor
        // moves out of it. With a 3-character symbol and text length 4 it goes to 4; with longer
        // text it goes to 3. If any step throws, the adjustment is dropped and the base handling
        // below runs.
        try {
            val length = getText().toString().length
            if (length > 0 && selEnd < currencySymbol.length) {
                if (length == currencySymbol.length + 1) {
                    setSelection(currencySymbol.length + 1)
                } else {
                    setSelection(currencySymbol.length)
                }
                return
            }
        } catch (e: Exception) {

        }
        if (selStart == 0 && selEnd == 0) {
            super.onSelectionChanged(1, 1)
        } else  {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
    fun setDigits(allow: String) {
        keyListener =  DigitsKeyListener.getInstance(allow)
    }
}
