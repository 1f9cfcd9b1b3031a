/*
 * Builds the objects a Koin container hands out, choosing one branch by the integer fixed at
 * construction. Koin passes the resolving Scope as the first argument. Most branches cast it and
 * fetch each constructor argument by class, with no qualifier and no parameters, so every type
 * they ask for must already be registered in that container or resolution fails when the instance
 * is first requested. A few branches need no scope: they return AccurateModule or APIUtil as they
 * are, or they call a no-argument constructor. Renumbering a branch changes what every
 * DiDefinitions(n) built with that number produces.
 */
package app.di3

import app.data.repository.ApiClientHolder
import app.api.ApiDependencies
import app.api.ApiHolder
import app.itemtransfer.ItemTransferOverviewApi
import app.itemtransfer.ItemTransferPdfApi
import app.itemtransfer.ItemTransferPngApi
import app.itemtransfer.SourceHolderA
import app.itemtransfer.SourceHolderE
import app.itemtransfer.outstanding.OutstandingTransferOutRepository
import app.itemtransfer.outstanding.ProductDetailsPageState
import app.listener.ProductReceiveViewModel
import app.veltarex.BribeTiaDetailViewModel
import app.bribetia.success.BribeTiaPrintViewModel
import app.obrinia.SearchViewModel
import app.obrinia.SelectNumberStateViewModel
import app.obrinia.SelectNumberViewModel
import app.productstock3.AddProductStockViewModel
import app.reference.WarehouseListRepository
import app.reference.WarehouseSaveRepository
import renlarel.SelectNumberDependencies
import app.selectnumber.search.SelectNumberSearchViewModel
import app.warehouse.ProductWarehouseRepository
import app.warehouse.detail.WarehouseDetailDataSource
import app.warehouse.detail.WarehouseDetailMapper
import app.warehouse.detail.WarehouseDetailViewModel
import app.warehouse.detail.WarehouseErrorMapper
import app.warehouse2.WarehouseListViewModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import org.koin.core.scope.Scope
import productwarehouse.input.QuotationFormViewModel
import app.itemtransfer.ItemTransferRepository
import itemtransfer.ItemTransferApi
import itemtransfer.ItemTransferPrinterApi
import itemtransfer.ItemTransferReceiveApi

/**
 * Koin `single` / `viewModel` definition bodies; [index] selects which one runs.
 * Index 17 is a plain boolean AND of its two arguments.
 */
