package app.ui.text

import android.view.View
import android.widget.TextView
import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showDefaultDialog
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel

/**
 * Binds one title-and-content entry to a view: a text view shows the content, and a tap on the
 * view opens the whole entry in a dialog of the screen that owns it.
 */
class TitleAndContentBinder(
    owner: ErrorDialogDisplayer,
    model: GenericTitleAndContentModel,
    view: View
) {
    init {
        if (view is TextView) {
            view.text = model.content
        }
        view.setOnClickListener {
            owner.showDefaultDialog(model.title, model.content)
        }
    }
}
