/*
 * Handles values emitted for the requisition detail sheet, with the branch chosen by index. Index
 * 0 takes a RequisitionDetailUiModel and sets which action groups are visible from the approval
 * status, the approval requirement and the current user. Any other index takes a pair of an
 * optional file and an action string. It shares the file through the share utility or a WhatsApp
 * sheet. It then resets the upload event to a null file, which this branch ignores on the next
 * emission.
 */
package app.requisition2

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.model.ui.RequisitionDetailUiModel
import app.quavolor.ShareWhatsappFragment
import java.io.File

class RequisitionDetailCallback(
    private val fragment: RequisitionDetailOtherSheet,
    private val viewModel: RequisitionViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (index) {
            0 -> {
                val model = p as RequisitionDetailUiModel
                with(fragment) {

                    with(binding) {
                        // History is hidden for drafts and whenever approval is not required.
                        approvalHistoryGroup.viewVisible(model.summary.approvalStatus != "DRAFT" && this@RequisitionDetailCallback.viewModel.approvalRequired)
                        // Cancel appears only for UNAPPROVED requisitions that need approval, and
                        // only to a company admin or to the creator, matched by user name.
                        cancelUnapprovedGroup.viewVisible(
                            model.summary.approvalStatus == "UNAPPROVED" &&
                                    this@RequisitionDetailCallback.viewModel.approvalRequired &&
                            (app.helpers.isCompanyAdmin(StaticData) || this@RequisitionDetailCallback.viewModel.userName == model.summary.creatorName)
                        )
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val source = p as Pair<File?, String>
                with(fragment) {
                    // A null file does nothing here, and the event is not reset either.
                    if (source.first != null) {
                        when (source.second) {
                            "SHARE" -> {

                                // makes sure the sheet's view model is created
                                fragment.viewModel
                                // The file is shared with empty strings for the two text
                                // arguments, then the sheet closes itself.
                                SharePrintUtil.shareReceipt(
                                    requireActivity(),
                                    "",
                                    "",
                                    source.first!!)
                                dismiss()
                            }
                            "SHARE_WA" -> {

                                // The WhatsApp sheet opens on the parent fragment manager with tag
                                // "wa", and this sheet stays open.
                                ShareWhatsappFragment(source.first!!, RequisitionDialogAction(this, 8)).show(
                                    parentFragmentManager,
                                    "wa"
                                )
                            }
                        }
                        // The reset runs for any action string, including unknown ones, once a
                        // file was present.
                        this@RequisitionDetailCallback.viewModel.uploadEvent.value =
                            Event(Pair(null, ""))
                    }
                }
            }
        }
    }

}
