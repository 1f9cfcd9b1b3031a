/*
 * Keeps the ordered row list of a sales document as products are picked, along with two summary
 * texts shown beside it. replaceDetails loads rows and updateProduct adds one unit per pick,
 * either by raising the quantity of the most recent matching unsaved row or by appending a new
 * row. A group is stored as a parent row with hasChild set, followed by child rows that point back
 * through parentProductId and parentProductIndex and carry the parent's quantity. For wholesale
 * rows, the temp fields hold the price and discount rule matched at the current quantity, so the
 * next pick can tell whether a tier changed. Both entry points end in refreshSummary, and the
 * companion functions turn price, quantity and discount into a row total.
 */
package app.sales

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.repository.sales.model.childGroup
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.extension.add
import com.velsalia.mobile.core.utlis.extension.addAll
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.qtyFormat
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import logging.Logger
import java.math.BigDecimal

/**
 * A null wholesaleEnabled is read through orFalse, so wholesale rules apply only when it is
 * explicitly true.
 */
class SalesProductDetailViewModel(
    private val wholesaleEnabled: Boolean?,
    activity: BaseActivity
) {
    /**
     * Kept so that refreshSummary can read string resources after construction.
     */
    private val context: Context = activity

    /**
     * Row order matters: updateProduct looks only at the last top-level row and the very last row
     * to decide whether to merge.
     */
    val detailList = MutableLiveData<MutableList<SalesProductDetailModel>>(arrayListOf())
    val countText = MutableLiveData(activity.getString(R.string.tr_no_products))
    /**
     * Initial text, shown until refreshSummary replaces it with the summed quantity.
     */
    val totalQuantityText = MutableLiveData(activity.getString(2132017870))

    /**
     * Rows are passed through the addAll extension on detailList. Only rows flagged
     * useWholesalePrice, while wholesale is enabled, are copied with their matched rules; every
     * other row passes through as the same object.
     */
    fun replaceDetails(salesProductDetailModel: ArrayList<SalesProductDetailModel>) {
        detailList.addAll(salesProductDetailModel.map { it ->
            if (it.useWholesalePrice.orFalse() && wholesaleEnabled.orFalse() == true) {
                // The loaded unit price becomes tempUnitPrice, which is the base that later
                // quantity bumps feed to getWholeSalePrices.
                val lastUnitPrice = it.unitPrice
                val rule = CalculateUtil.getWholeSalePrices(
                    it.unitPriceRule.orEmpty(),
                    it.quantity,
                    it.unitPrice,
                    it.itemUnit?.id,
                    UnitPriceRule.empty()
                )
                val lastDiscount = it.itemDiscPercent
                val discountRule = CalculateUtil.getWholeSaleDiscounts(it.discountRule.orEmpty(),
                    it.quantity,
                    it.itemDiscPercent,
                    it.itemUnit?.id,
                    DiscountRule.empty()
                )
                // copy leaves the incoming row untouched, and the rules matched at the loaded
                // quantity become the reference that updateProduct compares against.
                it.copy(
                    tempUnitPriceRule = rule,
                    tempUnitPrice = lastUnitPrice,
                    tempDiscountRule = discountRule,
                    tempUnitDiscount = lastDiscount
                )
            } else {
                it
            }
        })
        refreshSummary()
    }

    /**
     * Three merge cases are tried in order, and a new row is added when none matches. Each merge
     * needs the last top-level row to be unsaved (id null) and of the same product and unit as the
     * pick. refreshSummary runs after every path, including the early returns.
     */
    fun updateProduct(value: SalesProductListModel) {
        val currentList = detailList.value.orEmpty()
        // Child rows are skipped here, so a group is judged by its parent even though children sit
        // after it.
        val lastDetail = currentList.filterNot { it.isChildGroup }.lastOrNull()
        run {
            // check if we can just increase the quantity
            if (lastDetail?.hasChild.orFalse() && lastDetail?.id == null && value.id == lastDetail?.item?.id && value.unit1?.id == lastDetail?.itemUnit?.id && value.useWholesalePrice.orFalse() && wholesaleEnabled.orFalse() == true) {
                var detailList = detailList.value.orEmpty()
                val currentLastDetail =
                    detailList.lastOrNull() ?: return@run addNewDetail(value)

                val parent =
                    detailList.firstOrNull { it.productId == currentLastDetail.parentProductId && it.productIndex == currentLastDetail.parentProductIndex }
                        ?: return@run

                // The copy is edited by index and published whole at the end of this branch. The
                // parent object itself is changed in place before being replaced by a copy.
                detailList = detailList.toMutableList()

                // For example, a parent at quantity 3 moves to 4, and the tier lookup uses 4.
                val newQuantity = parent.quantity.add(BigDecimal.ONE)
                val rule = CalculateUtil.getWholeSalePrices(
                    value.unitPriceRule.orEmpty(),
                    newQuantity,
                    parent.tempUnitPrice,
                    value.unit.id,
                    parent.tempUnitPriceRule ?: UnitPriceRule.empty()
                )
                // The price rule is looked up from the pre-tier tempUnitPrice, with the previous
                // rule as fallback. A rule that differs from the stored one means the new quantity
                // crossed a tier, so the rule's price is adopted, with null read as zero.
                parent.hasRuleChanged = parent.tempUnitPriceRule != rule
                if (parent.hasRuleChanged.orFalse()) {
                    parent.tempUnitPriceRule = rule
                    parent.tempUnitPrice = rule.price.orZero()
                }
                val unitPriceAfter =
                    if (parent.hasRuleChanged.orFalse()) rule.price.orZero() else parent.tempUnitPrice
                // Unlike the price lookup, the discount lookup always falls back to an empty rule
                // rather than the stored one.
                val discountRule = CalculateUtil.getWholeSaleDiscounts(
                    value.discountRule.orEmpty(),
                    newQuantity,
                    parent.tempUnitDiscount,
                    value.unit.id,
                    DiscountRule.empty()
                )
                parent.hasPercentRuleChanged = parent.tempDiscountRule != discountRule
                if (parent.hasPercentRuleChanged.orFalse()) {
                    parent.tempDiscountRule = discountRule
                    parent.tempUnitDiscount = discountRule.discount.orEmpty()
                }
                val unitDiscountAfter =
                    if (parent.hasPercentRuleChanged.orFalse()) discountRule.discount.orEmpty() else parent.tempUnitDiscount
                parent.unitPrice = unitPriceAfter
                parent.itemDiscPercent = unitDiscountAfter
                parent.quantity = newQuantity
                // The pick's quantity is set too, because calculateDetailAmount multiplies by the
                // model's quantity rather than the row's.
                value.quantity = newQuantity

                val lastCashDiscount = parent.itemCashDiscount
                // The cash discount is recomputed as unitDiscountAfter percent of price times the
                // new quantity.
                parent.itemCashDiscount = CalculateUtil.calculatePercent(
                    unitDiscountAfter,
                    unitPriceAfter.multiplyWith(newQuantity)
                )

                // If there is no percent and the recomputed amount is zero, the earlier nonzero
                // cash discount is restored, so a fixed cash discount survives the bump.
                if (parent.itemCashDiscount.isZeroOrNull() && lastCashDiscount.isNotZeroOrNull() && parent.itemDiscPercent.isEmpty()) {
                    parent.itemCashDiscount = lastCashDiscount
                }
                val totalPrice = calculateDetailAmount(
                    value,
                    parent.unitPrice,
                    parent.itemDiscPercent,
                    parent
                )
                // parent is still the object held in the list, so indexOf finds its slot even
                // after the field changes above.
                detailList[detailList.indexOf(parent)] =
                    parent.copy(quantity = newQuantity, totalPrice = totalPrice)
                // the group children follow the parent's quantity
                val childs = detailList.filter {
                    it.parentProductId == parent.productId && it.parentProductIndex == parent.productIndex
                }
                childs.forEach {
                    detailList[detailList.indexOf(it)] = it.copy(parentQuantity = newQuantity)
                }
                this.detailList.value = detailList
            } else if (lastDetail?.hasChild.orFalse() && lastDetail?.id == null && value.id == lastDetail?.item?.id && value.unit1?.id == lastDetail?.itemUnit?.id && (!value.useWholesalePrice.orFalse() || wholesaleEnabled.orFalse() != true)) {
                var detailList = detailList.value.orEmpty()
                val currentLastDetail =
                    detailList.lastOrNull() ?: return@run addNewDetail(value)

                val parent =
                    detailList.firstOrNull { it.productId == currentLastDetail.parentProductId && it.productIndex == currentLastDetail.parentProductIndex }
                        ?: return@run

                // A pick priced differently from the group is kept as its own row instead of being
                // merged.
                if (!parent.unitPrice.isEqualTo(value.unitPrice)) {
                    return@run addNewDetail(value)
                }

                detailList = detailList.toMutableList()

                val newQuantity = parent.quantity.add(BigDecimal.ONE)
                // The total comes from calculateLineAmount on the product with the new quantity.
                // It therefore applies the product's default discount, not a discount edited on
                // the row.
                val totalPrice = calculateLineAmount(
                    parent.item.copy(
                        quantity = newQuantity
                    )
                )
                detailList[detailList.indexOf(parent)] =
                    parent.copy(quantity = newQuantity, totalPrice = totalPrice)
                val childs = detailList.filter {
                    it.parentProductId == parent.productId && it.parentProductIndex == parent.productIndex
                }
                childs.forEach {
                    detailList[detailList.indexOf(it)] = it.copy(parentQuantity = newQuantity)
                }
                this.detailList.value = detailList
            } else if (lastDetail?.id == null && value.id == lastDetail?.item?.id && value.unit1?.id == lastDetail?.itemUnit?.id && !lastDetail?.hasEditAction.orFalse()) {
                var detailList = detailList.value.orEmpty().toMutableList()

                val newQuantity = lastDetail!!.quantity.add(BigDecimal.ONE)

                var unitPrice = lastDetail!!.unitPrice
                var unitDiscount = lastDetail!!.itemDiscPercent
                // The last row is removed and re-added after its update, so it stays in the last
                // position.
                detailList.removeLast()

                // calculate whole sale
                if (wholesaleEnabled.orFalse() && lastDetail.useWholesalePrice.orFalse()) {
                    val rule = CalculateUtil.getWholeSalePrices(
                        value.unitPriceRule.orEmpty(),
                        newQuantity,
                        lastDetail.tempUnitPrice,
                        value.unit.id,
                        lastDetail.tempUnitPriceRule ?: UnitPriceRule.empty()
                    )
                    lastDetail!!.hasRuleChanged = lastDetail.tempUnitPriceRule != rule
                    if (lastDetail.hasRuleChanged.orFalse()) {
                        lastDetail.tempUnitPriceRule = rule
                        lastDetail.tempUnitPrice = rule.price.orZero()
                    }
                    unitPrice = if (lastDetail.hasRuleChanged.orFalse()) rule.price.orZero() else lastDetail.tempUnitPrice
                    val discountRule = CalculateUtil.getWholeSaleDiscounts(
                        value.discountRule.orEmpty(),
                        newQuantity,
                        lastDetail.tempUnitDiscount,
                        value.unit.id,
                        DiscountRule.empty()
                    )
                    lastDetail!!.hasPercentRuleChanged = lastDetail.tempDiscountRule != discountRule
                    if (lastDetail.hasPercentRuleChanged.orFalse()) {
                        lastDetail.tempDiscountRule = discountRule
                        lastDetail.tempUnitDiscount = discountRule.discount.orEmpty()
                    }
                    unitDiscount = if (lastDetail.hasPercentRuleChanged.orFalse()) discountRule.discount.orEmpty() else lastDetail.tempUnitDiscount
                    lastDetail!!.unitPrice = unitPrice
                    lastDetail!!.itemDiscPercent = unitDiscount
                }


                lastDetail!!.quantity = newQuantity
                // As in case one, calculateDetailAmount reads the quantity from the pick.
                value.quantity = newQuantity

                val lastCashDiscount = lastDetail!!.itemCashDiscount
                lastDetail!!.itemCashDiscount = CalculateUtil.calculatePercent(
                    unitDiscount,
                    unitPrice.multiplyWith(newQuantity)
                )

                if (lastDetail!!.itemCashDiscount.isZeroOrNull() && lastCashDiscount.isNotZeroOrNull() && lastDetail!!.itemDiscPercent.isEmpty()) {
                    lastDetail!!.itemCashDiscount = lastCashDiscount
                }
                lastDetail!!.totalPrice = calculateDetailAmount(
                    value,
                    unitPrice,
                    unitDiscount,
                    lastDetail!!
                )
                detailList.add(lastDetail!!)
                this.detailList.value = detailList
            } else {
                // No merge applies, so the pick becomes a new row at quantity one.
                addNewDetail(value)
            }
        }
        refreshSummary()
    }

    private fun addNewDetail(model: SalesProductListModel) {
        // This also resets the quantity on the caller's model object, which calculateLineAmount
        // below then uses.
        model.quantity = BigDecimal.ONE
        val itemUnit = ProductUnitModel(model.unit1?.id, model.unit1?.name, null, null)
        // One defaultDiscount string feeds both discount fields: the cash form with dots removed
        // and the percent form with "%" stripped. For example, "10%" gives the percent "10".
        val cashDiscount = CurrencyUtils.removeDot(model.defaultDiscount.orEmpty())
        val discountPercent = model.defaultDiscount.orEmpty().replace("%", "")
        val hasChild = model.groupChilds?.isNotEmpty() ?: false
        // New rows inherit the first row's department. On an empty list they take the sole
        // configured department when there is exactly one, and an empty department otherwise.
        val department = if (detailList.value?.isNotEmpty().orFalse()) {
            detailList.value?.firstOrNull()?.department
        } else {
            if (StaticData.departmentList.size == 1) StaticData.departmentList[0] else DepartmentModel.empty()
        }
        val parent = SalesProductDetailModel(
            id = null,
            item = model,
            detailName = model.name,
            quantity = BigDecimal.ONE,
            itemUnit = itemUnit,
            itemCashDiscount = cashDiscount,
            itemDiscPercent = discountPercent,
            unitPrice = model.unitPrice.orZero(),
            totalPrice = calculateLineAmount(model),
            detailNotes = "",
            productId = model.id,
            productIndex = detailList.value.orEmpty().size + 1,
            hasChild = hasChild,
            department = department,
            unitPriceRule = model.unitPriceRule,
            manageSN = model.manageSN,
            serialNumberType = model.serialNumberType,
            manageExpired = model.manageExpired,
            discountRule = model.discountRule,
            useWholesalePrice = model.useWholesalePrice,
            tempUnitPrice = model.unitPrice.orZero(),
            tempUnitDiscount = discountPercent
        )
        detailList.add(parent)
        // Children are appended directly after their parent, which is why a group's last row is a
        // child that points to the parent.
        model.groupChilds.orEmpty().forEach {
            detailList.add(parent.childGroup(it))
        }
    }

    /**
     * Rows whose isChildGroup is null count as top-level. For example, top-level rows with
     * quantities 2 and 3, plus any children, give a count of 2 and a total quantity of 5.
     */
    fun refreshSummary() {
        countText.value = "${detailList.value.orEmpty().count { it.isChildGroup.orFalse() == false }} ${context.getString(R.string.tr_n_products)}"
        totalQuantityText.value = "${detailList.value.orEmpty().filterNot { it.isChildGroup.orFalse() }.fold(BigDecimal.valueOf(0)) {acc, b -> acc.add(b.quantity) }.qtyFormat()} ${context.getString(R.string.tr_quantity)}"
    }

    companion object {
        /**
         * Gross is unit price times quantity; for example, 20 times 3 gives 60. When a default
         * discount is set, the percent taken from the comma-adjusted string is subtracted from
         * that gross.
         */
        fun calculateLineAmount(model: SalesProductListModel): BigDecimal {
            var total = model.unitPrice.orZero().orZero().multiply(model.quantity)
            val discountAfter =
                model.defaultDiscount.orEmpty().replace("%", "")
            if (model.defaultDiscount.orEmpty().isNotEmpty()) {
                total = CalculateUtil.subtract(
                    total,
                    if (discountAfter.isNotEmpty()) CalculateUtil.calculatePercent(
                        model.defaultDiscount.replaceComma(),
                        total
                    ) else CurrencyUtils.removeDot(model.defaultDiscount.orEmpty())
                )
            }
            Logger.log()
            return total
        }

        /**
         * A nonzero cash discount on the row takes precedence and is subtracted as an amount.
         * Otherwise a non-empty unitDiscount is taken as a percent of the gross, and an empty one
         * leaves the gross unchanged. The quantity is read from model, so callers set it there
         * first.
         */
        fun calculateDetailAmount(
            model: SalesProductListModel,
            unitPrice: BigDecimal?,
            unitDiscount: String?,
            currentItem: SalesProductDetailModel
        ): BigDecimal {
            var total = unitPrice.orZero().multiply(model.quantity)
            if (currentItem.itemCashDiscount.isNotZeroOrNull()) {
                total = CalculateUtil.subtract(
                    total,
                    currentItem.itemCashDiscount
                )
            } else {
                if (unitDiscount.orEmpty().isEmpty()) {
                } else {
                    total = CalculateUtil.subtract(
                        total,
                        if (unitDiscount.orEmpty().isNotEmpty()) CalculateUtil.calculatePercent(
                            unitDiscount.replaceComma(),
                            total
                        ) else CurrencyUtils.removeDot(unitDiscount.orEmpty())
                    )
                }
            }
            Logger.log()
            return total
        }
    }
}
