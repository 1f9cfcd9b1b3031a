@file:JvmName("RenderStrings")

package render

import com.velsalia.mobile.core.utlis.APIUtil

/**
 * The string lookups that Kotlin models and bindings import from render: each is
 * ParcelHelper.getString, a string in the user's language.
 */
fun getString(resId: Int): String = ParcelHelper.getString(resId)

fun getStringResource(resId: Int): String = ParcelHelper.getString(resId)

fun getStringFromContext(resId: Int): String = ParcelHelper.getString(resId)

fun Int.toResString(): String = ParcelHelper.getString(this)

/** The same, called on the id (R.string.x.getString()). */
@JvmName("getStringOf")
fun Int.getString(): String = ParcelHelper.getString(this)

/** Appends the string and then end, as the detail texts build "label:" parts. */
fun StringBuilder.appendLocalizedChar(resId: Int, end: Char): StringBuilder =
    append(ParcelHelper.getString(resId)).append(end)

/** Despite the name its callers pass colour ids: the colour value. */
fun resolveStringRes(colorRes: Int): Int = ParcelHelper.getColor(colorRes)

/** The text field key of a data host answer, as APIUtil.getField reads it. */
fun APIUtil.getResponseString(json: String, key: String): String = getField(key, json)

object StringResources {
    fun getString(resId: Int): String = ParcelHelper.getString(resId)
}
