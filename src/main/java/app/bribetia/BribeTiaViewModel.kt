/*
 * Holds the state of a product transfer screen and builds its save request. Two product lists are
 * kept: productListLive holds the lines that are counted, synced and saved, and
 * transferProductsLive is the working list that updateProduct and addOrMergeProduct rewrite. Both
 * methods first convert line quantities through BribeTiaCalculator, then match lines by product,
 * unit and a key that depends on edit mode. Edit mode comes from the summary id of transferDetail,
 * and the type with id 2 switches the save to a received transfer. The trigger fields are exposed
 * under a second name that refers to the same object.
 */
package app.bribetia

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import app.obrinia.BribeTiaCalculator
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult
import com.velsalia.mobile.core.repository.bribetia.model.DetailItemSaveModel
import com.velsalia.mobile.core.repository.bribetia.model.toKey
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import androidx.lifecycle.combined.CombinedLiveData2
import logging.Logger
import render.getString
import java.math.BigDecimal
import java.util.ArrayList
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class BribeTiaViewModel : FilterSelectionViewModel() {

    /** The attachments the screen shows: the edited transfer's, or none for a new one. */
    val refreshTrigger = MutableLiveData<List<AttachmentParam>>()
    /**
     * Refers to the same object as refreshTrigger, so a value set through either name reaches
     * observers of both.
     */
    val refreshTriggerLive = refreshTrigger

    /**
     * Its summary id decides edit mode (isSummaryPersisted), which in turn chooses the line key
     * and whether the save carries detailId.
     */
    val transferDetail = MutableLiveData(BribeTiaDetailModel())
    /**
     * The lines that createSaveModel sends and that productCountLive and productListEmptyLive
     * describe; syncProductList copies this list into productAndWarehouseLive.
     */
    @JvmField val productListLive = MutableLiveData<ArrayList<BribeTiaProductModel>>(ArrayList())
    /**
     * The working list that updateProduct and addOrMergeProduct replace on each change;
     * canSubmitLive reads it to decide whether a receiving transfer can add more.
     */
    val transferProductsLive = MutableLiveData<List<BribeTiaProductModel>>(ArrayList())

    /**
     * Starts with id 0 and an empty name, which warehousePairLive treats as not chosen.
     */
    @JvmField
    val sourceWarehouseLive = MutableLiveData(
        ProductWarehouseListModel(
            0L,
            name = "",
            suspended = false
        )
    )

    /**
     * Same empty start as the source warehouse; its id is sent as referenceWarehouseId.
     */
    @JvmField
    val destinationWarehouseLive = MutableLiveData(
        ProductWarehouseListModel(
            0L,
            name = "",
            suspended = false
        )
    )
    val productAndWarehouseLive = MutableLiveData(ProductAndWarehouseModel())
    @JvmField val searchQueryLive = MutableLiveData("")

    /**
     * Whether both the source and the destination warehouse are chosen: the add button's enabled
     * state, which the input binding reads as a Boolean.
     */
    @JvmField
    val warehousePairLive =
        (CombinedLiveData2(sourceWarehouseLive, destinationWarehouseLive) as LiveData<Pair<ProductWarehouseListModel?, ProductWarehouseListModel?>>).map { (source, destination) ->
            !source?.name.isNullOrEmpty() && !destination?.name.isNullOrEmpty()
        }

    /** Serial numbers of the edited transfer's lines, each with its id. */
    val pendingItems = ArrayList<Pair<String?, Long?>>()

    /** Ids of saved lines the user removed; the save sends them as deletions. */
    val selectedItems = ArrayList<Long>()

    /**
     * Reuses the branch stored under the preference key when its id is still among the
     * non-suspended branches; otherwise it takes the first of that list, and first() throws if the
     * list is empty.
     */
    @JvmField
    val selectedBranchLive: MutableLiveData<BranchSelectionModel> = run {
        val lastBranch =
            PreferenceUtil.getPreferencesObject("PRODUCT_TRANSFER_LAST_BRANCH", BranchSelectionModel::class.java)
        // A stored branch with a null id, or one now suspended or removed, falls through to the
        // default.
        val branch = if (lastBranch.id != null &&
            StaticData.branchSelectionListWithoutSuspended.any { it.id == lastBranch.id }
        ) {
            lastBranch
        } else {
            StaticData.branchSelectionListWithoutSuspended.first()
        }
        MutableLiveData(branch)
    }

    @JvmField
    val dateLive = MutableLiveData(LocalDate.now())
    @JvmField
    val dateTextLive =
        dateLive.map { it?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).orEmpty() }
    @JvmField
    val confirmEnabledLive = MutableLiveData(false)

    /** Whether there are lines to save: the save button's enabled state, as the binding reads it. */
    @JvmField
    val productListEmptyLive = productListLive.map { !it.isNullOrEmpty() }



    /**
     * The line count as the binding's text; -1 for a null list so it can be told apart from an
     * empty list.
     */
    @JvmField
    val productCountLive = productListLive.map { (it?.size ?: -1).toString() }

    val typeChangeTrigger = MutableLiveData<Event<Unit>>()
    /**
     * The same object as typeChangeTrigger, like the other trigger aliases below.
     */
    val typeChangeTriggerLive = typeChangeTrigger
    @JvmField
    var transferTypes: List<GenericIdAndNameModel> =
        listOf(
            GenericIdAndNameModel(0L, getString(R.string.all_type)),
            GenericIdAndNameModel(1L, getString(R.string.receiving)),
            GenericIdAndNameModel(2L, getString(R.string.trading_balancing))
        )
    @JvmField
    val selectedTransferTypeLive =
        MutableLiveData<GenericIdAndNameModel?>(transferTypes.first())

    /**
     * A mapped LiveData, so its value follows selectedTransferTypeLive only while something
     * observes it, such as through canSubmitLive; isSecondTransferType reads this value.
     */
    val selectedTransferTypeDisplay = selectedTransferTypeLive.map { it }
    @JvmField
    val submitTrigger = MutableLiveData<Event<List<GenericIdAndNameModel>>>()
    val submitTriggerLive = submitTrigger

    @JvmField
    val resetTrigger = MutableLiveData<Any>()
    val resetTriggerLive = resetTrigger

    val navigateTrigger = MutableLiveData<Any>()
    val navigateTriggerLive = navigateTrigger
    @JvmField
    val referenceLive = MutableLiveData("")
    /**
     * Starts false.
     */
    @JvmField val isSubmittingLive = MutableLiveData(false)
    /**
     * Whether the add button shows: always for a transfer sent out; for a receiving one (type id 2)
     * only while the referenced transfer has products left to pick.
     */
    @JvmField
    val canSubmitLive = (CombinedLiveData2(transferProductsLive, selectedTransferTypeDisplay) as LiveData<Pair<List<BribeTiaProductModel>?, GenericIdAndNameModel?>>).map { (list, transferType) ->
            transferType?.id != 2L || list.orEmpty().isNotEmpty()
        }
    /**
     * The id of the transfer being edited; createSaveModel sends it only in edit mode, so the -1
     * default never reaches a save as long as edit mode holds.
     */
    var detailId: Long = -1


    fun selectTransferType(transferType: GenericIdAndNameModel) {
        // Matches by name, not by id, so the argument must come from the current transferTypes; if
        // no name matches, the selection becomes null.
        selectedTransferTypeLive.value = transferTypes.find { it.name == transferType.name }
    }

    /**
     * Collapses lines that share a key into one line per key, added to result in the order the
     * keys first appear.
     */
    fun mergeDuplicateProducts(
        result: ArrayList<BribeTiaProductModel>,
        products: ArrayList<BribeTiaProductModel>,
    ) {
        // The key comes from toKey and depends on edit mode, so the same lines can group
        // differently before and after a save.
        val grouped = products.groupBy { it.toKey(isSummaryPersisted()) }

        grouped.forEach { (_, items) ->
            var total = BigDecimal.ZERO
            // Keeps a running total on copies of the items. For quantities 2, 3 and 5 the copies
            // carry 2, 5 and 10.
            val accumulated = items.map { item ->
                total += item.selectedQuantity
                item.copy(selectedQuantity = total)
            }

            // Picks the copy with the highest total: 10 in the example, which is the last item
            // with the group's sum. groupBy never yields an empty group, so the non-null assertion
            // holds.
            val canonical = accumulated.maxByOrNull { it.selectedQuantity }!!
            result.add(canonical)
        }
    }

    /**
     * True for a transfer whose summary has an id that isNotZeroOrNull accepts; the line matchers
     * then compare id instead of fromItemTransferDetailId.
     */
    fun isSummaryPersisted(): Boolean = transferDetail.value?.summary?.id.isNotZeroOrNull()

    /**
     * Type id 2 is the receiving type: createSaveModel sends TRANSFER_IN and the reference number
     * for it.
     */
    fun isSecondTransferType(): Boolean = selectedTransferTypeDisplay.value?.id == 2L


    fun syncProductList() {
        // Writes the model back, even though it is the same object, so observers are notified; a
        // null model stays null.
        productAndWarehouseLive.value =
            productAndWarehouseLive.value.apply {
                this?.productList = productListLive.value.orEmpty() as ArrayList<BribeTiaProductModel>
            }
    }

    /**
     * Removes selectedItem's line from the working list, then merges any duplicates left, in three
     * passes over copies.
     */
    fun updateProduct(selectedItem: BribeTiaProductModel) {
        val currentList = ArrayList(transferProductsLive.value.orEmpty())

        // A line whose unit id differs from selectedItem's (a null unit on selectedItem counts as
        // 0) gets its quantity converted by BribeTiaCalculator; a line already in that unit is
        // kept as it is.
        val unitConverted = currentList.map { item ->
            if (item.selectedUnit?.id != (selectedItem.selectedUnit?.id ?: 0L)) {
                val converted = BribeTiaCalculator.convertQuantity(
                    model = item,
                    originalUnit = item.originalUnit ?: ProductUnitModel.createEmpty(),
                    selectedUnit = item.selectedUnit ?: ProductUnitModel.createEmpty(),
                    quantity = item.selectedQuantity
                )
                item.copy(
                    originalUnit = converted.originalUnit,
                    selectedQuantity = converted.quantity
                )
            } else {
                item
            }
        }.let { converted -> ArrayList(converted) }

        // A line is marked only when product and unit match and its key matches too: its id in
        // edit mode, or its fromItemTransferDetailId otherwise.
        val markedList = unitConverted.map { item ->
            if (item.productSelected.id == selectedItem.productSelected.id
                && item.selectedUnit?.id == (selectedItem.selectedUnit?.id ?: 0L)) {

                val matchesKey = if (isSummaryPersisted()) {
                    item.id == selectedItem.id
                } else {
                    item.fromItemTransferDetailId == selectedItem.fromItemTransferDetailId
                }

                if (matchesKey) item.copy(deletedItem = true) else item
            } else {
                item
            }
        }.let { marked -> ArrayList(marked) }

        val mergedResult = ArrayList<BribeTiaProductModel>()
        Logger.i("updateProduct: merged result $mergedResult")
        // Only unmarked lines are merged, so the marked line drops out and the rest collapse to
        // one line per key.
        mergeDuplicateProducts(mergedResult, ArrayList(markedList.filter { it.deletedItem?.not().orFalse() }))

        transferProductsLive.value = ArrayList(mergedResult)
    }

    /** Posted when a product line comes back already validated by its input screen. */
    val warningLive = MutableLiveData<Event<Unit>>()

    /** The saved transfer, posted once its attachments are stored; the screen then leaves. */
    val transferResultLive = MutableLiveData<Event<BribeTiaSaveResult>>()

    /**
     * The request body of a save: the header from the screen's fields, one line per product, and a
     * delete line for each saved line the user removed. Type id 2 receives a transfer in (from the
     * reference number); the other types send one out.
     */
    fun createSaveModel(hasAttachment: Boolean): BribeTiaSaveModel {
        val editMode = isSummaryPersisted()
        val receiveTransfer = isSecondTransferType()
        // Built from productListLive, not the working list, so lines exist in the request only
        // once they have been copied there.
        val details = ArrayList(
            productListLive.value.orEmpty().map { DetailItemSaveModel.create(it, editMode, receiveTransfer) }
        )
        // Deletions come after the current lines, one per removed saved id.
        selectedItems.forEach { details.add(DetailItemSaveModel.createDeleted(it)) }
        // In edit mode the id is detailId; a new transfer is sent with a null id.
        return BribeTiaSaveModel(
            id = if (editMode) detailId else null,
            transDate = dateLive.value,
            warehouseId = sourceWarehouseLive.value?.id,
            referenceWarehouseId = destinationWarehouseLive.value?.id,
            branchId = selectedBranchLive.value?.id,
            itemTransferType = if (receiveTransfer) "TRANSFER_IN" else "TRANSFER_OUT",
            description = searchQueryLive.value,
            detailItem = details,
            fromItemTransferNo = if (receiveTransfer) referenceLive.value else null,
            hasAttachment = hasAttachment,
        )
    }

    /** Turns true once a confirmed change of transfer type has been applied. */
    val selectionConfirmed = MutableLiveData<Boolean>()

    /**
     * A transfer type chosen while products were listed, after the user confirmed it: the
     * products and the reference belong to the old type, so they are cleared.
     */
    fun applySelection(selection: GenericIdAndNameModel) {
        selectTransferType(selection)
        // With both lists empty, canSubmitLive again hides the add button for type id 2 until
        // products arrive.
        productListLive.value = ArrayList()
        transferProductsLive.value = ArrayList()
        referenceLive.value = ""
    }

    fun loadTransferTypes(context: Context) {
        // Replaces the list but leaves selectedTransferTypeLive alone, so the selected entry may
        // hold a name from the earlier list until it is chosen again.
        transferTypes = listOf(
            GenericIdAndNameModel(0L, context.getString(R.string.all_type)),
            GenericIdAndNameModel(1L, context.getString(R.string.receiving)),
            GenericIdAndNameModel(2L, context.getString(R.string.trading_balancing))
        )
    }

    /**
     * Every current entry is converted through BribeTiaCalculator before matching, so
     * quantities are compared in the selected unit.
     */
    fun addOrMergeProduct(product: BribeTiaProductModel) {
        // Unlike updateProduct, every line is converted here, and a null unit is replaced by
        // createEmptyWithId rather than createEmpty.
        val currentList = ArrayList(transferProductsLive.value.orEmpty())

        val normalizedCurrent = currentList.map { item ->
            val converted = BribeTiaCalculator.convertQuantity(
                model = item,
                originalUnit = item.originalUnit ?: ProductUnitModel.createEmptyWithId(),
                selectedUnit = item.selectedUnit ?: ProductUnitModel.createEmptyWithId(),
                quantity = item.selectedQuantity
            )
            item.copy(originalUnit = converted.originalUnit, selectedQuantity = converted.quantity)
        }.let { ArrayList(it) }

        Logger.i("addOrMergeProduct: Current list size: ${normalizedCurrent.size}")

        // The target must match the product id, the unit id (null counts as 0) and the edit-mode
        // key.
        val targetItem = normalizedCurrent.firstOrNull { item ->
            val keyMatch = if (isSummaryPersisted()) {
                item.id == product.id
            } else {
                item.fromItemTransferDetailId == product.fromItemTransferDetailId
            }
            Logger.i("addOrMergeProduct: checking product=${item.productSelected.id} target=${product.productSelected.id} unit=${item.selectedUnit?.id} targetUnit=${product.selectedUnit?.id} keyMatch=$keyMatch")
            item.productSelected.id == product.productSelected.id &&
                (item.selectedUnit?.id ?: 0L) == (product.selectedUnit?.id ?: 0L) && keyMatch
        }

        val productId = targetItem?.productSelected?.id
        // A missing target, or one whose product id fails isNotZeroOrNull, counts as not found,
        // and the product is appended as a new line.
        val productExistsInList = productId.isNotZeroOrNull().orFalse()

        if (productExistsInList) {
            Logger.i("addOrMergeProduct: Product ID exists, merging")

            // The groups cover the whole list, so hasMultipleForProduct is true whenever there is
            // more than one distinct key among any products, not only this one.
            val productGroup = normalizedCurrent.groupBy { it.toKey(isSummaryPersisted()) }

            val hasMultipleForProduct = productGroup.size > 1

            // Lines of every other product, kept in their order so a replacement line can be
            // appended after them.
            val otherProducts = normalizedCurrent.filter { item ->
                item.productSelected.id != product.productSelected.id
            }.toMutableList()

            if (hasMultipleForProduct) {
                val mergedResult = ArrayList<BribeTiaProductModel>()
                mergeDuplicateProducts(mergedResult, normalizedCurrent)

                // After merging, the matched line's quantity is replaced by the incoming quantity
                // rather than added to it: a merged 5 with an incoming 3 becomes 3.
                val updatedList = mergedResult.map { item ->
                    val keyMatch = if (isSummaryPersisted()) {
                        product.id == item.id
                    } else {
                        product.fromItemTransferDetailId == item.fromItemTransferDetailId
                    }
                    val unitMatch = item.productSelected.id == product.productSelected.id &&
                                    (item.selectedUnit?.id ?: 0L) == (product.selectedUnit?.id ?: 0L)

                    if (keyMatch && unitMatch) {
                        item.copy(selectedQuantity = product.selectedQuantity)
                    } else {
                        item
                    }
                }

                transferProductsLive.value = ArrayList(updatedList)
                Logger.i("addOrMergeProduct: Updated quantity for item with existing ID, total items: ${normalizedCurrent.size}")
            } else {
                // A null productListLive gives false here and takes the else branch below.
                if (productListLive.value?.isEmpty().orFalse()) {
                    if (otherProducts.isEmpty()) {
                        // With no other products, the converted list is written back without
                        // applying the incoming line.
                        transferProductsLive.value = ArrayList(normalizedCurrent)
                        Logger.i("addOrMergeProduct: Replaced product with same ID, total items: ${normalizedCurrent.size}")
                    } else {
                        // Sums this product's current lines, so lines of 2 and 3 put a single line
                        // of 5 after the other products, built from the incoming product's fields.
                        val totalQuantity = normalizedCurrent.filter { item ->
                            item.productSelected.id == product.productSelected.id
                        }.fold(BigDecimal.ZERO) { acc, item ->
                            acc + item.selectedQuantity
                        }

                        otherProducts.add(product.copy(selectedQuantity = totalQuantity))
                        transferProductsLive.value = ArrayList(otherProducts)
                        Logger.i("addOrMergeProduct: Replaced product and added at end, total items: ${normalizedCurrent.size}")
                    }
                } else {
                    // The target was found, so the list is not empty here, and the incoming
                    // product replaces all of its product's lines at the end.
                    val updatedList = if (normalizedCurrent.isEmpty()) {
                        normalizedCurrent.add(product)
                        ArrayList(normalizedCurrent)
                    } else {
                        otherProducts.add(product)
                        ArrayList(otherProducts)
                    }
                    transferProductsLive.value = updatedList
                }
            }
        } else {
            Logger.i("addOrMergeProduct: Product not in list, adding new")
            // A new line always goes at the end of the converted list.
            normalizedCurrent.add(product)
            transferProductsLive.value = ArrayList(normalizedCurrent)
            Logger.i("addOrMergeProduct: Added new product, total items: ${normalizedCurrent.size}")
        }
    }
}
