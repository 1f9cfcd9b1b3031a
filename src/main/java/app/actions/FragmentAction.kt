package app.actions

import androidx.fragment.app.DialogFragment

/** A no-argument action on a fragment, selected by [kind]: 29 is the digit keyboard sheet's done key. */
class FragmentAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        // The typed value already reached the listener as it was typed; done closes the sheet.
        (target as DialogFragment).dismiss()
    }
}
