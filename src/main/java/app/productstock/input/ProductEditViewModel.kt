/*
 * Holds the edit-product form as LiveData fields, fills it from a ProductStockDetailUiModel, and
 * turns it back into a ProductStockDetail for saving. A stored product arrives through
 * loadProductById, whose callback fills the form. loadProduct copies every field, keeps a separate
 * copy of the warehouse list in originalWarehouses, and adds a blank image slot at the end. The
 * picker and result handlers each change one field. Derived LiveData (map and CombinedLiveData)
 * recompute the screen's flags from those fields, and one-shot Event LiveData carry messages,
 * toasts and navigation to the screen. save validates the category and unit, marks changed
 * warehouses and images, and subscribes to the repository save, keeping the subscription in the
 * inherited disposables.
 */
package app.productstock.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.approval.ui2.ConditionPredicate
import app.bribetia.success.ResultConsumer
import app.di.modules.DependencyDefinitions
import app.itemdetail.data.ItemDetailRepository
import app.itemdetail.data.ProductStockRepository2
import app.productstock.category.MultiStepInvoker
import app.ui.base.FilterSelectionViewModel
import common.HashCombiner.sendEvent
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withDot
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import product.stock.model.ProductStockDetailUiModel
import product.stock.model.ProductStockImageUiModel
import product.stock.model.ProductStockItemGroupUiModel
import product.stock.model.ProductStockUnitUiModel
import productstock.ProductGroupPrice
import productstock.ProductStockCategory
import productstock.ProductStockDetail
import productstock.ProductStockImage
import productstock.ProductStockItemGroup
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe

class ProductEditViewModel(private val productRepository: ItemDetailRepository, private val productSaver: ProductStockRepository2) : FilterSelectionViewModel() {
    /**
     * Builds a new list from the current one (null counts as empty) and assigns it, so observers
     * see a new value and the old list object stays unchanged. No duplicate check is made. In
     * save, a row added here is flagged as changed unless an equal row was in originalWarehouses.
     */
    fun addStockLocation(warehouse: ProductStockHelperModel) {
        val list = (this.warehouses.value ?: emptyList()).toMutableList()
        list.add(warehouse)
        this.warehouses.value = list
    }

    /**
     * Set to true by showLoading for a stored id, and back to false when loadProductById finishes.
     * isLoading is derived from it.
     */
    @JvmField
    val loading = MutableLiveData<Boolean?>()

    /**
     * save reads its id, unit1Id and suspended, using ProductStockDetailUiModel.EMPTY when it is
     * null. stockQuantity also reads whether it is null or has id -1.
     */
    internal val product = MutableLiveData<ProductStockDetailUiModel?>()
    @JvmField
    val isLoading = loading.map<Boolean?, Boolean?>(MultiStepInvoker(20))
    @JvmField
    val code = MutableLiveData<String?>()
    @JvmField
    val name = MutableLiveData<String?>("")
    @JvmField
    val type = MutableLiveData<String?>()
    @JvmField
    val description = MutableLiveData<String?>()
    /**
     * Holds the product's images. After loadProduct it ends with a blank entry. removeAttribute
     * and processResult always assign a new list rather than changing the current one.
     */
    internal val stockLocations = MutableLiveData<List<ProductStockImageUiModel>?>()

    init {
        // Created without being kept
        MutableLiveData<Any?>()
    }

