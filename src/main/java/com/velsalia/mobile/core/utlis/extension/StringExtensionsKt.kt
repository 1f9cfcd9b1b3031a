/*
 * Formats dates, builds display text, HTML markup and styled spans, classifies server error
 * messages and converts text to numbers, all as extension functions. The date helpers parse server
 * text with the dd/MM/yyyy pattern and render it with the short or long pattern. The today and
 * yesterday labels, the span font and the span color come from the application context returned by
 * app(). The error predicates lowercase with Locale.ROOT before matching a fixed substring, so
 * letter case in the message does not matter. None of the helpers keep state between calls.
 */
@file:JvmName("StringExtensionsKt")

package com.velsalia.mobile.core.utlis.extension

import app.gradient.FontLoader

import adapters.BindingAdapters

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.glidemodule.getImageUrlWithSession

import span.CustomTypefaceSpan

import content.ColorResources

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

const val DATE_FORMAT_SERVER_PATTERN = "dd/MM/yyyy"

const val DATE_FORMAT_LONG_PATTERN = "EEEE, dd MMM yyyy"

const val DATE_FORMAT_SORT_PATTERN = "dd MMM yyyy"

/**
 * Parses the receiver as dd/MM/yyyy and compares it with the device's current date: the same day
 * gives the today label, one day earlier gives the yesterday label, and any other day is rendered
 * as dd MMM yyyy. Text that does not match the pattern makes LocalDate.parse throw.
 */
fun String.asDailyReadableDate(): String {
    val date = LocalDate.parse(this, DateTimeFormatter.ofPattern(DATE_FORMAT_SERVER_PATTERN))
    val today = LocalDate.now()
    return if (date == today) {
        app().context.getString(R.string.txt_today)
    } else if (date == today.minusDays(1)) {
        app().context.getString(R.string.txt_yesterday)
    } else {
        date.format(DateTimeFormatter.ofPattern(DATE_FORMAT_SORT_PATTERN))
    }
}

/**
 * Blank input returns an empty string without parsing. Other text is parsed with sourcePattern and
 * reformatted with pattern, both in the default locale, and only a null parse result is mapped to
 * an empty string.
 */
fun String.asReadableDate(pattern: String, sourcePattern: String = DATE_FORMAT_SERVER_PATTERN): String {
    return if (this.trim().isEmpty()) {
        ""
    } else {
        val date = SimpleDateFormat(sourcePattern, Locale.getDefault()).parse(this)
        if (date != null) SimpleDateFormat(pattern, Locale.getDefault()).format(date.time) else ""
    }
}

fun String.fromHtml(): Spanned {
    return BindingAdapters.fromHtml(63, this)
}

/**
 * Builds up to two uppercase initials. With a space, it takes the first character and the first
 * character after the first space, so "john smith" gives "JS". Without a space and longer than two
 * characters, it takes the first two, so "anna" gives "AN". Shorter strings are only uppercased.
 */
fun String.toSortName(): String {
    var textSortName = this.trim()
    if (this.contains(" ")) {
        textSortName = textSortName[0].toString() + textSortName.substringAfter(" ", textSortName)[0]
    } else if (this.length > 2) {
        textSortName = textSortName[0].toString() + textSortName[1]
    }
    return textSortName.uppercase(Locale.ROOT)
}

/**
 * Collapses every run of whitespace, including tabs and newlines, into one space. Leading and
 * trailing runs also become a single space rather than being removed.
 */
fun String.clearSpace(): String {
    return this.replace("\\s+".toRegex(), " ")
}

/**
 * Checks for the placeholder that orDefault puts in place of blank text.
 */
fun String.isDefault(): Boolean {
    return this == "-"
}

fun String.isDepartmentError(): Boolean {
    return this.lowercase(Locale.ROOT).contains("error.mandatory_department_detatil")
}

/**
 * Matching starts after the first letter, so "Department" becomes "Departemen" and "department"
 * becomes "departemen", each keeping the case of its first letter.
 */
fun String.replaceDepartment(): String {
    return this.replace("epartment", "epartemen")
}

fun String.withDot(): String {
    return "$this"
}

fun String.withDotSpace(): String {
    return "$this "
}

fun String.withDotZero(): String {
    return "$this 0"
}

/**
 * Strips existing square brackets and surrounding spaces before wrapping, so repeated calls give
 * the same result: with useTrim, "[ A ]" becomes "[A]". An empty receiver is returned unchanged.
 */
fun String.withBrackets(useTrim: Boolean = false): String {
    var theBracket = this
    if (this.isNotEmpty()) {
        val trimString = this.replace("[", "").replace("]", "").trim()
        theBracket = if (useTrim) {
            "[$trimString]"
        } else {
            "[ $trimString ]"
        }
    }
    return theBracket
}

/**
 * Unlike withBrackets, this keeps existing parentheses and spaces, so repeated calls nest them.
 */
fun String.withOvalBrackets(useTrim: Boolean = false): String {
    var theBracket = this
    if (this.isNotEmpty()) {
        theBracket = if (useTrim) {
            "($this)"
        } else {
            "( $this )"
        }
    }
    return theBracket
}

