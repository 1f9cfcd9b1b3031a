/*
 * Null-tolerant helpers for the numbers, booleans and chars used in quantity and money display.
 * The or* functions turn null into zero, one, false or true, and the BigDecimal helpers build on
 * them, so a null BigDecimal behaves as zero. BigDecimal checks compare by value, so scale never
 * matters. Formatting goes through CurrencyUtils with an Indonesian locale default, and compact
 * labels pick their suffixes from Constants.LANGUAGE.
 */
package com.velsalia.mobile.core.utlis.extension

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.CurrencyUtils
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale

/**
 * Keys must stay ascending per language, because toCurrencyLabel takes the last entry not above
 * the value, in the map's insertion order.
 */
private val suffixes = mapOf(
    "en" to mapOf(
        1000L to " K",
        1000_000L to " M",
        1000_000_000L to " B",
        1000_000_000_000L to " T"
    ),
    "zh" to mapOf(
        1000L to " 千",
        1000_000L to " 百万",
        1000_000_000L to " 十亿",
        1000_000_000_000L to " 万亿"
    ),
    "in" to mapOf(
        1000L to " Rb",
        1000_000L to " Jt",
        1000_000_000L to " M",
        1000_000_000_000L to " T"
    )
)

fun Int?.isOdd(): Boolean {
    return !isEven()
}

/**
 * Null counts as zero and so as even. A negative odd number leaves a remainder of -1, which is
 * still not even.
 */
fun Int?.isEven(): Boolean {
    return orZero() % 2 == 0
}

/**
 * With zero set to true, zero and null also count as positive.
 */
fun BigDecimal?.isPositive(zero: Boolean = false): Boolean {
    return if (zero) orZero() >= BigDecimal.ZERO else orZero() > BigDecimal.ZERO
}

/**
 * Example: 1.2500 becomes "1.25" and then "1,25".
 */
fun BigDecimal?.qtyFormat(): String {
    return toRoundAndTrailingZero().replace(".", ",")
}

fun BigDecimal.multiplyWith(
    multiplicand: BigDecimal, context: MathContext = MathContext.DECIMAL64
): BigDecimal {
    return multiply(multiplicand, context)
}

fun BigDecimal?.isZero(): Boolean {
    return orZero().isEqualTo(BigDecimal.ZERO)
}

fun BigDecimal.divideWith(divisor: BigDecimal, context: MathContext = MathContext.DECIMAL64): BigDecimal {
    // A zero divisor yields zero instead of throwing. DECIMAL64 caps the result at 16 digits, so
    // 1/3 does not throw for a non-terminating expansion.
    return if (divisor.isEqualTo(BigDecimal.ZERO)) BigDecimal.ZERO else divide(divisor, context)
}

fun String?.toCleanCurrency(valueBefore : String, useMinus : Boolean? = false): String {
    return CurrencyUtils.cleanCurrency(this ?: "", valueBefore, useMinus)
}

/**
 * Zero of any scale gives "0". Other values are rounded to six places HALF_EVEN with trailing
 * zeros dropped, so 2.5000004 becomes "2.5".
 */
fun BigDecimal?.toRoundAndTrailingZero(): String {
    return if (orZero().compareTo(BigDecimal.ZERO) == 0) {
        BigDecimal.ZERO.toPlainString()
    } else {
        val formatValue = orZero().rounded().stripTrailingZeros().toPlainString()
        formatValue
    }
}

/**
 * The value is rounded away from zero to two places, divided by 100 keeping two places HALF_EVEN,
 * then taken up to a whole number. Example: 12.345 becomes 12.35, then 0.12, then 1; 250 gives 3.
 */
fun BigDecimal?.toPercentageValue(): BigDecimal? {
    return orZero()
        .setScale(2, BigDecimal.ROUND_UP)
        .divide(
            100.toBigDecimal(),
            RoundingMode.HALF_EVEN
        )
        .setScale(
            0,
            RoundingMode.CEILING
        )
}

/**
 * Null is not zero here, unlike BigDecimal isZero, where null counts as zero.
 */
fun Int?.isZero(): Boolean {
    return if (this != null) this == 0 else false
}

