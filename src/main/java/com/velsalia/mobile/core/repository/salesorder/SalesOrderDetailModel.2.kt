package com.velsalia.mobile.core.repository.salesorder

import com.velsalia.mobile.core.repository.sales.model.ContactInfo
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.asSalesmanModel
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import org.threeten.bp.LocalDate

/**
 * Builds an invoice draft from this sales order. Invoice date and due date are both set to today.
 * Payment and return histories start empty, and the approval status is blank. Only order lines that
 * are neither fully proceeded nor closed are carried over.
 */
fun SalesOrderDetailModel.asSalesDetailModel(): SalesInvoiceDetailModel {
    // Each carried line stores the order number as its source number, or "" when the order has
    // none.
    return SalesInvoiceDetailModel(
        summary = SummarySalesInvoiceDetail(
            customer = CustomerSalesInvoiceDetail(
                name = this.summary.customer.name,
                customerNo = this.summary.customer.no,
                id = this.summary.customer.id,
                billAddress = this.summary.customer.billAddress,
                shipAddress = this.summary.customer.shipAddress,
                contactInfo = ContactInfo(
                    this.summary.customer.contactInfo.workPhone,
                    this.summary.customer.contactInfo.mobilePhone,
                    this.summary.customer.contactInfo.email
                ),
                defaultIncTax = this.summary.customer.defaultIncTax.orFalse(),
                defaultSalesDisc = this.summary.customer.defaultSalesDisc,
                defaultInvoiceDesc = this.summary.customer.defaultInvoiceDesc,
                discountCategory = this.summary.customer.discountCategory,
                priceCategory = this.summary.customer.priceCategory,
                defaultProject = this.summary.customer.defaultProject,
                suspended = false
            ),
            number = null,
            dueDate = LocalDate.now(),
            transDate = LocalDate.now(),
            shipDate = summary.shipDate,
            warehouse = this.summary.warehouse,
            branch = this.summary.branch,
            description = this.summary.description,
            creatorName = this.summary.creatorName,
            subTotal = this.summary.subTotal,
            tax1Amount = this.summary.tax1Amount,
            totalAmount = this.summary.totalAmount,
            primeOwing = this.summary.primeOwing,
            cashDiscount = this.summary.cashDiscount,
            cashDiscPercent = this.summary.cashDiscPercent,
            createDate = this.summary.createDate,
            lastUpdateDate = this.summary.lastUpdateDate,
            lastUpdaterName = this.summary.lastUpdaterName,
            approvalStatus = "",
            id = this.summary.id,
            lastAppKey = this.summary.lastAppKey,
            paymentTerm = this.summary.paymentTerm,
            toAddress = this.summary.toAddress,
            project = summary.project,
            firstWarehouse = this.summary.firstWarehouse,
            firstProject = this.summary.firstProject,
            printed = this.summary.printed.orFalse(),
            isOpeningBalance = this.summary.isOpeningBalance,
            masterSalesman = this.getMasterSalesman(
                this.summary.masterSalesman ?: com.velsalia.mobile.core.repository.sales.model.Salesman.empty()
            ),
            taxable = this.summary.taxable,
            inclusiveTax = this.summary.inclusiveTax,
            shipment = this.summary.shipment
        ),
        paymentHistory = arrayListOf(),
        detailItem = detailItem.filter { !it.fullProceed }.asDetailItemSalesInvoice(summary.number?: ""),
        returnHistory = arrayListOf(),
        attachment = null
    )
}

/**
 * Each open line becomes an invoice line. Amount is unit price × quantity updated (1 when null),
 * minus the available item cash discount (0 when null). For example, 10 × 3 − 5 = 25. A null unit
 * price leaves the amount null.
 */
private fun List<DetailItemSalesOrder>.asDetailItemSalesInvoice(salesOrderNumber: String): List<DetailItemSalesInvoiceDetail> {
    // A null closed flag counts as open, so the line is kept.
    return this.filter { !it.closed.orFalse() }.map { detailItem ->
        DetailItemSalesInvoiceDetail(
            id = detailItem.id,
            detailName = detailItem.detailName,
            totalPrice = detailItem.unitPrice?.multiplyWith(detailItem.quantityUpdated.orOne())?.subtract(detailItem.availableItemCashDiscount.orZero()),
            quantity = detailItem.quantityUpdated,
            itemUnit = detailItem.itemUnit,
            unitPrice = detailItem.unitPrice,
            itemCashDiscount = detailItem.availableItemCashDiscount,
            itemDiscPercent = if (detailItem.availableItemCashDiscount.orZero() == detailItem.itemCashDiscount) detailItem.itemDiscPercent else "",
            item = detailItem.item,
            detailNotes = detailItem.detailNotes,
            groupSeq = detailItem.groupSeq,
            seq = detailItem.seq,
            groupRatio = detailItem.groupRatio,
            printChildGroup = detailItem.printChildGroup,
            salesOrderNumber = salesOrderNumber,
            salesOrderDetailId = detailItem.id,
            salesman1 = detailItem.salesman1?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            salesman2 = detailItem.salesman2?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            salesman3 = detailItem.salesman3?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            salesman4 = detailItem.salesman4?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            salesman5 = detailItem.salesman5?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            department = detailItem.department,
            unitPriceRule = detailItem.unitPriceRule,
            manageSN = detailItem.item?.manageSN,
            manageExpired = detailItem.item?.manageExpired
        )
    }
}

/**
 * With a master salesman on the order, the id and number come from it and the name from
 * masterSalesmanName. Otherwise the customer's salesman is copied, and all three fields are null
 * when the customer has none. In that case the passed empty salesman is not used.
 */
private fun SalesOrderDetailModel.getMasterSalesman(masterSalesman: com.velsalia.mobile.core.repository.sales.model.Salesman): com.velsalia.mobile.core.repository.sales.model.Salesman {
    return if (summary.masterSalesman != null) {
        com.velsalia.mobile.core.repository.sales.model.Salesman(
            name = summary.masterSalesmanName,
            id = masterSalesman.id,
            number = masterSalesman.number
        )
    } else {
        com.velsalia.mobile.core.repository.sales.model.Salesman(
            name = this.summary.customer.salesman?.name,
            id = this.summary.customer.salesman?.id,
            number = this.summary.customer.salesman?.number
        )
    }
}
