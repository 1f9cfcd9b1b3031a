/*
 * Holds the state of the add or edit stock sheet as LiveData, mostly as pairs of a mutable writer
 * and a read-only view. From these values it derives editability, save and dialog visibility, and
 * form validity. buildModel snapshots the current values into a ProductStockHelperModel, and
 * navigateToDestination turns a close request into a cancel or save event. The fragment writes the
 * mode flags before it reads any derived value.
 */
package app.productstock3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withDot
import common.HashCombiner.sendEvent
import java.math.BigDecimal
import app.livedata.CombinedLiveData as PairLiveData
import org.threeten.bp.LocalDate
import livedata.map
import warehouse.ui.ProductWarehouseListUiModel

class AddProductStockViewModel : FilterSelectionViewModel() {

    val editPosition = MutableLiveData(0)

    @JvmField
    val priceHint = MutableLiveData("Ex: ${StaticData.currencySymbol.withDot()} 88.888")
    val mutableWarehouse = MutableLiveData<ProductWarehouseListUiModel?>()
    @JvmField
    val warehouse: LiveData<ProductWarehouseListUiModel?> = mutableWarehouse
    @JvmField
    val intentKey = MutableLiveData("")
    val intentKeyLive: LiveData<String> = intentKey
    @JvmField
    val quantity = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
    @JvmField
    val quantityLive: LiveData<BigDecimal?> = quantity
    @JvmField
    val unitCost = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
    val isEditMode = MutableLiveData<Boolean>()
    val isEditModeLive: LiveData<Boolean> = isEditMode
    val isInventory = MutableLiveData<Boolean?>(false)
    val isInventoryLive: LiveData<Boolean?> = isInventory
    val isInventoryModel = MutableLiveData<Boolean?>(true)
    val cancelTarget = MutableLiveData<Event<Any?>>()
    val cancelTargetLive: LiveData<Event<Any?>> = cancelTarget
    val saveTarget = MutableLiveData<Event<Any?>>()
    val saveTargetLive: LiveData<Event<Any?>> = saveTarget

    val quantityEvent = MutableLiveData<Event<BigDecimal?>>()
    val quantityEventLive: LiveData<Event<BigDecimal?>> = quantityEvent
    val unitCostEvent = MutableLiveData<Event<BigDecimal?>>()
    val unitCostEventLive: LiveData<Event<BigDecimal?>> = unitCostEvent

    val asOfMutable = MutableLiveData<Event<LocalDate?>>()
    val asOf : LiveData<Event<LocalDate?>> = asOfMutable

    /**
     * Starts at StaticData.startDate; asOfLabel maps it through toString(), so a null date gives a
     * null label.
     */
    val asOfDate = MutableLiveData(StaticData.startDate)
    @JvmField
    val asOfLabel = asOfDate.map {
        it?.toString()
    }

    init {
        warehouse.map {
            it
        }
    }

    /**
     * Depends only on isInventory, and the model flag has no effect on the result: false gives
     * true, while true or null gives false. Example: add mode sets isInventory to true, so the
     * result is false.
     */
    @JvmField
    val isEditable = CombinedLiveData.fromTwo(
        isInventoryLive, isInventoryModel
    ) {
        isInv, isModel -> isInv?.not() ?: false
    }

    /**
     * True in edit mode or when editable. Example: add mode has isEditMode false and isEditable
     * false, so the result is false.
     */
    @JvmField
    val canSave = PairLiveData(
        isEditModeLive, isEditable
    ).map {
        (isEditMode, isEditable) -> isEditMode == true || isEditable == true
    }

    val showWarehouseDialog = isEditable.map { it == true }

    /**
     * Needs both a selected warehouse and an editable row.
     */
    val showUnitDialog = PairLiveData(
        warehouse, isEditable
    ).map {
        (warehouse, isEditable) -> warehouse != null && isEditable == true
    }

    /**
     * Checks only for nulls, so zero quantity and zero cost count as valid; the add-mode defaults
     * therefore already pass.
     */
    @JvmField
    val isValidForm = CombinedLiveData.fromThree(quantityLive, unitCost, warehouse) {
        quantity, unitCost, warehouse ->
        quantity != null &&
                unitCost != null &&
                warehouse != null
    }

    /** The product's unit the stock is counted in, shown in the sheet's unit field and saved with the row. */
    @JvmField
    val unit = MutableLiveData("")

    /** The sheet's title: "Edit stock" for a row being edited, "Add stock" for a new one. */
    @JvmField
    val titleRes = isEditMode.map { if (it == true) R.string.text_edit_stock else R.string.text_add_stock }

    /**
     * Null values collapse to zero or empty: a missing warehouse gives id 0 and an empty name.
     * isInventoryAllow is copied as is and can stay null.
     */
    fun buildModel() = ProductStockHelperModel().copy(
        intentKey = intentKeyLive.value.orEmpty(),
        warehouseId = warehouse.value?.id.orZero(),
        warehouseName = warehouse.value?.name.orEmpty(),
        quantity = quantityLive.value.orZero(),
        unitCost = unitCost.value.orZero(),
        asOf = asOfDate.getLocalDate(),
        itemUnitName = unit.value.orEmpty(),
        isInventoryAllow = isInventoryLive.value
    )

    /**
     * Example: with isEditable false and isSave false, the request still goes to the save target;
     * only editable plus isSave false reaches the cancel target.
     */
    fun navigateToDestination(isSave: Boolean) {
        // Editable and not saving goes to the cancel target, otherwise to the save target
        sendEvent(
            Unit,
            if (isEditable.value.orFalse() && !isSave) {
                cancelTarget
            } else {
                saveTarget
            }
        )
    }

    /** The edited row's position under the name the sheet's handler reads. */
    @JvmField
    val position: MutableLiveData<Int> = editPosition

    /** The row was handed to the parent screen: the sheet goes to its save target (closes). */
    fun markSaved(isSave: Boolean) = navigateToDestination(isSave)
}
