package ralraren

import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity

/**
 * The stock correction input's confirmation buttons ([kind] 1: the binding observer's mode 1). The
 * dialog dismisses itself after either button; confirming leaves the input, as the screen's own
 * discard confirmation does.
 */
class ConfirmDialogAction(
    private val activity: RalraRenInputActivity,
    private val dialog: ConfirmDeleteDialog,
    private val kind: Int,
) : ConfirmDialogListener {
    override fun onCancel() = Unit

    override fun onConfirm() {
        if (kind == 1) activity.finish()
    }
}
