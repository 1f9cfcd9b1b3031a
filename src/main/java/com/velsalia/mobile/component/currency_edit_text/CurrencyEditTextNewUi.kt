/*
 * Provides a second currency EditText with the same formatting, parsing and cursor rules as
 * CurrencyEditText. It also applies a drawable background and start/end padding from resources
 * when it is created. A CurrencyTextWatcher is built from five formatting properties, and every
 * setter swaps it for a fresh one. setValue writes a clamped amount, using the watcher's decimal
 * separator, so the watcher reformats it. Callers read amounts back with parseValue.
 */
package com.velsalia.mobile.component.currency_edit_text

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.ui.currency.CurrencyEditTextNewUiChangeHandler
import app.ui.currency.CurrencyTextWatcher
import com.velsalia.mobile.component.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import java.math.BigDecimal
import java.util.Locale

class CurrencyEditTextNewUi @JvmOverloads constructor(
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
     * The first watcher gets change-handler flag 1; every watcher rebuilt by updateTextWatcher
     * gets DEFAULT_FLAG, which is 0.
     */
    private var textWatcher = CurrencyTextWatcher(
        this,
        currencySymbol,
        keepCurrencySymbol,
        locale,
        maxValue,
        maxNumberOfDecimalDigits,
        CurrencyEditTextNewUiChangeHandler(this, 1)
    )

    fun parseValue(value: String): BigDecimal {
        // Whitespace-only or empty input is treated as "0" before CurrencyUtils converts it with
        // the current symbol and locale.
        val typeSafeValue = if(value.isBlank()) "0" else value
        return CurrencyUtils.currencyToNumber(typeSafeValue, currencySymbol, locale)
    }

    init {
        addTextChangedListener(textWatcher)
        background = context.getCompatDrawable(R.drawable.bg_input_state_input)
        val start = resources.getDimensionPixelSize(R.dimen.padding_start_new_input)
        val end = resources.getDimensionPixelSize(R.dimen.padding_end_new_input)
        // Only the horizontal padding comes from dimension resources; the top and bottom padding
        // keep their current values.
        setPadding(start, paddingTop, end, paddingBottom)
    }

    fun updateTextWatcher() {
        // Detach first so that only one watcher, the one with the current settings, formats each
        // edit.
        removeTextChangedListener(textWatcher)
        textWatcher = CurrencyTextWatcher(
            this,
            currencySymbol,
            keepCurrencySymbol,
            locale,
            maxValue,
            maxNumberOfDecimalDigits,
            CurrencyEditTextNewUiChangeHandler(this, DEFAULT_FLAG)
        )
        addTextChangedListener(textWatcher)
    }

    fun setValue(value: BigDecimal) {
        // Amounts over maxValue are replaced by maxValue before formatting; smaller amounts,
        // including negatives, pass through unchanged.
        val typeSafe = if(value > maxValue) {
            maxValue
        } else {
            value
        }
        // Converts the '.' of BigDecimal.toPlainString to the watcher's decimal separator, e.g. 50.25
        // becomes "50,25" when that separator is ','.
        val text = textWatcher.formatSymbols.run {
            typeSafe.toPlainString()
                .replace(".", decimalSeparator.toString())
        }
        this.setText(text)
        // Focus is requested 100 ms after the text is set, through the view's message queue.
        postDelayed({
            this.requestFocus()
        }, 100)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // A non-empty text whose selection end lies before the end of the symbol has its cursor
        // moved past the symbol. It goes one step further when the text is exactly the symbol plus
        // one character. An exception anywhere here skips the move.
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
        // A cursor at position 0 is reported to the base class as position 1.
        if (selStart == 0 && selEnd == 0) {
            super.onSelectionChanged(1, 1)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
    fun setDigits(allow: String) {
        keyListener =  DigitsKeyListener.getInstance(allow)
    }
}
