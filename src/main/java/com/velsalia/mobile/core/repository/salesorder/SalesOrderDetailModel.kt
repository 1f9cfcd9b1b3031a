package com.velsalia.mobile.core.repository.salesorder

import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import java.io.Serializable

data class SalesOrderDetailModel(

  val summary: SummarySalesInvoiceDetail,
  var detailItem: List<DetailItemSalesOrder>,
  var attachment: List<Attachment>?,
  val processHistory: List<ProcessHistory>,


  ) :Serializable {

  companion object{
    /**
     * Returns a flat list in which each group-child row copies the cash and percent discounts of
     * the nearest preceding non-child row, and that row is marked hasChild. A missing unit1 on an
     * input item is filled in place.
     */
    fun createChildDiscountSalesOrder(model: List<DetailItemSalesOrder>) : ArrayList<DetailItemSalesOrder>{
      val list = ArrayList<DetailItemSalesOrder>()
      var parent : DetailItemSalesOrder = DetailItemSalesOrder.createEmpty()

      for(item in model){

        if(item.item!!.unit1 == null){

          item.item!!.unit1 = ProductUnitModel.createEmpty().copy(
            price = item.unitPrice
          )

        }


        // An item equal to the current parent is treated as a repeat and dropped.
        if(item.isGroupChild || parent == item){

          if(item.isGroupChild){
            if(!parent.hasChild){
              // The first row must not be a group child. Otherwise parent is the empty
              // placeholder, which is not in the list, so indexOf returns -1 and the assignment
              // throws.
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
   * Uses the first non-child row whose tax1 id is positive. An empty list, or no such row, gives
   * (null, null).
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

}
