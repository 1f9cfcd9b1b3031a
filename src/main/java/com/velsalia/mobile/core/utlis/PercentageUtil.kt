/*
 * Parses and normalizes chained discount expressions such as "10+5", where each percentage applies
 * to what is left after the one before. toMixingPercentage cleans raw user text one part at a
 * time, running the three dot-collapsing helpers in start, end, center order before
 * convertToDecimal. hasMaximalPercent reuses that cleaning to find any part above 100. calculate
 * turns an expression and an amount into the total discount.
 */
package com.velsalia.mobile.core.utlis

import java.math.BigDecimal
import java.util.regex.Pattern
import logging.LoggerHolder

object PercentageUtil {

    private val ONE_HUNDRED = BigDecimal(100)

    private fun String.asBigDecimal(): BigDecimal = toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Mengubah string menjadi angka desimal, mis. ".25" menjadi "0.25"
     */
    fun convertToDecimal(it: String): String {

        // ".25" becomes "0.25" and a lone "." becomes "0". "5." is returned unchanged so a number
        // being typed keeps its point, and unparsable text is logged and gives an empty string.
        return try {
            if (it.endsWith(".")) {
                if (it.length == 1) {
                    BigDecimal.ZERO.toString()
                } else {
                    it
                }

            } else if ("null" == it) {
                ""
            } else {
                BigDecimal(it).toString()
            }

        } catch (e: Exception) {
            LoggerHolder.logError()
            ""
        }
    }

    fun calculate(expression: String, amount: BigDecimal): BigDecimal {
        var beforeValue = amount
        var value = BigDecimal.ZERO
        val regex = "[^0-9.+]"

        // Strips everything except digits, '.' and '+', which also removes minus signs and '%'.
        val percent = Pattern.compile(regex).matcher(expression).replaceAll("")
        percent.split('+').forEach {
            val split = it.asBigDecimal()

            // Parts that are empty or unparsable become zero and are skipped.
            if (split != BigDecimal.ZERO) {
                // Each percent applies to the running remainder: "10+5" on 1000 gives 100, leaving
                // 900, then 45, for 145 in all. Dividing by 100 always gives a terminating
                // decimal, so divide without a rounding mode cannot throw.
                val total = split.multiply(beforeValue).divide(ONE_HUNDRED)

                beforeValue = beforeValue.minus(total)
                value = value.plus(total)
            }
        }

        // Parts above 100 push the remainder below zero, which can make later totals negative, so
        // the sum is floored at zero.
        if (value < BigDecimal.ZERO) value = BigDecimal.ZERO
        return value
    }

    fun toMixingPercentage(percentages: String, separatorDecimal: Char = '.'): String = try {
        var percent = percentages.replace("-", "").replace("%", "")
        percent = percent.trim()
        // Each '+' part is trimmed, empty parts are dropped, commas are read as dots, runs of dots
        // are collapsed and the point is swapped for separatorDecimal; "10,5 + 5%" becomes
        // "10.5+5".
        percent = percent.split("+")
            .asSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { it.replace(",", ".") }
            .map { validateMultiCommaInStart(it) }
            .map { validateMultiCommaInEnd(it) }
            .map { validateMultiCommaInCenter(it) }
            .map { convertToDecimal(it) }
            .map { it.replace(
                ".", separatorDecimal.toString()
            ) }
            .joinToString(separator = "+")

        // Any minus sign in the input gives one leading '-'. If cleaning left nothing, the raw
        // input is used instead, after '-', '%' and the listed symbols are stripped.
        if (percentages.contains("-")) {
            percent = percent.ifEmpty { percentages }

            percent = percent.replace("-", "")
                .replace(
                    "%",
                    ""
                )

            percent = Pattern.compile("[*;()/N#]").matcher(percent).replaceAll("")
            percent = "-${percent.trim()}"

            // A trailing '+' is kept so a user still typing the next part does not lose it.
            if (percentages.endsWith("+%") ||
                percentages.endsWith("+") ||
                percentages.endsWith("+-%") ||
                percentages.endsWith("+%-")
            ) percent += "+"
        } else if (percentages.endsWith("+%") || percentages.endsWith("+")) {
            percent += "+"
        }

        percent
    } catch (e: Exception) {
        // On any failure the input is returned as it was.
        println(e)
        percentages
    }

    fun hasMaximalPercent(nominalDiscount: String): Boolean {
        var hasMaximalPercent = false

        toMixingPercentage(
            nominalDiscount
                .replace("%", "")
                .trim()
        )
            .split("+")
            .forEach {
                // Once a part over 100 is found the rest are skipped. A negative part is never
                // over 100, and parts that do not parse are ignored.
                if (hasMaximalPercent) return@forEach
                if (it.isNotEmpty()) {
                    try {
                        if (it.toDouble() > 100) {
                            hasMaximalPercent = true
                        }
                    } catch (e: Exception) {
                    }
                }
            }

        return hasMaximalPercent
    }

    private fun validateMultiCommaInCenter(it: String): String {
        // Keeps only the first '.', so "1.2.3" becomes "1.23".
        val checkIsMoreThanOneDot = it.filter { c -> c == '.' }.length > 1

        var firstComma = false

        return if (checkIsMoreThanOneDot) {
            // Hanya titik pertama yang dipertahankan
            it.asSequence().filter { c1 ->
                val allow: Boolean

                if (!firstComma && c1 == '.') {
                    firstComma = true
                    allow = true
                } else {
                    allow = c1 != '.'
                }

                allow
            }.joinToString("")
        } else {
            it
        }
    }

    private fun validateMultiCommaInEnd(it: String): String {
        val checkIsMoreThanOneDot = it.filter { c -> c == '.' }.length > 1

        return if (checkIsMoreThanOneDot) {
            if (it.endsWith(".")) {
                val str = buildString {
                    // Walks back over the trailing dots and keeps one, so "5.." becomes "5.".
                    var i = it.length - 1
                    while (i >= 0 && it[i] == '.') {
                        i--
                    }

                    append(if (i < 0) "" else it.subSequence(0, i + 1))
                }

                "$str."
            } else {
                it
            }
        } else {
            it
        }
    }

    private fun validateMultiCommaInStart(it: String): String {
        val checkIsMoreThanOneDot = it.filter { c -> c == '.' }.length > 1

        return if (checkIsMoreThanOneDot) {
            if (it.startsWith(".")) {
                val str = buildString {
                    var i = 0

                    // Skips the leading dots and keeps one, so "..5" becomes ".5", and a string
                    // made only of dots becomes ".".
                    while (i < it.length && it[i] == '.') {
                        i++
                    }

                    append(if (i >= it.length) "" else it.subSequence(i, it.length))
                }

                ".$str"
            } else {
                it
            }
        } else {
            it
        }
    }
}