    /**
     * loadProduct fills it from useWholesalePrice. It feeds canSubmit together with type, and save
     * sends it back in the detail.
     */
    @JvmField
    val hasChanges = MutableLiveData<Boolean?>(false)
    val isEditing = MutableLiveData<Boolean?>(false)
    /**
     * Built once when the view model is created, so a later change to StaticData.currencySymbol
     * does not show in the hint.
     */
    val priceHint = MutableLiveData("Ex: " + StaticData.currencySymbol.withDot() + " 88.888")
    internal val hasStockLocations = stockLocations.map<List<ProductStockImageUiModel>?, Boolean?>(MultiStepInvoker(24))
    @JvmField
    val canSave = stockLocations.map<List<ProductStockImageUiModel>?, Boolean?>(MultiStepInvoker(23)).map<Boolean?, Boolean>(MultiStepInvoker(25))
    @JvmField
    val category = MutableLiveData<String?>()
    @JvmField
    val unitSource = MutableLiveData<List<ProductStockUnitUiModel>?>()
    val unitSourceView = this.unitSource
    @JvmField
    val price = MutableLiveData<BigDecimal?>()
    @JvmField
    val unit = MutableLiveData<String?>()
    val cost = MutableLiveData<BigDecimal?>()
    @JvmField
    val note = MutableLiveData<String?>()
    @JvmField
    val discount = MutableLiveData<Any?>()
    @JvmField
    val quantity = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
    internal val warehouses = MutableLiveData<List<ProductStockHelperModel>?>()
    val warehousesView = this.warehouses
    /**
     * Filled by loadProduct as a list object separate from warehouses. save compares current rows
     * against it with ==, so any row equal to a loaded one counts as unchanged.
     */
    private val originalWarehouses = MutableLiveData<List<ProductStockHelperModel>?>()
    /**
     * A plain list, not LiveData. save puts its entries ahead of the warehouse rows in both of its
     * branches.
     */
    val pendingDeletes = ArrayList<ProductStockHelperModel>()
    @JvmField
    val trackInventory = MutableLiveData<Boolean?>()
    internal val typeLabel = type.map<String?, String?>(MultiStepInvoker(26))
    internal val isInventoryType = type.map<String?, Boolean?>(MultiStepInvoker(27))
    @JvmField
    val unitLabel = this.unitSourceView.map<List<ProductStockUnitUiModel>?, String?>(MultiStepInvoker(28))
    @JvmField
    val attributes = MutableLiveData<List<ProductStockItemGroupUiModel>?>()
    val attributesView = this.attributes
    /**
     * A plain list whose entries save sends ahead of attributes.value.
     */
    @JvmField
    val attributesDraft = ArrayList<ProductStockItemGroupUiModel>()
    /**
     * Casts the result of callback case 8 to Boolean for each type value. It drives typeChanged,
     * capInventoryUnitsVisibility and stockReady.
     */
    private val shouldShowTypeChip = type.map<String?, Boolean?> { ProductStockInputCallback(this, 8)(it) as Boolean }
    val canSubmit = CombinedLiveData.fromTwo<String?, Boolean?, Boolean?>(type, hasChanges, false, DependencyDefinitions(14) as (String?, Boolean?) -> Boolean?)
    @JvmField
    val isTaxable = MutableLiveData<Boolean?>()
    @JvmField
    val isFavorite = MutableLiveData<Boolean?>()
    private val capInventoryUnitsVisibility = CombinedLiveData.fromTwo<Boolean?, Boolean?, Boolean?>(shouldShowTypeChip, isTaxable, false, DependencyDefinitions(15) as (Boolean?, Boolean?) -> Boolean?)
    private val productLabel = product.map<ProductStockDetailUiModel?, ProductStockDetailUiModel?>(MultiStepInvoker(21))
    private val stockLabel = CombinedLiveData.fromTwo<ProductStockDetailUiModel?, List<ProductStockHelperModel>?, List<ProductStockHelperModel>?>(product, warehousesView, false, DependencyDefinitions(10) as (ProductStockDetailUiModel?, List<ProductStockHelperModel>?) -> List<ProductStockHelperModel>?)
    val nameDraft = MutableLiveData<String?>("")
    @JvmField
    val typeDisplay = type.map<String?, Boolean?>(MultiStepInvoker(22))
    /**
     * nameState and nameValidity both recompute when name or nameDraft changes. codeState
     * recomputes when code or nameState changes, so a nameDraft edit also reaches it.
     */
    @JvmField
    val nameState = CombinedLiveData.fromTwo<String?, String?, Boolean?>(name, nameDraft, false, DependencyDefinitions(11) as (String?, String?) -> Boolean?)
    @JvmField
    val nameValidity = CombinedLiveData.fromTwo<String?, String?, Boolean?>(name, nameDraft, false, DependencyDefinitions(12) as (String?, String?) -> Boolean?)
    @JvmField
    val codeState = CombinedLiveData.fromTwo<String?, Boolean?, Boolean?>(code, nameState, false, DependencyDefinitions(13) as (String?, Boolean?) -> Boolean?)
    /**
     * deleteProductAction posts Event(true) here when the delete starts and Event(false) when it
     * ends.
     */
    @JvmField
    val quantities = MutableLiveData<Event<Any?>>()
    val quantitiesView = this.quantities
    val barcodeSource = MutableLiveData<Event<Throwable>>()
    val barcodeView = this.barcodeSource
    val supplierSource = MutableLiveData<Event<Any?>>()
    val supplierView = this.supplierSource
    private val messageSource = MutableLiveData<Event<String?>>()
    val messageView = this.messageSource
    internal val stockReady = CombinedLiveData.fromThree<String?, Boolean?, List<ProductStockUnitUiModel>?, Boolean?>(unit, shouldShowTypeChip, this.unitSourceView, false, ConditionPredicate(3) as (String?, Boolean?, List<ProductStockUnitUiModel>?) -> Boolean?)
    /**
     * The names the section bindings read. typeChanged: a group product (item-group section and
     * the add-unit section's calculate-price box show); typeAndActive: the unit price is typed
     * unless a group calculates it; activeFlag: another unit may be chosen; itemList/selected:
     * the group's items and its print-children box; stockHint: the first (stock-keeping) type
     * shows the manage-stock box, which only an unsaved product may change (stockQuantity).
     */
    internal val typeChanged get() = shouldShowTypeChip
    internal val typeAndActive get() = capInventoryUnitsVisibility
    internal val activeFlag get() = stockReady
    internal val itemList get() = attributesView
    internal val selected get() = isFavorite
    internal val stockHint get() = isInventoryType
    /**
     * True when no product is loaded or it is unsaved. For example, id -1 gives true and id 42
     * gives false.
     */
    internal val stockQuantity = product.map<ProductStockDetailUiModel?, Boolean?> { it == null || it.id == -1L }
    val priceEventSource = MutableLiveData<Event<BigDecimal?>>()
    val priceEventView = this.priceEventSource
    /**
     * Starts with Event(BigDecimal.ZERO), so an observer first receives zero. loadProduct replaces
     * it with vendorPrice only for stored products.
     */
    val updatedPriceSource = MutableLiveData<Event<BigDecimal?>>(Event(BigDecimal.ZERO))
    val updatedPriceView = this.updatedPriceSource
    @JvmField
    val navigationSource = MutableLiveData<Event<Any?>>()
    val navigationView = this.navigationSource
    private val externalResultSource = MutableLiveData<Event<Any?>>()
    private val externalResultView = this.externalResultSource
    @JvmField
    val confirmSource = MutableLiveData<Event<Any?>>()
    val confirmView = this.confirmSource
    val discardSource = MutableLiveData<Event<Any?>>()
    val discardView = this.discardSource
    val deleteSource = MutableLiveData<Event<Any?>>()
    val deleteView = this.deleteSource
    val toastSource = MutableLiveData<Event<Pair<Int, String>>>()
    val toastView = this.toastSource
    @JvmField
    val dialogSource = MutableLiveData<Event<Any?>>()
    val dialogView = this.dialogSource
    val snackbarSource = MutableLiveData<Event<Any?>>()
    val snackbarView = this.snackbarSource
    val finishSource = MutableLiveData<Event<Any?>>()
    val finishView = this.finishSource
    val refreshSource = MutableLiveData<Event<Any?>>()
    val refreshView = this.refreshSource
    @JvmField
    val exitSource = MutableLiveData<Event<Any?>>()
    val exitView = this.exitSource
    val resultSource = MutableLiveData<Event<Any?>>()
    val resultView = this.resultSource
    val validationSource = MutableLiveData<Event<String?>>()
    val validationView = this.validationSource

