// The Balloon library's click listener (OnBalloonClickListener) under the name the project's code calls.
package app.balloon

import android.view.View

/** Called when the shown tooltip is clicked. */
fun interface TooltipListener {
    fun onBalloonClick(view: View)
}
