/*
 * Converts quantities between a product's units and groups selected transfer items to decide
 * whether each group covers its required quantity. convertQuantity is the entry point for one
 * item; convertQuantityBetweenUnits does the ratio arithmetic and is also reused by
 * groupAndSplitTransfers. groupAndSplitTransfers sums each group's quantities in a common unit and
 * compares the sum with the required quantity. It then hands the outcome to exactly one of the two
 * caller-supplied actions: a split/add action or a save action. The object holds no state, so
 * every result depends only on the arguments.
 */
package app.obrinia

import app.bribetia.BribeTiaAction
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.toKey
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero

import java.math.BigDecimal

object BribeTiaCalculator {

    fun convertQuantity(
        model: BribeTiaProductModel,
        originalUnit: ProductUnitModel,
        selectedUnit: ProductUnitModel,
        quantity: BigDecimal
    ): MultiUnitDomain {
        // When both units share an id, the quantity is returned untouched and no ratio is read.
        return if (originalUnit.id == selectedUnit.id) {
            MultiUnitDomain(quantity, originalUnit)
        } else {
            convertQuantityBetweenUnits(model, selectedUnit, originalUnit, quantity)
        }
    }

    /**
     * The result is always quantity × selected ratio ÷ original ratio, expressed in the original
     * unit; a missing ratio counts as 1. For example, 3 of a unit with ratio 12 into a unit with
     * ratio 1 gives 36.
     */
    fun convertQuantityBetweenUnits(
        model: BribeTiaProductModel,
        selectedUnit: ProductUnitModel,
        originalUnit: ProductUnitModel,
        quantity: BigDecimal
    ): MultiUnitDomain {
        // The selected unit's position comes from the model's own unit list rather than from
        // selectedUnit; if it is not found there, 1 is used.
        val modelSelectedPosition =
            model.productSelected.unitList.find { selectedUnit.id == it.id }?.position

        // Both outcomes of this position comparison compute the same converted quantity and unit.
        return if (
            originalUnit.position.orZero() > (modelSelectedPosition ?: 1)
        ) {
            val convertedQty = quantity
                .multiplyWith(selectedUnit.ratio.orOne())
                .divideWith(originalUnit.ratio.orOne())

            MultiUnitDomain(
                convertedQty,
                originalUnit
            )
        } else {
            val convertedQty = quantity
                .multiplyWith(selectedUnit.ratio.orOne())
                .divideWith(originalUnit.ratio.orOne())

            MultiUnitDomain(
                convertedQty,
                originalUnit
            )
        }
    }

    fun groupAndSplitTransfers(
        bribeTiaSelectedList: ArrayList<BribeTiaProductModel>,
        bribeTiaOtherSelectedList: ArrayList<BribeTiaProductModel>?,
        onSplitAddOrder: BribeTiaAction,
        onSaveOrderEnoughStock: BribeTiaAction,
        isByManualInput: Boolean = false
    ) {
        // Items that share a key from toKey(isByManualInput) are totalled together, and the
        // actions fire once per group, not once per item.
        bribeTiaSelectedList.groupBy { item ->
            item.toKey(isByManualInput)
        }.forEach { (_, group) ->
            var totalQty = BigDecimal.ZERO
            // These accumulators are overwritten on every item, so after the loop they hold the
            // last item's unit, required quantity and product id.
            var unitTo = ProductUnitModel.createEmptyWithId()
            var qtyNeeded = BigDecimal.ZERO
            var productIdSelected = 0L
            val firstItem = group.first()

            // Sum the group's quantities, converted to the original unit where the units differ
            group.forEach { item ->
                if (item.originalUnit?.id.orZero() == item.selectedUnit?.id.orZero()) {
                    totalQty = totalQty.add(item.selectedQuantity)
                    unitTo = item.selectedUnit ?: ProductUnitModel.createEmptyWithId()
                } else {
                    val result = convertQuantityBetweenUnits(
                        model = item,
                        selectedUnit = item.selectedUnit ?: ProductUnitModel.createEmptyWithId(),
                        originalUnit = item.originalUnit ?: ProductUnitModel.createEmptyWithId(),
                        quantity = item.selectedQuantity
                    )
                    totalQty = totalQty.add(result.quantity)
                    unitTo = result.originalUnit
                }

                qtyNeeded = item.originalQuantity
                productIdSelected = item.productSelected.id.orZero()
            }

            // For example, if the group needs 10 and its items sum to 7, remainingQty is 3.
            if (totalQty < qtyNeeded) {
                val remainingQty = qtyNeeded.subtract(totalQty)
                val splitData = firstItem.copy(
                    selectedUnit = unitTo,
                    selectedQuantity = remainingQty
                )
                // With no other selections, the split item carries the shortfall in the group's
                // unit, taken from the first item.
                if (bribeTiaOtherSelectedList.isNullOrEmpty()) {
                    onSplitAddOrder(splitData)
                } else {
                    // When other selections exist, the split quantity is the raw sum of their
                    // selectedQuantity for the same product id, with no unit conversion and no use
                    // of the shortfall.
                    val dataRemaining =
                        bribeTiaOtherSelectedList.filter { it.productSelected.id.orZero() == productIdSelected }
                            .sumOf { it.selectedQuantity }

                    onSplitAddOrder(
                        firstItem.copy(
                            selectedUnit = unitTo,
                            selectedQuantity = dataRemaining
                        )
                    )
                }
            } else {
                // A fully covered group is saved as its first item unchanged, unless other
                // selections exist; in that case it goes to the split action with its unit set to
                // the group's unit.
                if (bribeTiaOtherSelectedList.isNullOrEmpty()) {
                    onSaveOrderEnoughStock(firstItem)
                } else {
                    onSplitAddOrder(
                        firstItem.copy(
                            selectedUnit = unitTo
                        )
                    )
                }
            }
        }
    }

}
