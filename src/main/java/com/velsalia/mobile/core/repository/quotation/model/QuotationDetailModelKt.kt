/*
 * Turns a quotation into the starting data for a new sales invoice or a new sales order. Each
 * public conversion copies the quotation summary into the target's own summary type. It rebuilds
 * the customer and contact info field by field, because each target package has its own classes.
 * It then maps the line items through a private helper that keeps only lines whose closed flag is
 * not true. The two paths differ in which identity and workflow fields they keep or reset. The
 * functions hold no state, and only the invoice path reads the clock, for its transaction date.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.core.repository.sales.model.CustomerSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.asSalesmanModel
import com.velsalia.mobile.core.repository.salesorder.CustomerSalesOrderDetail
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import org.threeten.bp.LocalDate

/**
 * Builds a sales invoice from this quotation. The invoice gets no number, an empty approval status and
 * today's date, but keeps the quotation's id and lastAppKey. Payment and return histories start
 * empty, and there is no attachment.
 */
fun QuotationDetailModel.asSalesDetailModel(): SalesInvoiceDetailModel {
    // The invoice customer takes thirteen values and no salesman fields, so the customer's
    // salesman reaches the invoice only through getMasterSalesman, when the quotation has no
    // master salesman. A null printed flag becomes false. A missing quotation number is passed to
    // the lines as an empty string, so their salesQuotationNumber is never null.
    val data = SalesInvoiceDetailModel(
        summary = com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail(
            customer = CustomerSalesInvoiceDetail(
                summary.customer.name,
                summary.customer.customerNo,
                summary.customer.id,
                summary.customer.billAddress,
                summary.customer.shipAddress,
                com.velsalia.mobile.core.repository.sales.model.ContactInfo(
                    summary.customer.contactInfo.workPhone,
                    summary.customer.contactInfo.mobilePhone,
                    summary.customer.contactInfo.email
                ),
                summary.customer.defaultIncTax,
                summary.customer.defaultSalesDisc,
                summary.customer.defaultInvoiceDesc,
                summary.customer.discountCategory,
                summary.customer.priceCategory,
                summary.customer.defaultProject,
                summary.customer.suspended
            ),
            number = null,
            transDate = LocalDate.now(),
            dueDate = summary.dueDate,
            warehouse = summary.warehouse,
            branch = summary.branch,
            description = summary.description,
            creatorName = summary.creatorName,
            subTotal = summary.subTotal,
            tax1Amount = summary.tax1Amount,
            totalAmount = summary.totalAmount,
            primeOwing = summary.primeOwing,
            cashDiscount = summary.cashDiscount,
            cashDiscPercent = summary.cashDiscPercent,
            createDate = summary.createDate,
            lastUpdateDate = summary.lastUpdateDate,
            lastUpdaterName = summary.lastUpdaterName,
            approvalStatus = "",
            id = summary.id,
            lastAppKey = summary.lastAppKey,
            paymentTerm = summary.paymentTerm,
            toAddress = summary.toAddress,
            project = summary.project,
            firstWarehouse = summary.firstWarehouse,
            firstProject = summary.firstProject,
            printed = summary.printed.orFalse(),
            isOpeningBalance = summary.isOpeningBalance,
            masterSalesman = getMasterSalesman(summary.masterSalesman ?: Salesman.empty()),
            taxable = summary.taxable,
            inclusiveTax = summary.inclusiveTax
        ),
        paymentHistory = arrayListOf(),
        detailItem = detailItem.asDetailItemSalesInvoice(summary.number.orEmpty()),
        returnHistory = arrayListOf(),
        attachment = null
    )

    return data
}

/**
 * Builds a sales order from this quotation. It drops closed lines like the invoice conversion
 * does, but here the attachment and process-history lists are empty, not null.
 */
fun QuotationDetailModel.asSalesOrderModel(): SalesOrderDetailModel {
    // Unlike the invoice path, the summary goes through asSalesOrderSummaryModel, which sets the
    // id to 0 and lastAppKey to null. The quotation number is passed to the lines as it is, so it
    // can be null.
    val data = SalesOrderDetailModel(
        summary = summary.asSalesOrderSummaryModel(),
        detailItem = detailItem.asDetailItemSalesQuotation(summary.number),
        attachment = emptyList(),
        processHistory = emptyList()
    )

    return data
}

/**
 * If the quotation has a master salesman, the name comes from it and the id and
 * number from the argument. Otherwise the customer's salesman is used, and every field is null
 * when the customer has none. The caller's Salesman.empty() fallback is never read, because the
 * first branch only runs when the field is non-null.
 */
private fun QuotationDetailModel.getMasterSalesman(masterSalesman: Salesman) =
    if (summary.masterSalesman != null){
        // At the only call site, the argument in this branch is summary.masterSalesman itself, so
        // name, id and number all come from the same salesman.
        Salesman(summary.masterSalesman?.name, masterSalesman.id, masterSalesman.number)
    } else {
        // Reached when the quotation has no master salesman. If the customer has no salesman
        // either, the result is a Salesman whose three fields are all null.
        Salesman(summary.customer.salesman?.name, summary.customer.salesman?.id, summary.customer.salesman?.number)
    }

