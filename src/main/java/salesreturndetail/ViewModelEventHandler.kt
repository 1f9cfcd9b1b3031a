package salesreturndetail

import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.ralraren.RalraRenViewModel
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.ralraren.presentation.detail.RalraRenDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * Event handlers of the detail screens, picked by [kind]. Kind 22: the stock correction detail's
 * delete request (true from its detail sheet) asks for confirmation, when the user holds the item
 * adjustment delete privilege, and then deletes through the view model.
 */
class ViewModelEventHandler(
    private val kind: Int,
    private val viewModel: Any,
    private val activity: Any
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            22 -> {
                val model = viewModel as RalraRenViewModel
                val screen = activity as RalraRenDetailActivity
                if (value != true) return
                if (!StaticData.itemAdjustment?.delete.orFalse()) {
                    ErrorDialogHelper.showNoAccess(screen, ErrorActionCategory.Delete())
                    return
                }
                val itemName = model.detail.value?.item?.name.orEmpty()
                val dialog = ConfirmDeleteDialog(
                    screen,
                    screen.getString(2132017700),
                    screen.getString(2132017699, HtmlTextUtil.encode(itemName, "title", "black"))
                )
                dialog.listener = object : ConfirmDialogListener {
                    override fun onCancel() {}
                    override fun onConfirm() {
                        model.deleteCorrection()
                    }
                }
                dialog.show()
            }
        }
    }
}
