/*
 * Models a purchase order as a summary, its line items, attachments and an optional process
 * history, and makes it parcelable. Writing hands the summary and each item to their own
 * writeToParcel. Reading rebuilds them with the creators that parcelize resolves for their
 * classes, so both sides must stay in the same order. Top-level extensions turn the order into a
 * purchase invoice detail model, and its items into purchase or sales item models. Closed items
 * are dropped only on the purchase path.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import kotlinx.parcelize.parcelableCreator
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOrderDetailModel(
    var summary: SummaryPurchaseOrderDetailModel,
    val detailItem: List<PurchaseOrderDetailItem>,
    var attachment: List<Attachment>,
    val processHistory: List<ProcessHistory>? = emptyList()
): Parcelable {

    // Tax id and rate of the first non-child item that has a tax with a positive id
    fun getTaxIdAndRate() =
        detailItem.filterNot { it.isGroupChild() }.firstNotNullOfOrNull {
            it.item?.tax1?.run {
                if(id > 0L){
                    this
                } else null
            }
        }.let { Pair(it?.id, it?.rate) }

    override fun writeToParcel(dest: Parcel, flags: Int){
        // The summary comes first, and Creator reads it first with the summary class's creator.
        summary.writeToParcel(dest, flags)
        // The count goes before the items so the reader knows how many items to rebuild.
        dest.writeInt(detailItem.size)
        for (item in detailItem) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(attachment.size)
        for (item in attachment) {
            dest.writeSerializable(item)
        }
        // 0 marks a null list, 1 a list that follows
        if (processHistory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(processHistory.size)
            for (item in processHistory) {
                dest.writeSerializable(item)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PurchaseOrderDetailModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseOrderDetailModel {
            return with(parcel){
                PurchaseOrderDetailModel(
                    parcelableCreator<SummaryPurchaseOrderDetailModel>().createFromParcel(parcel),
                    run {
                        // Uses the count written before the items, both to size the list and to
                        // stop the loop.
                        val cap = readInt()
                        ArrayList<PurchaseOrderDetailItem>(cap).also {
                            var ind = 0
                            while (ind != cap){
                                it.add(parcelableCreator<PurchaseOrderDetailItem>().createFromParcel(parcel))
                                ind++
                            }
                        }
                    },
                    run {
                        val cap = readInt()
                        ArrayList<Attachment>(cap).also {
                            var ind = 0
                            while (ind != cap){
                                it.add(readSerializable() as Attachment)
                                ind++
                            }
                        }
                    },
                    run {
                        // A flag of 0 means processHistory was null, and no size follows.
                        if(readInt() == 0) null
                        else {
                            val cap = readInt()
                            ArrayList<ProcessHistory>(cap).also {
                                var ind = 0
                                while (ind != cap){
                                    it.add(readSerializable() as ProcessHistory)
                                    ind++
                                }
                            }
                        }
                    }
                )
            }

        }
        override fun newArray(size: Int): Array<PurchaseOrderDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseOrderDetailModel> = Creator()
    }
}

/**
 * Builds an invoice detail model from the order, filling fields the order lacks with fixed values.
 * The invoice number is null, tax2Amount is zero, billNumber and approvalStatus are empty, and
 * payment history and attachments are empty lists. A missing vendor, branch or payment term is
 * replaced by an empty model.
 */
fun PurchaseOrderDetailModel.asPurchaseDetailModel(): PurchaseInvoiceDetailModel {
    return PurchaseInvoiceDetailModel(
        summary = PurchaseSummaryModel(
            id = summary.id,
            vendor = summary.vendor ?: VendorDetailPurchase.empty(),
            number = null,
            transDate = LocalDate.now(),
            dueDate = LocalDate.now(),
            warehouse = summary.warehouse,
            branch = summary.branch
                ?: GenericIdAndNameModel(),
            description = summary.description,
            creatorName = summary.creatorName,
            subTotal = summary.subTotal,
            totalAmount = summary.totalAmount,
            tax2Amount = BigDecimal.ZERO,
            cashDiscount = summary.cashDiscount,
            cashDiscPercent = summary.cashDiscPercent,
            createDate = summary.createDate ?: LocalDateTime.now(),
            lastUpdateDate = summary.lastUpdateDate,
            lastUpdaterName = summary.lastUpdaterName ?: "",
            lastAppKey = summary.lastAppKey,
            paymentTerm = summary.paymentTerm
                ?: GenericIdAndNameModel(),
            toAddress = summary.toAddress,
            project = summary.project,
            approvalHistory = summary.approvalHistory,
            billNumber = "",
            isOpeningBalance = false,
            approvalStatus = "",
            tax1amount = summary.tax1Amount,
            shipDate = summary.shipDate,
            shipment = summary.shipment,
            taxable = summary.taxable,
            printed = summary.printed.orFalse(),
            creatorId = summary.creatorId.orZero(),
        ),
        detailItem = detailItem.asPurchaseModels(number = summary.number),
        paymentHistory = arrayListOf(),
        attachment = arrayListOf()
    )
}

/**
 * Requires item to be non-null, because item!! throws otherwise. The serial number type is taken
 * from that item.
 */
fun PurchaseOrderDetailItem.asSalesModel(): SalesProductDetailModel = SalesProductDetailModel(
    id = id,
    item = item!!,
    detailName = detailName.toString(),
    quantity = quantity.orOne(),
    itemUnit = itemUnit,
    itemCashDiscount = itemCashDiscount.orZero(),
    itemDiscPercent = itemDiscPercent.toString(),
    unitPrice = unitPrice.orZero(),
    totalPrice = totalPrice.orZero(),
    detailNotes = detailNotes,
    department = department,
    manageSN = manageSN,
    serialNumberType = item?.snType,
)

/**
 * Leaves id null on the new purchase item and carries the order line's id in
 * purchaseOrderDetailId, so the line links back to the order. A missing warehouse becomes a
 * ProductWarehouseListModel with an empty name.
 */
fun PurchaseOrderDetailItem.asPurchaseModel(number: String?): PurchaseDetailItemModel {
    return PurchaseDetailItemModel(
        item = item!!,
        id = null,
        quantity = quantity.orOne(),
        totalPrice = totalPrice.orZero(),
        itemUnit = itemUnit,
        itemCashDiscount = itemCashDiscount.orZero(),
        itemDiscPercent = itemDiscPercent.toString(),
        unitPrice = unitPrice.orZero(),
        detailNotes = detailNotes,
        department = department,
        detailName = detailName.toString(),
        manageSN = manageSN,
        groupRatio = groupRatio.orOne(),
        project = project,
        warehouse = ProductWarehouseListModel(warehouse?.id.orZero(), warehouse?.name ?: "", false),
        purchaseOrderNumber = number,
        purchaseOrderDetailId = id,
    )
}

/**
 * Drops items whose closed flag is true before converting the rest. For example, three items with
 * one closed give two models.
 */
fun List<PurchaseOrderDetailItem>.asPurchaseModels(number: String?)
        : List<PurchaseDetailItemModel> = filter { it.closed.orFalse().not() }.map { it.asPurchaseModel(number) }

/**
 * Unlike asPurchaseModels, this converts every item, closed or not.
 */
fun List<PurchaseOrderDetailItem>.asSalesModels(): List<SalesProductDetailModel> = map { it.asSalesModel() }
