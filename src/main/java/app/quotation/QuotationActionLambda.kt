/*
 * Holds the callback bodies for the quotation options sheet, with caseIndex choosing one and
 * invoke always returning Unit. Case 0 takes a file and a share type. For WhatsApp it opens a
 * child fragment; for any other type it shares the file with a filled template body and closes the
 * sheet, then resets the view model's status. Every other index takes a loaded quotation detail
 * and shows or hides the approval buttons.
 */
package app.quotation

import app.quavolor.ShareWhatsappFragment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.viewVisible
import java.io.File

class QuotationActionLambda(
    private val sheet: QuotationOptionsSheet,
    private val viewModel: QuotationDetailViewModel,
    val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val (file, type) = p1 as Pair<File?, String?>
                // With no file nothing is shared and the status is left as it is.
                if (file != null) {
                    if (type == "SHARE_WA") {
                        // The sheet stays open under the fragment and is dismissed only when the
                        // fragment invokes this callback.
                        val whatsappFragment = ShareWhatsappFragment(file) { sheet.dismiss() }
                        whatsappFragment.show(sheet.childFragmentManager, "wa")
                    } else {
                        val activity = sheet.requireActivity()
                        // Each missing field falls back to an empty string so the template can
                        // still be filled.
                        val email = sheet.viewModel.quotationDetail.value?.summary?.customer?.contactInfo?.email ?: ""
                        val summary = sheet.viewModel.quotationDetail.value?.summary
                        val transDate = summary?.transDate
                        val template = StaticData.veltaRexDesign.quotationShareTemplate ?: ""
                        SharePrintUtil.shareReceipt(
                            activity,
                            email,
                            SharePrintUtil.replaceBodyContent(
                                template,
                                DateUtils.formatDate(transDate),
                                summary?.customer?.name ?: "",
                                summary?.getTotalAmountConverted() ?: "",
                                summary?.getPrimeOwingConverted() ?: "",
                                invoiceNumber = summary?.number ?: ""
                            ),
                            file
                        )
                        sheet.dismiss()
                    }
                    // Clears the status by posting a pair with no file and an empty type.
                    viewModel.statusLive.value = Event(Pair(null, ""))
                }
            }
            else -> {
                val model = p1 as QuotationDetailModel
                val binding = sheet.binding
                val isDraft = model.summary.approvalStatus == "DRAFT"
                val approvalEnabled = viewModel.approvalEnabled
                // History is shown for any non-draft quotation while approval is enabled.
                binding.buttonApprovalHistory.viewVisible(!isDraft && approvalEnabled)
                // Cancelling needs an UNAPPROVED quotation, approval enabled, and the user being a
                // company admin or the quotation's creator.
                binding.buttonCancelUnapproved.viewVisible(
                    model.summary.approvalStatus == "UNAPPROVED" &&
                        approvalEnabled &&
                            (app.helpers.isCompanyAdmin(StaticData) ||
                                viewModel.userName == model.summary.creatorName)
                )
            }
        }

        return Unit
    }
}
