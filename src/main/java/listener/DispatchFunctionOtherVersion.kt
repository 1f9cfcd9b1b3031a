/*
 * Runs one step chosen by kind: either loading one page of a list or handing a value to a screen.
 * For the list kinds (4, 12, 14, 15, 18, 25), the input is a page number. The code builds request
 * parameters from the view model's current filter values, posts the request, and chains SingleMap
 * stages that parse the response and then map it to a page. On page 1, kinds 14, 18 and 25 also
 * request an overview and zip it with that page. The other kinds cast the input to a list or a
 * flag, pass it to a sheet, screen or view model, and return Unit.
 */
package listener

import com.velsalia.mobile.alpha.project.domain.models.ProjectFilterModel
import com.velsalia.mobile.alpha.purchasereturn.data.model.asParam
import com.velsalia.mobile.alpha.purchasereturn.domain.model.filter.InvoicePurchaseReturnFilter
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.quotation.model.QuotationFilterModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.SalesFilterModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.cashbank.ResponseCaster
import io.reactivex.rxjava3.core.Single
import app.history.MapperFunction
import app.approval.ui2.ScreenEventHandler as OverviewCombiner
import app.project.data.ProjectFetcher
import app.project.data.ProjectRemoteSource
import app.purchase.callbacks.ProjectViewModel
import projectpaging.ProjectPageMapper
import app.di.provider.FifthProviderFactory
import purchasereturndata.PurchaseReturnRemoteSource
import app.module.PurchaseReturnResponseParser
import app.purchasereturn2.PurchaseReturnInvoiceListViewModel
import quotationdata.QuotationRemoteSource
import quotationdata.QuotationResponseParser
import app.presentation.ScreenViewModel
import app.quotation.ui.BranchFilterViewModel
import salesinvoiceproduct.SalesInvoiceSerialNumberSheet
import app.sales.invoicelist.SalesHomeListViewModel
import salesoverview.SalesOverviewCombiner
import salessort.SalesPageMapper
import selectproduct.PageMapper
import app.di.factory.FourthSourceFactory
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import serialnumber.SerialNumberListSheet
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.utlis.Event
import android.content.Intent
import android.os.Build
import com.velsalia.mobile.alpha.purchase.outstanding.PickPurchaseAlraRioActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain
import com.velsalia.mobile.core.utlis.Utils
import app.report.profitloss.ProfitLossBalanceSheet
import app.purchase.detail2.PurchaseDetailProductSheet
import app.purchasereturn.ui2.PurchaseReturnDetailSheet
import com.bumptech.glide.f_2
import com.velsalia.mobile.core.utlis.extension.orZero
import requisitioncombine.RequisitionOverviewCombiner
import requisitiondata.RequisitionRemoteSource
import app.actions.RequisitionResponseHandler
import app.requisition.model.RequisitionFilter
import requisitiondetail.RequisitionViewModel
import requisitionpaging.RequisitionPageMapper

/**
 * Kinds of DispatchFunction's merged invoke moved aside: page loaders and serial-number callbacks
 * of another version of the project, purchase-return invoice, quotation and sales list screens
 * (4, 12, 14, 15, 25: page mappers, remote sources and combiners that no file holds) and of a sales
 * invoice serial-number sheet (22) and the former last branch, a serial-number list sheet, that no
 * file holds; and serial-number, shimmer and profit-sheet callbacks of another version of the
 * purchase detail, purchase pick, purchase-return detail and profit screens (6, 10, 11, 17: a list
 * of strings where the screen has serial-number models, shrunk shimmer calls, and view-model and
 * adapter holders no file holds); and a requisition list-by-day loader of another version (18:
 * combiners, sources and filters of packages no file holds). No file builds a DispatchFunction of
 * these kinds. Stays out of the build (README, What stays out).
 */