fun BigDecimal?.isNegative(zero: Boolean = false): Boolean {
    return if (zero) orZero() <= BigDecimal.ZERO else orZero() < BigDecimal.ZERO
}

/**
 * Null counts as not zero.
 */
fun Int?.isNotZero(): Boolean {
    return if (this == null) true else this != 0
}

fun Number?.orZero(): Number = this ?: 0
fun Int?.orZero(): Int = this ?: 0
fun Long?.orZero(): Long = this ?: 0L
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO
fun BigDecimal?.orOne(): BigDecimal = this ?: BigDecimal.ONE
fun Boolean?.orFalse(): Boolean = this ?: false
fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * Equal by value, so 1.0 equals 1.00, and null equals zero.
 */
fun BigDecimal?.isEqualTo(other: BigDecimal?): Boolean {
    return this.orZero().compareTo(other.orZero()) == 0
}

/**
 * Null yields an unscaled BigDecimal.ZERO, not zero at the requested scale.
 */
fun BigDecimal?.rounded(
    scale: Int = 6,
    mode: RoundingMode = RoundingMode.HALF_EVEN
): BigDecimal = this?.setScale(scale, mode).orZero()

/**
 * Converts through the decimal string, so the Double 0.1 becomes exactly 0.1 rather than its
 * binary expansion.
 */
fun Number?.toBigDecimal(): BigDecimal = orZero().toString().toBigDecimal()

fun BigDecimal?.formatNumber(
    pattern: String = "#,###.######",
    locale: Locale = Locale("in"),
    rounded: RoundingMode = RoundingMode.HALF_EVEN,
): String = CurrencyUtils.format(
    value = orZero(),
    pattern = pattern,
    locale = locale,
    symbol = null,
    rounded = rounded
)

fun BigDecimal?.formatCurrency(
    pattern: String = "#,###.######",
    locale: Locale = Locale("in"),
    symbol: String? = StaticData.currencySymbol.withDotSpace(),
    rounded: RoundingMode = RoundingMode.HALF_EVEN
) = CurrencyUtils.format(
    value = orZero(),
    pattern = pattern,
    locale = locale,
    symbol = symbol,
    rounded = rounded
)

fun Char?.isDot(): Boolean {
    return if (this == null) false else this == '.'
}

/**
 * Tests for a comma, the separator that qtyFormat puts in place of the point.
 */
fun Char?.isDecimal(): Boolean {
    return if (this == null) false else this == ','
}

fun BigDecimal?.formatCurrencyClearDecimal(
    symbol: String? = StaticData.currencySymbol.withDotSpace(),
): String {
    val numberString = orZero().stripTrailingZeros().toPlainString()

    // With a fraction, only the text before the point is formatted, so the fraction of 1234.99 is
    // cut rather than rounded.
    return if (numberString.contains(".")) {
        val value = numberString.subStringSafety(0, numberString.indexOf("."))
        "${symbol ?: ""}${BigDecimal(value).formatNumber()}"
    } else "${symbol ?: ""}${orZero().formatNumber()}"
}

fun Long.toCurrencyLabel(): String {
    // Unknown languages fall back to the "in" suffixes.
    val unit = (suffixes[Constants.LANGUAGE.lowercase()] ?: suffixes["in"])!!

    // Values under a thousand, negatives included, are shown as plain numbers.
    if (this < 1_000L) return "$this"

    // Largest unit not above the value; one decimal is shown while below ten units
    val (divider, suffix) = unit.entries.last { this >= it.key }
    // number is the value in tenths of the unit, truncated. Examples: 1_250_000 gives 12, shown as
    // "1.2 M"; 15_000_000 gives 150, shown as "15 M"; 2_000 gives 20, shown as "2 K".
    var number = this / (divider.div(10L))

    return when {
        number >= 100L -> "${number / 10}${suffix}"
        number / 10.0 != (number / 10).toDouble() -> "${number / 10.0}${suffix}"
        else -> {
            "${number / 10}${suffix}"
        }
    }

}

/** orFalse in argument form, as the purchase return product rows call it. */
@JvmName("orFalseArgument")
fun orFalse(value: Boolean?): Boolean = value.orFalse()
