package app.deliveryorder.detail

import android.app.Activity
import android.content.Intent
import app.itemreceive.detail.ReceiveDetailViewModel
import app.printer3.PrinterUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveSuccessActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event
import content.ElementProvider
import app.ui.callbacks.ItemBinder
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * kind 8: the item receive detail's share failure handler: the failure goes to the view model's
 * status event as a Share error, which the detail screen shows.
 * kind 23: the product input screen's finishView (a deleted product's name): the screen closes
 * with the name under INTENT_KEY, as its other closing results do.
 * kind 20: the product detail's delete failure: posted with whether the server's message says the
 * product is refused because it is in use ([owner] is that phrase), which the screen tells apart.
 * kinds 0, 13: print-ready callbacks of the delivery order detail and the item receive success
 * screen: the picked printer prints [value] (the document or its bitmap) through the screen's
 * print broker.
 */
class ActionHandler(
    private val kind: Int,
    private val owner: Any?,
    private val value: Any?
) : (Any?) -> Unit, ItemBinder {

    /** A branch sheet's row binder (kinds 22 to 24): the row shows the branch's name. */
    constructor(kind: Int) : this(kind, null, null)

    override fun bind(listOneLine: ListOneLine, obj: Any?) {
        listOneLine.setTextItem((obj as? BranchSelectionModel)?.name)
    }

    override fun invoke(error: Any?) {
        when (kind) {
            0 -> return (owner as DeliveryOrderDetailActivity).permissionDelegate.printOn(error as PrinterUiModel, value as ElementProvider)
            13 -> return (owner as ItemReceiveSuccessActivity).printBroker.printOn(error as PrinterUiModel, value as ElementProvider)
        }
        if (kind == 20) {
            val failure = error as Throwable
            (value as app.productdetail.ProductDetailViewModel).deleteErrorEvent.value =
                Event(Pair(failure, failure.message.orEmpty().contains(owner as String)))
            return
        }
        if (kind == 23) {
            val activity = owner as Activity
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_KEY", error?.toString()))
            activity.finish()
            return
        }
        (owner as ReceiveDetailViewModel).statusEvent.value = Event(Pair(ErrorActionCategory.Share(), error as Throwable))
    }
}
