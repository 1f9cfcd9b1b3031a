package resourcetext

import com.velsalia.mobile.core.appmodule.app

/** Label text from string resources, in the language the app is set to. */
object ResourceText {

    /** Appends the string with id [resId], then [separator], to [builder]; returns the builder. */
    @JvmStatic
    fun appendWithSeparator(resId: Int, builder: StringBuilder, separator: Char): StringBuilder =
        builder.append(app().contextLanguage.getString(resId)).append(separator)
}
