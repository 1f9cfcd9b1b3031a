/*
 * Holds many small conversions behind a single one-argument function, and the integer given at
 * construction picks which one runs. The branches test pairs of loading and data flags, check
 * lists for emptiness, format currency, dates and names for display, turn paged domain results
 * into paged UI models, and register Koin definitions into a module passed in. Each branch casts
 * its untyped argument to the type it expects. The only shared state it reads is StaticData, for
 * project filters and the default payment term.
 */
package app.purchasereturn3

import network.NetworkClient
import app.di.provider2.AccurateApiProvider
import app.actions2.SalesProductSelectViewModel
import app.quotation.QuotationDetailViewModel
import app.quotation.ui.BranchFilterViewModel
import app.quotation.ui.QuotationSalesState
import app.session.holders.QuotationCalculateHeaderRequest
import app.session.holders.QuotationListRequest
import app.session.holders.SessionHolderH
import app.session.holders.QuotationOverviewRequest
import app.session.holders.QuotationPrintPdfRequest
import quotation.savedsuccess.QuotationSavedSuccessViewModel
import app.presentation.ScreenViewModel
import quotation.adapter.QuotationSearchViewModel
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnInvoiceList
import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnList
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.asUiModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.asUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationListModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import java.math.BigDecimal
import org.koin.core.module.Module
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * switchField is fixed for the life of the instance, so one instance always runs the same branch.
 */
