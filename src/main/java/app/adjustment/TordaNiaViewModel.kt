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
    val isPriceType = MutableLiveData(true)
    val isAdjusted = MutableLiveData(false)
    val priceCategoryList = StaticData.getPriceCategoryList
    val priceCategorySelection = MutableLiveData<ProductPriceCategoryModel?>()
    val priceCategories = priceCategoryList
    val discountRuleSelection = MutableLiveData<ProductPriceCategoryModel?>()
    val selectedProduct = MutableLiveData(SalesProductSelectModel())

    val documentDate = MutableLiveData(LocalDate.now())
    val formattedDate = documentDate.map { it?.asString(DATE_FORMAT_DD_MM_YYYY) }

    // === Branch ===
    private val activeBranchList = StaticData.activeBranchSelectionList
    val branchList = activeBranchList
    val branchSelectionSource = MutableLiveData<BranchSelectionModel?>()
    val branchSelectionFeed = branchSelectionSource
    /**
     * Starts on the first active branch, or on BranchSelectionModel.default when none is active.
     */
    val selectedBranch = MutableLiveData(activeBranchList.firstOrNull() ?: BranchSelectionModel.default)

    val productListSource = MutableLiveData<List<SalesProductSelectModel>>()
    val productList = productListSource

    val hasAttachments = MutableLiveData(false)
    val hasAttachmentsFeed = hasAttachments

    val attachmentSource = MutableLiveData<MultiAttachment>()
    val attachmentFeed = attachmentSource
    private val unitSource = MutableLiveData<List<ProductUnitModel>>()
    val unitFeed = unitSource

    // === Selected Items & Pending Changes ===
    val selectedItems = MutableLiveData<MutableList<SelectedAdjustmentItem>>(mutableListOf())
    val selectedItemsFeed = selectedItems
    val pendingItems = mutableListOf<SelectedAdjustmentItem>()

    var selectedIndex = -1

    // === UI States ===
    private val errorSource = MutableLiveData<BaseDomainError>()
    val errorFeed = errorSource
    val loadingSource = MutableLiveData<Boolean>()
    val loadingFeed = loadingSource
    private val messageSource = MutableLiveData<String?>()
    val messageFeed = messageSource
    private val successSource = MutableLiveData<String?>()
    val successFeed = successSource
    private val navigationSource = MutableLiveData<MultiFormNavigation?>()
    val navigationFeed = navigationSource
    private val dialogSource = MutableLiveData<DialogUiModel.Destroy?>()
    val dialogFeed = dialogSource

    private val refreshSource = MutableLiveData<Unit>()
    val refreshFeed = refreshSource


    // === Derived UI ===
    val itemCountFeed = selectedItemsFeed.map { it.size }
    val hasItemsFeed = selectedItemsFeed.map { it.isNotEmpty() }
    val totalFeed = selectedItemsFeed.map { it.size }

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
        // attachment.save(), not the document number.
        var savedDocumentNo: String? = null

        // Call repository save usecase
        saveUseCase.saveAdjustment(save)
            .flatMap { no ->
            savedDocumentNo = no
            // Upload runs only after the adjustment save succeeds, because it needs the document
            // number that the save returns.
            attachment.upload(no, isNext)
            }
            .flatMap {
            attachment.save()
            }
            .threadIO()
            .doOnSubscribe { loadingSource.postValue(true) }
            .doFinally { loadingSource.postValue(false) }
            .subscribe(
                {
                    // An adjustmentId below 1 (the default is -1) was sent with a null id, so it
                    // counts as a new save rather than an update.
                    val success = if (adjustmentId < 1) getString(R.string.saved_successfully_hint)
                    else getString(R.string.updated_successfully_hint)
                    // The document number is formatted into the success text.
                    successSource.postValue(success.format(savedDocumentNo))
                },
                {
                    // AttachmentDomainError failures are not posted to errorFeed. Every other
                    // failure is posted, with a generic message when it has none.
                    if (it !is AttachmentDomainError) {
                        errorSource.postValue(BaseDomainError(mess = it.message ?: getString(R.string.unknown_error)))
                    }
                }
            )
            .addTo(disposables)
    }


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
