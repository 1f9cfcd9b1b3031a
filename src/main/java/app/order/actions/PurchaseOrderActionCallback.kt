/*
 * Handles one result of a purchase order action, with the behaviour fixed by the kind given at
 * construction. Kind 0 receives an order detail and turns the loading flag off. It then copies
 * each group parent's print flag onto the group children that follow it and stores the adjusted
 * order on the view model. Finally it raises a share event or starts printing, depending on
 * destination. Any other kind treats the target as a File and posts it, paired with destination,
 * as a temporary-file event.
 */
package app.order.actions

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orTrue
import java.io.File

internal class PurchaseOrderActionCallback(
    val viewModel: PurchaseOrderSuccessViewModel,
    private val destination: String,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when (kind) {
            0 -> {
                // The hard cast throws if kind 0 is given anything other than a
                // PurchaseOrderDetailModel.
                val model = target as PurchaseOrderDetailModel
                viewModel.loading_event.value = false
                // Group children take the print flag of the last group parent seen
                var parentPrintChildGroup = true
                // Example: the flags parent=false, child=true, child=null, plain=true become
                // false, false, false, true. A child always takes the running parent value and
                // ignores its own. A child seen before any parent gets true.
                val printGroupChild = model.detailItem.mapIndexed { _, it ->
                    if (it.isGroupParent()) parentPrintChildGroup = it.printChildGroup.orTrue()
                    it.copy(printChildGroup = if (!it.isGroupChild()) it.printChildGroup.orTrue() else parentPrintChildGroup)
                }
                // Must be stored before the when below, since the share branches read
                // viewModel.purchaseOrderDetail. Any other destination only stores the order.
                viewModel.purchaseOrderDetail = model.copy(detailItem = printGroupChild)
                when (destination) {
                    "SHARE_WA" -> {
                        // This reads back the value assigned just above, so the event carries the
                        // adjusted item list, tagged with the same destination string.
                        viewModel.purchaseOrderDetail?.let {
                            viewModel.shareEvent.value = Event(it to "SHARE_WA")
                        }
                    }
                    "SHARE" -> {
                        viewModel.purchaseOrderDetail?.let {
                            viewModel.shareEvent.value = Event(it to "SHARE")
                        }
                    }
                    "PRINT" -> {
                        viewModel.printInvoice(ErrorActionCategory.Print())
                    }

                }
            }

            else -> {
                // For non-zero kinds, destination is passed through unchanged as the second half
                // of the event pair.
                val file = target as File
                viewModel.tmp_file_event.value = Event(file to destination)
            }
        }
    }
}
