/*
 * Handles the result of a sales-return request according to mode. Mode 0 passes a generated file,
 * together with the action, to the view model's share-file event. Any other mode takes the loaded
 * detail, stores a normalised copy on the view model and then routes by action. Normalising walks
 * the detail rows in order, so each child row takes its print flag from the last parent row before
 * it. The view model's detailModel must be set before the action branch, because the share
 * branches and print both read it back from there.
 */
package app.sales.mapping

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orTrue
import java.io.File

/**
 * Result handler for [SalesReturnViewModel2] requests made for the action [to]:
 * mode 0 receives a generated file, any other mode the loaded sales return detail.
 */
class SalesReturnDetailHandler(
    val viewModel: SalesReturnViewModel2,
    val to: String,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The file may be null; pairing it with the action string lets the observer choose
                // the share path.
                viewModel.shareFileEvent.value = Event(Pair(p1 as File?, to))
            }
            else -> {
                // Loading is switched off before the non-null assertion, so loadingState is
                // already false even when a null model makes `!!` throw.
                val model = p1 as SalesReturnDetailModel?
                viewModel.loadingState.value = false
                model!!.let {
                    // child rows take the print flag of the last parent group before them
                    var parentPrintChildGroup = true
                    viewModel.detailModel = it.copy(
                        detailItem = it.detailItem.mapIndexed { _, detail ->
                            if (detail.isParentGroup) {
                                // Example: rows parent(false), child, parent(true), child give the
                                // two children false and then true; rows before any parent get
                                // true.
                                parentPrintChildGroup = detail.printChildGroup.orTrue()
                            }
                            // Rows that are not children keep their own flag, passed through
                            // orTrue; a child row's own flag is replaced.
                            detail.copy(printChildGroup = if (!detail.isChildGroup) detail.printChildGroup.orTrue()
                            else parentPrintChildGroup
                            )
                        }
                    )

                    // Only the three listed actions do anything further; any other action only
                    // caches the detail.
                    when (to) {
                        "SHARE" -> {
                            viewModel.detailModel?.let { salesOrderModel ->
                                viewModel.shareDetailEvent.value = Event(Pair(
                                    salesOrderModel,
                                    "SHARE"
                                ))
                            }
                        }

                        "SHARE_WA" -> {
                            viewModel.detailModel?.let { salesOrderModel ->
                                viewModel.shareDetailEvent.value = Event(Pair(
                                    salesOrderModel,
                                    "SHARE_WA"
                                ))
                            }
                        }

                        "PRINT" -> {
                            // print reads the detailModel assigned just above, so its not-loaded
                            // error branch is not taken here.
                            viewModel.print(ErrorActionCategory.Print())
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
