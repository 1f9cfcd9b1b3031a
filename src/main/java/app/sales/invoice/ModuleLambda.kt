package app.sales.invoice

import app.salesman.remote.SalesmanDataSource
import app.salesman.repository.SalesmanRepository
import app.detail.handlers.SalesmanDetailViewModel
import app.employee.SalesDataHolderFirst
import app.employee.SalesDataHolderSecond
import app.employee.SalesDataHolderThird
import app.employee.EmployeeSaveRepository
import app.employee.model.EmployeeDetailUiModel
import app.employee.model.SalesmanUiModel
import app.data.repository.ApiClientHolder
import app.data.remote.ModuleDependencies
import app.helpers.BranchSelectionMapper
import app.callbacks2.SalesPrintViewModel
import salesorder.input.SalesOrderInputViewModel
import app.salesorder.SalesOrderFilterViewModel
import salesorder.SalesOrderAddressViewModel
import app.salesorder.detail.SalesOrderDetailViewModel
import app.salesorder.history.SharedStateViewModel
import app.salesorder.history.DualStateViewModel
import app.salesorder.search.SalesOrderSearchViewModel
import app.salesorder2.SalesOrderHomeViewModel
import app.salesorder2.BranchSelectionViewModel
import app.salesorder3.ConfirmCallback
import app.salesorder3.ProductRepository
import app.salesorder3.SalesOrderConfig
import app.salesorder3.SalesOrderCache
import app.salesorder3.SalesOrderPdfService
import app.salesorder3.SalesOrderPngService
import app.salesorder3.SavedStateSupport
import app.salesorder3.SalesOrderHeaderCalculator
import app.salesorder3.SalesOrderOverviewService
import app.salesorder3.SalesOrderListService
import app.salesorder3.SalesOrderRepository
import app.salesorder3.ProductStockService
import app.salesorder3.SalesOrderDeliveryService
import app.salesorder3.SalesOrderTaxService
import app.salesman.input.SalesmanInputViewModel
import salesman.list.SalesmanViewModel
import app.viewmodel2.MappedLiveDataViewModel
import salesorder.success.SalesOrderSavedViewModel
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.salesman.domain.models.EmployeeDetail
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListByDayModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderUiModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListModel
import com.velsalia.mobile.alpha.salesorder.domain.models.asUiModels
import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.detail.model.Branch
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.paging.common.PagingResponse
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

// ═══ LAMBDA 0 ═══
internal val pair_boolean_isNotEmpty_orFalse_and_second_orFalse: (Pair<ArrayList<String>?, Boolean?>) -> Boolean =
    { it -> (it.first?.isNotEmpty()).orFalse() && (it.second).orFalse() }

// ═══ LAMBDA 1 ═══
internal val employeeDetailToUiModel: (EmployeeDetail) -> EmployeeDetailUiModel = { it ->
    val defaultBranch = Branch(id = 0, name = app().contextLanguage.getString(R.string.all_branch_number))
    
    EmployeeDetailUiModel(
        it.id,
        it.salesmanUserId,
        it.name.orEmpty(),
        it.number.orEmpty(),
        it.email?.ifEmpty { "-" } ?: "-",
        it.mobilePhone?.ifEmpty { "-" } ?: "-",
        it.salutation.orEmpty(),
        it.branch ?: defaultBranch,
        it.salesmanUser?.let { salesman ->
            SalesmanUiModel(
                salesman.id,
                salesman.email?.ifEmpty { "-" } ?: "-",
                salesman.mobile?.ifEmpty { "-" } ?: "-",
                salesman.fullName.orEmpty()
            )
        },
        it.salesman,
        it.suspended
    )
}

// ═══ LAMBDA 2 ═══

internal val moduleDefinition2 : Module.() -> Unit =
    {
        single(definition = { AccurateModule })
        single(definition = { APIUtil })
        // The salesman gateway over the two above, bound to the repository interface it serves.
        single(definition = { SalesmanDataSource(get(), get()) }) bind SalesmanRepository::class
    }
// ═══ LAMBDA 3 ═══
internal val moduleDefinition3 : Module.() -> Unit =
    {
        single(definition = { SalesDataHolderThird(get()) })
        single(definition = { SalesDataHolderSecond(get()) })
        single(definition = { EmployeeSaveRepository(get()) })
        single(definition = { SalesDataHolderFirst(get()) })
    }

