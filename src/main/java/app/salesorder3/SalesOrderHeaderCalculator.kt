package app.salesorder3

import app.data.remote.ModuleDependencies
import app.data.remote.ResponseMapper
import app.data.repository.ApiClientHolder
import app.paymentreceipt.CallbackAdapter
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderSaveModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.math.BigDecimal

class SalesOrderHeaderCalculator(
    val client: ApiClientHolder
) {
    /**
     * Posts the whole unsaved order model, so the server can compute header values before saving.
     */
    fun calculateHeader(model: SalesOrderSaveModel): Single<*> {
        // The cast throws ClassCastException when the holder does not also implement
        // ModuleDependencies.
        val deps = client as ModuleDependencies
        val response = deps.accurateModule.postRequest("/accurate/api/sales-order/calculate-header.do", Param.create(model))
        return SingleMap(response.firstOrError(), CallbackAdapter(5, ResponseMapper(deps, 10))).threadIO()
    }

    /**
     * The order's header worked out on the device from its lines (group children are not counted
     * twice): the lines' totals as sub total, with hasTax each line's first tax on its total, and
     * the sum of both as total. The cash discount is applied by the screen afterwards.
     */
    fun calculateHeader(items: List<SalesProductDetailModel>, hasTax: Boolean): SalesCalculateHeaderModel {
        val lines = items.filter { !it.isChildGroup }
        val subTotal = lines.fold(BigDecimal.ZERO) { sum, line -> CalculateUtil.add(sum, line.totalPrice) }
        var tax = BigDecimal.ZERO
        if (hasTax) {
            lines.forEach { line ->
                line.item.tax1?.let { tax = CalculateUtil.add(tax, CalculateUtil.percentage(it.rate, line.totalPrice)) }
            }
        }
        val firstTax = lines.firstNotNullOfOrNull { line -> line.item.tax1?.takeIf { it.id > 0L } }
        return SalesCalculateHeaderModel.createEmpty().apply {
            this.subTotal = subTotal
            tax1Amount = tax
            totalAmount = CalculateUtil.add(subTotal, tax)
            tax1 = firstTax?.let { GenericIdAndNameModel(id = it.id, name = it.description) } ?: GenericIdAndNameModel()
        }
    }

    /**
     * The same sums without tax, written into head.
     */
    fun calculateHeader(items: List<SalesProductDetailModel>, head: SalesCalculateHeaderModel): SalesCalculateHeaderModel {
        val untaxed = calculateHeader(items, false)
        return head.apply {
            subTotal = untaxed.subTotal
            tax1Amount = BigDecimal.ZERO
            totalAmount = untaxed.totalAmount
        }
    }
}