class SwitchFunction(val switchField: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A wrong argument type fails the cast and throws; an index above 28 falls to the else
        // branch, which behaves like 2.
        return when (switchField) {
            // The && short-circuits, so the second component is cast only when the first is true;
            // (true, false) gives false.
            0 -> (p1 as Pair<*, *>).let { dataState ->
                (dataState.first as Boolean &&
                        dataState.second as Boolean)
            }
            // A null list counts as empty and a null loading flag counts as false, so (non-empty
            // list, null) gives true and (empty list, false) gives false.
            1 -> { (p1 as Pair<*, *>).let { dataState ->
                    val data = dataState.first as List<*>?
                    val isLoading = (dataState.second as Boolean?).orFalse()
                    !data.isNullOrEmpty() && !isLoading
            }
        }
            // The second component is never read; with a project filter of size 1 the result is
            // false even when the first component is true.
            2 -> { (p1 as Pair<*, *>).let { needDataSource ->
                    (needDataSource.first as Boolean
                            && StaticData.projectListFilter.size > 1
                            && StaticData.enabledProject)
                }
            }
            // Null is treated as empty, giving true.
            3 -> { (p1 as List<*>?).isNullOrEmpty() }
            4 -> (p1 as BigDecimal).formatCurrency()
            5 -> { (p1 as Pair<*,*>).let {
                    val listData = it.first as List<*>?
                    val isLoading = (it.second as Boolean?).orFalse()
                    !listData.isNullOrEmpty() && !isLoading
            }
        }
            // Only checks that the argument is a Throwable, then returns Unit.
            6 -> {
                p1 as Throwable
                Unit
            }
            // The mapped list is made mutable so the extra entry can go in at index 0; page 1 with
            // three invoices yields four items, and later pages are left unchanged.
            7 -> {
                (p1 as PagingResponse<PurchaseReturnInvoiceList>).let { pagingResponse ->
                    PagingResponse(
                        data = pagingResponse.data.map { it.asUiModel() }.toMutableList()
                            .also { resultList ->
                                // the first page starts with the "no invoice" entry
                                if (pagingResponse.paging.page == 1) {
                                    resultList.add(
                                        0,
                                        PurchaseReturnInvoiceListUi.createNonInvoice()
                                    )
                                }
                            }, paging = pagingResponse.paging
                    )
                }
            }
            // A null selected flag counts as unselected, and an empty list gives false.
            8 -> { (p1 as List<DetailItemPurchaseReturnUi>).any { it.selected == true }
            }
            9 -> {
                p1 as Boolean
                Unit
            }
            10 -> {
                p1 as BranchSelectionModel
                Unit
            }
            // A missing name becomes an empty string rather than null.
            11 -> { (p1 as BranchSelectionModel).name ?: "" }
            // Same mapping as branch 7 but without the extra first entry.
            12 -> {
                (p1 as PagingResponse<PurchaseReturnList>).let { pagingResponse ->
                    PagingResponse(
                        data = pagingResponse.data.map { it.asUiModel() }, paging = pagingResponse.paging
                    )
                }
            }
            13 -> {
                p1 as Boolean
                Unit
            }
            14 -> { (p1 as QuotationDetailModel).summary.tax2Amount.isNotZeroOrNull()
            }
            // Plain case-sensitive string equality, so any other spelling counts as not approved.
            15 -> { (p1 as QuotationDetailModel).summary.let { it.approvalStatus == "APPROVED" }}
            16 -> {
                p1 as Boolean
                // Returns true whatever the flag's value.
                true
            }
            17 -> {
                (p1 as Module).apply {
                    // Each single is created lazily once per Koin container and then shared.
                    single { AccurateModule }
                    single { APIUtil }
                    // Bound under NetworkClient, so consumers must ask for that type; both
                    // constructor arguments are resolved by type from the same container.
                    single<NetworkClient> { AccurateApiProvider(get(), get()) }
                    single { SearchUtil() }
                }
                Unit
            }
            // The quotation requests; the six of another version that no file holds stand in
            // SwitchFunctionOtherVersion.
            18 -> {
                (p1 as Module).apply {
                    single { QuotationListRequest(get()) }
                    single { QuotationOverviewRequest(get()) }
                    single { QuotationCalculateHeaderRequest(get()) }
                    single { QuotationPrintPdfRequest(get()) }
                    // The branch source the branch filter's view model keeps; it declares no
                    // members and the view model reads none.
                    single<SessionHolderH> { object : SessionHolderH {} }
                }
                Unit
            }
            19 -> {
                (p1 as Module).apply {
                    // A factory builds a new view model on every request, resolving its
                    // dependencies then, so the definitions they need, such as the requests in
                    // branch 18, must already be loaded.
                    factory { BranchFilterViewModel(get(), get()) }
                    factory { ScreenViewModel(get()) }
                    factory { QuotationSearchViewModel(get(), get()) }
                    factory { QuotationDetailViewModel(get(), get(), get(), get(), get()) }
                    factory { SalesProductSelectViewModel(get(), get(), get()) }
                    factory { QuotationSavedSuccessViewModel(get(), get()) }
                }
                Unit
            }
            20 -> {
                (p1 as BranchSelectionModel).let { it.name ?: "" }
            }
            // Keeps the paging metadata as is and wraps each list item in a QuotationSalesState.
            21 -> {
                (p1 as PagingResponse<QuotationListModel>).let { res ->
                    PagingResponse(
                        data = res.data.map { QuotationSalesState(it as QuotationListModel) },
                        paging = res.paging
                    )
                }
            }
            22 -> {
                (p1 as BranchSelectionModel).name ?: ""
            }
            23 -> {
                (p1 as LocalDate?)?.let {
                    // Compares against today's date in the system default zone; a match shows the
                    // localized today label, otherwise a two-digit day, abbreviated month name and
                    // four-digit year are shown, and null gives an empty string.
                    if (it == LocalDate.now()) {
                        app.helpers.getString(R.string.label_today)
                    } else {
                        it.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                    }
                } ?: ""
            }
            24 -> (p1 as Pair<*, *>).let { dataState ->
                (dataState.first as Boolean &&
                        dataState.second as Boolean)
            }
            // Unlike branch 1, a null list or null flag here throws instead of counting as empty
            // or false.
            25 -> { (p1 as Pair<*, *>).let { dataState ->
                    (dataState.first as Collection<*>).isNotEmpty() &&
                            !(dataState.second as Boolean)
                }
            }
            // A null list throws at the !! instead of giving false.
            26 -> { (p1 as ArrayList<*>?)!!.isNotEmpty() }
            // A null list gives true.
            27 -> { (p1 as ArrayList<*>?).isNullOrEmpty() }
            // The default term is used both when no term is given and when the given term's
            // convertName is null.
            28 -> { (p1 as PaymentTermModel?)?.convertName ?:
                StaticData.defaultPaymentTerm.convertName
            }
            else -> { (p1 as Pair<*, *>).let { needDataSource ->
                    (needDataSource.first as Boolean
                            && StaticData.projectListFilter.size > 1
                            && StaticData.enabledProject)
                }
        }
        }
    }
}
