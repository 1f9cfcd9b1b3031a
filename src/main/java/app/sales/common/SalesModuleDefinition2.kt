/*
 * Defines small two-argument predicate and reducer lambdas for sales screens, plus two Koin
 * modules that wire the salesman and sales order view models to their data sources. The lambdas
 * are plain top-level values, so they can be passed anywhere a matching function type is expected.
 * SalesModuleDefinition2 exposes two of them behind one untyped (Any?, Any?) -> Boolean and picks
 * between them by an integer kind. The modules keep no state of their own: Koin builds each single
 * instance on first request and resolves every get() by type at that point.
 */
package app.sales.common

import com.velsalia.mobile.alpha.salesorder.data.models.SalesOrderListDto
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.employee.SalesDataHolderFirst
import app.employee.SalesDataHolderSecond
import app.employee.SalesDataHolderThird
import app.employee.EmployeeSaveRepository
import app.salesman.remote.SalesmanDataSource
import app.detail.handlers.SalesmanDetailViewModel
import app.salesman.input.SalesmanInputViewModel
import salesman.list.SalesmanViewModel
import app.data.remote.ModuleDependencies
import app.salesorder.detail.SalesOrderDetailViewModel
import app.salesorder.history.SharedStateViewModel
import app.salesorder.history.DualStateViewModel
import app.viewmodel2.MappedLiveDataViewModel
import app.callbacks2.SalesPrintViewModel
import app.salesorder2.SalesOrderHomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Both parts must hold, so an id of 0 or below gives false even when enabled; (0, true) gives
 * false and (7, true) gives true.
 */
internal val positiveIdEnabledReducer: (Long, Boolean) -> Boolean = { id, isEnabled ->
    id > 0L && isEnabled
}

/**
 * orFalse turns each nullable flag into a Boolean before the OR, so callers always get a non-null
 * result.
 */
internal val eitherTrueReducer: (Boolean?, Boolean?) -> Boolean = { first, second ->
    first.orFalse() || second.orFalse()
}

/**
 * The text id is parsed with toLong before the compare, so "42" matches a product whose id is 42,
 * and text that is not a whole number throws NumberFormatException.
 */
internal val productIdMatcher: (String, SalesProductListModel) -> Boolean = { input, output ->
    input.toLong() == output.id
}

// True when the invoice is not yet part of the given items
internal val invoiceNotSelectedFilter: (SalesInvoiceModel, ArrayList<SalesInvoiceModel>) -> Boolean = { data, items ->
    !items.map { it.id }.contains(data.id)
}

/**
 * Matching is by id alone, so two invoice objects that differ in other fields still match.
 */
internal val invoiceIdMatcher: (SalesInvoiceModel, SalesInvoiceModel) -> Boolean = { input, output ->
    input.id == output.id
}

/**
 * Uses the same parse-then-compare rule as productIdMatcher, but against the row's customer id
 * rather than its own id.
 */
val outstandingCustomerIdMatcher: (String, SalesOutstandingAllModel) -> Boolean = { input, output ->
    input.toLong() == output.customer.id
}

internal val salesOrderIdMatcher: (Long, SalesOrderListDto) -> Boolean = { input, output ->
    input == output.id
}

/**
 * The summary flag is gated by the second flag, so the address shows only when both are true.
 */
internal val addressVisibleReducer: (SalesOrderDetailModel, Boolean) -> Boolean = { s1, s2 ->
    s1.summary.isAddressVisible && s2
}

internal val notesVisibleReducer: (SalesOrderDetailModel, Boolean) -> Boolean = { s1, s2 ->
    s1.summary.isNotesVisible && s2
}

// Queued or waiting orders that still have items not fully proceeded
internal val hasUnprocessedItemReducer: (Boolean, SalesOrderDetailModel) -> Boolean = { s1, s2 ->
    !s1 && (s2.summary.status == QuotationStatusCategory.Queue().category ||
        s2.summary.status == QuotationStatusCategory.Waiting().category) &&
        s2.detailItem.filter { item -> !item.fullProceed.orFalse() }.isNotEmpty()
}

/**
 * The compare with "DRAFT" is case-sensitive, so "draft" counts as past draft; a false first flag
 * always gives false.
 */
internal val notDraftReducer: (Boolean, String) -> Boolean = { s1, s2 ->
    s1 && s2 != "DRAFT"
}

/**
 * Each get() is resolved by type when the instance is first built, so the holders, the save
 * repository and the data source need their own dependencies declared in a loaded module.
 */
internal val salesmanModule = module {
    single { SalesDataHolderThird(get()) }
    single { SalesDataHolderSecond(get()) }
    single { EmployeeSaveRepository(get()) }
    single { SalesDataHolderFirst(get()) }

    // The AccurateModule and APIUtil objects are registered as singletons so that constructors
    // asking for them through get() can resolve them.
    single { AccurateModule }
    single { APIUtil }
    single { SalesmanDataSource(get(), get()) }
    // Unlike the single definitions, each viewModel definition gives every ViewModelStoreOwner its
    // own instance.
    viewModel {
        SalesmanViewModel(get())
    }
    viewModel {
        SalesmanInputViewModel(get())
    }
    viewModel {
        SalesmanDetailViewModel(get(), get(), get())
    }
}

/**
 * This module declares AccurateModule and APIUtil again, so it can resolve them on its own.
 */
internal val salesOrderModule = module {
    single { AccurateModule }
    single { APIUtil }
    single { ModuleDependencies(get(), get()) }
    viewModel {
        SalesOrderDetailViewModel(get(), get(), get())
    }
    // SharedStateViewModel, DualStateViewModel, MappedLiveDataViewModel and
    // SalesOrderHomeViewModel take no arguments, so these definitions need nothing from the graph.
    viewModel {
        SharedStateViewModel()
    }
    viewModel {
        DualStateViewModel()
    }
    viewModel {
        MappedLiveDataViewModel()
    }
    viewModel {
        SalesPrintViewModel(get(), get())
    }
    viewModel {
        SalesOrderHomeViewModel()
    }
}

/**
 * This file's matchers and reducers as the Java callers build them, by kind: 5 matches an
 * outstanding row to a saved customer id (outstandingCustomerIdMatcher), 20 tells whether an
 * approval-enabled order's status is past draft (notDraftReducer).
 */
class SalesModuleDefinition2(private val kind: Int) : (Any?, Any?) -> Boolean {
    /**
     * Every kind other than 5 falls to notDraftReducer. Arguments of the wrong type for the chosen
     * kind throw ClassCastException; for example, kind 5 with a Long first argument.
     */
    override fun invoke(first: Any?, second: Any?): Boolean = when (kind) {
        5 -> outstandingCustomerIdMatcher(first as String, second as SalesOutstandingAllModel)
        else -> notDraftReducer(first as Boolean, second as String)
    }
}
