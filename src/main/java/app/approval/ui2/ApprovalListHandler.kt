/*
 * Dispatches on type to serve the approval list's paging: 0 stores a PagingData in listInput, 1
 * maps a Boolean to one of two drawables, 2 requests a page filtered by the view model's current
 * selections, and any other type turns a fetched page into UI rows. Type 2 sends each response
 * through a type-3 handler, so every page also updates pendingItems, summaryInput and
 * refreshTrigger. pendingRefresh and the page number decide whether that accumulation restarts.
 */
package app.approval.ui2

import androidx.paging.PagingData
import app.helpers.getLocalizedString
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ApprovalTransactionModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import approval.data.getAtypicalItemList
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingResponse

// type 값에 따라 목록 반영, 아이콘 선택, 페이지 요청, 응답 변환 중 하나를 수행한다.
class ApprovalListHandler(
    private val viewModel: ApprovalListViewModel,
    private val type: Int
) : (Any?) -> Any?{
    /**
     * p1 is cast without checks in each branch, so a value of the wrong type throws
     * ClassCastException; any type other than 0, 1 or 2 takes the conversion branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                viewModel.listInput.value = p1 as PagingData<ApprovalListUiModel>
                return Unit
            }

            1 -> {
                return setCompatDrawable(if (p1 as Boolean) 2131231308 else 2131231309)
            }

            2 -> {
                // An unset selection passes null for its filter; the page number comes from p1 and
                // the page size is fixed at 20.
                val transaction =
                    viewModel.repository.getAtypicalItemList(
                        page = p1 as Int,
                        size = 20,
                        userId = (viewModel.userItemsInput.value as GenericIdAndNameModel?)?.id,
                        transactionId = (viewModel.transactionTypeItemsInput.value as ApprovalTransactionModel?)?.transactionTypeId,
                        statusId = viewModel.statusItems.value?.customValue1,
                        startDate = viewModel.startDateText.value as String?,
                        endDate = viewModel.endDateText.value as String?
                    ).threadIO()

                return transaction.map { ApprovalListHandler(viewModel,3).invoke(it) as PagingResponse<*> }
            }

            else -> {
                val params = p1 as PagingResponse<ApprovalListModel>
                // A missing status selection becomes 0, and that one value is stamped into every
                // row of the page.
                val status = viewModel.statusItems.value?.id.orZero()
                // index counts within this page only, so the first item of page 2 also gets 0.
                val data = params.data.mapIndexed { index, it ->
                    ApprovalListUiModel(
                        it.id,
                        it.moduleId,
                        it.transactionType,
                        it.textValue,
                        it.requestDate,
                        it.description,
                        it.requestBy,
                        it.isUrgent,
                        it.referenceName1,
                        it.referenceName2,
                        status,
                        it.lastApprovalStatus,
                        index
                    )
                }
                // Set from each page alone, so an empty later page turns it false even if earlier
                // pages had rows.
                viewModel.summaryInput.value = data.isNotEmpty()
                val pendingList = viewModel.pendingItems
                // Accumulated items are cleared when a refresh is pending or a first page comes (a
                // refresh that races the first load answers page 1 twice); later pages append.
                if (viewModel.pendingRefresh || params.paging.page <= 1) pendingList.clear()
                val summaryList = params.data.map {
                    GenericIdAndNameModel(
                        it.id,
                        it.transactionType.orEmpty(),
                        // The pager reads customValue1-4 as its title, subtitle, remarks and keyword.
                        customValue2 = it.referenceName1.orEmpty(),
                        customValue3 = it.referenceName2.orEmpty(),
                        customValue4 = it.transactionType.orEmpty(),
                        customValue1 = when {
                            // The description is matched against text from app().contextLanguage,
                            // while the label comes from getLocalizedString; the integrated-login
                            // check runs first and wins if both match, otherwise the label is
                            // empty.
                            it.description.orEmpty()
                                .contains(app().contextLanguage.getString(R.string.approval_global_summary_3_integrated_login)) -> getLocalizedString(
                                R.string.approval_global_summary_3_integrated_login
                            )

                            it.description.orEmpty().contains(app().contextLanguage.getString(R.string.id_image)) -> getLocalizedString(
                                R.string.id_image
                            )

                            else -> ""
                        }

                    )
                }
                pendingList.addAll(summaryList)
                // toList publishes a snapshot, so a later clear or addAll on pendingItems doesn't
                // change a list that observers already received.
                viewModel.refreshTrigger.value = pendingList.toList()
                // Reset so that later pages of the same load append instead of clearing.
                viewModel.pendingRefresh = false
                return PagingResponse(data, params.paging)
            }
        }
    }
}
