/*
 * Runs one of many screen actions through a single callback object, with an integer kind fixed at
 * construction choosing the action and target the object it acts on. Each invocation casts target
 * and its input to the types that kind's branch needs, then either changes the screen and returns
 * Unit, or builds and returns a data source. Paging kinds take the page number as input and return
 * an RxJava Single or Observable of a page. Kinds 7 and 18 also attach an overview to page 1 only.
 * Search-result kinds take a loaded page and return it reordered, with its paging kept.
 */
package listener

import app.allproduct.ProductViewModel
import android.content.Intent
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberItemListModel
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.SelectNumberActivity
import com.velsalia.mobile.alpha.report.ReportActivity
import com.velsalia.mobile.alpha.sales.detail.invoice.salesreturn.SalesInvoiceReturnDetailActivity
import com.velsalia.mobile.alpha.sales.search.invoice.InvoiceSearchActivity
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaParam
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseFilterModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.SortingUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.cashbank.ResponseCaster
import io.reactivex.rxjava3.core.Single
import app.people.Employee
import com.velsalia.mobile.paging.common.PagingResponse
import app.sales.invoicereturn.InvoiceReturnDetailSheet
import app.sales.invoice.InvoiceSearchViewModel
import invoicesearch.SearchPageMapper
import app.history.MapperFunction
import app.minstock.ui.MinStockViewModel
import app.approval.ui2.ScreenEventHandler as OverviewCombiner
import app.purchase3.PurchasePaymentApprovalHistorySheet
import app.purchase4.PurchaseFilterViewModel
import app.purchase.invoice.PurchaseInvoiceFilterViewModel
import app.purchase.adapter.PurchaseViewModel
import purchasepaging.PurchasePageMapper
import app.purchase.paymentdetail.PurchasePaymentDetailOtherSheet
import productselect.PurchaseReturnSelectSheet
import app.requisition.model.RequisitionFilter
import requisitionpaging.RequisitionPageMapper
import requisition3.ParcelableFlag
import requisition3.ParcelableFlagOne
import app.actions.AppServices
import app.actions.RequisitionResponseHandler
import app.lambda.DispatchLambda
import app.requisition.overview.OverviewUiLoading
import app.requisition.overview.OverviewsUi
import app.requisition3.RequisitionOverviewUiModel
import requisition.RequisitionOverview
import app.requisition.model.toParam
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import salesman.list.SalesmanViewModel
import app.salesman.remote.SalesmanDataSource
import app.salesman.remote.SalesmanResponseMapper
import salesproduct.SalesProductSearchViewModel
import salessort.SortKeySelector
import app.obrinia.SelectNumberViewModel
import app.viewmodel2.DeliveryOrderDetailSheet
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.valtatra.BribeTiaViewModel
import app.transfer.mapping.BribeTiaMapper

/**
 * One callback object shared by many screens; [kind] selects which action runs on [target].
 */
class DispatchFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Each kind casts target and input to the types its branch expects, so pairing a kind with the
     * wrong target or input throws ClassCastException. Any other kind falls to the last branch
     * (the kinds of another version stand in DispatchFunctionOtherVersion, outside the build).
     */
    override fun invoke(input: Any?): Any? {
        // The when has no fall-through; each branch returns its own value, so callers must know
        // which result type the kind they built gives back.
        when (kind) {
            0 -> {
                val viewModel = target as ActivityDetailProductReceiveBinding
                val list = input as Boolean
                // Enables or disables the app bar's single button from the Boolean input, even
                // though the binding is held in a variable named viewModel.
                viewModel.appBar.binding.appbarWithOneButtonButtonOne.isEnabled = list
                return Unit
            }

            1 -> {
                val viewModel = target as SelectNumberViewModel
                val list = input as List<SelectNumberItemListModel>
                // Each raw selection row becomes a UI row whose quantity is expressed in the row's
                // own unit, not the base unit.
                viewModel.items.value = list.map { item ->
                    val sheet = item.item?.let { mapper ->
                        BribeTiaMapper.toLookupModel(mapper)
                    }
                    // The position is looked up in the mapped item's unit list by matching unit
                    // id; if the item, its unit list or a matching unit is missing, position is
                    // null and the quantity is treated as a non-first unit.
                    val position = (sheet?.unitList ?: emptyList()).find {
                        item.itemUnit?.id == it.id
                    }?.position
                    // Quantities not in the first unit are converted by the unit ratio
                    val total = if (position != 1) {
                        // For example, a quantity of 12 with an item unit at position 2 and ratio
                        // 6 becomes 12 divided by 6, or 2. A null quantity counts as zero, and a
                        // null ratio counts as one through orOne.
                        item.quantity.orZero().divideWith(
                            (item.itemUnit ?: ProductUnitModel.createEmptyWithId()).ratio.orOne()
                        )
                    } else {
                        item.quantity.orZero()
                    }
                    // quantity and qtyOriginal get the same converted value, so the starting quantity is
                    // also the upper bound.
                    SelectNumberItemListUiModel(
                        item = item.item,
                        quantity = total,
                        qtyOriginal = total,
                        itemUnit = item.itemUnit,
                        originalItemUnit = item.originalItemUnit,
                        detailId = item.detailId,
                        notes = item.notes,
                        manageSN = item.manageSN,
                        serialNumberType = item.serialNumberType,
                        detailSerialNumber = item.detailSerialNumber,
                        manageExpired = item.manageExpired
                    )
                }.filter {
                    // Rows whose converted quantity is zero or null are dropped, so they never
                    // reach the list.
                    it.quantity.isNotZeroOrNull()
                }
                // The empty flag is taken from the incoming list before filtering, not from the
                // filtered rows stored in items.
                viewModel.showEmpty.value = list.isEmpty()
                return Unit
            }

            2 -> {
                val activity = target as SelectNumberActivity
                // Closes the number-selection screen; the input is ignored.
                activity.finish()
                return Unit
            }

            3 -> {
                val activity = target as BribeTiaViewModel
                val page = input as Int
                // The branch id may be null when no branch is selected; the requested page is
                // passed to the repository unchanged.
                return BribeTiaRepository.getTransferList(
                    BribeTiaParam("", activity.branchSelected.value?.id), page
                )
            }

            5 -> {
                val activity = target as PurchasePaymentDetailOtherSheet
                // The approval-history sheet is shown on the parent fragment manager with an empty
                // tag; the input is ignored.
                PurchasePaymentApprovalHistorySheet().show(activity.parentFragmentManager, "")
                return Unit
            }

            7 -> {
                val activity = target as PurchaseViewModel
                val page = input as Int
                // With no selected branch, the filter uses branch id 0.
                val sheet = PurchaseFilterModel(activity.selectedBranch?.id ?: 0L)
                val byDay = PurchaseRepository.getPurchaseByDay(sheet, page)
                // Each day page from the repository is mapped before it is returned or combined.
                val pageResult = SingleMap(byDay, MapperFunction(0, PurchasePageMapper(7)))
                // Only the first page fetches the purchase overview, so the overview is requested
                // once per load, not once per scroll page.
                if (page == 1) {
                    val overview = PurchaseRepository.getPurchaseOverview(sheet.branchId)
                    // Single.zip waits for both the overview and the first page to succeed; if
                    // either fails, the zipped Single fails.
                    return Single.zip(overview, pageResult, ResponseCaster(OverviewCombiner(activity, 15), 9))
                }
                return pageResult
            }

            8 -> {
                val activity = target as PurchaseFilterViewModel
                val page = input as Int
                // The filter model is rebuilt from the view model's current state on every page
                // request, so a filter change applies to the next page fetched.
                return PurchaseRepository.getPurchaseInvoices(activity.buildFilterModel(), page)
            }

            9 -> {
                val activity = target as PurchaseInvoiceFilterViewModel
                val page = input as Int
                // Works like kind 8, but the filter comes from the invoice filter view model's
                // buildFilter.
                return PurchaseRepository.getPurchaseInvoices(activity.buildFilter(), page)
            }

            13 -> {
                val sheet = target as PurchaseReturnSelectSheet
                val list = input as List<Any>
                sheet.selectProductAdapter.apply {
                    // The adapter's items are replaced as a whole, and the whole list is then
                    // redrawn by notifyDataSetChanged.
                    items.clear()
                    items.addAll(list)
                }.notifyDataSetChanged()
                return Unit
            }

            16 -> {
                val activity = target as ReportActivity
                val toggle = input as Boolean
                // Only a true input resizes the layout; false leaves the current heights as they
                // are.
                if (toggle) {
                    val bottomParams = activity.binding.bottomLayout.layoutParams
                    // For example, a window 2000 px high gives the bottom layout 1000 px and the
                    // list 2000 / 2.5 = 800 px; the division result is truncated by toInt.
                    bottomParams.height = Utils.getWindowHeight(activity) / 2
                    activity.binding.bottomLayout.layoutParams = bottomParams
                    val listParams = activity.binding.recyclerView.layoutParams
                    listParams.height = (Utils.getWindowHeight(activity) / 2.5).toInt()
                    activity.binding.recyclerView.layoutParams = listParams
                }
                return Unit
            }

            18 -> {
                // The requisition home's pages: the days of the list (DispatchLambda 20 makes the rows),
                // headed on page 1 by the status overview (KoinDefinition 14 joins them).
                val viewModel = target as app.requisition.overview.RequisitionViewModel
                val page = input as Int
                // With no selected branch, branch id 0 is sent; the date and status slots are
                // null.
                val filter = RequisitionFilter(null, "", "", viewModel.selectedBranch.value?.id.orZero(), null)
                // The navigator's and the repository's sources are both cast to AppServices, so
                // either one being another type throws here.
                val source = viewModel.navigator.source as AppServices
                val days = source.accurateModule.postRequest("/accurate/api/purchase-requisition/alpha2/list-by-day.do", filter.toParam(page))
                    .map { DispatchLambda(20).invoke(RequisitionResponseHandler(source, 7).invoke(it)) as Any }.threadIO()
                // Pages after the first return only the day rows, with no overview request.
                if (page != 1) return days
                val overviewSource = viewModel.repository.source as AppServices
                // The overview is always requested with the page-1 parameters, whatever page is
                // being loaded.
                val overview = overviewSource.accurateModule.postRequest(
                    "/accurate/api/purchase-requisition/alpha2/alpha2-purchase-requisition-overview.do", filter.toParam(1)
                ).map { RequisitionResponseHandler(overviewSource, 6).invoke(it) as Any }.threadIO()
                // Observable.zip pairs the first overview emission with the first day page, so
                // page 1 is ready only when both have arrived.
                return io.reactivex.rxjava3.core.Observable.zip(overview, days, io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any> { o, l ->
                    // The statuses head the page (the first as type 1), then the label, then the days;
                    // KoinDefinition 14 (outside the build) joins them so.
                    val rows = listOfNotNull((o as RequisitionOverview).statusWaiting, o.statusOnProcess)
                        .mapIndexed { i, it -> OverviewsUi(RequisitionOverviewUiModel(it.statusDesc, it.count), i + 1) as Any }
                        .plus(OverviewUiLoading.INSTANCE).plus((l as PagingResponse<*>).data)
                    // listOfNotNull drops missing statuses, so a lone status-on-process row
                    // becomes type 1. When neither status exists and the day list is empty, only
                    // the label remains (size 1), and an empty page is returned instead.
                    PagingResponse(if (rows.size == 1) emptyList() else rows, l.paging) as Any
                })
            }

            19 -> {
                val activity = target as requisition2.RequisitionViewModel
                val page = input as Int
                // The screen puts the page category in statusList and the picked date in
                // transactionDateFrom; the code filter is the selected search's id.
                val filter = RequisitionFilter(
                    activity.transactionDateFrom.value,
                    activity.nameFilter.value as String?,
                    activity.codeFilter.value as String? ?: "",
                    (activity.branch.value as BranchSelectionModel?)?.id.orZero(),
                    activity.statusList.value as ParcelableFlag? ?: ParcelableFlagOne.INSTANCE
                )
                // firstOrError turns the source's first emission into a Single; a source that
                // completes without emitting gives an error.
                val list = activity.source.fetchList(filter, page).firstOrError()
                // The filtered list page is mapped before it is returned to the pager.
                return SingleMap(list, MapperFunction(6, RequisitionPageMapper(23)))
            }

            20 -> {
                val activity = target as ProductViewModel
                val query = input as String
                // The query only updates the view model's search text; any reload depends on
                // whoever observes that value.
                activity.searchText.value = query
                return Unit
            }

            21 -> {
                val activity = target as MinStockViewModel
                val query = input as String
                // Like kind 20, this only stores the query in the min-stock view model.
                activity.searchQuery.value = query
                return Unit
            }

            23 -> {
                val activity = target as SalesInvoiceReturnDetailActivity
                // Opens the return detail sheet on the activity's fragment manager with an empty
                // tag; the input is ignored.
                InvoiceReturnDetailSheet().show(activity.supportFragmentManager, "")
                return Unit
            }

            24 -> {
                val activity = target as SalesProductSearchViewModel
                val list = input as PagedListModel<Any>
                val lastItems = activity.lastSelectedList.value as List<Any>?
                val data = if (!lastItems.isNullOrEmpty()) {
                    // When there are previously selected items, SortingUtils orders the loaded
                    // page against them using key selector 2; otherwise the page keeps its loaded
                    // order.
                    SortingUtils.sort(lastItems, list.data, SortKeySelector(2))
                } else {
                    list.data
                }
                // A new page model is built around the possibly reordered data, keeping the
                // original paging.
                return PagedListModel(data, list.paging)
            }

            26 -> {
                val activity = target as InvoiceSearchActivity
                val list = input as ArrayList<String>?
                activity.viewModel.isListVisible.value = list.isNullOrEmpty().not()
                // The visibility flag is set before setupLastSearchList is called; a null input
                // counts as empty and hides the list.
                activity.setupLastSearchList()
                return Unit
            }

            27 -> {
                val activity = target as InvoiceSearchViewModel
                val list = input as PagedListModel<Any>
                val lastItems = activity.lastSearchResults.value as List<Any>?
                var data = list.data
                if (!lastItems.isNullOrEmpty()) {
                    // Reordered against the last search results with key selector 4, in the same
                    // way kind 24 uses selector 2.
                    data = SortingUtils.sort(lastItems, data, SortKeySelector(4))
                }
                activity.isResultEmpty.value = data.isNotEmpty()
                // The paging info from the input page is carried over unchanged.
                return PagedListModel(data, list.paging)
            }

            28 -> {
                val activity = target as SalesmanViewModel
                val page = input as Int
                // A null search query becomes an empty string, which the keyword check below
                // skips.
                val keywords = activity.searchQuery.value ?: ""
                // A null default leaves suspension unfiltered, so both suspended and active
                // employees come back.
                val suspended = activity.salesmanFilter?.default
                // The data holder must contain a SalesmanDataSource, or the cast throws.
                val source = activity.dataHolder.data as SalesmanDataSource
                val param = Param()
                param.addString("fields", "mobilePhone,email")
                param.addBoolean("filter.salesman", true)
                // Keyword filter parameters are added only for a non-empty query, as a CONTAIN
                // match.
                if (keywords.isNotEmptyOrNull()) {
                    param.addString("filter.keywords.op", "CONTAIN")
                    param.addString("filter.keywords.val", keywords)
                }
                if (suspended != null) {
                    param.addBoolean("filter.suspended", suspended)
                }
                // Pages are requested 20 employees at a time, using the page number given as
                // input.
                param.addInt("sp.page", page)
                param.addInt("sp.pageSize", 20)
                // singleOrError needs the request to emit exactly one response; none or more than
                // one ends in an error.
                val request = source.accurateModule.postRequest("/accurate/api/employee/list.do", param).singleOrError()
                // The response mapper's kind 3 (its default) answers the employees page.
                val response = SingleMap(request, MapperFunction(20, SalesmanResponseMapper(source, 3))).threadIO()
                    as Single<PagingResponse<Employee>>
                // The employee page is mapped once more before it is returned to the pager.
                return SingleMap(response, MapperFunction(22, SearchPageMapper(9)))
            }

            else -> {
                // This branch handles every kind not listed above, negative values included: the
                // delivery detail sheet's underlined line of a serial-numbered row opens that row's
                // serial numbers.
                val sheet = target as DeliveryOrderDetailSheet
                val item = input as DeliveryDetailItem
                // The intent uses the sheet's host activity as its context.
                val intent = Intent(sheet.activity, SerialNumberListActivity::class.java)
                // Only the row's detailSerialNumber is passed on, wrapped in a
                // SerialNumberListDomain under the key EXTRA_SERIAL_NUMBER.
                intent.putExtra("EXTRA_SERIAL_NUMBER", SerialNumberListDomain(item.detailSerialNumber))
                // The activity is started from the sheet itself, not from its host activity.
                sheet.startActivity(intent)
                return Unit
            }
        }
    }
}
