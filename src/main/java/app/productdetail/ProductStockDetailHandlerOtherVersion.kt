package app.productdetail

import com.velsalia.mobile.core.repository.productstock.model.DetailWarehouseDataModel
import com.velsalia.mobile.core.repository.productstock.model.ItemSalesByPeriodModel
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.or
import stock.ProductStock

/**
 * Kinds of ProductStockDetailHandler's merged invoke, moved aside: callbacks of another version of
 * the product detail view model (loading/saving flags, the reserved-stock and reload events, the
 * stock, warehouse list and sales chart LiveData it names, and ProductStock), which
 * ProductDetailViewModel does not hold; only handlers of another version build these kinds
 * (ProductDetailObserver, which nothing reaches, and DialogActionHandlerOtherVersion, which stays
 * out). Stays out of the build (README, What stays out).
 */
class ProductStockDetailHandlerOtherVersion(
    val viewModel: ProductDetailViewModel,
    val kind: Int
) : Function1<Any?, Unit>{
    override fun invoke(p: Any?) {
        when(kind){
            1 -> viewModel.loadingLive.value = true

            3 -> viewModel.productStockLive.value = p as ProductStock

            5 -> viewModel.savingLive.value = true

            6 -> if (p as Boolean) {
                this.viewModel.reservedStockEvent.value = Event(this.viewModel.productName)
            }

            8 -> this.viewModel.savingLive.value = true

            11 -> {
                p as DetailWarehouseDataModel
                // Replaces warehouseList as a whole, copying each entry field by field into a new
                // WarehouseData.
                this.viewModel.warehouseList = p.detailWarehouseData.map {
                     WarehouseData(
                        it.warehouseId,
                        it.unitQuantity,
                        it.name,
                        it.quantityByUnit,
                        it.description,
                        it.suspended
                    )
                }
            }

            // Unlike the other branches, this uses postValue, so it may be called off the main
            // thread and the value is delivered later.
            12 -> this.viewModel.reloadLive.postValue(true)

            else ->{
                // Any kind outside 0 to 12 lands here and must carry an ItemSalesByPeriodModel.
                p as ItemSalesByPeriodModel
                this.viewModel.chartDataLive.value = p.chart.dataset.orEmpty()
                val summary = p.summary
                val unit = this.viewModel.unitsLive.value.orEmpty()
                // With no units loaded, the unit name falls back to an empty string.
                val unitName = if (unit.isNotEmpty()) {
                    unit[0].name
                } else ""

                this.viewModel.soldItemDescLive.value = summary.soldItemDesc
                // A zero count always shows "0". Otherwise countDesc is used, falling back to "0"
                // when missing, in lower case.
                val countValue = if (summary.count.isZero()) "0" else "${summary.countDesc.or("0")}".lowercase()
                this.viewModel.countLive.value = countValue
                this.viewModel.totalSalesLive.value = summary.totalSalesAmountBase.formatCurrency()
            }
        }
    }
}
