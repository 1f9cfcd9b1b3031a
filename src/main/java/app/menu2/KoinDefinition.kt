/*
 * Acts as one two-argument function object whose index picks one of many Koin definitions or value
 * combiners. Where a branch needs dependencies, it treats value1 as a Koin Scope, resolves them
 * with get, and builds data sources, view models and services; value2 plays no part there. Index
 * 14 merges requisition status overviews, a loading marker and a page of items into one
 * PagingResponse. The remaining indexes fold two values into a Boolean, a Pair or a localized
 * label. Every branch casts its arguments to fixed types, so a null or wrongly typed argument
 * makes the cast throw.
 */
package app.menu2

import kotlin.Unit
import app.actions.AppServices
import app.allproduct.ProductViewModel
import app.minstock.ui.MinStockViewModel
import app.product.request.RequestListViewModel
import app.report.ReportDataSource
import app.report.ReportUseCase
import app.report.ReportViewModel
import repository.Repository
import app.requisition.detail.RequisitionDetailViewModel
import app.requisition.overview.OverviewUiLoading
import app.requisition.overview.OverviewsUi
import app.requisition.search.SearchRequisitionViewModel
import app.requisition.ui.RequisitionSaveViewModel
import app.requisition2.RequisitionViewModel
import app.requisition3.RequisitionOverviewUiModel
import app.upload.RequisitionSavedSuccessViewModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.sales.model.ExistingCreditModel
import com.velsalia.mobile.core.repository.sales.model.LatestCashBank
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.paging.common.PagingResponse
import holder2.CacheHolder
import holder2.ConfigHolder
import holder2.PurchaseRequisitionListApi
import holder2.PurchaseRequisitionOverviewApi
import holder2.PurchaseRequisitionSaveApi
import holder2.SessionHolder
import holder2.StoreHolder
import holder2.TokenHolder
import org.koin.core.scope.Scope
import requisition.RequisitionOverview

