package app.dispatch10

import android.content.Intent
import androidx.core.view.isVisible
import app.approval.ui2.ApprovalListViewModel
import app.attachment.AttachmentMenu
import app.attachment.handlers.CostInputViewModel
import attachment.option.AddAttachmentViewModel
import app.branch.detail.BranchDetailViewModel
import app.cashbank.history.HistoryViewModel
import app.cashbank.search.SearchViewModel
import cashbank.filter.CashBankFilterModel
import app.cashaccount.history.HistoryTransactionViewModel
import app.checkin.input.CheckInResultViewModel
import app.checkin.input.DataCheckInViewModel
import app.cost.detail.AccountListMapper
import app.cost.ui.DetailCostViewModel
import app.quadera.SearchCostViewModel
import app.core.config.ApiHolder
import app.customer.detail.CustomerDetailViewModel
import app.customer.input.CustomerInputViewModel
import app.customer.model.CustomerSummaryUiModel
import customerdetail.CustomerDetailFragment
import deeplink.DeeplinkViewModel
import app.dialog2.ConfirmDeleteDialog
import app.dialogactions.CostDetailDialogFragment
import app.helpers.isCompanyAdmin
import invoicedetail.PurchaseDetailViewModel
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.DetailHistoryTransactionModel
import app.location.EmptyLocationFactory
import app.menu.GenericMenuBottomSheet
import app.modules.ModuleHolder
import app.payment.ui.CustomerPaymentsFragment
import app.payment.ui.PaymentViewModel
import app.recycler.ApprovalDetailAdapter
import app.recycler.AttachmentAdapter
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
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBinding
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity
import com.velsalia.mobile.alpha.branch.presentation.detail.BranchDetailActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.detailhistory.DetailHistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity
import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity
import com.velsalia.mobile.alpha.cashbank.main.search.data.models.CashBankListDto
import com.velsalia.mobile.alpha.cashbank.main.search.domain.models.AccountList
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity
import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity
import com.velsalia.mobile.alpha.checkin.presentation.input.SuccessCheckInActivity
import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.core.appmodule.*
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model.BalanceAdjustmentModel
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.repository.cost.detail.CostDetailRepository
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.*
import com.velsalia.mobile.core.utlis.extension.*
import com.velsalia.mobile.core.utlis.glidemodule.*
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import kotlin.jvm.internal.Ref
import org.json.JSONException

/**
 * One Function1 serves many call sites. caseId picks the branch, and each branch casts receiver,
 * capture1 and p1 to its own types, so a mismatched combination fails with ClassCastException.
 * Only cases 4, 18 and the else branch return a value; all others return Unit.
 */
