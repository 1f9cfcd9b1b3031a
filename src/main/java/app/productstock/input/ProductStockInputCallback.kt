/*
 * Routes each value an observer receives to one update on a ProductEditViewModel, and the case
 * number fixed at construction picks the update. The cases add or replace stock locations, set
 * quantity, fire quantity and supplier events, load a product detail, post an error, or handle an
 * item type string. Updates go through the view model's observable `value` fields, so one instance
 * reacts to one source. Every case returns Unit except the string case, which returns a Boolean.
 */
package app.productstock.input

import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockResultModel
import com.velsalia.mobile.core.utlis.Event
import product.stock.model.ProductStockDetailUiModel
import product.stock.model.ProductStockItemGroupUiModel
import product.stock.model.ProductStockUnitUiModel
import productstock.ProductGroupPrice
import productstock.ProductStockDetail
import productstock.ProductStockItemGroup
import java.math.BigDecimal
import kotlin.random.Random

// Shared observer callback for the product stock input screen; caseIndex selects which update to apply.
class ProductStockInputCallback(
    private val viewModel: ProductEditViewModel,
    private val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * The value must have the type its case casts to, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                value as ProductStockHelperModel
                // localId is set to a random Int before the model goes to addStockLocation.
                viewModel.addStockLocation(
                    value.copy(
                        localId = Random.nextInt()
                    )
                )
                return Unit
            }

            1 -> {
                value as BigDecimal
                viewModel.quantity.value = value
                return Unit
            }

            2 -> {
                value as Pair<*, *>
                // The Pair holds the updated model first and its list position second; casting to
                // Number accepts any boxed numeric type.
                val index = (value.second as Number).toInt()
                val updated = value.first as ProductStockHelperModel
                // removeAt throws for an index outside the list, for example 3 on a two-item list
                // or any index on an empty one. runCatching turns that into a failure, and the
                // model is then appended instead.
                val result = runCatching {
                    // The current list, or an empty one when it is null, is copied into a new
                    // ArrayList, and that new list is assigned back.
                    val list = ArrayList(viewModel.warehouses.value ?: emptyList())
                    list.removeAt(index)
                    list.add(index, updated)
                    viewModel.warehouses.value = list
                }
                if (result.isFailure) {
                    viewModel.addStockLocation(updated)
                }
                return Unit
            }

            3 -> {
                // Clears the name draft and fires the same quantities event as case 5.
                viewModel.nameDraft.value = ""
                viewModel.quantities.value = Event(true)
                return Unit
            }

            4 -> {
                value as ProductStockResultModel
                viewModel.supplierSource.value = Event(value)
                return Unit
            }

            5 -> {
                viewModel.quantities.value = Event(true)
                return Unit
            }

            6 -> {
                value as ProductStockDetail
                // INVENTORY and NON_INVENTORY both map to itemTypeName1, and any unknown type
                // gives an empty string. Only INVENTORY allows quantity input.
                val itemType = when (value.itemType) {
                    "SERVICE" -> ProductStockDetailUiModel.itemTypeName2
                    "GROUP" -> ProductStockDetailUiModel.itemTypeName3
                    "INVENTORY" -> ProductStockDetailUiModel.itemTypeName1
                    "NON_INVENTORY" -> ProductStockDetailUiModel.itemTypeName1
                    else -> ""
                }
                val allowInputQuantity = value.itemType == "INVENTORY"
                val unitName = value.unit1Name
                // Each unit keeps its position i and carries the base unit1Name next to its own
                // name.
                val group = (value.units as List<ProductGroupPrice>).mapIndexed { i, productGroupPrice ->
                    ProductStockUnitUiModel(
                        productGroupPrice.unitId,
                        productGroupPrice.name,
                        productGroupPrice.price,
                        productGroupPrice.ratio,
                        unitName,
                        i
                    )
                }
                val image = com.bumptech.glide.toProductStockImageUiModels(value.images)
                // Each item group entry is built with an empty list in its sixth argument.
                val item = (value.itemGroup as List<ProductStockItemGroup>).map {
                    ProductStockItemGroupUiModel(
                        it.id,
                        it.productId,
                        it.productName,
                        it.quantity,
                        it.unitName,
                        emptyList<Any>(),
                        it.status,
                        it.sequence
                    )
                }
                viewModel.loadProduct(
                    ProductStockDetailUiModel(
                        value.id,
                        value.name,
                        value.noUpc,
                        value.notes,
                        value.category,
                        itemType,
                        allowInputQuantity,
                        unitName,
                        value.unit1Price,
                        value.unit1Id,
                        group,
                        value.detailOpenBalance,
                        image,
                        item,
                        value.isCalculateGroupPrice,
                        value.isPrintGroupChild,
                        value.useWholesalePrice,
                        value.vendorPrice,
                        value.vendorUnitName,
                        value.minimumQuantityReorder,
                        value.suspended
                    )
                )
                return Unit
            }

            7 -> {
                value as Throwable
                // Errors from this source are posted to barcodeSource.
                app.helpers.postErrorEvent(value, viewModel.barcodeSource)
                return Unit
            }

            else -> {
                value as String
                // A value equal to itemTypeName3 clears the unit and warehouse lists and turns
                // editing on. Any other value turns editing off and leaves the lists as they are.
                val isGroup = value == ProductStockDetailUiModel.itemTypeName3
                if (isGroup) {
                    viewModel.unitSource.value = emptyList()
                    viewModel.warehouses.value = ArrayList()
                }
                viewModel.isEditing.value = isGroup
                // The caller receives whether the type is a group.
                return isGroup
            }
        }
    }
}
