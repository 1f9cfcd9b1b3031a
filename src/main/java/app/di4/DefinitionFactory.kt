/*
 * Builds dependency objects from a Koin Scope, or evaluates small predicates, with the integer
 * caseName choosing which. Koin definition lambdas pass their (Scope, parameters) pair to invoke.
 * Every Scope.get call here uses a null qualifier and null parameters, so it resolves the default
 * definition of that type, and Koin throws if that type has no definition. The lookups chain: case
 * 12 asks for the types that cases 13 and 14 build, those ask for the type case 17 builds, and
 * case 17 asks for the objects that cases 15 and 16 return.
 */
package app.di4

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.report2.CostReportViewModel
import org.koin.core.scope.Scope
import app.report.product.ReportProductViewModel
import app.quotation.ui.BranchFilterViewModel
import app.presentation.ScreenViewModel
import app.session.holders.QuotationListRequest
import app.session.holders.QuotationOverviewRequest
import app.session.holders.QuotationPrintPdfRequest
import quotation.savedsuccess.QuotationSavedSuccessViewModel
import quotation.adapter.QuotationSearchViewModel
import app.report.ReportUseCase
import app.report.ReportViewModel
import reportfilter.ReportFilterInteractor
import report.filter.ReportSummaryLoader
import app.reportfilter.SalesmanReportOrderViewModel
import reportrepository.ReportProductRepository
import app.report.ReportDataSource
import repository.Repository
import app.model.ui.RequisitionDetailUiModel
import holder2.CacheHolder
import holder2.ConfigHolder
import holder2.PurchaseRequisitionListApi
import holder2.PurchaseRequisitionOverviewApi
import holder2.PurchaseRequisitionSaveApi
import holder2.SessionHolder
import holder2.StoreHolder
import holder2.TokenHolder
import report.parse.SalesOrderDetailRepository
import salesreport.SalesmanReportDetail
import app.session.holders.SessionHolderH

/**
 * Shared body of several Koin definitions and predicates; [caseName] selects which one runs.
 */
