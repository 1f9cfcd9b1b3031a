/*
 * Runs one callback chosen by caseId. invoke casts receiver, capture1 and its argument p1 to the
 * types that case needs, then updates views, sets view-model LiveData or starts an activity. The
 * secondary constructor builds case 1 for an approval pager page; every other case comes from the
 * primary constructor with a receiver and one captured value. Each case returns Unit except 18,
 * which parses a cash-bank list body into a PagingResponse of AccountList. A caseId with no branch
 * does nothing and also returns Unit.
 */
package app.dispatch10

import android.content.Intent
import androidx.core.view.isVisible
import app.attachment.AttachmentMenu
import app.attachment.handlers.CostInputViewModel
import app.branch.detail.BranchDetailViewModel
import app.cashbank.history.HistoryViewModel
import cashbank.filter.CashBankFilterModel
import app.checkin.input.DataCheckInViewModel
import app.cost.detail.AccountListMapper
import app.cost.ui.DetailCostViewModel
import app.quadera.SearchCostViewModel
import app.dialog2.ConfirmDeleteDialog
import app.dialogactions.CostDetailDialogFragment
import app.helpers.isCompanyAdmin
import app.location.EmptyLocationFactory
import app.menu.GenericMenuBottomSheet
import app.modules.ModuleHolder
import app.recycler.ApprovalDetailAdapter
import app.recycler.AttachmentAdapter
import app.ui.base.BaseResultActivity
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBinding
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel
import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity
import com.velsalia.mobile.alpha.cashbank.main.search.data.models.CashBankListDto
import com.velsalia.mobile.alpha.cashbank.main.search.domain.models.AccountList
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity
import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity
import com.velsalia.mobile.alpha.checkin.presentation.input.SuccessCheckInActivity
import com.velsalia.mobile.core.appmodule.*
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.*
import com.velsalia.mobile.core.utlis.extension.*
import com.velsalia.mobile.core.utlis.glidemodule.*
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import kotlin.jvm.internal.Ref
import org.json.JSONException

/**
 * Cases 1, 3, 5, 7, 8, 10, 11, 16, 18, 20 and 21 of CallbackLambda moved aside with case 1's
 * constructor: callbacks of another version of the approval pager, cost, branch, cash-bank and
 * check-in screens, which name binding fields, view-model members and classes (AccountListMapper)
 * no file holds; no file builds a CallbackLambda of these cases. Stays out of the build (README,
 * What stays out).
 */
@Suppress("UNCHECKED_CAST")
internal class CallbackLambdaOtherVersion(val caseId: Int, val receiver: Any?, val capture1: Any?) {

    /**
     * Builds case 1 with the view model as receiver and the binding as the capture, the same order
     * in which invoke casts them back.
     */
    constructor(binding: ItemApprovalPagerDetailBinding, viewModel: ApprovalViewModel) : this(1, viewModel, binding)