    /**
     * The Boolean parameter named category only decides whether a save may go ahead while
     * isLoading is true. When no category is chosen, the fallback depends on the list size. With
     * exactly two categories, the second entry is used: for [A, B] the category becomes B. With
     * zero or one category it stays "". With more than two, the check below stops the save.
     */
    fun save(category: Boolean) {
        val categoryValue = if (this.category.value.isNullOrEmpty() && StaticData.productCategoryList.size == 2) {
            StaticData.productCategoryList[1].name
        } else {
            this.category.value ?: ""
        }
        // The typed unit wins if it is not empty. Otherwise, when inventory is tracked and exactly
        // one unit exists, that unit's name is used; in every other case the unit is "".
        val unitValue = this.unit.value?.takeIf { it.isNotEmpty() }
            ?: if (StaticData.productUnitList.size == 1 && this.trackInventory.value.orFalse()) StaticData.productUnitList.first().name else ""
        // Each validation posts the missing field's name to validationSource and returns without
        // saving.
        if (this.category.value.isNullOrEmpty() && StaticData.productCategoryList.size > 2) {
            val fields = "category"
            sendEvent(fields, this.validationSource)
        } else {
            // A unit is demanded only when tracking is on and there is more than one unit to
            // choose from. With exactly one unit, the fallback above fills it instead.
            if (this.unit.value.isNullOrEmpty() && this.trackInventory.value.orFalse() && StaticData.productUnitList.size > 1) {
                val field = "unit"
                sendEvent(field, this.validationSource)
            } else {
                // While isLoading is true and the flag is false, the code value is posted as a
                // message and nothing is saved.
                if (this.isLoading.value == true && !category) {
                    sendEvent(this.code.value ?: "", this.messageSource)
                } else {
                    val bean = this.product.value ?: ProductStockDetailUiModel.EMPTY
                    val stockManageable = this.trackInventory.value.orFalse()
                    // An untracked product always sends a zero quantity, whatever the field holds.
                    val quantity = if (stockManageable) this.quantity.value.orZero() else BigDecimal.ZERO
                    // A warehouse counts as changed when it is not among the originally loaded ones
                    val computedWarehouses = this.warehouses.value?.map { warehouse ->
                        warehouse.copy(isChanges = this.originalWarehouses.value?.firstOrNull { it == warehouse } == null)
                    }
                    // For example, with original rows [A, B] and current rows [A, B, C], only the
                    // copy of C is flagged and kept here.
                    val changedWarehouses = (computedWarehouses ?: emptyList()).filter { it.isChanges.orFalse() }
                    // When isLoading reads false, every current row is sent as it stands, without
                    // the isChanges copies. Otherwise only the flagged copies are sent.
                    // pendingDeletes comes first in both cases.
                    val stockLocations: List<ProductStockHelperModel> = if (!this.isLoading.getBoolean()) {
                        this.pendingDeletes + (this.warehouses.value ?: emptyList())
                    } else {
                        this.pendingDeletes + changedWarehouses
                    }
                    // Both flags are read before the removeAttribute call below, so they reflect
                    // the image list as it was before that removal.
                    val mainImageChanges = this.stockLocations.value?.any { it.mainImageChanges.orFalse() } == true
                    val otherImageChanges = this.stockLocations.value?.any { it.otherImageChanges.orFalse() } == true
                    // The blank placeholder entry (never stored, no file) is taken out of the
                    // image list, and the detail built next reads the updated list.
                    this.removeAttribute((this.stockLocations.value ?: emptyList()).indexOfLast { it.id == -1L && it.fileName.isEmpty() }, false)
                    // attributesDraft entries come before the loaded attributes. A missing type
                    // falls back to itemTypeName1, which the mapping below then turns into
                    // INVENTORY or NON_INVENTORY depending on stockManageable.
                    val productStockDetail = ProductStockDetailUiModel(
                        bean.id,
                        this.code.value ?: "",
                        this.name.value ?: "",
                        this.description.value ?: "",
                        ProductStockCategory(categoryValue),
                        this.type.value ?: ProductStockDetailUiModel.itemTypeName1,
                        stockManageable,
                        unitValue,
                        this.price.value ?: BigDecimal.ZERO,
                        bean.unit1Id,
                        this.unitSource.value ?: emptyList<ProductStockUnitUiModel>(),
                        stockLocations,
                        this.stockLocations.value ?: emptyList<ProductStockImageUiModel>(),
                        this.attributesDraft + (this.attributes.value ?: emptyList()),
                        this.isTaxable.value.orFalse(),
                        this.isFavorite.value.orFalse(),
                        this.hasChanges.getBoolean(),
                        this.cost.value.orZero(),
                        this.note.value ?: "",
                        quantity,
                        bean.suspended
                    )
                    // Both of the first two branches test itemTypeName1 and differ only in
                    // stockManageable. A type matching none of the three names gives "".
                    val saveObs = when {
                        productStockDetail.itemType == ProductStockDetailUiModel.itemTypeName1 && productStockDetail.stockManageable -> "INVENTORY"
                        productStockDetail.itemType == ProductStockDetailUiModel.itemTypeName1 && !productStockDetail.stockManageable -> "NON_INVENTORY"
                        productStockDetail.itemType == ProductStockDetailUiModel.itemTypeName2 -> "SERVICE"
                        productStockDetail.itemType == ProductStockDetailUiModel.itemTypeName3 -> "GROUP"
                        else -> ""
                    }
                    val units = (productStockDetail.units as List<ProductStockUnitUiModel>).map { unit -> ProductGroupPrice(unit.id, unit.name, unit.price, unit.ratio) }
                    // An image with neither of its own flags gets "changes" in two cases: any
                    // image changed other content, or a main image changed and this one is not at
                    // index 0. Entries marked "delete" keep their status. For example, with [X
                    // (main changed), Y, Z], Y and Z become "changes" and X keeps its own status.
                    // The index counts positions after the blank entry was removed.
                    val image = (productStockDetail.images as List<ProductStockImageUiModel>).mapIndexed { index, imageModel ->
                        val status = if (!imageModel.otherImageChanges.orFalse() && !imageModel.mainImageChanges.orFalse() &&
                            (index > 0 && mainImageChanges || otherImageChanges) && imageModel.status != "delete"
                        ) "changes" else imageModel.status
                        ProductStockImage(imageModel.id, imageModel.fileName, index, status, imageModel.thumbnailPath)
                    }
                    val groupes = (productStockDetail.itemGroup as List<ProductStockItemGroupUiModel>).map { groupModel -> ProductStockItemGroup(groupModel.id, groupModel.productId, groupModel.productName, groupModel.quantity, groupModel.unitName, groupModel.status, groupModel.sequence) }
                    val productDetail = ProductStockDetail(productStockDetail.id, productStockDetail.name, productStockDetail.noUpc, productStockDetail.notes, productStockDetail.category, saveObs, productStockDetail.unit1Name, productStockDetail.unit1Price, productStockDetail.unit1Id, units, productStockDetail.detailOpenBalance, image, groupes, productStockDetail.isCalculateGroupPrice, productStockDetail.isPrintGroupChild, productStockDetail.useWholesalePrice, productStockDetail.vendorPrice, productStockDetail.vendorUnitName, productStockDetail.minimumQuantityReorder, productStockDetail.suspended)
                    val saveSource: Single<Any> = this.productSaver.saveProductStock(productDetail)
                    // The chain is built bottom-up. Callback case 3 runs on subscribe, and
                    // EventEmitter(this, 0) runs after success, error or dispose. Success goes to
                    // case 4 and errors to case 7.
                    val loadingSource = SingleDoOnSubscribe(saveSource, ResultConsumer(19, ProductStockInputCallback(this, 3)))
                    val finallySource: Single<Any> = SingleDoFinally(loadingSource, EventEmitter(this, 0))
                    val observer = ConsumerSingleObserver(ResultConsumer(20, ProductStockInputCallback(this, 4)), ResultConsumer(21, ProductStockInputCallback(this, 7)))
                    finallySource.subscribe(observer)
                    val disposables = this.disposables
                    // Adding the observer to the inherited disposables ends the request when that
                    // container is cleared.
                    disposables.add(observer)
                    disposables.add(observer)
                }
            }
        }
    }