// ═══ LAMBDA 4 ═══
internal val moduleDefinition4 : Module.() -> Unit =
    {
        viewModel(definition = { SalesmanViewModel(get()) })
        viewModel(definition = { SalesmanInputViewModel(get()) })
        viewModel(definition = { SalesmanDetailViewModel(get(), get(), get()) })
    }

// ═══ LAMBDA 5 ═══
internal val selectSalesman_requireNotNull: (BranchSelectionModel) -> Any? =
    { it -> BranchSelectionMapper.map(it, "it") }

// ═══ LAMBDA 6 ═══
internal val takeIf_isNotZeroOrNull: (EmployeeDetailUiModel) -> Boolean =
    { it -> it.id.isNotZeroOrNull() }

// ═══ LAMBDA 7 ═══
internal val filterIsInstance_contains: (String?) -> Boolean =
    { it -> !it!!.isBlank() && !Utils.isEmail(it) }


// ═══ LAMBDA 8 ═══

internal val filterIsInstance_contains2 : (String?) -> Boolean =
    { it -> !it!!.isBlank() }
// ═══ LAMBDA 10 ═══

internal val CODE_BRANCH_SELECTION: (BranchSelectionModel) -> Any? =
    { it -> BranchSelectionMapper.map(it, "it") }


// ═══ LAMBDA 11 ═══

internal val filterGroupCodes : (OrderFilterStatus) -> String =
    { it-> it.status.name }
// ═══ LAMBDA 12 ═══

internal val filledBranchName: (BranchSelectionModel) -> String =
    { it -> it.name.orEmpty() }


// ═══ LAMBDA 13 ═══

// The sales order list's page (FilterApplyHandler, its one caller) as the list's rows.
internal val mapToSalesOrderUiModelList :  (PagingResponse<SalesOrderListModel>) -> PagingResponse<SalesOrderListUiModel> = { salesOrders ->
    PagingResponse(salesOrders.data.asUiModels(), salesOrders.paging)
}

// ═══ LAMBDA 14 ═══


internal val hasTax2Amount: (SalesOrderDetailModel) -> Boolean =
    { model -> model.summary.tax2Amount.isNotZeroOrNull() }
// ═══ LAMBDA 15 ═══

internal val processHistory: (SalesOrderDetailModel) -> Boolean =
    { model -> model.processHistory.isNotEmpty() }

// ═══ LAMBDA 16 ═══
internal val detailItem: (SalesOrderDetailModel) -> Boolean =
    { model -> model.detailItem.isNotEmpty() }
// ═══ LAMBDA 17 ═══

internal val model_data: (SalesOrderDetailModel) -> Boolean =
    { s1 -> s1.summary.status == QuotationStatusCategory.Draft().category }
// ═══ LAMBDA 18 ═══

internal val category_not_UNAPPROVED_and_not_DRAFT_and_not_REJECTED: (String) -> Boolean =
    { s1 ->
        s1 != "UNAPPROVED" && s1 != "DRAFT" && s1 != "REJECTED"
    }
// ═══ LAMBDA 19 ═══

internal val taxRequested: (SalesOrderDetailModel) -> Boolean =
    { model -> model.summary.tax2Amount.isNotZeroOrNull() }

// ═══ LAMBDA 20 ═══

internal val salesOrderCoreDefinition: Module.() -> Unit = {
    single { AccurateModule }
    single { APIUtil }
    single<ApiClientHolder> { ModuleDependencies(get(), get()) }
}

// ═══ LAMBDA 21 ═══

internal val salesOrderServiceDefinition: Module.() -> Unit = {
    single { ProductRepository(get()) }
    single { SalesOrderHeaderCalculator(get()) }
    single { SalesOrderOverviewService(get()) }
    single { ConfirmCallback() }
    single { SalesOrderPdfService(get()) }
    single { SalesOrderPngService(get()) }
    single { SavedStateSupport() }
    single { SalesOrderDeliveryService(get()) }
    single { ProductStockService(get()) }
    single { SalesOrderTaxService(get()) }

    single { SalesOrderListService(get()) }
    single { SalesOrderRepository(get()) }
    single { SalesOrderCache(get()) }
    single { SalesOrderConfig(get()) }

}

