package actions

import android.view.View
import androidx.core.os.bundleOf
import bribetia.dialog.DetailMoreActionSheet
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity

/**
 * Click listeners of the detail screens, picked by [kind]. Kind 2: the product transfer detail's
 * more button opens its action sheet for the transfer shown (its id as "INTENT_KEY").
 */
class ClickAction(
    private val kind: Int,
    private val owner: Any,
    private val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val activity = owner as DetailBribeTiaActivity
                val sheet = DetailMoreActionSheet()
                sheet.arguments = bundleOf("INTENT_KEY" to activity.intent.getLongExtra("INTENT_KEY", 0L))
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
        }
    }
}