    /** The screen shows its loader while a stored product (any id but -1) is fetched. */
    fun showLoading(productId: Long) {
        loading.value = productId != -1L
    }

    /**
     * Fetches a stored product: ProductStockInputCallback case 6 loads the answer into the form,
     * case 7 posts a failure. The loader is hidden either way.
     */
    fun loadProductById(productId: Long) {
        val onLoaded = ProductStockInputCallback(this, 6)
        val onFailed = ProductStockInputCallback(this, 7)
        // doFinally also runs when the subscription is disposed, so loading goes back to false
        // even if the disposables are cleared mid-request.
        disposables.add(
            productRepository.loadItemDetail(productId)
                .doFinally { loading.value = false }
                .subscribe({ onLoaded(it) }, { onFailed(it) })
        )
    }

    /**
     * product is set first, then every form field. The blank image appended here is what
     * processResult fills and what save strips out. For a new product (id -1), cost, note and
     * quantity keep whatever they held before (quantity starts at zero), and no price events are
     * posted.
     */
    fun loadProduct(product: ProductStockDetailUiModel) {
        this.product.value = product
        this.code.value = product.name
        this.name.value = product.noUpc
        this.type.value = product.itemType
        this.description.value = product.notes
        val stockLocations = (product.images as List<ProductStockImageUiModel>) + listOf(ProductStockImageUiModel(""))
        this.stockLocations.value = stockLocations
        this.category.value = product.category.name
        this.unitSource.value = product.units as List<ProductStockUnitUiModel>
        val isNewItem = product.id == -1L
        this.unit.value = product.unit1Name
        this.price.value = product.unit1Price
        if (!isNewItem) {
            this.priceEventSource.value = Event(product.unit1Price)
            this.updatedPriceSource.value = Event(product.vendorPrice)
            this.cost.value = product.vendorPrice
            this.note.value = product.vendorUnitName
            this.quantity.value = product.minimumQuantityReorder
        }
        this.trackInventory.value = product.stockManageable
        // warehouses and originalWarehouses get separate list objects, so replacing or growing
        // warehouses does not change the baseline save compares against.
        this.warehouses.value = (product.detailOpenBalance as List<ProductStockHelperModel>).toMutableList()
        this.originalWarehouses.value = (product.detailOpenBalance as List<ProductStockHelperModel>).toMutableList()
        this.attributes.value = product.itemGroup as List<ProductStockItemGroupUiModel>
        this.isTaxable.value = product.isCalculateGroupPrice
        this.isFavorite.value = product.isPrintGroupChild
        this.hasChanges.value = product.useWholesalePrice
    }

