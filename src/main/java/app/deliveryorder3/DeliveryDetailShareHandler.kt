/*
 * Builds a one-argument callback whose handling is chosen by id. With 0, a generated PDF File is
 * posted with the target `to` on deliveryDetailLoading. With any other id, a delivery detail has
 * its group print flags normalized and is stored in selectedDeliveryOrder, and then it either
 * prints or posts a share event.
 */
package app.deliveryorder3

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orTrue
import java.io.File

fun DeliveryOrderPrintViewModel.deliveryDetailShareHandler(to: String, id: Int) = object : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val generatedPdf = value as File
                deliveryDetailLoading.value = Event(generatedPdf to to)
            }

            else -> {
                val deliveryOrder = value as ItemDeliveryDetailModel
                deliveryDetailState.value = false

                // Children of a group follow the print flag of their group parent
                fun ItemDeliveryDetailModel.processGroupChild(): ItemDeliveryDetailModel {
                    // Starts true, so children that come before any group parent are printed. A
                    // parent whose flag is false makes the children after it false until the next
                    // parent.
                    var lastPrintNeeded = true

                    val processedDetailItem = detailItem.mapIndexed { index, item ->
                        if (item.isGroupParent()) {
                            lastPrintNeeded = item.printChildGroup.orTrue()
                        }
                        // Items that are not group children keep their own flag; only children
                        // inherit lastPrintNeeded.
                        val printNeeded = if (!item.isGroupChild()) item.printChildGroup.orTrue() else lastPrintNeeded

                        item.copy(printChildGroup = printNeeded)
                    }

                    return copy(detailItem = processedDetailItem)
                }

                selectedDeliveryOrder = deliveryOrder.processGroupChild()

                // PRINT starts printing and returns without posting an event. Unknown targets and
                // a null selection post nothing.
                val event = when (to) {
                    "PRINT" -> {
                        printDeliveryOrder(ErrorActionCategory.Print())
                        return
                    }

                    "SHARE_WA" -> Event(
                        (selectedDeliveryOrder ?: return) to "SHARE_WA"
                    )

                    "SHARE" -> Event(
                        (selectedDeliveryOrder ?: return) to "SHARE"
                    )

                    else -> return
                }

                veltaRexEvent.value = event
            }
        }
    }
}
