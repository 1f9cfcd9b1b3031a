package resource

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.getCompatColor

/** A colour resource's colour in the app's theme, for models that pick a text colour by state. */
fun resolveColor(colorRes: Int): Int = app().context.getCompatColor(colorRes)
