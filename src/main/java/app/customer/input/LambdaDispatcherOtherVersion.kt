/*
 * Merges an item detail with its sales order detail for id 11. Each item line is matched to the
 * order line with the same id. The line then takes that order line's group ids, pricing and
 * discount rules, prices, sequence and salesman. Group-parent lines also collect their child
 * items. Group-child lines are then removed from the top level, and the result is wrapped with the
 * order in a DetailItemSalesOrderOverview. Any other id gives Unit.
 */
package app.customer.input

import app.parcel2.SalesProductMapper
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemSalesOrderOverview
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemSalesOrderDetailModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * Id 11 of that folder's LambdaDispatcher, moved aside: the sales order item overview of another
 * version (its item models' group, rule, discount and salesman fields stand nowhere), which no file
 * builds a LambdaDispatcher of this id for. Stays out of the build (README, What stays out).
 */
internal class LambdaDispatcherOtherVersion(val id: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any {
    when (id) {
      11 -> {
        val itemDetail = first as ItemSalesOrderDetailModel
        val detailSO = second as SalesOrderDetailModel
        // When itemDetail.detail is null, validItems stays null, and the result's detail becomes
        // null as well.
        val validItems = itemDetail.detail?.let { details ->
          details.map { detailModel ->
            val mappingData = detailSO.detailItem.find { it.id == detailModel.id }
            // Children are the order lines whose item's parentGroupId equals the matched line's
            // groupId. Each child's item takes its line's quantity and unit before mapping, and
            // detailSalesGroupId records the child line's id.
            val itemModel = detailSO.detailItem
              .filter { it.item?.parentGroupId == mappingData?.item?.groupId }
              .mapNotNull { item ->
                item.copy(item = item.item?.copy(quantity = item.quantity, unit = item.itemUnit)).item?.let { itemDetailGroup ->
                  SalesProductMapper.toItemModel(itemDetailGroup).copy(detailSalesGroupId = item.id)
                }
              }
            // detailGroup is filled only when the matched line is a group parent. With no match,
            // orFalse turns the null into false, so the list is empty.
            detailModel.copy(
              item = detailModel.item?.copy(
                parentGroupId = mappingData?.item?.parentGroupId,
                groupId = mappingData?.item?.groupId,
              ),
              detailGroup = if (mappingData?.isGroupParent.orFalse()) itemModel else emptyList(),
              unitRule = mappingData?.unitPriceRule,
              discountRule = mappingData?.discountRule,
              totalPrice = mappingData?.totalPrice,
              itemCashDiscount = mappingData?.itemCashDiscount,
              discount = mappingData?.itemDiscPercent,
              unitPrice = mappingData?.unitPrice,
              groupSeq = mappingData?.groupSeq,
              seq = mappingData?.seq,
              groupRatio = mappingData?.groupRatio,
              printChildGroup = mappingData?.printChildGroup,
              salesmanId = mappingData?.salesman1,
              salesmanId1 = mappingData?.salesman1,
              salesmanId2 = mappingData?.salesman1,
              salesmanId3 = mappingData?.salesman1,
              salesmanId4 = mappingData?.salesman1,
            )
          }
        }
        // Lines whose isGroupChild() is true are removed from the top-level list. detailSO is
        // passed on unchanged.
        return DetailItemSalesOrderOverview(
          itemDetail.copy(detail = validItems?.filter { it.isGroupChild().not() }),
          detailSO,
        )
      }
    }
    return Unit
  }
}
