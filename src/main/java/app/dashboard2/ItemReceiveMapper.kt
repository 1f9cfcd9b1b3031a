/*
 * Maps an input value to an output through one branch picked by key, and each instance is fixed to
 * a single branch. The branches cast untyped input and convert domain models into UI models,
 * format dates and names, and build quantity summaries. Some branches register Koin definitions on
 * a Module, and others store or fetch the product category list. Any input of the wrong type fails
 * with ClassCastException, because every branch begins with an unchecked cast.
 */
package app.dashboard2

import app.callback4.ProductStockViewModel
import app.di.modules.DependencyDefinitions
import app.filter.ReceiveDetailMapper
import app.itemdetail.data.ItemDetailRepository
import app.itemdetail.data.ProductStockRepository2
import app.itemreceive.model.Receive
import app.layout.ModelChecks
import app.itemdetail.domain.ProductStockApi as NetworkProvider
import app.printer3.PrinterUiModel
import app.productdetail.ProductDetailViewModel
import app.productstock.input.ProductEditViewModel
import app.productstock3.AddProductStockViewModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.DetailItemPurchaseOrderOverview
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemOrderListModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveListByDayModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListByDayUiModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.paging.common.PagingResponse
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.threeten.bp.LocalDate
import java.math.BigDecimal

class ItemReceiveMapper(val key: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?): Any? =
        when(this.key) {
            // Branches 0 and 5 both pass the model through ModelChecks.checkParam under the name
            // "it".
            0 -> ModelChecks.checkParam(t as BranchSelectionModel, "it")
            1 -> t as Boolean
            2 -> t as Boolean
            3 -> (t as BranchSelectionModel).name ?: ""
            // Each list-by-day row becomes a Receive that wraps its date, display date and count.
            // The original paging metadata is carried over unchanged.
            4 -> (t as PagingResponse<ItemReceiveListByDayModel>)
                .let { x -> x.data.map { y -> Receive(ItemReceiveListByDayUiModel(y.transDate, y.transDateView, y.count)) }
                    .let { PagingResponse(it, x.paging) } }
            5 -> ModelChecks.checkParam(t as BranchSelectionModel, "it")
            6 -> {
                // This cast only checks the type and throws on a mismatch. The branch's result is
                // Unit, and branches 16 to 20 follow the same pattern.
                t as GenericIdAndNameModel
                Unit
            }
            7 -> DateUtils.asReadbleDate(t as LocalDate)
            8 -> DateUtils.asReadbleDate(t as LocalDate)
            // A null model or a null name gives an empty string.
            9 -> (t as GenericIdAndNameModel?)?.name ?: ""
            // The fold sums each item's currentQty after orZero and prints the item count with the
            // total. For example, quantities 3 and 2 give "2(5)".
            10 -> (t as List<DetailItemUiModel>)
                .fold(BigDecimal.valueOf(0)) { z, y -> z.add(y.currentQty.orZero()) }.let { "${t.size}($it)" }
            11 -> t as String
            12 -> ReceiveDetailMapper.toReceiveDetailData(t as ItemReceiveDetailModel)
            13 -> (t as ProductWarehouseListModel).name
            // The purchase order detail becomes a UI model, and each line starts at currentQty
            // zero with its list index as position. A null detail list gives a null list.
            14 -> (t as DetailItemPurchaseOrderOverview).itemOrderDetail.let { x ->
                ItemOrderDetailUiModel(
                    x.id,
                    x.no,
                    x.shipment,
                    x.vendor,
                    x.detail?.mapIndexed { index, y -> DetailItemUiModel(item = y.item, detailName = y.detailName, itemUnit = y.itemUnit,
                        qtyOrder = y.qtyOrder, qtyRemaining = y.qtyRemaining, ratio = y.ratio, currentQty = BigDecimal.ZERO,
                        position = index, detailNotes = y.detailNotes,
                        department = (y.department?.id).let { DepartmentModel(it, y.department?.name) },
                        serialNumberType = y.serialNumberType, manageSN = y.manageSN, warehouse = y.warehouse,
                        project = y.project, closed = y.closed, id = y.id, manageExpired = y.manageExpired,
                        defaultName = y.item?.name) },
                    shipDate = x.shipDate,
                    receiveNotes = x.purchaseOrderNotes,
                    branch = x.branch
                ) }
            // Order list rows keep only id, date, number, warehouse and receiveNumber. Paging is
            // kept.
            15 -> (t as PagingResponse<ItemOrderListModel>)
                .let { x ->
                    x.data.map { y ->
                        ItemOrderListUiModel(id = y.id, date = y.date, number = y.number,
                            warehouse = y.warehouse, receiveNumber = y.receiveNumber) }
                        .let { PagingResponse(it, x.paging) }
                }
            16 -> {
                t as PrinterUiModel
                Unit
            }
            17 -> {
                t as PrinterEntry
                Unit
            }
            18 -> {
                t as PrinterUiModel
                Unit
            }
            19 -> {
                t as PrinterUiModel
                Unit
            }
            20 -> {
                t as PrinterUiModel
                Unit
            }
            21 -> (t as ProductWarehouseListModel).name
            // Registers singletons for AccurateModule, APIUtil and the network provider on the
            // given Koin module. Each is built by a DependencyDefinitions variant.
            22 -> (t as Module).run {
                single<AccurateModule>(definition = DependencyDefinitions(4) as Definition<AccurateModule>)
                single<APIUtil>(definition = DependencyDefinitions(5) as Definition<APIUtil>)
                single<NetworkProvider>(definition = DependencyDefinitions(6) as Definition<NetworkProvider>)
                Unit
            }
            23 -> (t as Module).run {
                // These two repositories are registered as singletons, so every injection shares
                // one instance per Koin container.
                single<ItemDetailRepository>(definition = DependencyDefinitions(7) as Definition<ItemDetailRepository>)
                single<ProductStockRepository2>(definition = DependencyDefinitions(8) as Definition<ProductStockRepository2>)
                Unit
            }
            // factory creates a new view model on each request. ProductDetailViewModel is
            // registered with Koin's viewModel DSL instead.
            24 -> (t as Module).run {
                factory<ProductEditViewModel>(definition = DependencyDefinitions(0) as Definition<ProductEditViewModel>)
                factory<ProductStockViewModel>(definition = DependencyDefinitions(1) as Definition<ProductStockViewModel>)
                factory<AddProductStockViewModel>(definition = DependencyDefinitions(2) as Definition<AddProductStockViewModel>)
                viewModel<ProductDetailViewModel>(definition = DependencyDefinitions(3) as Definition<ProductDetailViewModel>)
                Unit
            }
            25 -> {
                // Only the data list of the paging response is stored in StaticData, and the
                // paging part is dropped. Branch 27 does the same.
                StaticData.setProductCategory((t as PagingResponse<*>).data)
                Unit
            }
            26 -> {
                t as Boolean
                // The Boolean's value is ignored; the category list is always fetched (its first
                // answer, as the save's Single.flatMap takes it).
                ProductCategoryRepository.getProductCategoryList().firstOrError()
            }
            27 -> {
                StaticData.setProductCategory((t as PagingResponse<*>).data)
                Unit
            }
            // Rebuilds a PagingResponse from the same data and paging, which widens a typed
            // response to PagingResponse<*>.
            28 -> (t as PagingResponse<*>).let { x -> PagingResponse(x.data, x.paging) }
            else -> {
                // Every key not listed, including negative keys, behaves like branch 26.
                t as Boolean
                ProductCategoryRepository.getProductCategoryList().firstOrError()
            }
        }
}
