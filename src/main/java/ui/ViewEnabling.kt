package ui

import android.view.View

/** Makes the view stop taking input; the caller sets the disabled colours itself. */
fun View.disable() {
    isEnabled = false
}
