package facebook.token

import android.app.Activity
import android.widget.TextView
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel

/**
 * Writes a title-and-content row (the purchase detail's delivery address and notes) into [view]:
 * the title on the first line, the content under it.
 */
class IncludedLayouts(@Suppress("UNUSED_PARAMETER") activity: Activity, model: GenericTitleAndContentModel, view: TextView) {
    init {
        view.text = "${model.title}\n${model.content}"
    }
}