// The index selects which Koin definition or two-value combiner this instance performs.
class KoinDefinition(val index: Int) : (Any?, Any?) -> Any? {
    override operator fun invoke(value1: Any?, value2: Any?): Any? {
        // Any index not matched below, negative ones included, falls to the else branch, which
        // computes the same as 24.
        when (index) {
            0 -> {
                // Scope.get resolves Repository from the Koin scope and throws if no definition
                // for it can be found.
                val ds = value1 as Scope
                val apiService = ds.get<Repository>()
                return ReportDataSource(apiService)
            }
            1 -> {
                val h = value1 as Scope
                val token = h.get<TokenHolder>()
                val org = h.get<ConfigHolder>()
                // Fully qualified because the simple name RequisitionViewModel is imported from
                // app.requisition2 and is used by branch 2.
                return app.requisition.overview.RequisitionViewModel(token, org)
            }
            2 -> {
                val req = value1 as Scope
                return RequisitionViewModel(req.get<PurchaseRequisitionListApi>())
            }
            3 -> {
                val r = value1 as Scope
                // Despite the local names, token holds the overview API and org the cache holder;
                // all six constructor arguments are resolved from the scope.
                val token = r.get<PurchaseRequisitionOverviewApi>()
                val org = r.get<CacheHolder>()
                val save = r.get<PurchaseRequisitionSaveApi>()
                val source = r.get<ReportDataSource>()
                val viewModel = r.get<ReportViewModel>()
                val useCase = r.get<ReportUseCase>()
                return RequisitionDetailViewModel(token, org, save, source, viewModel, useCase)
            }
            4 -> {
                val r = value1 as Scope
                val save = r.get<PurchaseRequisitionSaveApi>()
                return RequisitionSaveViewModel(save)
            }
            5 -> {
                val r = value1 as Scope
                val overview = r.get<PurchaseRequisitionOverviewApi>()
                val viewModel = r.get<ReportViewModel>()
                val source = r.get<ReportDataSource>()
                val useCase = r.get<ReportUseCase>()
                return RequisitionSavedSuccessViewModel(
                    overview,
                    viewModel,
                    source,
                    useCase,
                )
            }
            6 -> {
                val r = value1 as Scope
                val token = r.get<PurchaseRequisitionListApi>()
                val org = r.get<SearchUtil>()
                return SearchRequisitionViewModel(token, org)
            }
            7 -> {
                return RequestListViewModel()
            }
            8 -> {
                val product = value1 as Scope
                val token = product.get<StoreHolder>()
                return ProductViewModel(token)
            }
            9 -> {
                val m = value1 as Scope
                val session = m.get<SessionHolder>()
                return MinStockViewModel(session)
            }
            10 -> {
                // Returns the AccurateModule object itself rather than building an instance; 11
                // does the same with APIUtil.
                return AccurateModule
            }
            11 -> {
                return APIUtil
            }
            12 -> {
                val app = value1 as Scope
                val module = app.get<AccurateModule>()
                val apiUtil = app.get<APIUtil>()
                return AppServices(module, apiUtil)
            }
            13 -> {
                return SearchUtil()
            }
            14 -> {
                // value1 is the requisition overview and value2 one page of rows; the result is a
                // new page with up to two status rows and a loading marker placed ahead of the
                // page's own data, keeping its paging info.
                val overview = value1 as RequisitionOverview
                val it = value2 as PagingResponse<Any?>
                val uiModelList = mutableListOf<Any?>()
                // type numbers the status rows in order: the first present one gets 1 and the next
                // gets 2. With both statuses present, waiting gets 1 and on-process gets 2; with
                // waiting null, on-process gets 1.
                var type = 1
                overview.statusWaiting
                    ?.let {
                        uiModelList.add(
                            OverviewsUi(
                                RequisitionOverviewUiModel(
                                    name = it.statusDesc,
                                    count = it.count,
                                ),
                                type = type,
                            ),
                        )
                        type = 2
                    }
                overview.statusOnProcess
                    ?.let {
                        uiModelList.add(
                            OverviewsUi(
                                RequisitionOverviewUiModel(
                                    name = it.statusDesc,
                                    count = it.count,
                                ),
                                type = type,
                            ),
                        )
                    }
                // The loading marker always follows the status rows and comes before the page
                // data.
                uiModelList.add(OverviewUiLoading)
                uiModelList.addAll(it.data)
                return PagingResponse(
                    data = if (uiModelList.size == 1) emptyList() else uiModelList,
                    paging = it.paging,
                )
            }
            15 -> {
                val isEnableDeleteBtn = value1 as Boolean
                val item = value2 as SalesInvoiceDetailModel
                // True only when the delete button flag is off and the status equals "DRAFT"
                // exactly, case included. "Draft" gives false, and a true flag always gives false.
                return !isEnableDeleteBtn && item.summary.approvalStatus == "DRAFT"
            }
            16 -> {
                val details = value1 as SalesInvoiceDetailModel
                val notes = value2 as Boolean
                // Both the summary's address flag and the second argument must be true; 17 and 18
                // do the same with the notes flag of an invoice or receipt detail.
                return details.summary.isAddressVisible && notes
            }
            17 -> {
                val details = value1 as SalesInvoiceDetailModel
                val canEdit = value2 as Boolean
                return details.summary.isNotesVisible && canEdit
            }
            18 -> {
                val details = value1 as SalesInvoiceReceiptDetailModel
                val shouldShowInfo = value2 as Boolean
                return details.summary.isNotesVisible && shouldShowInfo
            }
            19 -> {
                val liability = value1 as ExistingCreditModel
                val cash = value2 as LatestCashBank
                // Pairs the credit model with the latest cash/bank value, in that order, without
                // inspecting either.
                return Pair(liability, cash)
            }
            20 -> {
                val preProcess = value1 as Boolean
                val postProcess = value2 as Boolean
                // True only when both flags are true; 21 computes the same.
                return preProcess && postProcess
            }
            21 -> {
                val preProcess = value1 as Boolean
                val postProcess = value2 as Boolean
                return preProcess && postProcess
            }
            22 -> {
                return true
            }
            23 -> {
                // Same pairing as 19, with an Unit as the first value.
                val liability = value1 as Unit
                val cash = value2 as LatestCashBank
                return Pair(liability, cash)
            }
            24 -> {
                // The nullable casts accept null here, and each value goes through orFalse before
                // the OR.
                val preProcess = value1 as Boolean?
                val postProcess = value2 as Boolean?
                return preProcess.orFalse() || postProcess.orFalse()
            }
            25 -> {
                // Unlike 24, the second value is negated: a true first value gives true, and
                // otherwise the result is the negation of the second after orFalse.
                val preProcess = value1 as Boolean?
                val postProcess = value2 as Boolean?
                return preProcess.orFalse() || !postProcess.orFalse()
            }
            26 -> {
                val preProcess = value1 as Boolean
                val postProcess = value2 as Boolean
                return preProcess || postProcess
            }
            27 -> {
                val isWarehouseLesson = value1 as Boolean
                val isAllStock = value2 as Boolean
                // The warehouse flag wins when both are set. The result is the localized string
                // for the matching resource number, or an empty string when neither flag is set.
                return if (isWarehouseLesson) {
                    app.helpers.getLocalizedString(2132019996)
                } else if (isAllStock) {
                    app.helpers.getLocalizedString(2132019997)
                } else {
                    ""
                }
            }
            28 -> {
                val remaining = value1 as Long
                val canEdit = value2 as Boolean
                // Needs a positive remaining count and the edit flag: remaining 0 or -3 gives
                // false whatever canEdit is, and remaining 5 with canEdit true gives true.
                return remaining > 0 && canEdit
            }
            else -> {
                // Every unmatched index computes the same nullable OR as 24.
                val preProcess = value1 as Boolean?
                val postProcess = value2 as Boolean?
                return preProcess.orFalse() || postProcess.orFalse()
            }
        }
    }
}
