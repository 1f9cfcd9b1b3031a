/*
 * Models a sales order's detail and converts it into an invoice draft.
 * createChildDiscountSalesOrder rebuilds a line list so that group children follow their parent
 * and carry its discount, and getTaxIdAndRate picks the order's tax from its lines.
 * asSalesDetailModel copies the summary and the open lines into a SalesInvoiceDetailModel;
 * getMasterSalesman chooses the salesman and asDetailItemSalesInvoice maps each line.
 */
package com.velsalia.mobile.core.repository.salesorder

import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import java.io.Serializable
import com.velsalia.mobile.core.repository.sales.model.ContactInfo as InvoiceContactInfo
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail as InvoiceSummary
import com.velsalia.mobile.core.repository.sales.model.asSalesmanModel
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import org.threeten.bp.LocalDate

data class SalesOrderDetailModel(

  val summary: SummarySalesInvoiceDetail,
  var detailItem: List<DetailItemSalesOrder>,
  var attachment: List<Attachment>?,
  val processHistory: List<ProcessHistory>,


  ) :Serializable {

  companion object{
    /**
     * Returns a new list. For [A, c1, c2, B], where c1 and c2 are group children, the result is A
     * copied with hasChild = true, then c1 and c2 copied with A's itemCashDiscount and
     * itemDiscPercent, then B. Input lines are not replaced, but their item.unit1 may be filled in
     * place.
     */
    fun createChildDiscountSalesOrder(model: List<DetailItemSalesOrder>) : ArrayList<DetailItemSalesOrder>{
      val list = ArrayList<DetailItemSalesOrder>()
      // Tracks the last non-child line added; it holds an empty item until the first such line is
      // seen.
      var parent : DetailItemSalesOrder = DetailItemSalesOrder.createEmpty()

      for(item in model){

        // item must be non-null here, or !! throws; a missing first unit is set to an empty unit
        // priced at the line's unitPrice.
        if(item.item!!.unit1 == null){

          item.item!!.unit1 = ProductUnitModel.createEmpty().copy(
            price = item.unitPrice
          )

        }


        // A line equal to the current parent (by equals) is dropped, so an immediate repeat of the
        // parent is not added twice.
        if(item.isGroupChild || parent == item){

          if(item.isGroupChild){
            // The parent is flagged only once, on its first child. The flagged copy replaces the
            // stored line at the index indexOf finds, and parent is updated to that copy so later
            // lookups still match it.
            if(!parent.hasChild){
              val idx = list.indexOf(parent)
              parent = parent.copy(
                hasChild = true
              )
              list[idx] = parent
            }

            list.add(
              item.copy(
                itemCashDiscount = parent.itemCashDiscount,
                itemDiscPercent = parent.itemDiscPercent
              )
            )
          }
          continue
        }

        list.add(item)
        parent = item

      }

      return list
    }
  }

  /**
   * Scans non-child lines in order and returns the id and rate of the first tax1 whose id is above
   * zero; if none qualifies, both halves of the pair are null.
   */
  fun getTaxIdAndRate(): Pair<Long?, java.math.BigDecimal?>{
    for(item in detailItem.filter { !it.isGroupChild }){
      val taxModel = item.item?.tax1
      if(taxModel != null){
        if(taxModel.id > 0)
          return Pair(
            first = taxModel.id,
            second = taxModel.rate
          )
      }
    }

    return Pair(
      first = null,
      second = null
    )
  }

  /** The order's id, which its summary holds. */
  val id: Long get() = summary.id

}

/**
 * Builds an invoice draft from this sales order. Invoice date and due date are both set to today.
 * Payment and return histories start empty, and the approval status is blank. Only order lines that
 * are neither fully proceeded nor closed are carried over.
 */
fun SalesOrderDetailModel.asSalesDetailModel(): SalesInvoiceDetailModel {
    // Lines are filtered twice: lines marked fullProceed drop out here, and closed lines drop out
    // in asDetailItemSalesInvoice. A missing order number becomes an empty string on every invoice
    // line. The empty Salesman passed to getMasterSalesman is only used when
    // summary.masterSalesman is null, and in that case the argument is ignored.
    return SalesInvoiceDetailModel(
        summary = InvoiceSummary(
            customer = CustomerSalesInvoiceDetail(
                name = this.summary.customer.name,
                customerNo = this.summary.customer.no,
                id = this.summary.customer.id,
                billAddress = this.summary.customer.billAddress,
                shipAddress = this.summary.customer.shipAddress,
                contactInfo = InvoiceContactInfo(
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
 * Maps each line that is not closed (null counts as open) to an invoice line that points back at
 * the order by order number and line id.
 */
private fun List<DetailItemSalesOrder>.asDetailItemSalesInvoice(salesOrderNumber: String): List<DetailItemSalesInvoiceDetail> {
    // totalPrice is unitPrice times quantityUpdated (1 when null) minus availableItemCashDiscount
    // (0 when null), and stays null when unitPrice is null; a unit price of 10, a quantity of 3
    // and a discount of 5 give 25. The percent discount is kept only when the available discount
    // equals the original itemCashDiscount and is blanked otherwise. Missing salesmen become
    // emptyNonReplaced models.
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
 * When the order has a master salesman, its name comes from summary.masterSalesmanName and its id
 * and number come from the argument; otherwise all three come from the customer's salesman, each
 * null if the customer has none.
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
