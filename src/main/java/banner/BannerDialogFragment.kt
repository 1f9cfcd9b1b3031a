/*
 * Builds its views in code rather than from a layout: the banner image and the OK button are
 * stacked in a vertical LinearLayout that becomes the dialog's content, and the button's click is
 * the only way the code ends the dialog.
 */
package banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.base.BaseDialogFragment
import com.google.android.material.button.MaterialButton
import com.velsalia.mobile.component.R

/**
 * The dashboard's feature banner: the drawable given as EXTRA_BANNER above one button. The button
 * closes the dialog and then runs onPrimaryClick.
 */
class BannerDialogFragment : BaseDialogFragment() {

    /**
     * Defaults to a no-op, so the button still just closes the dialog when no caller sets it.
     */
    var onPrimaryClick: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val banner = AppCompatImageView(context).apply {
            // Lets the image resize to keep the drawable's aspect ratio.
            adjustViewBounds = true
            // Missing arguments, or no EXTRA_BANNER key, read as resource 0.
            setImageResource(arguments?.getInt("EXTRA_BANNER") ?: 0)
        }
        val button = MaterialButton(context).apply {
            setText(R.string.common_button_ok)
            setOnClickListener {
                // The dialog is dismissed first, and only then does the caller's action run.
                dismiss()
                onPrimaryClick()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(banner)
            addView(button)
        }
    }
}
