package app.projectinput

import android.os.Bundle

/** A pick that a field of the project form offers. */
sealed class SelectorFilter {

    /** Options picked from a list over the form: their names, the one now chosen and what a pick sets. */
    class Options(
        val names: List<String>,
        val selected: String?,
        val onSelected: (Int) -> Unit,
    ) : SelectorFilter()

    /** Options picked on another screen, which answers the form's handleResult under requestCode. */
    class Screen(
        val target: Class<*>,
        val requestCode: Int,
        val extras: Bundle,
    ) : SelectorFilter()
}
