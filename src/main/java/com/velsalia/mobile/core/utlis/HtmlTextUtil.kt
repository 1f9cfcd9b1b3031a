/*
 * Turns HTML strings or string resources into Spanned text, and builds tagged HTML strings. Each
 * fromHtml variant ends up in the single-string fromHtml. That method rewrites newlines as breaks
 * and passes the text to BindingAdapters.fromHtml. If that call throws, it logs and returns the
 * raw trimmed text instead. createSpan maps a small set of tag names to styling spans.
 */
package com.velsalia.mobile.core.utlis

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import adapters.BindingAdapters
import content.ColorResources
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.extension.toBold
import java.util.regex.Pattern
import logging.LoggerHolder

class HtmlTextUtil {

    companion object {

        /**
         * Known tags yield a text appearance span or a color span; any other tag is returned
         * unchanged as the String itself, so callers get a non-span object for unrecognized names.
         */
        internal fun createSpan(context: Context, tag: String): Any {
            return when (tag) {
                "title" -> TextAppearanceSpan(context, R.style.TextAppearance_EHIsi)
                "medium" -> TextAppearanceSpan(context, R.style.TextAppearance_EHIsi_Medium)
                "boldsubheadline" -> TextAppearanceSpan(context, R.style.TextAppearance_EHIsi)
                "headline" -> TextAppearanceSpan(context, R.style.TextAppearance_EHHeader)
                "black" -> ForegroundColorSpan(ColorResources.getColor(context, R.color.colorPrimaryDark))
                else -> tag
            }
        }

        @JvmStatic
        fun fromHtml(html: String): Spanned {
            var mhtml = html.trim()
            val pattern = Pattern.compile("[\\n]")
            val matcher = pattern.matcher(mhtml)
            // Each newline becomes two breaks, so "a\nb" is parsed as "a<br><br>b", leaving a
            // blank line between paragraphs.
            val output: String = matcher.replaceAll("<br><br>")
            return try {
                BindingAdapters.fromHtml(0, output)
            } catch (e: Exception) {
                // The fallback does no HTML parsing: newlines and tabs are stripped from the
                // trimmed input and any markup stays as literal characters.
                LoggerHolder.logError()
                mhtml = html.trim()
                val pattern = Pattern.compile("[\\n\\t]")
                val matcher = pattern.matcher(mhtml)
                SpannedString(matcher.replaceAll(""))
            }
        }

        @JvmStatic
        fun fromHtml(context: Context, resId: Int, vararg formatArgs: Any): Spanned {
            // Format arguments are substituted before HTML conversion, so markup inside an
            // argument is parsed too.
            return fromHtml(context.getString(resId, *formatArgs))
        }

        @JvmStatic
        fun fromHtml(context: Context, resId: Int): Spanned {
            return fromHtml(context.getString(resId))
        }

        @JvmStatic
        fun encode(text: String, vararg tags: String): String =
            with(StringBuilder()) {
                tags.forEach {
                    append('<').append(it).append('>')
                }
                // Only the text is HTML-escaped and tag names are written as given: encode("a<b",
                // "b") gives "<b>a&lt;b</b>".
                append(TextUtils.htmlEncode(text))
                // Closing tags are written in reverse so nesting balances: encode("x", "b", "i")
                // gives "<b><i>x</i></b>".
                tags.reversed().forEach {
                    append("</").append(it).append('>')
                }

                // Tag "title" dan "boldsubheadline" dikembalikan sebagai teks bold
                when {
                    tags.contains("title") -> text.toBold()
                    tags.contains("boldsubheadline") -> text.toBold()
                    else -> toString()
                }
            }

        @JvmStatic
        fun fromHtmlNotification(html: String): Spanned {
            var mhtml = html.trim()
            val pattern = Pattern.compile("[\\n]")
            val matcher = pattern.matcher(mhtml)
            val output: String = matcher.replaceAll("<br><br>")
            return try {
                // Same conversion as fromHtml, with four extra breaks appended to pad the end of
                // the text.
                BindingAdapters.fromHtml(0, output + "<br><br><br><br>")
            } catch (e: Exception) {
                LoggerHolder.logError()
                mhtml = html.trim()
                val pattern = Pattern.compile("[\\n\\t]")
                val matcher = pattern.matcher(mhtml)
                SpannedString(matcher.replaceAll(""))
            }
        }
    }
}
