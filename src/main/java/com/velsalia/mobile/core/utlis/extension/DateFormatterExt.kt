package com.velsalia.mobile.core.utlis.extension

import com.velsalia.mobile.core.utlis.Constants

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Bertujuan untuk mengubah tipe data [LocalDate] menjadi tipe data [String]
 * dengan menggunakan format tanggal "dd MMM yyyy".
 * @param forceEnglish default false. Membuat bahasa menjadi English bila bahasa aktif "zh"
 * */
fun LocalDate.asDateShortString(forceEnglish: Boolean? = false): String {
    // English is substituted only for "zh" and only when forced. Other languages are kept as they
    // are.
    val language = when {
        forceEnglish.orFalse() &&
                Constants.LANGUAGE == "zh" -> "en"
        else -> Constants.LANGUAGE
    }
    // The country is always ID. Month abbreviations follow the language.
    val locale = Locale(language, "ID")
    return this.format(DateTimeFormatter.ofPattern("dd MMM yyyy", locale))
}

/**
 * Expects a two-digit day and month and a four-digit year separated by slashes. Any other input
 * makes parse throw.
 */
fun String.asSaverLocalDate(): LocalDate {
    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    return LocalDate.parse(this, formatter)
}

fun LocalDate.asServerDateString(): String {
    return this.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
}

/** A missing date becomes today's. */
fun LocalDate?.orNoTime(): LocalDate = this ?: LocalDate.now()
