package resourcetext

import com.velsalia.mobile.core.appmodule.app
import java.util.Locale

/** Label text from string resources, in the language the app is set to. */
object ResourceText {

    /** Appends the string with id [resId], then [separator], to [builder]; returns the builder. */
    @JvmStatic
    fun appendWithSeparator(resId: Int, builder: StringBuilder, separator: Char): StringBuilder =
        builder.append(app().contextLanguage.getString(resId)).append(separator)

    /**
     * Whether the string with id [resId], lowercased in [locale], equals [value]. The two message
     * arguments name the calls their null checks stand for and are not used.
     */
    @JvmStatic
    fun equalsLowercaseString(resId: Int, getStringMessage: String, locale: Locale, lowercaseMessage: String, value: String?): Boolean =
        app().contextLanguage.getString(resId).lowercase(locale) == value
}