class DiDefinitions(@JvmField val index: Int) : Function2<Any?, Any?, Any> {
    /**
     * The return type is Any, so the caller must cast the result. Every branch that casts p1 to
     * Scope throws if p1 is null or is some other type. Only index 17 reads p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when(this.index) {
            // Indices 0, 11 and 21 return the value named AccurateModule without constructing
            // anything, so all three registrations hand out the same reference.
            0 -> {
                AccurateModule
            }
            // Indices 1, 12 and 22 work the same way for APIUtil, returning it as is rather than
            // building a new one.
            1 -> {
                APIUtil
            }
            2 -> {
                val scope = p1 as Scope
                // Takes AccurateModule first and APIUtil second. Indices 13 and 23 need the same
                // pair in the same order.
                ProductWarehouseRepository(scope.get<AccurateModule>(AccurateModule::class, null, null), scope.get<APIUtil>(APIUtil::class, null, null))
            }
            3 -> {
                val scope = p1 as Scope
                // No branch here builds WarehouseListRepository, so this resolves only if another
                // definition in the container supplies it.
                WarehouseListViewModel(scope.get<WarehouseListRepository>(WarehouseListRepository::class, null, null))
            }
            4 -> {
                // Has no dependencies and builds a new view model each time this branch runs.
                AddProductStockViewModel()
            }
            5 -> {
                val scope = p1 as Scope
                QuotationFormViewModel(scope.get<WarehouseSaveRepository>(WarehouseSaveRepository::class, null, null), scope.get<WarehouseListRepository>(WarehouseListRepository::class, null, null))
            }
            6 -> {
                val scope = p1 as Scope
                // The four arguments are positional: data source, mapper, error mapper, then list
                // repository. Swapping two of the types here would not compile, but reordering the
                // constructor means this call must change too.
                WarehouseDetailViewModel(scope.get<WarehouseDetailDataSource>(WarehouseDetailDataSource::class, null, null), scope.get<WarehouseDetailMapper>(WarehouseDetailMapper::class, null, null), scope.get<WarehouseErrorMapper>(WarehouseErrorMapper::class, null, null), scope.get<WarehouseListRepository>(WarehouseListRepository::class, null, null))
            }
            7 -> {
                val scope = p1 as Scope
                // The repository comes from index 15, which in turn needs ApiClientHolder.
                SearchViewModel(scope.get<OutstandingTransferOutRepository>(OutstandingTransferOutRepository::class, null, null))
            }
            8 -> {
                val scope = p1 as Scope
                // ProductDetailsPageState comes from index 16, which also needs ApiClientHolder.
                SelectNumberViewModel(scope.get<ProductDetailsPageState>(ProductDetailsPageState::class, null, null))
            }
            9 -> {
                SelectNumberStateViewModel()
            }
            10 -> {
                val scope = p1 as Scope
                // SearchUtil comes from index 14, which builds a fresh instance on each call.
                SelectNumberSearchViewModel(scope.get<OutstandingTransferOutRepository>(OutstandingTransferOutRepository::class, null, null), scope.get<SearchUtil>(SearchUtil::class, null, null))
            }
            11 -> {
                AccurateModule
            }
            12 -> {
                APIUtil
            }
            13 -> {
                val scope = p1 as Scope
                SelectNumberDependencies(scope.get<AccurateModule>(AccurateModule::class, null, null), scope.get<APIUtil>(APIUtil::class, null, null))
            }
            14 -> {
                SearchUtil()
            }
            15 -> {
                val scope = p1 as Scope
                OutstandingTransferOutRepository(scope.get<ApiClientHolder>(ApiClientHolder::class, null, null))
            }
            16 -> {
                val scope = p1 as Scope
                ProductDetailsPageState(scope.get<ApiClientHolder>(ApiClientHolder::class, null, null))
            }
            17 -> {
                // Both casts run before the && is evaluated. A non-Boolean p2 therefore throws
                // even when p1 is false. Given true and false, the result is false; given true and
                // true, it is true.
                val first = p1 as Boolean
                val second = p2 as Boolean
                first && second
            }
            18 -> {
                val scope = p1 as Scope
                // Of the six APIs, this file builds ItemTransferOverviewApi (24),
                // ItemTransferPdfApi (27), ItemTransferPngApi (28) and ItemTransferApi (the else
                // branch). The receive and printer APIs must come from other definitions.
                ProductReceiveViewModel(scope.get<ItemTransferOverviewApi>(ItemTransferOverviewApi::class, null, null), scope.get<ItemTransferReceiveApi>(ItemTransferReceiveApi::class, null, null), scope.get<ItemTransferPrinterApi>(ItemTransferPrinterApi::class, null, null), scope.get<ItemTransferPdfApi>(ItemTransferPdfApi::class, null, null), scope.get<ItemTransferPngApi>(ItemTransferPngApi::class, null, null), scope.get<ItemTransferApi>(ItemTransferApi::class, null, null))
            }
            19 -> {
                val scope = p1 as Scope
                // Shares the PDF and PNG APIs with indices 18 and 20. ItemTransferRepository is
                // not built by any branch here.
                BribeTiaDetailViewModel(scope.get<ItemTransferPdfApi>(ItemTransferPdfApi::class, null, null), scope.get<ItemTransferPngApi>(ItemTransferPngApi::class, null, null), scope.get<ItemTransferRepository>(ItemTransferRepository::class, null, null))
            }
            20 -> {
                val scope = p1 as Scope
                // Needs the same overview, PDF and PNG APIs that index 18 uses, without the
                // receive, printer or transfer APIs.
                BribeTiaPrintViewModel(scope.get<ItemTransferPdfApi>(ItemTransferPdfApi::class, null, null), scope.get<ItemTransferPngApi>(ItemTransferPngApi::class, null, null), scope.get<ItemTransferOverviewApi>(ItemTransferOverviewApi::class, null, null))
            }
            21 -> {
                AccurateModule
            }
            22 -> {
                APIUtil
            }
            23 -> {
                val scope = p1 as Scope
                // Built from the same AccurateModule and APIUtil pair as indices 2 and 13.
                ApiHolder(scope.get<AccurateModule>(AccurateModule::class, null, null), scope.get<APIUtil>(APIUtil::class, null, null))
            }
            24 -> {
                val scope = p1 as Scope
                // Indices 24 through 28 and the else branch each take only ApiDependencies, which
                // none of these branches constructs.
                ItemTransferOverviewApi(scope.get<ApiDependencies>(ApiDependencies::class, null, null))
            }
            25 -> {
                val scope = p1 as Scope
                SourceHolderA(scope.get<ApiDependencies>(ApiDependencies::class, null, null))
            }
            26 -> {
                val scope = p1 as Scope
                SourceHolderE(scope.get<ApiDependencies>(ApiDependencies::class, null, null))
            }
            27 -> {
                val scope = p1 as Scope
                ItemTransferPdfApi(scope.get<ApiDependencies>(ApiDependencies::class, null, null))
            }
            28 -> {
                val scope = p1 as Scope
                ItemTransferPngApi(scope.get<ApiDependencies>(ApiDependencies::class, null, null))
            }
            else -> {
                // Every index outside 0–28, negatives included, lands here and builds the item
                // transfer API, the sixth dependency of the receive view model (index 18).
                val scope = p1 as Scope
                ItemTransferApi(scope.get<ApiDependencies>(ApiDependencies::class, null, null))
            }
        }
    }
}
