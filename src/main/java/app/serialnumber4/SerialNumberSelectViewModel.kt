package app.serialnumber4

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.chart.model.ChartModelHolder
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListModel
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel
import com.velsalia.mobile.component.serialnumber.select.SerialNumberSelectFragmentDomain

/**
 * The serial-number select screen: the item's serial numbers in its warehouse, filtered by the
 * typed keywords, each row ticked on its own or all at once; the screen returns the ticked rows.
 * Koin hands in the module's holder (ModuleDefinitions 25); the numbers come through its
 * [SerialNumberSource].
 */
class SerialNumberSelectViewModel(val holder: ChartModelHolder) : FilterSelectionViewModel() {

    /** The item and warehouse the screen was opened for, with the numbers already chosen. */
    val domain = MutableLiveData<SerialNumberSelectFragmentDomain>()

    /** Rows the screen adds to the result ahead of the chosen and loaded ones. */
    val pendingItems = MutableLiveData<MutableList<SelectSerialNumberItemListUiModel?>>(ArrayList())

    /** The loaded rows; true while they load (SerialNumberLambda 0 and 1). */
    @JvmField
    val serialNumberItems = MutableLiveData<MutableList<SelectSerialNumberItemListUiModel>>(ArrayList())
    @JvmField
    val filter = MutableLiveData(false)

    /** True when a load gave no rows. */
    @JvmField
    val loadingState = MutableLiveData(false)
    val isEmptyLayoutVisible = loadingState

    /** The search text (two-way with the app bar) and the select-all box (MultiBindingListener 16). */
    val keywords = MutableLiveData("")
    @JvmField
    val checked = MutableLiveData<Boolean>()

    /** The loaded rows whose number holds the keywords; a tick of select-all ticks every row. */
    val items = MediatorLiveData<List<SelectSerialNumberItemListUiModel>>().apply {
        addSource(serialNumberItems) { value = filtered() }
        addSource(keywords) { value = filtered() }
        addSource(checked) { all ->
            if (all != null && all != allSelected.value) {
                serialNumberItems.value = serialNumberItems.value.orEmpty().map { it.copy(selected = all) }.toMutableList()
            }
        }
    }
    val filterSource = items

    val hasItems = serialNumberItems.map { it.isNotEmpty() }
    val allSelected = serialNumberItems.map { rows -> rows.isNotEmpty() && rows.all { it.selected == true } }
    val hasSelection = serialNumberItems.map { rows -> rows.any { it.selected == true } }
    @Suppress("UNCHECKED_CAST")
    val selectedCountText = serialNumberItems.map { SerialNumberLambda(this, 2).invoke(it) as String }

    private fun filtered(): List<SelectSerialNumberItemListUiModel> {
        val query = keywords.value.orEmpty().trim()
        return serialNumberItems.value.orEmpty().filter { query.isEmpty() || it.number.orEmpty().contains(query, ignoreCase = true) }
    }

    fun getSelectedItems(): List<SelectSerialNumberItemListUiModel> =
        serialNumberItems.value.orEmpty().filter { it.selected == true }

    /** Loads the numbers of the domain's item in its warehouse. */
    @Suppress("UNCHECKED_CAST")
    fun loadSerialNumbers() {
        val current = domain.value ?: SerialNumberSelectFragmentDomain()
        disposables.add(
            holder.model.getSerialNumbers(current.itemNo.orEmpty(), current.warehouseName.orEmpty())
                .doOnSubscribe { SerialNumberLambda(this, 0).invoke(it) }
                .subscribe(
                    { rows: List<SelectSerialNumberItemListModel> -> SerialNumberLambda(this, 1).invoke(rows) },
                    { filter.value = false; loadingState.value = true }
                )
        )
    }

    /** A tapped row flips its tick. */
    fun selectSerialNumber(item: SelectSerialNumberItemListUiModel, position: Int) {
        val rows = serialNumberItems.value.orEmpty().toMutableList()
        val index = rows.indexOfFirst { it.number == item.number }.takeIf { it >= 0 } ?: position
        if (index !in rows.indices) return
        rows[index] = rows[index].copy(selected = rows[index].selected != true)
        serialNumberItems.value = rows
    }
}
