/*
 * Numeric keypad that builds an amount string in typedDigitData, exposed read-only as
 * typedDigital, and calls onDoneClicked from its done key. Digit keys send their own label to
 * appendDigit, which rejects a second comma, a value above maxValue and a blank formatted result,
 * then formats and strips the text. btn4 deletes the last character, and setUpdatedQty loads a
 * value supplied from outside. Dots are treated as grouping separators and the comma as the
 * decimal separator.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.component.databinding.DigitKeyboardBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.toCleanCurrency
import com.velsalia.mobile.core.utlis.extension.withDot
import java.math.BigDecimal
import java.util.regex.Pattern

class DigitKeyboard(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    internal val currencySymbol : String = StaticData.currencySymbol
    private val maxValue : BigDecimal = BigDecimal(9999999999L)
    private var hasMaxLimit : Boolean = true

    /**
     * Starts at "1", so pressing 2 first gives newText "12" before formatting.
     */
    internal val typedDigitData = MutableLiveData("1")
    val typedDigital : LiveData<String> = typedDigitData

    var onDoneClicked: () -> Unit = {}

    private val _binding: DigitKeyboardBinding? = DigitKeyboardBinding.bind(
        View.inflate(context, R.layout.digit_keyboard,this)
    )

    private val binding: DigitKeyboardBinding
        get() = _binding ?: throw Exception("view must be null")

    companion object {
        const val zeroValue = 0
    }

    init {
        // The button's text label is what gets appended, so the layout's labels decide which
        // characters reach appendDigit.
        binding.btn1.clicks { appendDigit(binding.btn1.text.toString()) }

        binding.btn2.clicks { appendDigit(binding.btn2.text.toString()) }
        binding.btn3.clicks { appendDigit(binding.btn3.text.toString()) }
        // dropLast on an empty string returns an empty string, so deleting past the start leaves
        // "".
        binding.btn4.clicks { typedDigitData.value = typedDigitData.value.orEmpty().dropLast(1) }

        binding.btn5.clicks { appendDigit(binding.btn5.text.toString()) }
        binding.btn6.clicks { appendDigit(binding.btn6.text.toString()) }
        binding.btn7.clicks { appendDigit(binding.btn7.text.toString()) }

        // btn8 is the done key; it calls whatever onDoneClicked holds at click time.
        binding.btn8.clicks { onDoneClicked() }
        binding.btn9.clicks { appendDigit(binding.btn9.text.toString()) }
        binding.btn10.clicks { appendDigit(binding.btn10.text.toString()) }

        binding.btn11.clicks { appendDigit(binding.btn11.text.toString()) }
        binding.btn12.clicks { appendDigit(binding.btn12.text.toString()) }
        binding.btn13.clicks { appendDigit(binding.btn13.text.toString()) }
    }

    fun appendDigit(digit: String) {
        val currentDigits = typedDigitData.value?:""
        // A second comma would give two decimal separators; a lone comma also blocks every later
        // key, digits included.
        if (digit == "," && currentDigits.contains(",")) {
            return
        } else if (currentDigits == ",") {
            return
        }

        val newText = currentDigits + digit
        // Example: "1.234,5" plus "6" gives "1.234,56", which is stripped to "1234,56" and parsed
        // as 1234.56.
        val stripIDorNPWP = newText.replace(".","")
        val doubleReplacement = stripIDorNPWP.replace(",",".")

        // maxValue is 9999999999, so appending 9 to ten nines (99999999999) is ignored; text that
        // does not parse counts as zero and passes this check.
        if (hasMaxLimit && (doubleReplacement.toBigDecimalOrNull() ?: BigDecimal.ZERO) > maxValue)  {
            return
        }

        // The undotted text, comma still in place, is formatted by toCleanCurrency against the
        // previous digits.
        val newEdit = stripIDorNPWP.toCleanCurrency(currentDigits)

        if (newEdit.isBlank()) {
            return
        }

        // Removes any of - * ; ( ) / N # + from the formatted text, then the currency symbol with
        // its dot, trimming before and after.
        val pattern = Pattern.compile("[-*;()/N#+]")
        val matcher = pattern.matcher(newEdit)
        typedDigitData.value = matcher.replaceAll("").trim().replace(currencySymbol.withDot(), "").trim()
    }

    fun setUpdatedQty(value : String){
        val currentDigits = typedDigitData.value?:""
        // Dots become commas, so "12.5" enters as "12,5"; this path skips the comma and maxValue
        // checks that appendDigit applies.
        val replaceSemicolon = value.replace(".", ",")
        val newDigitFormat = replaceSemicolon.toCleanCurrency(currentDigits)

        val pattern = Pattern.compile("[-*;()/N#+]")
        val matcher = pattern.matcher(newDigitFormat)
        typedDigitData.value = matcher.replaceAll("").trim().replace(currencySymbol.withDot(), "").trim()
    }

    fun setView(visible : Boolean){
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        binding.mainContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Set when the keyboard is shown in a bottom sheet. */
    var isInBottomSheet = false

    /** The done key's action, as the digit keyboard sheet sets it. */
    @JvmName("setOnDoneClickedAction")
    fun setOnDoneClicked(action: () -> Unit) {
        // @JvmName renames this function on the JVM, because the onDoneClicked property's
        // generated setter already has the signature setOnDoneClicked(Function0).
        onDoneClicked = action
    }
}
