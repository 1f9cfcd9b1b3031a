/*
 * Reacts to invoice-detail view-model updates for the options sheet, with the branch fixed by the
 * constructor's type. Type 0 receives the loaded invoice and toggles menu groups in the sheet's
 * lateinit binding, so it can run only after the sheet has inflated it. Other types receive a file
 * paired with a tag and share it.
 */
package salesinvoice.detail

import app.quavolor.ShareWhatsappFragment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.viewVisible
import java.io.File

class SalesInvoiceDetailFunction(
    private val fragment: SalesInvoiceDetailSheet,
    private val viewModel: SalesInvoiceDetailViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(f: Any?) {
        when (type) {
            // update bottom sheet menu according to given result
            0 -> {
                val model = f as SalesInvoiceDetailModel
                val binding = fragment.binding
                // History shows for any status other than DRAFT when the user can approve. For
                // example, APPROVED with canApprove true shows it, while DRAFT hides it
                // regardless.
                binding.approvalHistoryGroup.viewVisible(model.summary.approvalStatus != "DRAFT" && viewModel.canApprove)
                // Cancel needs three things: status UNAPPROVED, approve rights, and either a
                // company admin or the current user being the invoice's creator.
                binding.cancelUnapprovedGroup.viewVisible(model.summary.approvalStatus == "UNAPPROVED" && viewModel.canApprove && (app.helpers.isCompanyAdmin(
                    StaticData
                ) || viewModel.userName == model.summary.creatorName))
            }
            // attached file will be execute here
            else -> {
                // The pair carries a nullable File and a String tag. A null file leaves everything
                // unchanged, including the attachment event.
                val pair = f as Pair<*, *>
                val file = pair.first as File?
                file?.let {
                    if ((pair.second as String) == "SHARE_WA") {
                        ShareWhatsappFragment(file, InvoiceDetailMenuAction(fragment, 7)).show(fragment.childFragmentManager, "wa")
                    }else{
                        // Any tag other than SHARE_WA shares by email, with an empty recipient
                        // when none is known. The body uses the owing template when hasPrimeOwing
                        // is true, otherwise the invoice template.
                        SharePrintUtil.shareReceipt(
                            fragment.requireActivity(),
                            fragment.viewModel.invoiceDetail.value?.summary?.customer?.contactInfo?.email ?: "",
                            SharePrintUtil.replaceBodyContent(
                                if (fragment.viewModel.invoiceDetail.value?.summary?.hasPrimeOwing == true) StaticData.veltaRexDesign.salesOwingShareTemplate.orEmpty() else StaticData.veltaRexDesign.salesInvoiceShareTemplate.orEmpty(),
                                DateUtils.formatDate(
                                    fragment.viewModel.invoiceDetail.value?.summary?.transDate
                                ),
                                fragment.viewModel.invoiceDetail.value?.summary?.customer?.name
                                    ?: "",
                                fragment.viewModel.invoiceDetail.value?.summary?.totalAmountConverted
                                    ?: "",
                                fragment.viewModel.invoiceDetail.value?.summary?.primeOwingConverted
                                    ?: "",
                                invoiceNumber = fragment.viewModel.invoiceDetail.value?.summary?.number
                                    ?: ""
                            ),
                            file
                        )
                        fragment.dismiss()
                    }
                    // Replaces the attachment event with a null file, so a later delivery of it
                    // skips this whole branch.
                    viewModel.attachmentList.value = Event(Pair(null, ""))
                }
            }
        }
    }
}
