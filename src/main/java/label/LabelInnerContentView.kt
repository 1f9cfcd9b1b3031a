package label

import android.content.Context
import android.widget.TextView
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel

/**
 * Puts a titled text's content (a remark, a note) into the label that shows it; the title stands
 * beside the label in the layout. Created for this effect only.
 */
class LabelInnerContentView(context: Context, model: GenericTitleAndContentModel, textView: TextView) {
    init {
        textView.text = model.content
    }
}
