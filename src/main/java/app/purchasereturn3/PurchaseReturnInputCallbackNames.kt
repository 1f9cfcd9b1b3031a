package app.purchasereturn3

import androidx.lifecycle.MutableLiveData
import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showPurchaseInputError
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory

// The built members under the argument names PurchaseReturnInputCallback passes (a member of the
// same types can't take other names, so these stand beside them in the callback's package).

/** The purchase input error; [onDismiss] runs when it is closed. */
fun ErrorDialogDisplayer.showPurchaseInputError(
    message: String,
    action: ErrorActionCategory,
    module: ErrorModuleCategory,
    onDismiss: () -> Unit
) = showPurchaseInputError(message, action, module, onCloseClick = onDismiss)

/** observeListWithClick: [getItemName] gives a row's text. */
fun <T : Any> OneLineBottomSheet<T>.observeListWithClick(
    liveData: MutableLiveData<*>,
    itemList: List<*>,
    getItemName: (T) -> Any?
) = observeListWithClick(liveData, itemList, callback = getItemName)

/** setItems under the names the project sheet passes: rows show [getItemName], a picked row goes to [onItemSelected]. */
fun <T : Any> OneLineBottomSheet<T>.observeWithHandlers(
    liveData: MutableLiveData<*>,
    itemList: List<T>,
    getItemName: (T) -> String?,
    onItemSelected: (T) -> Unit
) = setItems(liveData, itemList, getItemName, onItemSelected)

/** The clear button under the names the warehouse sheet passes: shown while [onClick] names a row; its tap runs [onItemClick2] with no row. */
fun <T : Any> OneLineBottomSheet<T>.setRightButtonAction(onClick: Long?, onItemClick2: (T?) -> Unit) =
    showClearButton(onClick) { onItemClick2(null) }