    /**
     * The parameter named productId is a position in the image list, not an id. A negative or
     * out-of-range position changes nothing. A stored image (id other than -1) moves to the end
     * marked "delete" so save sends its removal; an unsaved one is dropped. For example, removing
     * position 0 from [S(id 5), N, blank] gives [N, blank, S(delete)]. The toast depends only on
     * isDuplicate, not on whether anything was removed.
     */
    fun removeAttribute(productId: Int, isDuplicate: Boolean) {
        val attributes = (this.stockLocations.value ?: emptyList()).toMutableList()

        if (productId >= 0) {
            if (productId < attributes.size) {
                val attributeToRemove = attributes[productId]
                attributes.removeAt(productId)

                if (attributeToRemove.id != -1L) {
                    attributes.add(ProductStockImageUiModel.copy(attributeToRemove, "delete", null, null, 96))
                }
                this.stockLocations.value = attributes
            }
        }

        if (isDuplicate) {
            notifyToast(2132017217, false)
        }
    }

    /** The category picked on the category screen (request 100). */
    fun selectCategory(categoryName: String) {
        this.category.value = categoryName
    }

    /** A scanned keyword becomes the product's name; the name is held in code (see loadProduct). */
    fun selectedName(productName: String) {
        this.code.value = productName
    }

