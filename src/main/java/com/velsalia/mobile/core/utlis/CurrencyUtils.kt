/*
 * Converts between displayed currency strings and BigDecimal amounts. cleanCurrency takes the text
 * just typed and the text before the edit. It rebuilds the new text so that at most one decimal
 * separator survives, preferring the one at the previous text's position. It then formats the
 * result with StaticData.currencySymbol through formatCurrency. currencyToNumber and removeDot go
 * the other way: they strip the symbol and grouping marks before parsing. format renders a
 * BigDecimal with a DecimalFormat pattern and prepends the symbol itself.
 */
package com.velsalia.mobile.core.utlis

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isDecimal
import com.velsalia.mobile.core.utlis.extension.isDot
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.subStringSafety
import com.velsalia.mobile.core.utlis.extension.withDot
import com.velsalia.mobile.core.utlis.extension.withDotSpace
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object CurrencyUtils {
    /**
     * Six optional fraction digits; cleanCurrency likewise cuts typed fractions to six characters.
     */
    const val decimalPattern = "#,###.######"
    /**
     * Two optional fraction digits; with format's default HALF_UP, 2.345 renders as 2.35 and 2.5
     * stays 2.5, since "#" prints no trailing zero.
     */
    const val decimalSortPattern = "#,###.##"

    //DECIMAL PART AFTER COMA WITHOUT DOT MARK
    private fun getDecimalOnly(newFormatSplitted: List<String>) = newFormatSplitted[1].replace(".", "")

    fun cleanCurrency(value: String, valueBefore:String, useMinus: Boolean? = false): String {
        val symbolSpace = StaticData.currencySymbol.withDotSpace()
        val minusSymbol = "$symbolSpace-"
        val newFormat = StringBuilder()
        //REMOVE DOT MARK FROM BEFORE STRING
        val valueBeforeWithoutComa = valueBefore.replace(".","")
        //START POSITION / FIRST INDEX BEFORE [, = COMA]
        var beforeIndex = 0;run loop@{
            // beforeIndex is the first position in the dot-free previous text that passes
            // isDecimal but not isDot; it stays 0 when there is none, which later turns separator
            // filtering off.
            valueBeforeWithoutComa.forEachIndexed { index, it ->
                if (!it.isDot() && it.isDecimal()){
                    beforeIndex = index
                    return@loop
                }
            }
        }
        //END POSITION / LAST INDEX CURRENT [, = COMA] but last is first = last
        var lastValue = 0
        var nowIndex = -1;run loop@{
            value.forEach {
                nowIndex += 1
                // With separators at 2 and 5, a beforeIndex of 2 stops at 2 and keeps the user's
                // existing separator, while a beforeIndex of 3 runs on and ends at 5, the last
                // one.
                if (it.isDecimal() && nowIndex == beforeIndex){
                    lastValue = nowIndex
                    return@loop
                }
                if (it.isDecimal()){
                    lastValue = nowIndex
                }
            }
        }
        //CAT COMA IN WRONG POSITION
        var startStr = value
        // With two or more separators, commas are removed on both sides of lastValue and a single
        // "," replaces the character there; otherwise startStr is value unchanged.
        if (value.filter {
                it.isDecimal()
            }.length > 1) {
            //SPLITTED BY LAST COMA POSITION
            val backStr = value.subStringSafety(lastValue + 1, value.length).replace(",", "")
            startStr = value.subStringSafety(0, lastValue).replace(",", "") + "," + backStr
        }
        //LAST DIGIT POSITION IN CHECK FOR LO
        val newLastDigit = if (startStr.any { it.isDecimal() }) {
            //only digits left of the coma count when there is one
            startStr.split(",")[0].filter {
                it.isDigit()
            }.length
        } else {
            startStr.filter {
                it.isDigit()
            }.length
        }
        //TEST LEFT STRING WITH FILTER
        val valueDigitLeft = if (valueBefore.any { it.isDecimal() }) {
            valueBefore.split(",")[0].filter {
                it.isDigit()
            }
        } else {
            valueBefore.filter {
                it.isDigit()
            }
        }
        // Change in integer-digit count between the edit and the previous text; 3 before and 4 now
        // gives 1, so the surviving separator is expected one position further right.
        val differentLoLeft = newLastDigit - valueDigitLeft.length
        var currentIndex = 0
        startStr.forEach {
            // Digits and non-separator characters are always kept; a separator survives only at
            // beforeIndex shifted by that difference, and when beforeIndex is 0 every character is
            // kept.
            if (it.isDigit() || !it.isDecimal() || currentIndex == (beforeIndex + differentLoLeft) || beforeIndex == 0) {
                newFormat.append(it)
            }
            currentIndex += 1
        }
        val format = newFormat.newFormat().split(",")
        //CHECK IF FORMATED TEXT HAS COMA VALUE
        if (format.size > 1) {
            // Dots are removed from the fraction and it is cut to six characters, matching
            // decimalPattern.
            val newBeforeComa = if (getDecimalOnly(format).length > 6) {
                getDecimalOnly(format).subStringSafety(0, 6)
            } else {
                getDecimalOnly(format)
            }
            //CUSTOM SYMBOL
            val symbol = if (useMinus.orFalse() && newFormat.newFormat().contains("-")) {
                minusSymbol
            }  else {
                symbolSpace
            }
            //GET FORMATTED VALUE AND CATCH EXCEPTION
            try {
                //RETURN IF FORMATTED TEXT EQUAL TO SYMBOL
                if (format[0].trim() == symbolSpace.withDot()) return format[0] + format[1]
                // Only the integer part's digits are formatted, then "," and the fraction without
                // "-" are appended; an integer part with no digits makes toBigDecimal throw, the
                // empty catch absorbs it and the raw rebuilt text is returned below.
                return "${
                    format[0].filter {
                        it.isDigit()
                    }.toBigDecimal().formatCurrency(symbol = symbol)
                },${newBeforeComa.replace("-", "")}"
            } catch (e: Exception) {

            }
        } else if (newFormat.newFormat().isNotBlankOrNull()) {
            //RETURN FORMATED STRING IF VALUES IS EXIST
            val filtered = newFormat.newFormat().filter {
                it.isDigit()
            }
            val symbolIsMinus = if (useMinus.orFalse() && newFormat.newFormat().contains("-")) {
                minusSymbol
            }  else {
                symbolSpace
            }
            if (filtered.isNotBlankOrNull()){
                return filtered.toBigDecimal().formatCurrency(symbol = symbolIsMinus)
            }
        }
        return newFormat.newFormat()
    }

    /**
     * With decimal "," and grouping ".", "1.234,5" loses its groups to "1234,5", splits into
     * "1234" and "5" and yields 1234.5, while "12," has an empty tail and yields 12.
     */
    fun currencyToNumber(
        value: String,
        symbols: String = StaticData.currencySymbol.withDotSpace(),
        locale: Locale = Locale("in")
    ) =
        //GET NUMBER SEPARATOR
        NumberFormat.getInstance(locale)
            .run {
                val digitForm =
                    (this as DecimalFormat).decimalFormatSymbols.decimalSeparator.toString()
                val groupForm =
                    (this).decimalFormatSymbols.groupingSeparator.toString()
                //REMOVE SYMBOL
                value.replace(symbols, "").replace(groupForm, "").run {
                    // A failed parse, such as leftover letters or a second decimal separator in
                    // the tail, yields BigDecimal.ZERO instead of throwing.
                    try {
                        //CHECK FOR COMA POSITION
                        val indexComa = indexOf(digitForm)
                        //CUT
                        if (indexComa < 0) {
                            BigDecimal(this)
                        } else {
                            val head = this.subStringSafety(0, indexComa)
                            val tail = this.subStringSafety(indexComa + 1, this.length)
                            BigDecimal(
                                if (tail.isNotBlankOrNull()) "$head.$tail" else head
                            )
                        }
                    } catch (e: Exception) {
                        BigDecimal.ZERO
                    }
                }
            }

    /**
     * The sign comes from "-" appearing anywhere, every "," becomes "." and other characters such
     * as grouping dots are dropped, so "-1.250,75" becomes 1250.75 and is then passed to
     * multiplyWith with -1.
     */
    fun removeDot(price: String): BigDecimal {
        val symbolSpace = StaticData.currencySymbol.withDotSpace()
        val minus = if (price.contains("-")) BigDecimal(-1) else BigDecimal.ONE
        val newFormat = StringBuilder()
        // A lone "," is treated as empty text, which returns zero.
        val filterPrice = if (price == ",") "" else price
        // The sign was already captured in minus, so all "-" are stripped here along with both
        // symbol forms and the literal text "null".
        val value = filterPrice.replace("null", "").replace(symbolSpace.withDot(), "").replace(symbolSpace, "").replace("-", "")
        if (value.isBlank()) return BigDecimal.ZERO
        value.forEach {
            when {
                it.isDigit() || it.toString() == "-" -> {
                    newFormat.append(it)
                }
                it.toString() == "," -> {
                    newFormat.append(".")
                }
            }
        }
        return with(newFormat.newFormat()) {
            when {
                this == "," -> {BigDecimal.ZERO}
                this == "-" -> {BigDecimal("-0")}
                else -> {BigDecimal(newFormat.newFormat()).multiplyWith(minus)}
            }
        }
    }
    private fun StringBuilder.newFormat() = toString()

    /**
     * Grouping and decimal marks in the output come from the locale's DecimalFormatSymbols,
     * because the pattern's "," and "." are only placeholders; symbol, or nothing when null, is
     * prefixed as literal text.
     */
    fun format(
        value:BigDecimal,
        pattern: String = decimalPattern,
        locale: Locale = Locale("in"),
        symbol:String? = StaticData.currencySymbol.withDotSpace(),
        rounded: RoundingMode = RoundingMode.HALF_UP,
    ): String = DecimalFormat(pattern).apply {
        //Currency Format
        this.decimalFormatSymbols = DecimalFormatSymbols(locale).apply {
            currencySymbol = symbol ?: ""
        }
        // Rounding acts on digits beyond the pattern's fraction places: 1.005 with
        // decimalSortPattern gives 1.01 under HALF_UP but 1 under DOWN.
        roundingMode = rounded
    }.run {
        "${symbol ?: ""}${this.format(value)}"
    }
}
