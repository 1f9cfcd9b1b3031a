/*
 * Converts date strings and ThreeTen date values into display text, and parses text back into
 * dates. Most methods parse an input in one fixed pattern and format it in another. String inputs
 * are mostly slash-separated day/month/year, read by a SimpleDateFormat in the UK locale. Output
 * mostly uses a Locale built from Constants.LANGUAGE with country ID, and forceEnglish switches to
 * English only when that language is "zh". Methods comparing against today read LocalDate.now() on
 * each call, so results follow the device clock and time zone.
 */
package com.velsalia.mobile.core.utlis

import com.velsalia.mobile.core.utlis.extension.orFalse
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.chrono.ChronoLocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoUnit
import render.getString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {
    /**
     * Returns the localized "today" text when the date equals today; any other date becomes "dd
     * MMM yyyy" in the default locale, since ofPattern gets no locale here.
     */
    fun asReadbleDate(it: LocalDate): String {
        return if (it == LocalDate.now()) {
            app.helpers.getLocalizedString(R.string.today)
        } else {
            it.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        }
    }

    /**
     * Parses "dd/MM/yyyy" and writes the full month name in the app language, e.g. "01/01/1970"
     * becomes "01 January 1970" for English; text that does not parse throws ParseException.
     */
    fun formatDate(date: String?): String {
        return if (date.isNullOrBlank()) {
            ""
        } else {
            val oldSdf = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
            val newSdf = SimpleDateFormat("dd MMMM yyyy", Locale(Constants.LANGUAGE, "ID"))
            newSdf.format(oldSdf.parse(date!!))
        }
    }

    /**
     * Same conversion with the short month name; forceEnglish only changes the result when the app
     * language is "zh", giving "01 Jan 1970" rather than Chinese month text.
     */
    fun formatDateShort(date: String?, forceEnglish: Boolean? = false): String {
        val language = if (forceEnglish.orFalse() && Constants.LANGUAGE == "zh") {
            "en"
        } else {
            Constants.LANGUAGE
        }
        return if (date.isNullOrBlank()) {
            ""
        } else {
            val oldSdf = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
            val newSdf = SimpleDateFormat("dd MMM yyyy", Locale(language, "ID"))
            newSdf.format(oldSdf.parse(date!!))
        }
    }

    /**
     * Parses "dd/MM/yyyy hh:mm:ss" and rewrites it as "dd MMM yyyy, hh:mm" plus the UK am/pm
     * marker, which the when below upper-cases when the text ends in lowercase "am" or "pm"; blank
     * input gives "".
     */
    @Throws(ParseException::class)
    fun formatDateTime24hour(date: String?): String {
        val dFormatEn = if (date.isNullOrBlank()) {
            ""
        } else {
            val oldSdf =
                SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.UK)
            val newSdf = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.UK)
            newSdf.format(oldSdf.parse(date!!))
        }
        return when {
            dFormatEn!!.endsWith("am") -> dFormatEn.substring(0, dFormatEn.length)
                .replace("am", "AM", false)
            dFormatEn.endsWith("pm") -> dFormatEn.substring(0, dFormatEn.length)
                .replace("pm", "PM", false)
            else -> dFormatEn
        }
    }

    /**
     * Returns def both for a null date and for text that fails to parse, so callers cannot tell
     * the two apart; an invalid pattern still throws, because ofPattern runs outside runCatching.
     */
    fun formatStringToDateTime(
        date: String?,
        pattern: String,
        def: LocalDateTime? = LocalDateTime.now()
    ): LocalDateTime? {
        if (date == null) return def
        val dateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
        return runCatching {
            LocalDateTime.parse(date, dateTimeFormatter)
        }.getOrDefault(def)
    }

    /**
     * Null gives "", today gives the "today" string, and any other date gives "dd/MM/yyyy".
     */
    fun getDateString(date: LocalDate?): String {
        return when {
            date == null -> ""
            date == LocalDate.now() -> getString(R.string.today)
            else -> date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        }
    }

    /**
     * Only today and the day before map to labels; every other date returns from inside the when
     * as "dd MMM yyyy" and never reaches getString.
     */
    fun getReadableDate(date: LocalDate): String {
        val now = LocalDate.now()
        val prefix = when (date) {
            now -> R.string.today
            now.minusDays(1) -> R.string.yesterday
            else -> return date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        }
        return getString(prefix)
    }

    /**
     * LocalDate version of the short-month format, with the same "zh" rule for forceEnglish.
     */
    fun formatDateShort(date: LocalDate?, forceEnglish: Boolean? = false): String {
        if (date == null) return ""
        val language = if (forceEnglish.orFalse() && Constants.LANGUAGE == "zh") {
            "en"
        } else {
            Constants.LANGUAGE
        }
        val targetFormat = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale(language, "ID"))
        return targetFormat.format(date)
    }

    fun formatDate(date: LocalDate?): String {
        if (date == null) return ""
        val targetFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale(Constants.LANGUAGE, "ID"))
        return targetFormat.format(date)
    }

    /**
     * Unlike the other string overloads, this one parses the "dd/MM/yyyy" input with the app
     * locale, and the caller's patternDate shapes the output.
     */
    fun formatDate(date: String?, patternDate: String, forceEnglish: Boolean? = false): String {
        val language = if (forceEnglish.orFalse() && Constants.LANGUAGE == "zh") {
            "en"
        } else {
            Constants.LANGUAGE
        }
        return if (date.isNullOrBlank()) {
            ""
        } else {
            val oldSdf = SimpleDateFormat("dd/MM/yyyy", Locale(language, "ID"))
            val newSdf = SimpleDateFormat(patternDate, Locale(language, "ID"))
            newSdf.format(oldSdf.parse(date))
        }
    }

    fun dateToString(
        date: LocalDateTime?,
        pattern: String
    ): String {
        if (date == null) return ""
        return date.format(DateTimeFormatter.ofPattern(pattern, Locale(Constants.LANGUAGE, "ID")))
    }

    /**
     * Returns today minus date in whole days as text: a date three days ago gives "3", today gives
     * "0" and a future date gives a negative number.
     */
    fun dueDateDays(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
        val now = LocalDate.now().format(formatter)
        val convertedDate = date.format(formatter)
        val currentDate = LocalDate.parse(now, formatter)
        val expiredDate = LocalDate.parse(convertedDate, formatter)
        return ChronoUnit.DAYS.between(expiredDate, currentDate).toString()
    }

    fun emptyDateFake(): LocalDate {
        return LocalDate.of(1970, 1, 1)
    }

    /**
     * Counts days from yesterday to accessibleUntil, so a date equal to today gives "1" and
     * tomorrow gives "2"; a null date falls back to today and also gives "1".
     */
    fun expiredDaysLeft(endDateLicense: String?, accessibleUntil: LocalDate?): String {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
        val now = LocalDate.now().format(formatter)
        val convertedDate = accessibleUntil?.format(formatter) ?: now
        val currentDate = LocalDate.parse(now, formatter)
        val expiredDate = LocalDate.parse(convertedDate, formatter)
        return ChronoUnit.DAYS.between(currentDate.minusDays(1), expiredDate).toString()
    }

    /**
     * Writes the full weekday name in the Indonesian locale followed by "dd/MM/yyyy"; null gives
     * "".
     */
    fun expiredOnDay(accessibleUntil: LocalDate?): String {
        if (accessibleUntil != null) {
            val expiredAt = accessibleUntil.format(
                DateTimeFormatter.ofPattern("EEEE, dd/MM/yyyy").withLocale(Locale("in", "ID")))
            return expiredAt
        }
        return ""
    }
    fun formatDateBasic(date: LocalDate?): String {
        if (date == null) return ""
        val oldSdf = SimpleDateFormat("yyyy-mm-dd", Locale.UK)
        val newSdf = SimpleDateFormat("dd/mm/yyyy", Locale(Constants.LANGUAGE, "ID"))
        return newSdf.format(oldSdf.parse(date.toString()))
    }

    /**
     * Keeps only the month name and year of a "dd/MM/yyyy" input and drops the day.
     */
    fun formatDateMMMMYYYY(date: String?): String {
        return if (date.isNullOrBlank()) {
            ""
        } else {
            val oldSdf = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
            val newSdf = SimpleDateFormat("MMMM yyyy", Locale(Constants.LANGUAGE, "ID"))
            newSdf.format(oldSdf.parse(date!!))
        }
    }

    /**
     * Parses and writes the same pattern; SimpleDateFormat is lenient by default, so out-of-range
     * days roll over ("32/01/1970" comes back as "01/02/1970") and "1/1/1970" is padded to
     * "01/01/1970".
     */
    @Throws(ParseException::class)
    fun formatDateShortBasic(date: String?): String {
        return if (date.isNullOrBlank()) {
            ""
        } else {
            val oldSdf = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
            val newSdf = SimpleDateFormat("dd/MM/yyyy", Locale(Constants.LANGUAGE, "ID"))
            newSdf.format(oldSdf.parse(date!!))
        }
    }
    fun formatDateStamp(date: LocalTime?): String {
        if (date == null) return ""
        val targetFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm", Locale(Constants.LANGUAGE, "ID"))
        return targetFormat.format(date)
    }
    /**
     * Appends a 24-hour time to pattern after one space, so the defaults give "dd MMMM yyyy HH:mm"
     * and useSecond adds ":ss".
     */
    fun formatDateTime(
        date: LocalDateTime?,
        pattern: String = "dd MMMM yyyy",
        useSecond: Boolean = false,
        forceEnglish: Boolean? = false
    ): String {
        if (date == null) return ""
        val language = if (forceEnglish.orFalse() && Constants.LANGUAGE == "zh") {
            "en"
        } else {
            Constants.LANGUAGE
        }
        val patternTime = if (useSecond) "HH:mm:ss" else "HH:mm"
        val targetFormat = DateTimeFormatter.ofPattern("$pattern $patternTime", Locale(language, "ID"))
        return targetFormat.format(date)
    }

    /**
     * Parses a date with a time but formats only "dd MMM yyyy" in the UK locale, so the time is
     * dropped.
     */
    fun formatDateTimeStamp(date: String?): String {
        return if (date.isNullOrBlank()) {
            ""
        } else {
            val oldSdf = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.UK)
            val newSdf = SimpleDateFormat("dd MMM yyyy", Locale.UK)
            newSdf.format(oldSdf.parse(date!!))
        }
    }

    @Throws(ParseException::class)
    fun formatDateTimeStampFull(date: LocalDate?): String {
        return if (date != null) {
            // LocalDate.toString() gives ISO "yyyy-MM-dd" text, which parses to midnight, so the
            // time part of the result always shows midnight.
            val oldSdf = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            val newSdf = SimpleDateFormat("dd MMMM yyyy  hh:mm:ss", Locale(Constants.LANGUAGE, "ID"))
            newSdf.format(oldSdf.parse(date.toString()))
        } else {
            ""
        }
    }

    /**
     * Converts "yyyy-MM-dd" text to "dd/MM/yyyy"; text that does not parse throws ParseException.
     */
    fun formatDates(date: String): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale(Constants.LANGUAGE, "ID")).let {
            val inputDate = it.parse(date)
            SimpleDateFormat("dd/MM/yyyy", Locale(Constants.LANGUAGE, "ID")).format(inputDate)
        }
    }

    /**
     * Reads text such as "1 January 1970" using month names in the app language; null gives null,
     * and text that does not match throws DateTimeParseException.
     */
    fun formatStringToLocalDate(date: String?): LocalDate? {
        return if (date == null) {
            null
        } else DateTimeFormatter.ofPattern("d MMMM yyyy", Locale(Constants.LANGUAGE, "ID")).let {
            LocalDate.parse(date, it)
        }

    }

    fun getCurrentDate(): String {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
        return LocalDate.now().format(formatter)
    }

    /**
     * Maps Indonesian weekday names, in any letter case, to two-letter labels; any other text is
     * returned unchanged.
     */
    fun getDaysLabel(day: String): String{

        return when(day.lowercase()){
            "senin" -> "Sn"
            "selasa" -> "Sl"
            "rabu" -> "Rb"
            "kamis" -> "Km"
            "jumat" -> "Jm"
            "sabtu" -> "Sb"
            "minggu" -> "Mg"
            else -> day
        }
    }

    // get first day of current month.
    fun getFirstDayOfMonth(): String {
        // Moves a calendar set to the current moment back to day 1 of its month, then formats it
        // in the default locale.
        val currentCal: Calendar = Calendar.getInstance()
        currentCal.set(Calendar.DAY_OF_MONTH, 1)
        return SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.getDefault()
        ).format(currentCal.time)
    }

    /**
     * True only when compareDate is strictly after today; a date equal to today gives false.
     */
    fun isCompareDatePassed(compareDate: LocalDate): Boolean {
        return if (ChronoLocalDate.from(compareDate).isAfter(LocalDate.now())) {
            true
        } else false
    }

    /**
     * True only when today is strictly after compareDate; a date equal to today gives false.
     */
    fun isDatePassed(compareDate: LocalDate): Boolean {
        return if (LocalDate.now().isAfter(ChronoLocalDate.from(compareDate))) {
            true
        } else false
    }

    /**
     * True only from 1 to 7 days after endDate: the end date itself, day 8 onward and input
     * failing the check give false; endDate must be "dd/MM/yyyy" or parsing throws.
     */
    fun isGracePeriod(endDate: String?): Boolean {
        return if(endDate.isNotBlankOrNull()) {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
            val currentDate = LocalDate.now().format(formatter)
            val currentDateFormatted = LocalDate.parse(currentDate, formatter)
            val endDateFormatted = LocalDate.parse(endDate, formatter)
            val endDateAddedThree = endDateFormatted.plusDays(8)
            val isEndDateAddedPassed =
                currentDateFormatted.isEqual(endDateAddedThree) || currentDateFormatted.isAfter(
                    endDateAddedThree
                )
            val isEndDateLicensePassed = currentDateFormatted.isAfter(endDateFormatted)
            if (isEndDateLicensePassed) {
                if (isEndDateAddedPassed.not()) {
                    return true
                }
            }
            false
        } else {
            false
        }
    }

    /**
     * Divisible by 4 but not by 100, or divisible by 400: 1900 gives false and 2000 gives true.
     */
    fun isLeapYear(year: Int): Boolean {
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
    }

    /**
     * Takes "yyyy-MM-dd" text, rewrites it through formatDates as "dd/MM/yyyy" and parses that, so
     * bad input throws ParseException from formatDates.
     */
    fun stringToLocalDate(value: String?): LocalDate? {
        return if (value == null) null else {
            LocalDate.parse(
                formatDates(value),
                DateTimeFormatterBuilder().appendPattern("dd/MM/yyyy").toFormatter()
            )
        }
    }
}