    /**
     * A wrong argument type throws ClassCastException at the cast. Several cases treat p1 only as
     * a trigger and never read its value.
     */
    fun invoke(p1: Any?): Any {
        when (caseId) {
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

                    // The action button shows only with more than seven header rows. A null header
                    // list counts as zero, so 7 rows keep it hidden and 8 show it.
                    dataBinding.actionButton.viewVisible(p1.approvalHeader?.size.orZero() > 7)

                    (dataBinding.recyclerApprovalDetail.adapter as ApprovalDetailAdapter).submitList(p1.approvalDetailList)
                    // Attachments are submitted only when present, so a null list keeps whatever
                    // rows the adapter already holds.
                    p1.attachment?.let { (dataBinding.recyclerApprovalAttachment.adapter as AttachmentAdapter).submitList(it) }

                    // A missing refresh value counts as zero. The status image and the approve
                    // seek bar below take opposite visibility from the same test.
                    val refreshTrigger = viewModel.refreshTrigger.value.orZero()

                    dataBinding.statusImage.setImageDrawable(p1.drawableApprovalStatus)
                    dataBinding.statusImage.viewVisible(refreshTrigger.isNotZeroOrNull())
                    dataBinding.approveSeekBar.isVisible = !refreshTrigger.isNotZeroOrNull()
                    }
            // Copies the captured category name into the view model; p1 is not read.
            3 -> { val viewModel = receiver as DetailCostViewModel
                    viewModel.categoryNameLive.value = capture1 as String }
            5 -> { val dialogFragment = receiver as CostDetailDialogFragment
                    val viewModel = capture1 as DetailCostViewModel
                    p1 as CostDetailModel
                    val binding = dialogFragment.binding
                    // History shows for any status but DRAFT while approvalPayment is set. A null
                    // summary compares as not DRAFT, so it shows as well.
                    binding.approvalHistoryGroup.viewVisible(
                        p1.summary?.approvalStatus != "DRAFT" && viewModel.approvalPayment)
                    // Cancelling an unapproved cost needs status UNAPPROVED, approvalPayment, and
                    // either company-admin rights or the current user being the creator. A null
                    // summary never equals UNAPPROVED, so it hides the group.
                    binding.cancelUnapprovedGroup.viewVisible(
                                (p1.summary?.approvalStatus == "UNAPPROVED") &&
                                viewModel.approvalPayment &&
                                (StaticData.isCompanyAdmin ||
                                        viewModel.userName == p1.summary?.creatorName)
                            ) }
            // Stores the chosen branch before the result is emitted, or an empty
            // BranchSelectionModel when none is chosen.
            7 -> { val viewModel = receiver as CostInputViewModel
                    val costResult = capture1 as Ref.ObjectRef<CostResultModel>
                    p1 as Boolean?
                    CostInputRepository.saveLastSelectedBranch(viewModel.selectedBranch.value ?: BranchSelectionModel())
                    // The result is a copy of the captured cost result with staff names joined by
                    // semicolons. Names A and B give "A;B", and a null or empty selection gives an
                    // empty string.
                    viewModel.resultEvent.value = Event(costResult.element.copy(
                        assignedStaffNames = viewModel.selectedNames.value
                            .orEmpty().joinToString(";") { it.name }) ) }
            // Only a true argument shows the last selected costs. A null cost list is passed as an
            // empty ArrayList.
            8 -> { val viewModel = receiver as SearchCostViewModel
                    p1 as Boolean
                    if (p1) { (capture1 as SearchCostActivity).showLastSelected(viewModel.costList.value ?: ArrayList()) } }
            // Posts the captured text as a progress event, with null turned into an empty string.
            10 -> { val viewModel = receiver as BranchDetailViewModel
                    p1 as Unit
                    viewModel.progressSource.value = Event((capture1 as String?).orEmpty()) }
            11 -> { val historyTransactionActivity = receiver as HistoryTransactionActivity
                    val historyViewModel = capture1 as HistoryViewModel
                    p1 as Boolean
                    // On success, the app bar title goes back as EXTRA_BANK_NAME under result code
                    // 10. setResult runs inside apply before finish runs in also, so the result is
                    // in place when the activity closes. Otherwise the view model's error is shown
                    // and the screen stays open.
                    if(p1) {
                        Intent().apply {
                            putExtra("EXTRA_BANK_NAME",
                                historyTransactionActivity.binding.appBar.title)
                            historyTransactionActivity.setResult(10 , this)
                        }.also {
                            historyTransactionActivity.finish()
                        }
                    }else { historyTransactionActivity.showThrowableError(historyViewModel.error) } }
            16 -> { val cashBankActivity = receiver as CashBankActivity
                    val activityBaseType = capture1 as BaseResultActivity
                    p1 as AccountListModel
                    // Maps the tapped account into the wrapper sent as EXTRA_HISTORY_BANK. The
                    // history screen then starts for a result under request code 99 through the
                    // captured base activity.
                    var accountListWrapper = AccountListMapper.map(p1)
                    val intent = Intent(cashBankActivity, HistoryTransactionActivity::class.java)
                        .apply { putExtra("EXTRA_HISTORY_BANK",accountListWrapper) }
                    activityBaseType.launchForResult(intent, 99)}
            // Parses the raw JSON body of a cash-bank list request into one page of AccountList.
            // The captured filter decides the row order.
            18 -> { val moduleHolder = receiver as ModuleHolder
                    val filter = capture1 as CashBankFilterModel
                    p1 as String
                    val response = moduleHolder.apiUtil.let { apiUtil->
                        try {
                            // Builds a Moshi adapter for BaseResponse of a List of
                            // CashBankListDto. apiUtil validates the body before the adapter
                            // parses it.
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
                            // An org.json JSONException is rethrown as DtoParsingException
                            // carrying the body. A null parse result becomes the same exception
                            // just below.
                            throw DtoParsingException(p1)
                        }
                    } ?: throw DtoParsingException(p1)

                    // Both data and paging are required; a null in either one fails the whole page
                    // with DtoParsingException.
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

                    // With selected ids in the filter, the rows go through SortingUtils.sort keyed
                    // by each id as a string. Without selected ids, the order of the response is
                    // kept.
                    val conditionMet = filter.hasSelectedIds().let { condition  ->
                        if (condition) {
                            SortingUtils.sort(
                                filter.parseSelectedIds(),
                                transformedResponse.data) { it.id.toString() }
                        } else {
                            transformedResponse.data
                        }
                    }

                    // Each DTO becomes an AccountList, with null access lists replaced by empty
                    // ones.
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
                    // This is the only case that returns something other than Unit, and it leaves
                    // invoke here.
                    return PagingResponse(mappedAccountLists, transformedResponse.paging) }
            // Handles a choice from the check-in detail's menu sheet by its id. Ids other than 0
            // and 1 do nothing.
            20 -> { val checkInDetailActivity = receiver as CheckInDetailActivity
                    val genericMenuBottomSheet = capture1 as GenericMenuBottomSheet
                    p1 as AttachmentMenu
                    when (p1.id) {
                        1L -> {
                            // Id 1 asks for confirmation with a message that includes the store
                            // name. The !! throws if no detail has been loaded.
                            val dialog = ConfirmDeleteDialog(
                                checkInDetailActivity,
                                checkInDetailActivity.getString(2132018870),
                                checkInDetailActivity.getString(2132017314,
                                    checkInDetailActivity.getViewModel().mutableDetail.value!!.storeName)
                            )
                            // The check-in is cancelled only when the dialog's delete is
                            // confirmed. The sheet is dismissed right after the dialog is shown.
                            dialog.onDelete = { checkInDetailActivity.getViewModel().doCancelCheckin() }
                            dialog.show()
                            genericMenuBottomSheet.dismiss()
                        }
                        // Id 0 re-emits the loaded detail as a save event and leaves the sheet
                        // open. With no detail loaded, nothing happens.
                        0L -> {
                            val viewModel = checkInDetailActivity.getViewModel()
                            viewModel.mutableDetail.value?.let {
                                viewModel.mutableSaveState.value = Event(it)
                            }
                        }
                    }

                    }
            // A null save result does nothing. Otherwise the success screen starts under request
            // code 200 with the updated result.
            21 -> { val checkInInputActivity = receiver as CheckInInputActivity
                    val dataCheckin = capture1 as DataCheckInViewModel
                    val result = p1 as CheckinResultSaveModel?

                    if (result != null) {
                        // The end location is the input's store address with its text replaced by
                        // the typed address. With no input or no store address,
                        // EmptyLocationFactory supplies an empty location instead.
                        val address = checkInInputActivity.parcelableInput.value?.storeAddress?.copy(
                            address = dataCheckin.addressText.getString()
                        ) ?: EmptyLocationFactory.createEmptyLocation()
                        val updatedEnd = result.copy(
                            endLocation = address
                        )

                        val intent = Intent(checkInInputActivity, SuccessCheckInActivity::class.java)
                            .apply { putExtra("EXTRA_CHECK_IN_SUCCESS",updatedEnd) }
                        checkInInputActivity.launchForResult(intent, 200)

                    } }
        }
        // Every case but 18 reaches this line, and so does an unknown caseId.
        return Unit
    }
}
