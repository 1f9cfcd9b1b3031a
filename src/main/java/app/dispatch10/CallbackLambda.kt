/*
 * Routes many small callbacks through one invoke. The constructor fixes a case number and two
 * captured objects, and each call passes one argument that the chosen branch applies to a screen,
 * binding or view model. Most branches write into a view model's observable field, wrapping
 * one-shot signals in Event, or rebind views. Case 4 returns the repository's add-image result.
 * The else branch parses a JSON string into a sales order, merges its prices and summary into a
 * delivery detail, and returns that merged copy. Lasting state lives only in the captured objects.
 */
package app.dispatch10

import com.velsalia.mobile.core.utlis.Event
import app.attachment.handlers.CostInputViewModel
import android.content.Intent
import app.approval.ui2.ApprovalListViewModel
import attachment.option.AddAttachmentViewModel
import app.cashbank.history.HistoryViewModel
import app.cashbank.search.SearchViewModel
import app.cashaccount.history.HistoryTransactionViewModel
import app.checkin.input.CheckInResultViewModel
import app.core.config.ApiHolder
import app.customer.detail.CustomerDetailViewModel
import app.customer.input.CustomerInputViewModel
import app.customer.model.CustomerSummaryUiModel
import customerdetail.CustomerDetailFragment
import deeplink.DeeplinkViewModel
import invoicedetail.PurchaseDetailViewModel
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.DetailHistoryTransactionModel
import app.payment.ui.CustomerPaymentsFragment
import app.payment.ui.PaymentViewModel
import app.ui.base.BaseActivity
import app.ui.base.BaseResultActivity
import app.ui.base.showCustomToast
import app.ui.base.showThrowableError
// The detail screens (history, customer) only show their attachments; a new transfer adds them.
import attachment2.ConstantProviderC as CustomerAttachmentHandler
import attachment2.ConstantProviderC as DetailHistoryAttachmentHandler
import attachment2.ConstantProviderB as TransferAttachmentHandler
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetApprovalFilterBinding
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.alpha.branch.presentation.detail.BranchDetailActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.detailhistory.DetailHistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.core.appmodule.*
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model.BalanceAdjustmentModel
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam
import com.velsalia.mobile.core.repository.cost.detail.CostDetailRepository
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.*
import com.velsalia.mobile.core.utlis.extension.*
import com.velsalia.mobile.core.utlis.glidemodule.*
import com.squareup.moshi.Types
import kotlin.jvm.internal.Ref
import org.json.JSONException

/**
 * One Function1 serves many call sites. caseId picks the branch, and each branch casts receiver,
 * capture1 and p1 to its own types, so a mismatched combination fails with ClassCastException.
 * Only case 4 and the else branch return a value; all others return Unit. Cases of another version
 * stand in CallbackLambdaOtherVersion.
 */
