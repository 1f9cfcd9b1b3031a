/*
 * Callable that fills the purchase detail screen for one kind of result. Kind 0 takes a
 * PurchaseInvoiceDetailModel and fills the address and notes blocks, the payment history list and
 * the status icon. Any other kind takes an attachment list and configures the attachment view.
 * Both activity and context refer to a PurchaseDetailActivity.
 */
package app.purchase.detail

import androidx.recyclerview.widget.LinearLayoutManager
import attachment.AttachmentType
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import facebook.token.IncludedLayouts
import app.garvono.MultiViewTypeAdapter
import render.getStringResource

class PurchaseDetailActionHandler(private val activity: PurchaseDetailActivity,
                                  private val context: PurchaseDetailActivity, private val viewModel: PurchaseInvoiceViewModel,
                                  private val kind: Int) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val value = arg as PurchaseInvoiceDetailModel
                IncludedLayouts(activity,
                    GenericTitleAndContentModel(title = context.getString(R.string.delivery_address),
                        content = value.summary.address), context.binding.branchInfo.textInvoiceAddress)

                // A null description is shown as an empty string.
                IncludedLayouts(activity,
                    GenericTitleAndContentModel(title = getStringResource(R.string.additional_notes),
                        content = value.summary.description ?: ""),
                    context.binding.branchInfo.textInvoiceNotes)

                // History is read from viewModel.invoiceData, not from arg, and capped at two
                // entries. If the data or its history is null, the list is empty. A new adapter
                // replaces the old one on each call.
                context.paymentHistoryAdapter = MultiViewTypeAdapter(
                    viewModel.invoiceData.value?.paymentHistory?.take(2) ?: emptyList(),
                    PurchaseHistoryClickListener(context, 1), 2)


                context.binding.itemList.apply {
                    layoutManager = LinearLayoutManager(context)
                    // Inside apply, context resolves to the RecyclerView's own context, so the
                    // activity's adapter is reached through the qualified this@ reference.
                    adapter = this@PurchaseDetailActionHandler.context.paymentHistoryAdapter
                }

                context.paymentHistoryAdapter.notifyDataSetChanged()

                // When the approval status is "APPROVED", the icon follows readableOrderStatus.
                // For any other approval status, the icon follows that status itself.
                val isApproved = value.summary.approvalStatus == "APPROVED"

                context.binding.favoriteIcon.setImageDrawable(getSalesOrderStatusImage(
                    if (isApproved) value.summary.readableOrderStatus else value.summary.approvalStatus, null))

            }
            else -> {
                // The cast checks only that arg is a List, because element types are erased at
                // runtime.
                val value = arg as List<Attachment>

                activity.binding.attachmentView.configure(
                    list = value,
                    context = context,
                    attachmentType = AttachmentType.PURCHASE_INVOICE,
                    invoiceId = viewModel.detailId,
                    prefix = "PI",
                    attachmentList = activity.getViewModel().lastAppKey
                )
            }
        }
    }
}