internal class DispatchFunctionOtherVersion(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * The result's type depends on kind: a Single for the list loaders and Unit for everything
     * else, so callers must cast to match. A kind paired with the wrong target or input fails at
     * the first cast with a ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Project page loader. Results are sorted by name ascending, 20 rows per page, leaf
            // projects only.
            4 -> {
                val multiple = target as ProjectViewModel
                val page = input as Int
                // A null search query becomes an empty string, so the filter model always receives
                // text.
                val condition = ProjectFilterModel(
                    multiple.searchQuery.value ?: "",
                    multiple.selectedProject.default
                )
                // The remote source is reached by casting the repository to FourthSourceFactory
                // and its source to ProjectRemoteSource; any other repository type fails here.
                val source = (multiple.repository as FourthSourceFactory).source as ProjectRemoteSource
                val param = Param()
                param.addString("sp.sort", "name|asc")
                // The keyword filter is sent as a CONTAIN match only when the filter reports
                // keywords, so an empty search adds no keyword parameters.
                if (condition.hasKeywords) {
                    param.addString("filter.keywords.op", "CONTAIN")
                    param.addString("filter.keywords.val", condition.keywords)
                }
                // A null showSuspended leaves the suspended filter out of the request entirely,
                // instead of sending false.
                if (condition.showSuspended != null) {
                    param.addBoolean("filter.suspended", condition.showSuspended)
                }
                param.addInt("sp.page", page)
                param.addInt("sp.pageSize", 20)
                param.addBoolean("leafOnly", true)
                // singleOrError turns the request stream into a Single that fails if the stream
                // emits no item or more than one.
                val request = source.module.postRequest("/accurate/api/project/list.do", param).singleOrError()
                // threadIO is applied to the parsed response, and the page mapping is chained
                // after it.
                val response = SingleMap(request, MapperFunction(2, ProjectFetcher(source, 3))).threadIO()
                return SingleMap(response, MapperFunction(8, ProjectPageMapper(18)))
            }

            // Purchase-return invoice page loader. The filter's asParam builds the whole parameter
            // set for the given page, including the selected branch and the search text.
            12 -> {
                val activity = target as PurchaseReturnInvoiceListViewModel
                val page = input as Int
                // The first filter argument is always false, and a null search query becomes an
                // empty string.
                val condition = InvoicePurchaseReturnFilter(
                    false,
                    activity.selectedBranchId.value,
                    activity.searchQuery.value ?: ""
                )
                val source = (activity.repository as FifthProviderFactory).source as PurchaseReturnRemoteSource
                val param = condition.asParam(page)
                val request = source.module.postRequest(
                    "/accurate/api/purchase-invoice/alpha2/search-invoice-return.do", param
                )
                val response = SingleMap(request, MapperFunction(14, PurchaseReturnResponseParser(source, 4))).threadIO()
                return SingleMap(response, MapperFunction(3, PageMapper(7)))
            }

            // Quotation amount-by-day loader: 20 rows per page, in StaticData's currencyId.
            14 -> {
                val activity = target as BranchFilterViewModel
                val page = input as Int
                // With no branch selected, the branch id falls back to 0L.
                val sheet = SalesFilterModel(activity.selectedBranch.value?.id ?: 0L)
                val source = activity.quotationRepository.source as QuotationRemoteSource
                val param = Param()
                param.addInt("pageSize", 20)
                param.addInt("sp.page", page)
                param.addLong("currencyId", StaticData.currencyId)
                // branchId is sent only when the filter counts as active, so an inactive filter
                // leaves the page unfiltered by branch.
                if (sheet.isFilterActive) {
                    param.addLong("branchId", sheet.branchId)
                }
                val request = source.module.postRequest(
                    "/accurate/api/sales-quotation/alpha2/amount-by-day.do", param
                )
                val response = SingleMap(request, MapperFunction(12, QuotationResponseParser(source, 5))).threadIO()
                val pageResult = SingleMap(response, MapperFunction(17, PageMapper(21)))
                // Only the first page also fetches the overview. Later pages return the page
                // Single alone, so scrolling does not reload the overview.
                if (page == 1) {
                    val branchId = sheet.branchId
                    val overviewSource = activity.branchRepository.source as QuotationRemoteSource
                    val overviewParam = Param()
                    // The overview always sends branchId, even in the case where the page request
                    // left it out.
                    overviewParam.addLong("branchId", branchId)
                    overviewParam.addLong("currencyId", StaticData.currencyId)
                    val overviewRequest = overviewSource.module.postRequest(
                        "/accurate/api/sales-quotation/alpha2/alpha2-quotation-overview.do", overviewParam
                    )
                    val overview = SingleMap(
                        overviewRequest, MapperFunction(13, QuotationResponseParser(overviewSource, 6))
                    ).threadIO()
                    // Single.zip emits once both sources succeed and fails if either fails, so a
                    // failed overview request also fails page 1.
                    return Single.zip(overview, pageResult, ResponseCaster(OverviewCombiner(activity, 20), 13))
                }
                return pageResult
            }

            // Quotation list loader. A QUEUE page category selects the Queue status category; any
            // other value, null included, selects All. The request itself is left to the
            // repository's fetchQuotations.
            15 -> {
                val activity = target as ScreenViewModel
                val page = input as Int
                val category = if (activity.dialogSource.value == QuotationPageCategory.QUEUE) {
                    QuotationStatusCategory.Queue()
                } else {
                    QuotationStatusCategory.All()
                }
                return activity.repository.fetchQuotations(
                    QuotationFilterModel(
                        activity.message.value,
                        activity.searchQuery.value,
                        activity.reloadTrigger.value?.id,
                        statusCategory = category
                    ), page
                )
            }

            // Passes the serial-number list, wrapped in an Event, to the messageEvent of the
            // sheet's repository value.
            22 -> {
                val activity = target as SalesInvoiceSerialNumberSheet
                val list = input as List<DetailSerialNumberList>
                activity.repository.value.messageEvent.value = Event(list)
                return Unit
            }

            // Sales-by-day loader. It follows the same first-page overview pattern as kind 14, but
            // both requests come from SalesRepository directly, with no parameter building here.
            25 -> {
                val activity = target as SalesHomeListViewModel
                val page = input as Int
                // No selected branch gives a branch id of 0L, which is also the id passed to the
                // overview on page 1.
                val sheet = SalesFilterModel(activity.mutableSelectedBranch.value?.id ?: 0L)
                val byDay = SalesRepository.getSalesByDay(sheet, page)
                val pageResult = SingleMap(byDay, MapperFunction(11, SalesPageMapper(13)))
                if (page == 1) {
                    val overview = SalesRepository.getSalesOverview(sheet.branchId)
                    return Single.zip(overview, pageResult, ResponseCaster(SalesOverviewCombiner(activity, 3), 24))
                }
                return pageResult
            }

            // The former last branch: the serial numbers of another version's serial-number list
            // sheet (serialnumber.SerialNumberListSheet, which no file holds).
            29 -> {
                val sheet = target as SerialNumberListSheet
                val list = input as List<DetailSerialNumberList>
                sheet.viewModel.value.serialNumberEvent.value = Event(list)
                return Unit
            }
            // Opens the serial-number list screen. The strings travel in a SerialNumberListDomain
            // under EXTRA_SERIAL_NUMBER, and the intent is built with the sheet's activity as its
            // context.
            6 -> {
                val activity = target as PurchaseDetailProductSheet
                val list = input as List<String>
                val intent = Intent(activity.activity, SerialNumberListActivity::class.java)
                intent.putExtra("EXTRA_SERIAL_NUMBER", SerialNumberListDomain(list))
                activity.startActivity(intent)
                return Unit
            }

            10 -> {
                val activity = target as PickPurchaseAlraRioActivity
                // The flag picks which of the two shimmer frame calls runs; both paths return
                // Unit.
                val sheet = input as Boolean
                if (sheet) {
                    activity.binding.shimmerList.shimmerFrame.c()
                } else {
                    activity.binding.shimmerList.shimmerFrame.d()
                }
                return Unit
            }

            // Same handling as kind 29, but on the purchase-return detail sheet's view model.
            11 -> {
                val sheet = target as PurchaseReturnDetailSheet
                val list = input as List<DetailSerialNumberList>
                sheet.viewModel.value.serialNumberEvent.value = Event(list)
                return Unit
            }

            // Profit sheet rows. A non-empty list replaces the adapter's items, while an empty
            // list clears them with a fresh ArrayList.
            17 -> {
                val sheet = target as ProfitLossBalanceSheet
                val list = input as List<Any>
                if (list.isNotEmpty()) {
                    sheet.adapter.value.updateItems(list)
                    // Only below VANILLA_ICE_CREAM is the dialog set to full height, and only when
                    // rows arrived; an empty list leaves the height unchanged.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        Utils.setupFullHeightBottomSheet(sheet.dialog, sheet.activity)
                    }
                } else {
                    sheet.adapter.value.updateItems(ArrayList())
                }
                return Unit
            }

            // Requisition list-by-day loader. A missing selected branch becomes 0 through orZero.
            18 -> {
                val activity = target as RequisitionViewModel
                val page = input as Int
                val sheet = RequisitionFilter(
                    branchId = activity.branchSelectedMutable.value?.id.orZero()
                )
                val source = activity.navigator.source as RequisitionRemoteSource
                val param = f_2.j(sheet, page)
                val request = source.module.postRequest(
                    "/accurate/api/purchase-requisition/alpha2/list-by-day.do", param
                )
                val response = SingleMap(request, MapperFunction(28, RequisitionResponseHandler(source, 7))).threadIO()
                val pageResult = SingleMap(response, MapperFunction(5, RequisitionPageMapper(20)))
                // As in kind 14, page 1 zips an overview with the page. Both use the same filter,
                // but the page comes from the navigator's source and the overview from the
                // repository's source.
                if (page == 1) {
                    val overviewSource = activity.repository.source as RequisitionRemoteSource
                    // The overview parameters are always built for page 1, whatever page the list
                    // asked for.
                    val overviewParam = f_2.j(sheet, 1)
                    val overviewRequest = overviewSource.module.postRequest(
                        "/accurate/api/purchase-requisition/alpha2/alpha2-purchase-requisition-overview.do",
                        overviewParam
                    )
                    val overview = SingleMap(
                        overviewRequest, MapperFunction(27, RequisitionResponseHandler(overviewSource, 6))
                    ).threadIO()
                    return Single.zip(overview, pageResult, ResponseCaster(RequisitionOverviewCombiner(14), 20))
                }
                return pageResult
            }
        }
        // A kind with no branch returns Unit, the same value the callback kinds return.
        return Unit
    }
}