class CallbackLambda(
    val caseId: Int,
    val receiver: Any?,
    val capture1: Any?,
) : Function1<Any?, Any> {

    /**
     * Any caseId without its own branch falls to the else branch, which expects an ApiHolder
     * receiver, a delivery detail and a String argument. Branches that return nothing reach the
     * final Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            // p1 is only type-checked here. Because the cast is to Boolean?, a null result still
            // publishes the attachment event.
            0 -> { val viewModel = receiver as ApprovalViewModel
                    // The image's preview is stored (p1 is the store's result): the pager opens it.
                    p1 as Boolean?
                    viewModel.attachmentEvent.value = Event(capture1 as Attachment) }
            2 -> { val viewModel = receiver as ApprovalListViewModel
                    p1 as String?
                    val visible = !(viewModel.startDateText.value as String?).isNullOrBlank() || !p1.isNotBlankOrNull()
                    (capture1 as BottomSheetApprovalFilterBinding).button.isEnabled = visible }
            4 -> { val viewModel = receiver as AddAttachmentViewModel
                    // The flag takes p1 before the repository call, so it keeps that value even if
                    // addImageAttachment throws. A null p1 fails this non-null cast before
                    // anything changes.
                    viewModel.isAddEnabled = p1 as Boolean
                    return CostDetailRepository.addImageAttachment(capture1 as AttachmentImageParam) }
            6 -> { val activity = receiver as InputCostActivity
                    // Only a true p1 closes the screen with the captured cost. A false p1 leaves
                    // the screen open with nothing else done.
                    if (p1 as Boolean) { activity.finishWithResult(capture1 as CostResultModel) } }
            // capture1 is a shared Ref.ObjectRef, so the cost is whatever its element holds when
            // this runs, not when the object was built. A null element still fires the event,
            // carrying null. p1 is unused.
            7 -> { val viewModel = receiver as CostInputViewModel
                    // The save went through: the screen closes with the cost the create returned.
                    viewModel.finishEvent.value = Event((capture1 as Ref.ObjectRef<*>).element as CostResultModel?) }
            9 -> { val branchDetailActivity = receiver as BranchDetailActivity
                    p1 as Unit
                    branchDetailActivity.showCustomToast(
                        (capture1 as BranchDetailActivity).getString(2132020611),
                        "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    // The flag is set after the toast. p1 must be Unit, or the cast above throws
                    // before either the toast or the flag change.
                    branchDetailActivity.resultChanged = true }
            // The new balance goes to two places: the captured param's lastBalance and the view
            // model's balance field. Case 15 does the same with totalAmount on a different view
            // model.
            12 -> { val historyTransactionParam = receiver as HistoryTransactionParam
                    val viewModel = capture1 as HistoryViewModel
                    p1 as BalanceAdjustmentModel
                    historyTransactionParam.lastBalance = p1.balance
                    viewModel.balance.value = p1.balance }
            13 -> { val detailHistoryTransactionActivity = receiver as DetailHistoryTransactionActivity
                    val viewModel = capture1 as PurchaseDetailViewModel
                    p1 as Boolean
                    // The shimmer stops and is hidden whatever the outcome. p1 reports whether the
                    // detail load succeeded, and false shows the captured view model's error
                    // instead of filling the labels.
                    val binding = detailHistoryTransactionActivity.binding
                    binding.shimmerLayout.shimmerFrame.stopShimmer()
                    binding.setShowShimmer(false)
                    if (p1) {
                        binding.branchLabel.text = (viewModel.detail.value as DetailHistoryTransactionModel?)?.amount.formatCurrency()
                        binding.dateLabel.text = DateUtils.formatDateShort((viewModel.detail.value as DetailHistoryTransactionModel?)?.transDate)
                        // When the launching intent lacks these extras, the icon type falls back
                        // to 0 and the title and description to empty strings.
                        val iconType = detailHistoryTransactionActivity.intent.getIntExtra(
                            "EXTRA_ICON_TYPE", 0)
                        val detailTitle = detailHistoryTransactionActivity.intent.getStringExtra(
                            "EXTRA_TITLE_DETAIL") ?: ""

                        val description = detailHistoryTransactionActivity.intent.getStringExtra(
                            "EXTRA_DESCRIPTION") ?: ""

                        // This and transType read the activity's own viewModel, while branchLabel
                        // and dateLabel read the captured one. Both agree only when capture1 is
                        // that same view model.
                        val descriptionView = ((detailHistoryTransactionActivity.viewModel.detail.value as DetailHistoryTransactionModel?)?.subsidiaryName.orEmpty())

                        // Only an exact, case-sensitive "PAY" counts. A null transType becomes an
                        // empty string and compares false.
                        val transType = ((detailHistoryTransactionActivity.viewModel.detail.value as DetailHistoryTransactionModel?)?.transType.orEmpty()) == "PAY"

                        binding.apply {
                            imageView.loadImageAny(detailHistoryTransactionActivity, iconType)
                            header.setTextInput(detailTitle)
                            // When transType is "PAY", a fixed string resource is shown. Otherwise
                            // a non-blank subsidiaryName wins over the intent's description. For
                            // example, a blank subsidiaryName with an intent description of "Fee"
                            // shows "Fee".
                            amountLabel.text = if (transType) detailHistoryTransactionActivity.getString(2132017377) else {
                                if (descriptionView.isNotBlank()) {
                                    descriptionView
                                } else {
                                    description
                                }
                            }
                        }

                    } else {
                        detailHistoryTransactionActivity.showThrowableError(viewModel.error)
                    } }
            14 -> { val detailHistoryTransactionActivity = receiver as DetailHistoryTransactionActivity
                    val activityBaseActivity = capture1 as DetailHistoryTransactionActivity
                    // The view model holds the history's attachments as AttachmentParams; a
                    // detail screen only shows them.
                    p1 as List<AttachmentParam>
                    // receiver supplies the binding, and capture1 is the activity handed to the
                    // attachment view. The list is bound with the detail-history handler under the
                    // "BT" key.
                    detailHistoryTransactionActivity.binding.attachments.configure(
                        value = p1,
                        activity = activityBaseActivity,
                        mode = DetailHistoryAttachmentHandler.INSTANCE,
                        transactionKey = "BT") }
            15 -> { val historyTransactionParam = receiver as HistoryTransactionParam
                    val viewModel = capture1 as HistoryTransactionViewModel
                    p1 as BalanceAdjustmentModel
                    historyTransactionParam.lastBalance = p1.balance
                    viewModel.totalAmount.value = p1.balance }
            17 -> { val viewModel = receiver as SearchViewModel
                    val searchCashBankActivity = capture1 as SearchCashBankActivity
                    p1 as ArrayList<*>
                    // isLoadingMore follows whether the result list has any entries, so an empty
                    // list sets it false. The last-search adapter is set up again on every call,
                    // whatever the list holds.
                    viewModel.isLoadingMore.value = p1.isNotEmpty()
                    searchCashBankActivity.setupLastSearchAdapter() }
            19 -> { val transferActivity = receiver as TransferActivity
                    val activityBaseActivity = capture1 as TransferActivity
                    p1 as List<AttachmentParam>
                    // Mirrors case 14 on the transfer screen's attachment view, with the same "BT"
                    // key but the transfer handler.
                    transferActivity.binding.attachment.configure(value = p1,
                        activity = activityBaseActivity,
                        mode = TransferAttachmentHandler.INSTANCE, transactionKey = "BT") }
            // Nothing is emitted while saveModel holds no value. Otherwise the saved result, the
            // possibly null customer detail and the captured source go out together as one Triple
            // event.
            22 -> { val checkInResultViewModel = receiver as CheckInResultViewModel
                    val source = capture1 as String
                    val customerDetail = p1 as CustomerDetailModel?
                    checkInResultViewModel.saveModel.value?.let { result ->
                        checkInResultViewModel.photoSource.value = Event(
                            Triple(result, customerDetail, source)
                        )
                    } }

            23 -> { val activityBaseActivity = receiver as BaseResultActivity
                    val customerDetailActivity = capture1 as CustomerDetailActivity
                    p1 as CustomerSummaryUiModel
                    // capture1 is the Intent's context, while receiver launches it. Request code
                    // 100 identifies this launch when its result comes back, and p1 travels as the
                    // "customer_summary" extra.
                    activityBaseActivity.launchForResult(
                        Intent(customerDetailActivity, CustomerInputActivity::class.java)
                            .apply { putExtra("customer_summary", p1) }, 100)
            }
            24 -> { val customerDetailViewModel = receiver as CustomerDetailViewModel
                    val customerUi = capture1 as CustomerSummaryUiModel
                    p1 as Unit
                    // The event carries the name of the captured summary. p1 contributes nothing
                    // beyond passing the Unit cast.
                    customerDetailViewModel.customerIdEvent.value = Event(customerUi.name)
                     }
            25 -> { val customerDetailFragment = receiver as CustomerDetailFragment
                    val customerDetailViewModel = capture1  as CustomerDetailViewModel
                    // requireActivity throws when the fragment is not attached, and the cast
                    // throws when the host is not a BaseActivity. The attachments are bound with
                    // the customer handler under the "CST" key.
                    p1 as List<AttachmentParam>
                    (customerDetailFragment.requireActivity() as BaseActivity).let { activityBaseType ->
                        customerDetailFragment.binding.attachmentView.configure(value = p1,
                            activity = activityBaseType,
                            mode = CustomerAttachmentHandler.INSTANCE,
                            transactionKey = "CST")
                   } }
            26 -> { val paymentViewModel = receiver as PaymentViewModel
                    val customerPaymentsFragment = capture1 as CustomerPaymentsFragment
                    // The selected id is stored before the refresh, so the adapter refreshes only
                    // after the id has changed.
                    paymentViewModel.selectedId = p1 as Long
                    customerPaymentsFragment.paymentAdapter.refresh() }
            // As in case 7, the value comes from a shared ref read at call time. Here a null
            // element skips the event entirely, and p1 is ignored beyond its cast.
            27 -> { val customerDetail = receiver as Ref.ObjectRef<CustomerDetailModel?>
                    val viewModel = capture1 as CustomerInputViewModel
                    p1 as Boolean?
                    customerDetail.element?.let { viewModel.customerSavedEvent.value = Event(it) } }
            28 -> { val deeplinkViewModel = receiver as DeeplinkViewModel
                    val url = capture1 as String
                    val throwable = p1 as Throwable?
                    deeplinkViewModel.errors.postValue(Pair(throwable, url)) }
            else -> { val apiHolder = receiver as ApiHolder
                    val deliveryDetail = capture1 as ItemDeliveryDetailModel
                    val input2 = p1 as String
                    // The raw string passes validateResponse before Moshi reads it. A
                    // JSONException from either step, a null parse result or a null data field
                    // ends as a DtoParsingException carrying the raw text. Other exceptions from
                    // validateResponse propagate unchanged.
                    val response = apiHolder.apiUtil.let { apiUtils ->
                        try {
                                // A parameterized type keeps SalesOrderDetailModel as the generic
                                // argument. Without it, the adapter would not know what type data
                                // should be read as.
                                val type = Types.newParameterizedType(
                                    BaseResponse::class.java,
                                    SalesOrderDetailModel::class.java)
                                app().moshi.adapter<BaseResponse<SalesOrderDetailModel>>(type).let { adapter ->
                                    apiUtils.validateResponse(input2)
                                    adapter.fromJson(input2)
                                }
                        } catch (t: JSONException) {
                            throw DtoParsingException(input2)
                        }
                    } ?: throw DtoParsingException(input2)

                    val converted2 = response.data ?: throw DtoParsingException(input2)

                    // Each delivery line takes the first order line whose item id equals its own.
                    // A delivery line with a null item or id matches the first order line whose id
                    // is also null. A line with no match gets null prices and salesmen, and its
                    // cash discount is computed from zero.
                    val target = deliveryDetail.detailItem.map { deliveryItem ->
                        val matchingDetailItem = converted2.detailItem.find {
                            it.item?.id == deliveryItem.item?.id
                        }
                        // The order line's cash discount is scaled by delivered over ordered
                        // quantity through divideWith and multiplyWith. For example, 3 delivered
                        // of 6 ordered with a discount of 10000 gives 3 / 6 × 10000 = 5000. Null
                        // quantities become zero first.
                        deliveryItem.copy(
                            itemCashDiscount = deliveryItem.quantity.orZero()
                                .divideWith(deliveryItem.orderQuantity.orZero())
                                .multiplyWith(matchingDetailItem?.itemCashDiscount.orZero()),
                            unitPrice = matchingDetailItem?.unitPrice,
                            salesman1 = matchingDetailItem?.salesman1,
                            salesman2 = matchingDetailItem?.salesman2,
                            salesman3 = matchingDetailItem?.salesman3,
                            salesman4 = matchingDetailItem?.salesman4,
                            salesman5 = matchingDetailItem?.salesman5,
                            itemDiscPercent = matchingDetailItem?.itemDiscPercent,
                            totalPrice = matchingDetailItem?.totalPrice,
                        )
                    }

                    val orderSummary = converted2.summary
                    // Only these six summary fields come from the order. Every other summary field
                    // and all other delivery fields keep their existing values, and the new copy
                    // is what invoke returns.
                    return deliveryDetail.copy(
                        summary = deliveryDetail.summary.copy(
                            taxable = orderSummary.taxable,
                            cashDiscount = orderSummary.cashDiscount,
                            cashDiscPercent = orderSummary.cashDiscPercent,
                            paymentTerm = orderSummary.paymentTerm,
                            firstProject = orderSummary.firstProject,
                            tax1Amount = orderSummary.tax1Amount,
                        ),
                        detailItem = target,
                    ) }
        }
        return Unit
    }
}
