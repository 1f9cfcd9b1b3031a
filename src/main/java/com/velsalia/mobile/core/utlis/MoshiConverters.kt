/*
 * Moshi converters between JSON strings and date, date-time and BigDecimal values, with null input
 * mapping to null in both directions and blank strings read as null.
 */
package com.velsalia.mobile.core.utlis

import com.velsalia.mobile.core.utlis.extension.toRoundAndTrailingZero
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class MoshiConverters {

    @ToJson
    fun localDateToString(value: LocalDate?): String? {
        if (value == null) return null
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return value.format(format)
    }

    @FromJson
    fun stringToLocalDate(value: String?): LocalDate? {
        // Text not matching dd/MM/yyyy makes LocalDate.parse throw a DateTimeParseException, which
        // propagates to the Moshi reader.
        if (value.isNullOrEmpty() || value.isBlank()) return null
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return LocalDate.parse(value, format)
    }

    @ToJson
    fun localDateTimeToString(value: LocalDateTime?): String? {
        if (value == null) return null
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withLocale(Locale("in"))
        return value.format(format)
    }

    @FromJson
    fun stringToLocalDateTime(value: String?): LocalDateTime? {
        if (value.isNullOrBlank()) return null
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withLocale(Locale("in"))
        // Uses the same day/month/year order plus 24-hour time with seconds; text without the
        // seconds field fails to parse.
        return LocalDateTime.parse(value, format)
    }

    @ToJson
    fun bigDecimalToString(number: BigDecimal?): String? {
        if (number == null) return null
        return number.signum().let {
            // Any zero is written as "0" whatever its scale; other values drop trailing zeros and
            // toPlainString avoids exponent form, so 1.500 gives "1.5" and 1E+2 gives "100".
            val signa = if (it == 0) BigDecimal(BigInteger.ZERO, 0) else number.stripTrailingZeros()
            signa.toPlainString()
        }
    }

    @FromJson
    fun stringToBigDecimal(value: String?): BigDecimal? {
        return if (value.isNotBlankOrNull()) {
            BigDecimal(BigDecimal(value ?: "0").toRoundAndTrailingZero())
        } else null
    }
}