class CallbackLambda(
    val caseId: Int,
    val receiver: Any?,
    val capture1: Any?,
) : Function1<Any?, Any> {

    /**
     * Fixes caseId to 1. The view model goes into receiver and the binding into capture1, the
     * reverse of this constructor's parameter order.
     */
    constructor(binding: ItemApprovalPagerDetailBinding, viewModel: ApprovalViewModel) : this(1, viewModel, binding)

    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> { val viewModel = receiver as ApprovalViewModel
                    viewModel.pendingEvent.value = Event(Pair(p1 as Boolean?, capture1 as Attachment)) }
            1 -> { val dataBinding = capture1 as ItemApprovalPagerDetailBinding
                    val viewModel = receiver as ApprovalViewModel
                    p1 as ApprovalDetailUiModel

                    dataBinding.imageApprovalDetail.visible()
                    with(dataBinding.iconImage) {
                        visible()
                        setImageDrawable(p1.drawableImageDetail)
                    }
                    dataBinding.textApprovalUrgent.viewVisible(p1.isUrgent)

                    dataBinding.titleView.text = p1.number

                    // The action button shows only when there are more than 7 header entries. A
                    // null list counts as 0.
                    dataBinding.actionButton.viewVisible(p1.approvalHeader?.size.orZero() > 7)

                    (dataBinding.recyclerApprovalDetail.adapter as ApprovalDetailAdapter).submitList(p1.approvalDetailList)
                    // A null attachment list leaves the adapter's previous list in place.
                    p1.attachment?.let { (dataBinding.recyclerApprovalAttachment.adapter as AttachmentAdapter).submitList(it) }

                    // A missing trigger counts as zero. Zero hides the status image and shows the
                    // seek bar; any other value does the reverse, so exactly one of the two is
                    // visible.
                    val refreshTrigger = viewModel.refreshTrigger.value.orZero()

                    dataBinding.statusImage.setImageDrawable(p1.drawableApprovalStatus)
                    dataBinding.statusImage.viewVisible(refreshTrigger.isNotZeroOrNull())
                    dataBinding.approveSeekBar.isVisible = !refreshTrigger.isNotZeroOrNull()
                    }
            2 -> { val viewModel = receiver as ApprovalListViewModel
                    p1 as String?
                    val visible = !viewModel.startDateText.value.isNullOrBlank() || !p1.isNotBlankOrNull()
                    (capture1 as BottomSheetApprovalFilterBinding).button.isEnabled = visible }
            3 -> { val viewModel = receiver as DetailCostViewModel
                    viewModel.categoryNameLive.value = capture1 as String }
            4 -> { val viewModel = receiver as AddAttachmentViewModel
                    viewModel.isAddEnabled = p1 as Boolean
                    // Unlike most cases, this returns the repository call's result instead of
                    // Unit.
                    return CostDetailRepository.addImageAttachment(capture1 as AttachmentImageParam) }
            5 -> { val dialogFragment = receiver as CostDetailDialogFragment
                    val viewModel = capture1 as DetailCostViewModel
                    p1 as CostDetailModel
                    val binding = dialogFragment.binding
                    binding.approvalHistoryGroup.viewVisible(
                        p1.summary?.approvalStatus != "DRAFT" && viewModel.approvalPayment)
                    // Cancelling needs all of: UNAPPROVED status, approvalPayment, and the user
                    // being either a company admin or the creator by name.
                    binding.cancelUnapprovedGroup.viewVisible(
                                (p1.summary?.approvalStatus == "UNAPPROVED") &&
                                viewModel.approvalPayment &&
                                (StaticData.isCompanyAdmin ||
                                        viewModel.userName == p1.summary?.creatorName)
                            ) }
            6 -> { val activity = receiver as InputCostActivity
                    // A false result leaves the activity open.
                    if (p1 as Boolean) { activity.finishWithResult(capture1 as CostResultModel) } }
            7 -> { val viewModel = receiver as CostInputViewModel
                    val costResult = capture1 as Ref.ObjectRef<CostResultModel>
                    p1 as Boolean?
                    CostInputRepository.saveLastSelectedBranch(viewModel.selectedBranch.value ?: BranchSelectionModel())
                    viewModel.resultEvent.value = Event(costResult.element.copy(
                        assignedStaffNames = viewModel.selectedNames.value
                            .orEmpty().joinToString(";") { it.name }) ) }
            8 -> { val viewModel = receiver as SearchCostViewModel
                    p1 as Boolean
                    // A null cost list is shown as empty.
                    if (p1) { (capture1 as SearchCostActivity).showLastSelected(viewModel.costList.value ?: ArrayList()) } }
            9 -> { val branchDetailActivity = receiver as BranchDetailActivity
                    p1 as Unit
                    branchDetailActivity.showCustomToast(
                        (capture1 as BranchDetailActivity).getString(2132020611),
                        "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    // The toast comes first, then the result is marked as changed.
                    branchDetailActivity.resultChanged = true }
            10 -> { val viewModel = receiver as BranchDetailViewModel
                    p1 as Unit
                    // A null message is sent as "".
                    viewModel.progressSource.value = Event((capture1 as String?).orEmpty()) }
            11 -> { val historyTransactionActivity = receiver as HistoryTransactionActivity
                    val historyViewModel = capture1 as HistoryViewModel
                    p1 as Boolean
                    if(p1) {
                        Intent().apply {
                            putExtra("EXTRA_BANK_NAME",
                                historyTransactionActivity.binding.appBar.title)
                            // The result code 10 and the bank name must be set before finish() so
                            // they reach the caller.
                            historyTransactionActivity.setResult(10 , this)
                        }.also {
                            historyTransactionActivity.finish()
                        }
                    }else { historyTransactionActivity.showThrowableError(historyViewModel.error) } }
            12 -> { val historyTransactionParam = receiver as HistoryTransactionParam
                    val viewModel = capture1 as HistoryViewModel
                    p1 as BalanceAdjustmentModel
                    // The balance is written both to the request param and to the observed value,
                    // so later requests and the screen agree.
                    historyTransactionParam.lastBalance = p1.balance
                    viewModel.balance.value = p1.balance }
            13 -> { val detailHistoryTransactionActivity = receiver as DetailHistoryTransactionActivity
                    val viewModel = capture1 as PurchaseDetailViewModel
                    p1 as Boolean
                    val binding = detailHistoryTransactionActivity.binding
                    // The shimmer stops whether or not loading succeeded.
                    binding.shimmerLayout.shimmerFrame.stopShimmer()
                    binding.setShowShimmer(false)
                    if (p1) {
                        binding.branchLabel.text = (viewModel.detail.value as DetailHistoryTransactionModel?)?.amount.formatCurrency()
                        binding.dateLabel.text = DateUtils.formatDateShort((viewModel.detail.value as DetailHistoryTransactionModel?)?.transDate)
                        val iconType = detailHistoryTransactionActivity.intent.getIntExtra(
                            "EXTRA_ICON_TYPE", 0)
                        val detailTitle = detailHistoryTransactionActivity.intent.getStringExtra(
                            "EXTRA_TITLE_DETAIL") ?: ""

                        val description = detailHistoryTransactionActivity.intent.getStringExtra(
                            "EXTRA_DESCRIPTION") ?: ""

                        val descriptionView = ((detailHistoryTransactionActivity.viewModel.detail.value as DetailHistoryTransactionModel?)?.subsidiaryName.orEmpty())

                        // "PAY" transactions always show the fixed string resource.
                        val transType = ((detailHistoryTransactionActivity.viewModel.detail.value as DetailHistoryTransactionModel?)?.transType.orEmpty()) == "PAY"

                        binding.apply {
                            imageView.loadImageAny(detailHistoryTransactionActivity, iconType)
                            header.setTextInput(detailTitle)
                            amountLabel.text = if (transType) detailHistoryTransactionActivity.getString(2132017377) else {
                                // Otherwise the subsidiary name is used, then the intent
                                // description, then "" when neither is present.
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
                    detailHistoryTransactionActivity.binding.attachments.configure(
                        value = p1,
                        activity = activityBaseActivity,
                        mode = DetailHistoryAttachmentHandler.INSTANCE,
                        transactionKey = "BT") }
            15 -> { val historyTransactionParam = receiver as HistoryTransactionParam
                    val viewModel = capture1 as HistoryTransactionViewModel
                    p1 as BalanceAdjustmentModel
                    // Same dual write as case 12, here into totalAmount.
                    historyTransactionParam.lastBalance = p1.balance
                    viewModel.totalAmount.value = p1.balance }
            16 -> { val cashBankActivity = receiver as CashBankActivity
                    val activityBaseType = capture1 as BaseResultActivity
                    p1 as AccountListModel
                    var accountListWrapper = AccountListMapper.map(p1)
                    val intent = Intent(cashBankActivity, HistoryTransactionActivity::class.java)
                        .apply { putExtra("EXTRA_HISTORY_BANK",accountListWrapper) }
                    // Launched through capture1 with request code 99, so that activity receives
                    // the result.
                    activityBaseType.launchForResult(intent, 99)}
            17 -> { val viewModel = receiver as SearchViewModel
                    val searchCashBankActivity = capture1 as SearchCashBankActivity
                    p1 as ArrayList<*>
                    // An empty page sets isLoadingMore to false.
                    viewModel.isLoadingMore.value = p1.isNotEmpty()
                    searchCashBankActivity.setupLastSearchAdapter() }
            18 -> { val moduleHolder = receiver as ModuleHolder
                    val filter = capture1 as CashBankFilterModel
                    p1 as String
                    // Same parse path as the else branch: validate, then decode. JSONException, a
                    // null decode, missing data and missing paging all end in a
                    // DtoParsingException with the raw body.
                    val response = moduleHolder.apiUtil.let { apiUtil->
                        try {
                            app().moshi
                                .adapter<BaseResponse<List<CashBankListDto>>>(
                                    Types.newParameterizedType(
                                        BaseResponse::class.java,
                                        Types.newParameterizedType(
                                            List::class.java,
                                            CashBankListDto::class.java,
                                        ),
                                    ),
                                )
                                .let { adapter ->
                                    apiUtil.validateResponse(p1)
                                    adapter.fromJson(p1)
                                }
                        } catch (t: JSONException) {
                            throw DtoParsingException(p1)
                        }
                    } ?: throw DtoParsingException(p1)

                    val data =
                        response.data ?: throw DtoParsingException(p1)

                    val paging =
                        response.paging ?: throw DtoParsingException(p1)


                    val transformedResponse =
                        PagingResponse(
                            data,
                            PagingPageData(
                                paging.page,
                                paging.pageCount,
                                paging.pageSize,
                                paging.rowCount,
                                paging.sort,
                            ),
                        )

                    // The rows are reordered by the filter's selected ids only when some ids are
                    // selected, matching on id as a string. Otherwise the server order stays.
                    val conditionMet = filter.hasSelectedIds().let { condition  ->
                        if (condition) {
                            SortingUtils.sort(
                                filter.parseSelectedIds(),
                                transformedResponse.data) { it.id.toString() }
                        } else {
                            transformedResponse.data
                        }
                    }

                    val mappedAccountLists: List<AccountList>  = conditionMet.map { dto ->
                        AccountList(
                            dto.id,
                            dto.no,
                            dto.name,
                            dto.balance,
                            dto.userRoleAccessList.orEmpty(),
                            dto.useUserAccessList.orEmpty(),
                            dto.userAccessList.orEmpty(),
                            dto.asOf,
                            dto.suspended,
                            dto.usedAllUser
                        )
                    }
                    // The paging block built above is passed on unchanged; only the rows are
                    // remapped.
                    return PagingResponse(mappedAccountLists, transformedResponse.paging) }
            19 -> { val transferActivity = receiver as TransferActivity
                    val activityBaseActivity = capture1 as TransferActivity
                    p1 as List<AttachmentParam>
                    transferActivity.binding.attachment.configure(value = p1,
                        activity = activityBaseActivity,
                        mode = TransferAttachmentHandler.INSTANCE, transactionKey = "BT") }
            20 -> { val checkInDetailActivity = receiver as CheckInDetailActivity
                    val genericMenuBottomSheet = capture1 as GenericMenuBottomSheet
                    p1 as AttachmentMenu
                    when (p1.id) {
                        // Menu id 1 asks before cancelling. The `!!` throws if no detail is
                        // loaded. Only this branch dismisses the sheet.
                        1L -> {
                            val dialog = ConfirmDeleteDialog(
                                checkInDetailActivity,
                                checkInDetailActivity.getString(2132018870),
                                checkInDetailActivity.getString(2132017314,
                                    checkInDetailActivity.getViewModel().mutableDetail.value!!.storeName)
                            )
                            dialog.onDelete = { checkInDetailActivity.getViewModel().doCancelCheckin() }
                            dialog.show()
                            genericMenuBottomSheet.dismiss()
                        }
                        // Menu id 0 emits a save event only when a detail exists. Any other id
                        // does nothing.
                        0L -> {
                            val viewModel = checkInDetailActivity.getViewModel()
                            viewModel.mutableDetail.value?.let {
                                viewModel.mutableSaveState.value = Event(it)
                            }
                        }
                    }

                    }
            21 -> { val checkInInputActivity = receiver as CheckInInputActivity
                    val dataCheckin = capture1 as DataCheckInViewModel
                    val result = p1 as CheckinResultSaveModel?

                    if (result != null) {
                        // Uses the store address with the address text typed on screen. Without a
                        // store address, an empty location is used.
                        val address = checkInInputActivity.parcelableInput.value?.storeAddress?.copy(
                            address = dataCheckin.addressText.getString()
                        ) ?: EmptyLocationFactory.createEmptyLocation()
                        val updatedEnd = result.copy(
                            endLocation = address
                        )

                        val intent = Intent(checkInInputActivity, SuccessCheckInActivity::class.java)
                            .apply { putExtra("EXTRA_CHECK_IN_SUCCESS",updatedEnd) }
                        // Request code 200 lets this activity match the success screen's result.
                        checkInInputActivity.launchForResult(intent, 200)

                    } }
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
                    activityBaseActivity.launchForResult(
                        Intent(customerDetailActivity, CustomerInputActivity::class.java)
                            .apply { putExtra("customer_summary", p1) }, 100)
            }
            24 -> { val customerDetailViewModel = receiver as CustomerDetailViewModel
                    val customerUi = capture1 as CustomerSummaryUiModel
                    p1 as Unit
                    // p1 is ignored; the event carries the captured customer's name.
                    customerDetailViewModel.customerIdEvent.value = Event(customerUi.name)
                     }
            25 -> { val customerDetailFragment = receiver as CustomerDetailFragment
                    val customerDetailViewModel = capture1  as CustomerDetailViewModel
                    p1 as List<AttachmentParam>
                    (customerDetailFragment.requireActivity() as BaseActivity).let { activityBaseType ->
                        customerDetailFragment.binding.attachmentView.configure(value = p1,
                            activity = activityBaseType,
                            mode = CustomerAttachmentHandler.INSTANCE,
                            transactionKey = "CST")
                   } }
            26 -> { val paymentViewModel = receiver as PaymentViewModel
                    val customerPaymentsFragment = capture1 as CustomerPaymentsFragment
                    // selectedId must be set before refresh() so the reloaded list sees the new
                    // selection.
                    paymentViewModel.selectedId = p1 as Long
                    customerPaymentsFragment.paymentAdapter.refresh() }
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
                    // The else branch parses a sales-order body and merges it into the delivery
                    // detail. validateResponse runs before fromJson, and a JSONException becomes a
                    // DtoParsingException carrying the raw body.
                    val response = apiHolder.apiUtil.let { apiUtils ->
                        try {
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

                    // A parsed body with no data is treated the same as a parse failure.
                    val converted2 = response.data ?: throw DtoParsingException(input2)

                    val target = deliveryDetail.detailItem.map { deliveryItem ->
                        val matchingDetailItem = converted2.detailItem.find {
                            it.item?.id == deliveryItem.item?.id
                        }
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
                    // Only these six summary fields come from the order. The rest of the delivery
                    // summary keeps its own values.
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
        // Cases without an early return yield Unit.
        return Unit
    }
}