    /**
     * The value picked for the manage-stock field's selectable side (request 12); the section's
     * binding shows and writes that side as note.
     */
    /**
     * The image picked for slot [index] (request 333) takes that slot as a new image. A stored image
     * it replaces moves to the end marked "delete", as in removeAttribute, so the save sends its
     * removal; a filled blank slot gets a new blank slot after it.
     */
    fun processResult(index: Int, fileName: String?) {
        val images = (this.stockLocations.value ?: emptyList()).toMutableList()
        // A null file name or an out-of-range index leaves the list unchanged.
        if (fileName == null || index < 0 || index >= images.size) return
        val replaced = images[index]
        // For example, with [S(id 5), blank], index 1 with "b.jpg" gives [S, b.jpg, blank], while
        // index 0 gives [b.jpg, blank, S(delete)]. An unsaved image that already had a file is
        // simply replaced, with no new blank slot.
        images[index] = ProductStockImageUiModel(fileName)
        if (replaced.id != -1L) {
            images.add(ProductStockImageUiModel.copy(replaced, "delete", null, null, 96))
        } else if (replaced.fileName.isEmpty()) {
            images.add(index + 1, ProductStockImageUiModel(""))
        }
        this.stockLocations.value = images
    }

    fun searchEdit(value: String) {
        this.note.value = value
    }