// ═══ LAMBDA 22 ═══


internal val salesOrderViewModelDefinition: Module.() -> Unit = {
    viewModel { SalesOrderHomeViewModel() }
    viewModel { MappedLiveDataViewModel() }
    viewModel { SalesPrintViewModel(get(), get()) }
    viewModel { SalesOrderDetailViewModel(get(), get(), get()) }
    viewModel { BranchSelectionViewModel(get(), get()) }
    viewModel { SalesOrderFilterViewModel(get()) }
    viewModel { SalesOrderAddressViewModel(get()) }
    viewModel { SalesOrderInputViewModel(get(), get(), get()) }
    viewModel { SalesOrderSavedViewModel(get(), get(), get()) }
    viewModel { SalesOrderSearchViewModel(get()) }
    viewModel { SharedStateViewModel() }
    factory { DualStateViewModel() }

}
// ═══ LAMBDA 23 ═══

internal val isFromPrintPage: (Boolean) -> Unit =
    { _ -> }

// ═══ LAMBDA 24 ═══

internal val CODE_BRANCH_SELECTION2: (BranchSelectionModel) -> Any? =
    { it -> BranchSelectionMapper.map(it, "it") }
// ═══ LAMBDA 25 ═══

internal val filterGroupCodes2: (BranchSelectionModel) -> String =
    { it -> it.name.orEmpty() }
// ═══ LAMBDA 26 ═══

internal val mapName : (PagingResponse<SalesOrderListByDayModel>) -> PagingResponse<SalesOrderUiModel> =
    { data ->
        val salesOrderUiModels = data.data.map { salesOrderListByDayModel ->
            SalesOrderUiModel.Sales(salesOrderListByDayModel)
        }
        PagingResponse(salesOrderUiModels, data.paging)
    }


// ═══ LAMBDA 27 ═══

internal val CODE_BRANCH_SELECTION3: (BranchSelectionModel) -> Any? =
    { it -> BranchSelectionMapper.map(it, "it") }
// ═══ LAMBDA 28 ═══

internal val CODE_CUSTOMER_SELECTION: (GenericIdAndNameModel) -> String? =
    { it -> it.name }
// ═══ LAMBDA 29 ═══

internal val CODE_PRODUCT_SELECTION: (ProductWarehouseListModel) -> Any? =
    { it -> it.name }

/**
 * The numbered lambdas of this file as one function object, for the callers that name them by
 * number (module lists, LiveData mappers, selection sheets); [i] picks the lambda.
 */
class ModuleLambda(val i: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (i) {
        0 -> pair_boolean_isNotEmpty_orFalse_and_second_orFalse(p1 as Pair<ArrayList<String>?, Boolean?>)
        2 -> moduleDefinition2(p1 as Module)
        3 -> moduleDefinition3(p1 as Module)
        4 -> moduleDefinition4(p1 as Module)
        5 -> selectSalesman_requireNotNull(p1 as BranchSelectionModel)
        6 -> takeIf_isNotZeroOrNull(p1 as EmployeeDetailUiModel)
        7 -> filterIsInstance_contains(p1 as String?)
        8 -> filterIsInstance_contains2(p1 as String?)
        12 -> filledBranchName(p1 as BranchSelectionModel)
        13 -> mapToSalesOrderUiModelList(p1 as PagingResponse<SalesOrderListModel>)
        18 -> category_not_UNAPPROVED_and_not_DRAFT_and_not_REJECTED(p1 as String)
        19 -> taxRequested(p1 as SalesOrderDetailModel)
        20 -> salesOrderCoreDefinition(p1 as Module)
        21 -> salesOrderServiceDefinition(p1 as Module)
        22 -> salesOrderViewModelDefinition(p1 as Module)
        23 -> isFromPrintPage(p1 as Boolean)
        24 -> CODE_BRANCH_SELECTION2(p1 as BranchSelectionModel)
        25 -> filterGroupCodes2(p1 as BranchSelectionModel)
        27 -> CODE_BRANCH_SELECTION3(p1 as BranchSelectionModel)
        28 -> CODE_CUSTOMER_SELECTION(p1 as GenericIdAndNameModel)
        else -> CODE_PRODUCT_SELECTION(p1 as ProductWarehouseListModel)
    }
}
