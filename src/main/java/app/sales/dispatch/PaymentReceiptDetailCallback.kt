/*
 * Reacts to results on the payment receipt detail screen, with the kind fixed at construction.
 * Kind 0 renders a loaded receipt: it fills the invoice list, sets the status icon and builds the
 * labelled summary rows in viewModel.itemList. Kind 1 follows a successful action: it flags the
 * activity result as changed, reloads the receipt and shows a success dialog. Kinds 2 and 3 and
 * every other kind show a throwable error dialog. Each of those dialogs gets a
 * SalesCallbackDispatcher built from the Pair, Triple or Quadruple payload, whose first element is
 * the ErrorActionCategory and second the Throwable.
 */
package app.sales.dispatch

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt.PaymentReceiptDetailActivity
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.appmodule.StaticData
import app.ui.base.ErrorDialogHelper
import app.sales.listeners.SalesCallbackDispatcher
import androidx.lifecycle.combined.Quadruple

internal class PaymentReceiptDetailCallback(
    val activity: PaymentReceiptDetailActivity,
    val viewModel: SalesReceiptViewModel,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when (kind) {
            0 -> {
                val receipt = target as SalesInvoiceReceiptDetailModel
                // The flag drawable is looked up only when StaticData.approvalSalesReceipt is set.
                // A language missing from the map, for example "fr", falls back to ic_reward_in.
                // When approval is off, null is passed to getSalesOrderStatusImage.
                val flag = if (StaticData.approvalSalesReceipt) mapOf(
                    "in" to R.drawable.ic_reward_in,
                    "en" to R.drawable.ic_reward_en,
                    "zh" to R.drawable.ic_reward_zh,
                )[Constants.LANGUAGE] ?: R.drawable.ic_reward_in else {
                    null
                }
                // The adapter gets the receipt's detailInvoice list, while the summary rows below
                // come from a different source.
                activity.adapter.submitList(receipt.detailInvoice)
                activity
                    .binding
                    .ivIcon
                    .setImageDrawable(getSalesOrderStatusImage(receipt.summary.approvalStatus, flag))

                // Row values are read from viewModel.receiptDetail rather than from target, and
                // labels are resolved through app().contextLanguage.
                viewModel.itemList.value = app().contextLanguage.run {
                    // Rows with empty values are dropped first. The kept rows are then numbered
                    // from 1 in this fixed order, so if only date and creator have values they get
                    // ids 1 and 2. Sorting by Comparators.TitleLengthDescending runs after
                    // numbering, so ids keep the pre-sort order.
                    listOf(
                        GenericIdAndNameModel(
                            name = getString(R.string.date),
                            customValue1 = viewModel.receiptDetail.value?.summary?.transDateConverted.orEmpty()
                        ),
                        GenericIdAndNameModel(
                            customValue1 = viewModel.receiptDetail.value?.summary?.paymentMethodConverted.orEmpty(),
                            name = getString(R.string.payment_method)
                        ),
                        GenericIdAndNameModel(
                            customValue1 = viewModel.receiptDetail.value?.summary?.bank?.name.orEmpty(),
                            name = getString(R.string.account)
                        ),
                        GenericIdAndNameModel(
                            customValue1 = viewModel.receiptDetail.value?.summary?.chequeDateFormatted.orEmpty(),
                            name = getString(R.string.cheque_date)
                        ),
                        GenericIdAndNameModel(
                            customValue1 = viewModel.receiptDetail.value?.summary?.chequeNumberFormatted.orEmpty(),
                            name = getString(R.string.cheque_number_bg)
                        ),
                        GenericIdAndNameModel(
                            customValue1 = viewModel.receiptDetail.value?.summary?.creditUsedConverted.orEmpty(),
                            name = getString(R.string.credit_used)
                        ),
                        GenericIdAndNameModel(
                            customValue1 = viewModel.receiptDetail.value?.summary?.overpayConverted.orEmpty(),
                            name = getString(R.string.over_payment)
                        ),
                        GenericIdAndNameModel(
                            customValue1 = viewModel.receiptDetail.value?.summary?.creatorName.orEmpty(),
                            name = getString(R.string.created_by)
                        )
                    ).filter { it.customValue1.isNotEmptyOrNull() } // Keep only entries that have a value
                        .mapIndexed { index, generic ->
                            generic.copy(id = index + 1L)
                        }.sortedWith(Comparators.TitleLengthDescending)
                }
            }

            1 -> {
                // The activity reads resultChanged to report that the receipt changed.
                activity.resultChanged = true
                // The reload starts before the dialog appears, so the screen refreshes behind the
                // success message.
                viewModel.loadReceiptDetail()
                // target must be a String here. It is encoded with "title" and "black" and becomes
                // the second format argument of cannot_be_finish_message.
                val highlight = HtmlTextUtil.encode(
                    target as String,
                    "title", "black"
                )
                ErrorDialogHelper.showDefaultDialog(
                    activity,
                    activity.getString(R.string.success),
                    activity.getString(
                        R.string.cannot_be_finish_message,
                        activity.getString(R.string.payment_receipt),
                        highlight
                    ),
                    R.drawable.ic_success,
                    activity.getString(R.string.finish)
                )
            }

            2 -> {
                // The whole pair, not just its parts, goes to dispatcher kind 5, with the pair
                // placed before viewModel.
                val pair = target as Pair<*, *>
                ErrorDialogHelper.showThrowableError(
                    activity,
                    pair.second as Throwable,
                    pair.first as ErrorActionCategory,
                    SalesCallbackDispatcher(5, pair, viewModel)
                )
            }

            3 -> {
                // Unlike the other error branches, this one also passes
                // ErrorModuleCategory.PaymentReceipt and a trailing null, and hands the triple to
                // dispatcher kind 3 after viewModel.
                val triple = target as Triple<*, *, *>
                ErrorDialogHelper.showThrowableError(
                    activity,
                    triple.second as Throwable,
                    triple.first as ErrorActionCategory,
                    ErrorModuleCategory.PaymentReceipt,
                    SalesCallbackDispatcher(3, viewModel, triple),
                    null
                )
            }

            else -> {
                // Any kind above 3 must supply a Quadruple, otherwise the cast throws.
                val quadruple = target as Quadruple<*, *, *, *>
                ErrorDialogHelper.showThrowableError(
                    activity,
                    quadruple.second as Throwable,
                    quadruple.first as ErrorActionCategory,
                    SalesCallbackDispatcher(4, viewModel, quadruple)
                )
            }
        }
    }
}