    /** A code typed on the manual entry screen (request 13) becomes the product's UPC, held in name. */
    fun manualRequest(value: String) {
        this.name.value = value
    }

    /** The unit picked for the selling price (request 1). */
    fun selectUnitResults(unitName: String) {
        this.unit.value = unitName
    }

    /**
     * Deletes the loaded product after the screen's confirmation. The loader shows while the
     * request runs; a deleted product closes the screen through finishView with its name, and a
     * failure is posted like the load failures (ProductStockInputCallback case 7).
     */
    fun deleteProductAction() {
        // With no loaded product, no request is made. The product's name is captured before the
        // request, so finishView carries the name as it was when the delete started.
        val product = this.product.value ?: return
        disposables.add(
            ProductDetailRepository.deleteProduct(product.id)
                .doOnSubscribe { quantities.value = Event(true) }
                .doFinally { quantities.value = Event(false) }
                .subscribe({ finishSource.value = Event(product.name) }, { ProductStockInputCallback(this, 7)(it) })
        )
    }

    /**
     * Only the colour style differs: red for errors, blue otherwise. The resource id is passed on
     * unchanged.
     */
    fun notifyToast(messageResId: Int, isError: Boolean) {
        val styleKey = when (isError) {
            true -> "CUSTOM_TOAST_RED_ACCURATE_OVAL"
            else -> "CUSTOM_TOAST_BLUE_LITE_OVAL"
        }
        this.toastSource.value = Event(Pair(messageResId, styleKey))
    }

    /** A stock row the add-stock sheet hands back: a new row, or the edited row with its position. */
    @JvmField
    val addStockEvent = MutableLiveData<Event<Any?>>()
    @JvmField
    val updateStockEvent = MutableLiveData<Event<Any?>>()
}
