package app.adjustment

import adjustment.DetailItemAdjustmentUiModel as SelectedAdjustmentItem
import app.save.dialog.AdditionToSave
import app.ui.base.FilterSelectionViewModel
import holder.AdjustmentRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bumptech.glide.d_2
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSave
import com.velsalia.mobile.alpha.tordania.domain.models.input.DetailItemAdjustmentSave
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSaveResult
import android.content.Intent
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import app.save.dialog.ResultSave
import io.reactivex.rxjava3.kotlin.addTo
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDate
import app.helpers.getString

class TordaNiaViewModel(
    private val saveUseCase: AdjustmentRepository
) : FilterSelectionViewModel() {

    // === Meta & Common UI ===
    var adjustmentId: Long = -1
    var documentNo: String? = null
    val customerSource = MutableLiveData<GenericIdAndNameModel>()
    /**
     * A missing customer or name becomes an empty string. Save sends this as the price category name.
     */
    val customerName = customerSource.map { it?.name.orEmpty() }
    val remarkInput = MutableLiveData("")
    val titleText = MutableLiveData(getString(R.string.selling_price_header))
    @JvmField
    val isPriceType = MutableLiveData(true)
    @JvmField
    val isAdjusted = MutableLiveData(false)
    val priceCategoryList = StaticData.getPriceCategoryList
    /** The price categories the price category sheet lists, as LoadHandler hands them over. */
    @JvmField
    val priceCategorySelection = MutableLiveData<List<*>?>()
    val priceCategories = priceCategoryList
    /** Options for the branch sheet that writes selectedBranch (PriceAdjustmentInputHandler 6). */
    val discountRuleSelection = MutableLiveData<Event<List<Any>>>()
    val selectedProduct = MutableLiveData(SalesProductSelectModel())

    val documentDate = MutableLiveData(LocalDate.now())
    val formattedDate = documentDate.map { it?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) }

    // === Branch ===
    private val activeBranchList = StaticData.activeBranchSelectionList
    val branchList = activeBranchList
    /** The branches the drop-select offers (ActionRouter 8 posts them to branchSelectionSource). */
    @JvmField
    val branchOptions: List<Any> = activeBranchList
    /** Options for the sheet that writes supplierSource (PriceAdjustmentInputHandler 5). */
    @JvmField
    val branchSelectionSource = MutableLiveData<Event<List<Any>>>()
    val branchSelectionFeed = branchSelectionSource
    /**
     * Starts on the first active branch, or on BranchSelectionModel.default when none is active.
     */
    val selectedBranch = MutableLiveData(activeBranchList.firstOrNull() ?: BranchSelectionModel.default)
    /** The branch the drop-select's sheet writes, the same holder as selectedBranch. */
    val supplierSource = selectedBranch

    /** The adjustment's attachments, as the attachment field shows them (ActionDispatcher 14). */
    val productListSource = MutableLiveData<List<AttachmentParam>>()
    val productList = productListSource

    val hasAttachments = MutableLiveData(false)
    val hasAttachmentsFeed = hasAttachments

    /** A tap on the layout's product button: the product search opens (PriceAdjustmentInputAction 1). */
    val attachmentSource = MutableLiveData<Event<Unit>>()
    val attachmentFeed = attachmentSource
    /** The price category sheet asked for a new category (PriceAdjustmentInputHandler 7). */
    private val unitSource = MutableLiveData<Event<Any>>()
    val unitFeed = unitSource

    // === Selected Items & Pending Changes ===
    val selectedItems = MutableLiveData<MutableList<SelectedAdjustmentItem>>(mutableListOf())
    val selectedItemsFeed = selectedItems
    val pendingItems = mutableListOf<SelectedAdjustmentItem>()

    var selectedIndex = -1

    // === UI States ===
    /** The products the product search returned (PriceAdjustmentInputHandler 8). */
    private val errorSource = MutableLiveData<Event<SalesProductSelectModel>>()
    val errorFeed = errorSource
    /** A line the product screen edited, or deleted when the flag is true (PriceAdjustmentInputHandler 9). */
    val loadingSource = MutableLiveData<Event<Pair<SalesProductDetailModel?, Boolean>>>()
    val loadingFeed = loadingSource
    /** The saved adjustment (PriceAdjustmentInputHandler 2). */
    private val messageSource = MutableLiveData<AdjustmentSaveResult?>()
    val messageFeed = messageSource
    /** True while a request runs: the loading dialog shows (PriceAdjustmentInputHandler 10). */
    @JvmField
    val successSource = MutableLiveData<Event<Boolean>>()
    val successFeed = successSource
    /** The success screen returned: the input closes (PriceAdjustmentInputHandler 3). */
    private val navigationSource = MutableLiveData<Event<Unit>>()
    val navigationFeed = navigationSource
    /** A save result to hand back to the caller (PriceAdjustmentInputHandler 1). */
    private val dialogSource = MutableLiveData<Event<ResultSave>>()
    val dialogFeed = dialogSource

    /** A failed request, shown as the save error (PriceAdjustmentInputHandler 11). */
    @JvmField
    val refreshSource = MutableLiveData<Event<Throwable>>()
    val refreshFeed = refreshSource


    // === Derived UI ===
    val itemCountFeed = selectedItemsFeed.map { it.size }
    val hasItemsFeed = selectedItemsFeed.map { it.isNotEmpty() }
    /** The price/discount type can be switched only while no product is chosen. */
    val totalFeed = selectedItemsFeed.map { it.isEmpty() }
    /** The number of chosen products, as the total text shows it. */
    val searchText = selectedItemsFeed.map { it.size.toString() }

    /**
     * saveAdjustment compares against the literal "ITEM_PRICE_TYPE", so changing either string
     * changes which fields get filled.
     */
    fun getAdjustmentType() = if (isPriceType.getBoolean()) "ITEM_PRICE_TYPE" else "ITEM_DISCOUNT_TYPE"



    fun buildCustomerModel(): GenericIdAndNameModel {
        return GenericIdAndNameModel(id = customerSource.value?.id, name = customerSource.value?.name.orEmpty())
    }

    // === Save Logic ===
    fun saveAdjustment(attachment: MultiAttachment, additionFieldSave: AdditionToSave, isNext: Boolean?) {
        // Prepare items
        val allItems = pendingItems + getSelectedItems()
        // Pending items are sent ahead of the currently selected ones, and items flagged isDeleted
        // go out with action "delete".
        val adjustmentType = getAdjustmentType()

        // Prepare DetailItemAdjustmentSave list
        val detailItems = allItems.map { detail ->
            if (adjustmentType == "ITEM_PRICE_TYPE") {
                // New price, minimumPrice and minQuantity always come from the first rule,
                // whatever its unit. The discount fields stay null for price adjustments.
                DetailItemAdjustmentSave(
                    id = detail.detailData.id,
                    itemNo = detail.detailData.item.no,
                    price = detail.detailData.unitPriceRule?.firstOrNull()?.price,
                    itemDiscPercent = null,
                    _status = if (detail.isDeleted.orFalse()) "delete" else null,
                    itemUnitId = detail.detailData.itemUnit?.id,
                    minimumPrice = detail.detailData.unitPriceRule?.firstOrNull()?.minimumPrice,
                    minQuantity = detail.detailData.unitPriceRule?.firstOrNull()?.minQuantity,
                    // Prefer the rules of the item's own unit when there are any
                    oldPrice = if (detail.detailData.unitPriceRule?.any { it.unitId == detail.detailData.itemUnit?.id }.orFalse()) {
                        // Old price comes from the item's own unit, using the rule with the lowest
                        // minQuantity. For example, unit 5 with rules at minQuantity 10 and 1
                        // takes the oldPrice of the minQuantity 1 rule. With no rule for that
                        // unit, the first rule of any unit is used.
                        detail.detailData.unitPriceRule?.filter { detail.detailData.itemUnit?.id == it.unitId }
                            ?.sortedBy { it.minQuantity }?.firstOrNull()?.oldPrice
                    } else detail.detailData.unitPriceRule?.firstOrNull()?.oldPrice,
                    oldItemDiscPercent = null
                )
            } else {
                // Discount adjustments send null for every price field, so only the discount
                // values and the shared identifiers travel.
                DetailItemAdjustmentSave(
                    id = detail.detailData.id,
                    itemNo = detail.detailData.item.no,
                    price = null,
                    itemDiscPercent = detail.detailData.discountRule?.firstOrNull()?.discount,
                    _status = if (detail.isDeleted.orFalse()) "delete" else null,
                    itemUnitId = detail.detailData.itemUnit?.id,
                    minimumPrice = null,
                    minQuantity = detail.detailData.discountRule?.firstOrNull()?.minQuantity,
                    oldPrice = null,
                    // Prefer the rules of the item's own unit when there are any
                    oldItemDiscPercent = if (detail.detailData.discountRule?.any { it.unitId == detail.detailData.itemUnit?.id }.orFalse()) {
                        // Same unit preference as for old price: the lowest minQuantity among this
                        // unit's rules, otherwise the first rule.
                        detail.detailData.discountRule?.filter { detail.detailData.itemUnit?.id == it.unitId }
                            ?.sortedBy { it.minQuantity }?.firstOrNull()?.oldDiscount
                    } else detail.detailData.discountRule?.firstOrNull()?.oldDiscount
                )
            }
        }

        // Build AdjustmentSave
        val save = AdjustmentSave(
            id = if (adjustmentId < 1) null else adjustmentId,
            salesAdjustmentType = getAdjustmentType().uppercase(),
            branchId = selectedBranch.value?.id,
            number = documentNo,
            transDate = documentDate.value,
            description = remarkInput.getString(),
            detailItem = detailItems,
            priceCategoryName = customerName.getString(),
            saveAsStatusType = additionFieldSave.saveAsType,
            approvalDescription = additionFieldSave.notes,
            approvalIsUrgent = additionFieldSave.isUrgent.orFalse(),
            hasAttachment = attachment.getAttachmentList.orEmpty().isNotEmpty(),
        )

        // Kept outside the chain because the final success callback receives the result of
        // the attachment steps, not the saved adjustment.
        var savedResult: AdjustmentSaveResult? = null

        // Call repository save usecase
        saveUseCase.saveAdjustmentResult(save)
            .flatMap { result ->
            savedResult = result
            // Upload runs only after the adjustment save succeeds, because it needs the id that
            // the save returns.
            // A re-save with unsaved changes uploads only the entries not saved as a draft yet.
            attachment.uploadAttachments(result.id.orZero(), isNext, adjustmentId >= 1)
            }
            .flatMap {
            attachment.getDeletedAttachmentIdList()
            }
            .threadIO()
            .doOnSubscribe { successSource.postValue(Event(true)) }
            .doFinally { successSource.postValue(Event(false)) }
            .subscribe(
                {
                    // The screen reports the saved adjustment by its approval status.
                    messageSource.value = savedResult
                },
                {
                    refreshSource.value = Event(it)
                }
            )
            .addTo(disposables)
    }

    /** The price categories for the price category sheet, as a request (PriceCategoryListProvider). */
    fun getPriceCategoryValue(): Any? = PriceCategoryListProvider(this).invoke()

    /**
     * A screen this input opened answered: the product screen's edited or deleted line, the
     * product search's selection, or the success screen, after which the input closes.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val line = data?.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as? SalesProductDetailModel
        val selection = data?.getSerializableExtra("INTENT_KEY") as? SalesProductSelectModel
        when {
            line != null || data?.getBooleanExtra("DELETE", false) == true ->
                loadingSource.value = Event(line to data?.getBooleanExtra("DELETE", false).orFalse())
            selection != null -> errorSource.value = Event(selection)
            requestCode == 200 -> navigationSource.value = Event(Unit)
        }
    }

    /** Tells [onResult] whether [input] is a new adjustment (true) or one to edit (false). */
    fun fetchDetailOnEdit(input: AdjustmentInputDomain?, onResult: (Boolean) -> Unit) {
        onResult(input?.detailData?.summary?.id == null)
    }

    /** Fills the input with the adjustment being edited: its number, title and header. */
    fun setDataFetchEdit(number: String, title: String, detail: AdjustmentDetailModel) {
        val summary = detail.summary
        documentNo = number
        titleText.value = title
        adjustmentId = summary.id ?: -1L
        remarkInput.value = summary.description.orEmpty()
        summary.transDate?.let { documentDate.value = it }
        isPriceType.value = summary.salesAdjustmentType != "ITEM_DISCOUNT_TYPE"
        summary.priceCategory?.let { customerSource.value = it }
        summary.branch?.let { branch -> activeBranchList.find { it.id == branch.id }?.let { selectedBranch.value = it } }
        // An existing adjustment is being edited: the title and the edit-only views follow it.
        hasAttachments.value = true
    }

    fun getSuccessSource() = successSource

    // === Selected Items ===
    fun getSelectedItems(): MutableList<SelectedAdjustmentItem> {
        // When the LiveData holds no value yet, this returns an empty list rather than null.
        return selectedItems.value ?: mutableListOf()
    }

    fun setSelectedItems(item: List<SalesProductDetailModel>) {
        val adjustmentType = getAdjustmentType()
        // Each product is converted with the adjustment type current at this call. Switching
        // isPriceType afterwards does not convert the list again.
        selectedItems.value = item.map { d_2.toSelectedProduct(it, adjustmentType) }.toMutableList()
        selectedItems.notifyObserver()
    }
}
