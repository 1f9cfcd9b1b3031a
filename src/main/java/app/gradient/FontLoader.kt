package app.gradient

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (what ResourcesCompat does); null when the font can't be had. */
object FontLoader {

    @JvmStatic
    fun loadFont(fontId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontId)
}