/**
 * Copies the amounts, tax values, addresses, warehouse, branch, project and master salesman, and
 * resets everything tied to an existing document. Number, shipment, poNumber, creatorName,
 * lastAppKey, the approval fields and every date except createDate become null. The id and
 * creatorId become 0, printed is false and statusHistory is empty. masterSalesman is copied as is,
 * so unlike the invoice path there is no fallback to the customer's salesman.
 */
fun SummarySalesInvoiceDetail.asSalesOrderSummaryModel(): com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail {
    // The order customer, unlike the invoice customer, also receives the customer's salesman and
    // salesmanList.
    val data = com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail(
        status = null,
        customer = CustomerSalesOrderDetail(customer.name, customer.customerNo, customer.id, customer.billAddress, customer.shipAddress, com.velsalia.mobile.core.repository.salesorder.ContactInfo(customer.contactInfo.workPhone, customer.contactInfo.mobilePhone, customer.contactInfo.email), customer.defaultIncTax, customer.defaultSalesDisc, customer.defaultInvoiceDesc, customer.discountCategory, customer.priceCategory, customer.defaultProject, customer.salesman, customer.salesmanList, customer.suspended),
        number = null,
        transDate = null,
        shipDate = null,
        warehouse = warehouse,
        branch = branch,
        description = description,
        creatorName = null,
        subTotal = subTotal,
        tax1Rate = tax1Rate,
        tax1Amount = tax1Amount,
        tax2Amount = tax2Amount,
        totalAmount = totalAmount,
        primeOwing = primeOwing,
        cashDiscount = cashDiscount,
        createDate = createDate,
        lastUpdateDate = null,
        lastUpdaterName = lastUpdaterName,
        id = 0,
        lastAppKey = null,
        paymentTerm = paymentTerm,
        toAddress = toAddress,
        project = project,
        firstWarehouse = firstWarehouse,
        firstProject = firstProject,
        printed = false,
        masterSalesman = masterSalesman,
        approvalHistory = null,
        approvalStatus = null,
        creatorId = 0,
        taxable = taxable,
        statusHistory = emptyList(),
        inclusiveTax = inclusiveTax,
        shipment = null,
        poNumber = null
        )

    return data
}

/**
 * Keeps a line unless closed is true, since orFalse turns null into false; for example, lines with
 * closed set to true, false and null give two invoice lines. Each kept line keeps its quotation
 * line id, both as its own id and as salesQuotationDetailId.
 */
private fun List<DetailItemSalesQuotationDetail>.asDetailItemSalesInvoice(quotationNumber: String) =
    this.filter { it.closed.orFalse().not() }.map {
        // Empty salesman slots are filled with SalesmanModel.emptyNonReplaced(), so none of the
        // five salesmen on the invoice line is null. manageSN and manageExpired are null when the
        // quotation line has no item.
        DetailItemSalesInvoiceDetail(
            id = it.id,
            detailName = it.detailName,
            totalPrice = it.totalPrice,
            quantity = it.quantity,
            itemUnit = it.itemUnit,
            unitPrice = it.unitPrice,
            itemCashDiscount = it.itemCashDiscount,
            itemDiscPercent = it.itemDiscPercent,
            item = it.item,
            detailNotes = it.detailNotes,
            groupSeq = it.groupSeq,
            seq = it.seq,
            groupRatio = it.groupRatio,
            printChildGroup = it.printChildGroup,
            salesQuotationNumber = quotationNumber,
            salesQuotationDetailId = it.id,
            salesman1 = it.salesman1?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            salesman2 = it.salesman2?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            salesman3 = it.salesman3?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            salesman4 = it.salesman4?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            salesman5 = it.salesman5?.asSalesmanModel() ?: SalesmanModel.emptyNonReplaced(),
            department = it.department,
            unitPriceRule = it.unitPriceRule,
            manageSN = it.item?.manageSN,
            manageExpired = it.item?.manageExpired
        )
    }
/**
 * Unlike the invoice conversion, the salesmen are copied as they are, so null slots stay null.
 * salesQuotationNumber stays null when the quotation has no number. salesQuotationDetailId ties
 * each order line back to its quotation line.
 */
private fun List<DetailItemSalesQuotationDetail>.asDetailItemSalesQuotation(quotationNumber: String?) =
    this.filter { it.closed.orFalse().not() }.map {
        // The order line gets a null id and a null closed flag of its own, and of the item's flags
        // only manageSN is copied.
        DetailItemSalesOrder(
            id = null,
            detailName = it.detailName,
            totalPrice = it.totalPrice,
            quantity = it.quantity,
            itemUnit = it.itemUnit,
            unitPrice = it.unitPrice,
            itemCashDiscount = it.itemCashDiscount,
            itemDiscPercent = it.itemDiscPercent,
            item = it.item,
            detailNotes = it.detailNotes,
            groupSeq = it.groupSeq,
            seq = it.seq,
            groupRatio = it.groupRatio,
            printChildGroup = it.printChildGroup,
            salesman1 = it.salesman1,
            salesman2 = it.salesman2,
            salesman3 = it.salesman3,
            salesman4 = it.salesman4,
            salesman5 = it.salesman5,
            department = it.department,
            unitPriceRule = it.unitPriceRule,
            manageSN = it.item?.manageSN,
            closed = null,
            salesQuotationDetailId = it.id,
            salesQuotationNumber = quotationNumber,
        )
    }