class DefinitionFactory(
    val caseName: Int,
) : (Any, Any) -> Any? {
    /**
     * The meaning of p1 and p2 depends on caseName. Factory cases treat p1 as the Koin Scope and
     * ignore p2, while the predicate cases read both as data. A wrong argument type throws
     * ClassCastException. Any caseName outside those listed gives null.
     */
    override fun invoke(p1: Any, p2: Any): Any? =
        when (caseName) {

            // The two lookups run in argument order, so SessionHolderH is resolved before
            // QuotationListRequest. If either lookup fails, no view model is created.
            0 -> BranchFilterViewModel(
                (p1 as Scope).get(
                    SessionHolderH::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    QuotationListRequest::class,
                    null,
                    null
                )
            )

            // This case resolves the same QuotationListRequest type as cases 0 and 2. Whether they
            // get one shared instance depends on how that type is defined, not on this code.
            1 -> ScreenViewModel(
                (p1 as Scope).get(
                    QuotationListRequest::class,
                    null,
                    null
                )
            )

            2 -> QuotationSearchViewModel(
                (p1 as Scope).get(
                    QuotationListRequest::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    SearchUtil::class,
                    null,
                    null
                )
            )

            5 -> QuotationSavedSuccessViewModel(
                (p1 as Scope).get(
                    QuotationOverviewRequest::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    QuotationPrintPdfRequest::class,
                    null,
                    null
                )
            )

            // This is a constant predicate: it casts neither argument, so it returns true for any
            // input and never throws.
            6 -> true

            // The result is true when no id in the list equals p1's id, so an empty list gives
            // true. With ids [1, 2], an id of 3 gives true and an id of 2 gives false. The cast
            // needs a java.util.ArrayList. Element types are not checked until map reads each
            // element.
            7 -> !(p2 as ArrayList<GenericIdAndNameModel>).map { it.id }
                .contains((p1 as GenericIdAndNameModel).id)

            // Ids are compared with ==, so two null ids also count as a match.
            8 -> (p1 as GenericIdAndNameModel).id == (p2 as SalesQuotationModel).id

            // Cases 9 and 10 both take the scope's ReportProductRepository.
            9 -> CostReportViewModel(
                (p1 as Scope).get(
                    ReportProductRepository::class,
                    null,
                    null
                )
            )

            10 -> ReportProductViewModel(
                (p1 as Scope).get(
                    ReportProductRepository::class,
                    null,
                    null
                )
            )

            // Both lists are cast to List, so any List implementation is accepted. Each filter
            // keeps the order of entries whose nonNullAmount passes isNotZeroOrNull and returns a
            // new list. Empty input gives an empty list.
            11 -> SalesmanReportDetail(
                (p1 as List<ProfitByItemModel>).filter { it.nonNullAmount.isNotZeroOrNull() },
                (p2 as List<ProfitByCustomerModel>).filter { it.nonNullAmount.isNotZeroOrNull() }
            )

            // Both dependencies are the types that cases 13 and 14 build, so the lookup fails
            // unless those are defined in the scope.
            12 -> SalesmanReportOrderViewModel(
                (p1 as Scope).get(
                    ReportFilterInteractor::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    ReportSummaryLoader::class,
                    null,
                    null
                )
            )

            // Cases 13 and 14 both resolve SalesOrderDetailRepository, the type case 17 builds.
            13 -> ReportFilterInteractor(
                (p1 as Scope).get(
                    SalesOrderDetailRepository::class,
                    null,
                    null
                )
            )

            14 -> ReportSummaryLoader(
                (p1 as Scope).get(
                    SalesOrderDetailRepository::class,
                    null,
                    null
                )
            )

            // AccurateModule is returned as a value, not constructed, so every call gives the same
            // object and p1 is never cast.
            15 -> AccurateModule

            // Like case 15, APIUtil is returned as-is, and neither argument is touched.
            16 -> APIUtil

            // This case asks the scope for AccurateModule and APIUtil, the values that cases 15
            // and 16 return.
            17 -> SalesOrderDetailRepository(
                (p1 as Scope).get(
                    AccurateModule::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    APIUtil::class,
                    null,
                    null
                )
            )

            // If p1 is true, the result is false before p2 is cast. Otherwise only the exact
            // status "DRAFT" gives true, so "Draft" gives false. "DRAFT" is not in case 19's list,
            // so cases 18 and 19 are never both true for the same p2.
            18 -> !(p1 as Boolean) && (p2 as RequisitionDetailUiModel).summary.status == "DRAFT"

            // If p1 is true, the result is false and p2 is never cast, so its type goes unchecked.
            // Otherwise the result is true only when the summary's status code (SummaryUiModel.status)
            // exactly equals one of these three strings; a case difference gives false.
            19 -> !(p1 as Boolean) && listOf(
                "QUEUE",
                "ONPROCESS",
                "CLOSED"
            ).contains((p2 as RequisitionDetailUiModel).summary.status)

            // Cases 20 through 28 each pass the scope's Repository to a single-argument
            // constructor.
            20 -> ConfigHolder(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            21 -> ReportUseCase(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            // TokenHolder depends on nothing but Repository, the same as the other holders here.
            22 -> TokenHolder(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            23 -> PurchaseRequisitionListApi(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            24 -> PurchaseRequisitionOverviewApi(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            // CacheHolder is constructed fresh on each call; how long it lives depends on how this
            // case is registered.
            25 -> CacheHolder(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            26 -> PurchaseRequisitionSaveApi(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            27 -> StoreHolder(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            // SessionHolder comes from holder2 and is a different type from the SessionHolderH
            // that case 0 resolves, so defining this type does not satisfy case 0's lookup.
            28 -> SessionHolder(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )

            // The former else, a report view model of another version, stands in
            // DefinitionFactoryOtherVersion; no file builds a case outside those above.
            else -> null
        }
}
