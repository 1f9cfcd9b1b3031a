/*
 * Maps a selector number to one small conversion, check or registration step, so one class can
 * serve both as a Kotlin function value and as an RxJava Function. The caller fixes the selector
 * at construction and then passes one value per call. invoke casts that value to the type the
 * selector expects. It returns a formatted string, a Boolean, a changed model, a filtered list, or
 * Unit after registering Koin definitions or storing credentials.
 */
package app.actions2

import app.layout.ModelChecks
import app.report2.CostReportViewModel
import app.di4.DefinitionFactory
import reportfilter.ReportFilterInteractor
import org.koin.core.definition.Definition
import report.filter.ReportSummaryLoader
import app.report.product.ReportProductViewModel
import app.report.model.ReportProductFilterModel
import app.reportfilter.SalesmanReportOrderViewModel
import report.parse.SalesOrderDetailRepository
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.report.model.ListDataFormatted
import com.velsalia.mobile.core.repository.report.model.SalesReportModel
import com.velsalia.mobile.core.token.TokenResponse
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.math.BigDecimal
import org.koin.core.module.Module
import org.threeten.bp.LocalDate

/**
 * Selector 6, negative selectors and any selector above 28 fall to the else branch, so they expect
 * a SalesReportModel.
 */
class DispatchFunction(
    private val selector: Int,
) : (Any?) -> Any?, io.reactivex.rxjava3.functions.Function<Any, Any> {
    /** The function an Rx chain's step hands its value to (RegisterActivityHandler 13's login answer). */
    private var function: ((Any?) -> Any?)? = null

    /**
     * With this constructor apply forwards to the given function, while direct invoke calls still
     * run the selector's branch.
     */
    constructor(selector: Int, function: (Any?) -> Any?) : this(selector) {
        this.function = function
    }

    /** As an Rx step: the given function's result, else this selector's. */
    override fun apply(t: Any): Any = (function ?: this).invoke(t) ?: Unit

    override fun invoke(o1: Any?): Any? {
        return when (selector) {
            0 -> {
                val amount = o1 as BigDecimal
                amount.formatCurrency()
            }

            1 -> {
                // A null list or flag throws at the !!; for example a one-item list with false
                // gives true, and an empty list gives false.
                val (response, end) = o1 as Pair<Collection<*>?, Boolean?>

                response!!.isNotEmpty() && !end!!
            }

            2 -> {
                // True only for (false, true); a null first value throws, and (true, null) gives
                // false without reading the second value.
                val (b1, b2) = o1 as Pair<Boolean?, Boolean?>
                (!b1!! && b2!!)
            }

            3 -> {
                // The cast only checks the type; the value is then dropped and Unit returned, as
                // in the other cast-then-Unit branches.
                o1 as Throwable?
                Unit
            }

            4 -> {
                val (list, b1) = o1 as Pair<ArrayList<*>?, Boolean?>
                // A null list counts the same as an empty one, and both give false.
                list?.isEmpty() == false && b1.orFalse()
            }

            5 -> {
                val detail = o1 as QuotationDetailModel

                // Copy each detail item's discount rule from its product item.
                val updatedItems = detail.detailItem.map { detailItem ->
                    detailItem.copy(discountRule = detailItem.item?.discountRule)
                }

                // A detail item whose item is null gets a null discount rule; every other field of
                // the detail is kept by copy.
                detail.copy(detailItem = updatedItems)
            }

            7 -> {
                // A null token throws before setCredentials runs, so credentials are never set
                // from null.
                val tokenResponse = o1 as TokenResponse?
                NucleusModule.setCredentials(tokenResponse!!)
                Unit
            }

            8 -> {
                o1 as Throwable
                true
            }

            9 -> {
                val (user, refs) = o1 as Pair<String?, String?>
                // Yields null when refs is null or empty, else whether user equals it; for example
                // ("a", "") gives null, which apply turns into Unit.
                refs?.takeIf { it.isNotEmpty() }?.let { r ->
                    user == r
                }
            }

            10 -> {
                val majorsList = o1 as List<*>
                return majorsList.isEmpty()
            }

            11 -> {
                // Three items give true and four give false; an empty list also gives true.
                return (o1 as List<*>).size <= 3
            }

            12 -> {
                o1 as List<*>?
                Unit
            }

            13 -> {
                val date = o1 as LocalDate
                DateUtils.formatDate(date)
            }

            14 -> {
                val selected = o1 as BranchSelectionModel
                // A null name becomes an empty string here, while selector 22 returns the name as
                // it is.
                selected.name.orEmpty()
            }

            15 -> {
                o1 as Unit?
                Unit
            }

            16 -> {
                val module = o1 as Module

                // factory gives a new instance on every lookup, unlike the single registrations of
                // selectors 17 and 18.
                module.factory<CostReportViewModel>(definition = DefinitionFactory(9) as Definition<CostReportViewModel>)
                module.factory<ReportProductViewModel>(definition = DefinitionFactory(10) as Definition<ReportProductViewModel>)
                Unit
            }

            17 -> {
                val module = o1 as Module

                // single keeps one shared instance of each of these types per Koin container.
                module.single<AccurateModule>(definition = DefinitionFactory(15) as Definition<AccurateModule>)
                module.single<APIUtil>(definition = DefinitionFactory(16) as Definition<APIUtil>)
                // Definition 17 builds the sales order detail report repository.
                module.single<SalesOrderDetailRepository>(definition = DefinitionFactory(17) as Definition<SalesOrderDetailRepository>)
                Unit
            }

            18 -> {
                val module = o1 as Module

                // Definition 13 builds the report filter interactor.
                module.single<ReportFilterInteractor>(definition = DefinitionFactory(13) as Definition<ReportFilterInteractor>)
                module.single<ReportSummaryLoader>(definition = DefinitionFactory(14) as Definition<ReportSummaryLoader>)
                Unit
            }

            19 -> {
                val module = o1 as Module

                module.factory<SalesmanReportOrderViewModel>(definition = DefinitionFactory(12) as Definition<SalesmanReportOrderViewModel>)
                Unit
            }

            20 -> {
                // Only the model's name is read.
                (o1 as ReportProductFilterModel).name
            }

            21 -> {
                val it = o1 as BranchSelectionModel
                ModelChecks.validate(it, "it")
            }

            22 -> {
                val nameStr = (o1 as BranchSelectionModel).name
                nameStr
            }

            23 -> {
                o1 as Boolean?
                Unit
            }

            24 -> {
                o1 as Boolean?
                Unit
            }

            25 -> {
                // Any element that is not a ProjectModel throws; a project whose suspended is null
                // is dropped, as is one set to true.
                val list = o1 as List<*>

                // Keep only projects explicitly marked as not suspended
                list.filter { (it as ProjectModel).suspended == false }
            }

            26 -> {
                o1 as Boolean?
                Unit
            }

            27 -> {
                o1 as Unit?
                Unit
            }

            28 -> {
                // Unlike the nullable casts above, this non-null cast throws on null.
                o1 as ListDataFormatted
                Unit
            }

            else -> {
                val formatted = o1 as SalesReportModel
                // Returns the monthly data unchanged, without the sum that SalesCaptureFunction
                // computes from it.
                formatted.monthlyData
            }
        }
    }
}
