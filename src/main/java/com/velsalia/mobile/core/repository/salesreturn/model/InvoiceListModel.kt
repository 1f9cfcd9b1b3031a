/*
 * Holds one invoice picked for a sales return and converts its detail lines to and from the nested
 * InvoiceDomain rows that a list screen edits. The formatted fields fill in defaults for null
 * invoice values, and they are computed once when the object is built. formattedInvoiceDetailList
 * and formattedInvoiceDetailListDefault build rows that all start checked, and invoiceDetailList
 * maps the rows back into SalesProductDetailModel. Each row formats its own quantity, and it
 * divides by the unit ratio only when isFromInputModul is set.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.FirstSalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.DateUtils
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import org.threeten.bp.LocalDate

data class InvoiceListModel(
    val branch: GenericIdAndNameModel? = null,
    val cashDiscPercent: String? = null,
    val cashDiscount: BigDecimal? = null,
    val invoiceId: Long?,
    val invoiceNumber: String?,
    val transDate: LocalDate?,
    var detailItem: List<SalesProductDetailModel>?,
    var detailItemDefault: List<FirstSalesProductDetailModel>? = emptyList(),
    var isAllSelectedProduct: Boolean? = true,
    var uncheckedDetailItem: List<SalesProductDetailModel>? = emptyList(),
    var isFromInputModul: Boolean = false
) : Serializable {
    /**
     * These are set in the constructor, so later changes to detailItem or the other var fields are
     * not reflected here; a null transDate shows today's date.
     */
    val formattedInvoiceId: Long = invoiceId ?: 0L
    val formattedInvoiceNumber: String = invoiceNumber ?: ""
    val formattedTransDate: String = DateUtils.formatDate(transDate ?: LocalDate.now())
    var formattedDetailItem: List<SalesProductDetailModel> = detailItem ?: arrayListOf()

    /**
     * The value is assigned before the LiveData is returned, and MutableLiveData.setValue must run
     * on the main thread.
     */
    fun formattedInvoiceDetailList(
        invoiceDetail: List<SalesProductDetailModel>,
        isFromInputModul: Boolean
    ): MutableLiveData<List<InvoiceDomain>> {
        val listInvoice = MutableLiveData<List<InvoiceDomain>>()
        listInvoice.value = invoiceDetail.map {
            InvoiceDomain(
                it.id,
                it.item,
                it.detailName,
                it.quantity,
                it.diffQuantity,
                it.itemUnitFormatted,
                it.itemCashDiscount,
                it.itemDiscPercent,
                it.unitPrice,
                it.totalPrice,
                it.detailNotes,
                true,
                isFromInputModul,
                it.project,
                departmentModel = it.department,
                warehouse = it.warehouse
            )
        }.toMutableList()
        return listInvoice
    }

    /**
     * A row with a null quantity makes the !! throw, and a null unit becomes
     * ProductUnitModel.createEmpty(). The checked, isFromInputModul and itemUnitDefault values are
     * not carried back.
     */
    fun invoiceDetailList(invoiceDetail: List<InvoiceDomain>): MutableLiveData<List<SalesProductDetailModel>> {
        val listInvoice = MutableLiveData<List<SalesProductDetailModel>>()
        listInvoice.value = invoiceDetail.map {
            SalesProductDetailModel(
                it.id,
                it.item,
                it.detailName,
                it.quantity!!,
                diffQuantity = it.diffQuantity,
                itemUnit = it.itemUnit ?: ProductUnitModel.createEmpty(),
                itemCashDiscount = it.itemCashDiscount,
                itemDiscPercent = it.itemDiscPercent,
                unitPrice = it.unitPrice,
                totalPrice = it.totalPrice,
                detailNotes = it.detailNotes,
                project = it.project,
                warehouse = it.warehouse,
                department = it.departmentModel
            )
        }.toMutableList()
        return listInvoice
    }

    fun formattedInvoiceDetailListDefault(
        invoiceDetail: List<SalesProductDetailModel>,
        invoiceDetailDefault: List<FirstSalesProductDetailModel>,
        isFromInputModul: Boolean
    ): MutableList<InvoiceDomain> {
        val listInvoice = arrayListOf<InvoiceDomain>()
        // map is used only for its add side effect; its result is discarded.
        invoiceDetail.map { itDetail ->
            listInvoice.add(
                InvoiceDomain(
                    itDetail.id,
                    itDetail.item,
                    itDetail.detailName,
                    itDetail.quantity,
                    itDetail.diffQuantity,
                    itDetail.itemUnit,
                    itDetail.itemCashDiscount,
                    itDetail.itemDiscPercent,
                    itDetail.unitPrice,
                    itDetail.totalPrice,
                    itDetail.detailNotes,
                    true,
                    isFromInputModul,
                    itDetail.project,
                    departmentModel = itDetail.department,
                    warehouse = itDetail.warehouse,
                    itemUnitDefault = invoiceDetailDefault.first { it.id == itDetail.id }.itemUnit
                        ?: ProductUnitModel.createEmpty()
                )
            )
        }
        return listInvoice
    }

    companion object {
        /**
         * Builds a placeholder invoice with id 0, an empty detail list and today's date.
         */
        fun createDefault(): InvoiceListModel {
            return InvoiceListModel(
                branch = GenericIdAndNameModel(0L, ""),
                cashDiscPercent = "0",
                cashDiscount = BigDecimal.ONE,
                invoiceId = 0L,
                invoiceNumber = "Tanpa Faktur",
                transDate = LocalDate.now(),
                detailItem = arrayListOf(),
            )
        }
    }

    /**
     * One editable line of the return; checked and isFromInputModul drive the list screen and the
     * quantity format.
     */
    data class InvoiceDomain(
        var id: Long?,
        var item: SalesProductListModel,
        var detailName: String,
        var quantity: BigDecimal?,
        var diffQuantity: BigDecimal?,
        var itemUnit: ProductUnitModel?,
        var itemCashDiscount: BigDecimal,
        var itemDiscPercent: String,
        var unitPrice: BigDecimal,
        var totalPrice: BigDecimal,
        var detailNotes: String?,
        var checked: Boolean,
        var isFromInputModul: Boolean = false,
        var project: GenericIdAndNameModel? = null,
        var departmentModel: DepartmentModel? = null,
        var warehouse: GenericIdAndNameModel? = null,
        var itemUnitDefault: ProductUnitModel? = null,
    ) : Serializable {
        // Falls back to the quantity when the difference quantity is zero
        private val getQuantity: BigDecimal
            get() {
                // The != calls BigDecimal equals, which counts scale, so only a zero with scale 0
                // falls back to quantity (a value of 0.00 is kept). A null diffQuantity is not
                // zero, so it is returned and the !! throws.
                return (if(diffQuantity != BigDecimal.ZERO) diffQuantity else quantity)!!
            }

        // Quantity converted by the unit ratio, rounded to one decimal, followed by the unit name
        @get:SuppressLint("DefaultLocale")
        private val getItemUnit: String
            get() {
                val quantity = getQuantity
                val itemUnit = itemUnit
                // Only an empty unit name skips the ratio; in that case the raw quantity is
                // printed with a trailing space.
                return if (itemUnit?.name?.lowercase() == "".lowercase()) {
                    "$quantity "
                } else {
                    // The quantity is divided by the ratio with one decimal place, rounding half
                    // up: 25 with ratio 12 gives 2.083…, shown as 2.1.
                    val unitQuantity = quantity.divide(itemUnit?.ratio, 1, RoundingMode.HALF_UP)
                    // Zero is rebuilt with scale 0 so that it prints as 0 rather than 0.0; other
                    // values drop trailing zeros, so 24 with ratio 12 gives 2.0, shown as 2.
                    val strippedQuantity = if (unitQuantity.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        unitQuantity.stripTrailingZeros()
                    }
                    "$strippedQuantity ${itemUnit?.name}"
                }
            }

        /**
         * Outside the input module the quantity is not converted, and a missing unit name leaves a
         * trailing space.
         */
        val formattedQuantity: String
            get() = if (isFromInputModul) getItemUnit else "$getQuantity ${itemUnit?.name ?: ""}"
    }
}
