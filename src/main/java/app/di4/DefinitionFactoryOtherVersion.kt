package app.di4

import com.velsalia.mobile.core.utlis.SearchUtil
import org.koin.core.scope.Scope
import app.quotation.QuotationDetailViewModel
import app.actions2.SalesProductSelectViewModel
import app.session.holders.QuotationOverviewRequest
import app.session.holders.QuotationPrintPdfRequest
import app.report.ReportViewModel
import repository.Repository
import usecase.ManualCloseQuotationUseCase
import usecase.QuotationSummaryUseCase
import usecase.ProductUseCase
import usecase.QuotationUseCase
import usecase.SalesUseCase

/**
 * Cases of DefinitionFactory's merged invoke moved aside: the quotation detail and sales product
 * picker view models built on use cases of another version (QuotationSummaryUseCase,
 * ManualCloseQuotationUseCase, SalesUseCase, ProductUseCase, QuotationUseCase, which no file
 * holds), and the former else, a requisition report view model of another version built on the
 * requisition Repository. No file builds these cases. Stays out of the build (README, What stays
 * out).
 */
internal class DefinitionFactoryOtherVersion(val caseName: Int) {
    fun invoke(p1: Any, p2: Any): Any? {
        return when (caseName) {
            3 -> QuotationDetailViewModel(
                (p1 as Scope).get(
                    QuotationOverviewRequest::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    QuotationSummaryUseCase::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    QuotationPrintPdfRequest::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    ManualCloseQuotationUseCase::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    SearchUtil::class,
                    null,
                    null
                )
            )

            4 -> SalesProductSelectViewModel(
                (p1 as Scope).get(
                    SalesUseCase::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    ProductUseCase::class,
                    null,
                    null
                ),
                (p1 as Scope).get(
                    QuotationUseCase::class,
                    null,
                    null
                )
            )

            else -> ReportViewModel(
                (p1 as Scope).get(
                    Repository::class,
                    null,
                    null
                )
            )
        }
    }
}