/**
 * The typeface span is EXCLUSIVE_INCLUSIVE, so text inserted right at end takes the font. The
 * color span is EXCLUSIVE_EXCLUSIVE and does not grow that way.
 */
fun String.toFontBold(start: Int, end: Int): SpannableStringBuilder {
    val iconRoboto = FontLoader.loadFont(R.font.roboto_slab_regular, app().context)
    return SpannableStringBuilder(this).apply {
        setSpan(iconRoboto?.let { CustomTypefaceSpan(it) }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        setSpan(
            ForegroundColorSpan(ColorResources.getColor(app().context, R.color.yellow_dark)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * The receiver is inserted into the HTML markup without escaping, so any markup it contains is
 * kept when fromHtml parses the result.
 */
fun String.toBold(): String {
    return "<b><font color='#484848'>$this</font></b>"
}

fun String.toBold(color: String): String {
    return "<b><font color='$color'>$this</font></b>"
}

/**
 * Lowercases the whole string, splits it on single spaces and rebuilds it with each word's first
 * character changed. Empty words from repeated spaces still append a space, so "a  b" gives "A
 * B". The final trim removes only the outer spaces.
 */
fun String.capitalizeEachWord(): String {
    return this.lowercase(Locale.ROOT).split(' ').fold(StringBuilder()) { acc: StringBuilder, next -> acc.apply {
        if (next.isNotEmpty()) {
            val char = next[0]
            // Only a lowercase first character changes. If uppercasing in the default locale gives
            // several characters, the tail is lowercased, except for U+0149. A single character is
            // title-cased when the default and root uppercase agree; otherwise the locale form is
            // used, so a Turkish default locale turns 'i' into 'İ'.
            val string = if (char.isLowerCase()) {
                val upperCase = char.toString().uppercase(Locale.getDefault())
                if (upperCase.length > 1) {
                    if (char == '\u0149')
                        upperCase
                    else
                        upperCase[0] + upperCase.substring(1).lowercase(Locale.ROOT)
                } else {
                    if (upperCase == char.toString().uppercase(Locale.ROOT))
                        Character.toTitleCase(char).toString()
                    else
                        upperCase
                }
            } else {
                char.toString()
            }
            append(string).append(next.substring(1))
        }
        append(' ')
    } }.trim().toString()
}

fun String.isDoubleOrderError(): Boolean {
    val msgResult = this.lowercase(Locale.ROOT).contains("terdeteksi terproses dua kali")
    return msgResult
}

/**
 * Each backslash, slash, colon, asterisk, question mark, double quote, angle bracket and pipe
 * becomes an underscore, so "a/b:c" becomes "a_b_c".
 */
fun String.sanitizeFileName(): String {
    val illegalCharsPattern = "[\\\\/:*?\"<>|]".toRegex()
    return this.replace(illegalCharsPattern, "_")
}

fun String.isMainBranchError(): Boolean {
    val mainBranchError = this.lowercase(Locale.ROOT).contains("adalah cabang pusat. tidak dapat di")
    return mainBranchError
}

fun CharSequence.toStringBuilder(): StringBuilder {
    return StringBuilder(this)
}

fun String.toStringBuilder(): StringBuilder {
    return StringBuilder(this)
}

fun String.isSaveRejectedApproval(): Boolean {
    return this.lowercase(Locale.ROOT).contains("anda tidak berhak melakukan persetujuan terhadap transaksi ini")
            || this.lowercase(Locale.ROOT).contains("status pengajuan transaksi ini telah")
            || this.lowercase(Locale.ROOT).contains("oleh pengguna lain")
}

fun String.isScopeError(): Boolean {
    val errorIsNotAllowed = this.lowercase(Locale.ROOT).contains("insufficient_scope")
    return errorIsNotAllowed
}

fun String.isServerReturnHttp(): Boolean {
    return this.lowercase(Locale.ROOT).contains("server returned http response code")
}

fun String.isWpNameError(): Boolean {
    val errorIsNotFound = this.lowercase(Locale.ROOT).contains("data wp tidak ditemukan")
    return errorIsNotFound
}

/**
 * Compares each UTF-16 char with the listed ranges and stops at the first match. Every range lies
 * below U+10000, so comparing single chars is enough.
 */
fun String.containsArabic(): Boolean {
    var result = false
    // Arabic script Unicode blocks
    for (c in this) {
        if (c.code in 0x0600..0x06FF ||
            c.code in 0x0750..0x077F ||
            c.code in 0x08A0..0x08FF ||
            c.code in 0xFB50..0xFDFF ||
            c.code in 0xFE70..0xFEFF
        ) {
            result = true
            break
        }
    }
    return result
}

/**
 * Walks by code point rather than by char so surrogate pairs are joined, which the Extension B to
 * E and Compatibility Supplement ranges above U+FFFF need. The index i advances by one or two
 * chars for each code point.
 */
fun String.containsChinese(): Boolean {
    var result = false
    var i = 0
    while (i < this.length) {
        val codepoint = Character.codePointAt(this, i)
        val charCount = Character.charCount(codepoint)
        when (codepoint) {
            in 0x04E00..0x09FFF, // CJK Unified Ideographs
            in 0x03400..0x04DBF, // CJK Unified Ideographs Extension A
            in 0x20000..0x2A6DF, // CJK Unified Ideographs Extension B
            in 0x2A700..0x2B73F, // CJK Unified Ideographs Extension C
            in 0x2B740..0x2B81F, // CJK Unified Ideographs Extension D
            in 0x2B820..0x2CEAF, // CJK Unified Ideographs Extension E
            in 0x0F900..0x0FAFF, // CJK Compatibility Ideographs
            in 0x2F800..0x2FA1F // CJK Compatibility Ideographs Supplement
            -> {
                result = true
                break
            }
        }
        i += charCount
    }
    return result
}

fun String.isPrivillageError(): Boolean {
    val errorIsNotAllowed = this.lowercase(Locale.ROOT).contains("anda tidak memiliki akses") ||
            this.lowercase(Locale.ROOT).contains("anda tidak memiliki hak")
    return errorIsNotAllowed
}

fun String.operatorAccessDenied(): Boolean {
    return this.lowercase(Locale.ROOT).contains("administrator sementara membatasi akses anda")
}

fun String.isAutoNumberError(): Boolean {
    val msgResult = this.lowercase(Locale.ROOT).contains("anda tidak memiliki hak akses menggunakan penomoran otomatis pada transaksi ini")
    return msgResult
}

fun String.isResetPasswordError(): Boolean {
    val msgResult = this.lowercase(Locale.ROOT).contains("permintaan reset password sudah kami proses, namun anda belum melakukan konfirmasi ganti password dari link yang kami berikan")
    return msgResult
}

fun String.isMissingApproval(): Boolean {
    return this.lowercase(Locale.ROOT).contains("lastapprovalstatus") ||
            this.lowercase(Locale.ROOT).contains("false")
}

fun String.isSerialNumberError(): Boolean {
    val msgResult = this.lowercase(Locale.ROOT).contains("no. seri")
    return msgResult
}

fun String.cleanDirtyError(): String {
    return this.replace("\"", "")
}

/**
 * Only blank text becomes "0". Any other text, even non-numeric text, is returned unchanged.
 */
fun String.orZeroString(): String {
    return if (this.isBlank()) "0" else this
}

/**
 * Null becomes zero. Any other text goes straight to the BigDecimal constructor, which throws
 * NumberFormatException for text such as "" or "1,5".
 */
fun String?.orZero(): BigDecimal {
    return BigDecimal(if (this == null) "0" else this)
}

/**
 * Null and empty text both reach CurrencyUtils.removeDot as "0"; other text is passed as it is.
 */
fun String?.removeFormatCurrency(): BigDecimal {
    return CurrencyUtils.removeDot(if (this.orEmpty().isEmpty()) "0" else this.orEmpty())
}

/**
 * Blank text, including whitespace-only text, is replaced by the "-" placeholder that isDefault
 * recognises.
 */
fun String.orDefault(): String {
    return if (this.isBlank()) "-" else this
}

fun String?.or(value: String):String {
    return if (this == null) value else this
}

/**
 * Orders the two indices, then clamps the lower one to 0 and the upper one to the length. On
 * "hello", (5, 1) becomes substring(1, 5), which is "ello", and (-2, 9) gives the whole string.
 */
fun String.subStringSafety(fromIndex: Int, toIndex: Int): String {
    val min = if (fromIndex > toIndex) {
        toIndex
    } else {
        fromIndex
    }
    val max = if (toIndex < fromIndex) {
        fromIndex
    } else {
        toIndex
    }

    val start = if (min < 0) {
        0
    } else {
        min
    }

    val end = if (max > this.length) {
        this.length
    } else {
        max
    }

    return substring(start, end)
}

fun Editable?.orEmpty(): String {
    return this?.toString().orEmpty()
}

fun String.toLoadableGladeImage(): String {
    return getImageUrlWithSession(this)
}

/**
 * Values above 99 show as "99+", so 100 gives "99+" while 99 gives "99".
 */
fun Int.toOverCounting(): String {
    return if (this.orZero() > 99) "99+" else "$this"
}

fun String.hasExisted(): Boolean {
    return this.lowercase(Locale.ROOT).contains("sudah ada data lain")
}

fun String.wrongVerifCode(): Boolean {
    return this.lowercase(Locale.ROOT).contains("kode tidak benar")
}

/**
 * Null gives an empty string, and every comma is replaced, so "1,234,5" becomes "1.234.5".
 */
fun String?.replaceComma():String {
    // Replace a comma with a dot
    return this?.replace(",", ".").orEmpty()
}

/**
 * The match is exact and case-sensitive, so unknown keys and differently cased keys such as "Bold"
 * fall through to 4.
 */
fun String.toApprovalHeaderViewType(): Int {
    return when (this) {
        "summary" -> 3
        "bold" -> 1
        "highlight" -> 2
        else -> 4
    }
}
