package app.billing

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/** The detail payment screen's HTML payment instruction, parsed in compact mode (API 24 and up). */
object AndroidCompat {
    @RequiresApi(Build.VERSION_CODES.N)
    fun parseHtmlCompact(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
}
