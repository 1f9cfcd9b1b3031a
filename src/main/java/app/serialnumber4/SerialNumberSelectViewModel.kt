package app.serialnumber4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import com.squareup.moshi.Types
import com.velsalia.mobile.component.serialnumber.domain.SelectSerialNumberItemListDto
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListModel
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel
import com.velsalia.mobile.component.serialnumber.select.SerialNumberSelectFragmentDomain
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO

/**
 * The serial-number pick list of one item in one warehouse ([domain]): the numbers the data host
 * holds for it, narrowed by the search [keywords]; a tap toggles a row, the check box selects all.
 */
class SerialNumberSelectViewModel(
    private val module: AccurateModule,
    private val apiUtil: APIUtil,
) : FilterSelectionViewModel() {

    val domain = MutableLiveData<SerialNumberSelectFragmentDomain?>()

    /** The numbers the screen hands back beside the loaded ones (filled when it returns). */
    val pendingItems = MutableLiveData<MutableList<SelectSerialNumberItemListUiModel?>>(ArrayList())

    /** The loaded numbers, set by [SerialNumberLambda] kind 1. */
    val serialNumberItems = MutableLiveData<List<SelectSerialNumberItemListUiModel>>()

    /** True while a load runs (SerialNumberLambda kinds 0 and 1). */
    val filter = MutableLiveData(false)
    val loadingState = MutableLiveData(false)

    val keywords = MutableLiveData("")

    /** The select-all check box: ticking or clearing it selects or clears every row. */
    val checked = object : MutableLiveData<Boolean>(false) {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            if (value != null && value != isAllSelected()) selectAll(value)
        }
    }

    /** The rows that match the keywords. */
    val filterSource = MediatorLiveData<List<SelectSerialNumberItemListUiModel>>().apply {
        val update = {
            val query = keywords.value
            value = serialNumberItems.value.orEmpty().filter { query.isNullOrBlank() || it.number.orEmpty().contains(query, ignoreCase = true) }
        }
        addSource(serialNumberItems) { update() }
        addSource(keywords) { update() }
    }
    val items: LiveData<List<SelectSerialNumberItemListUiModel>> = filterSource

    val hasItems: LiveData<Boolean> = serialNumberItems.map { it.isNotEmpty() }
    val isEmptyLayoutVisible: LiveData<Boolean> = serialNumberItems.map { it.isEmpty() }

    /** Counts changes of the rows or of a row's selection, so the values below follow them. */
    private val selection = MediatorLiveData(0).apply {
        addSource(serialNumberItems) { value = (value ?: 0) + 1 }
    }

    val allSelected: LiveData<Boolean> = selection.map { isAllSelected() }
    val hasSelection: LiveData<Boolean> = selection.map { getSelectedItems().isNotEmpty() }
    val selectedCountText: LiveData<String> = selection.map { SerialNumberLambda(this, 2).invoke(getSelectedItems()) as String }

    fun getSelectedItems(): List<SelectSerialNumberItemListUiModel> =
        serialNumberItems.value.orEmpty().filter { it.selected == true }

    private fun isAllSelected(): Boolean =
        serialNumberItems.value.orEmpty().let { it.isNotEmpty() && it.all { row -> row.selected == true } }

    /** A tapped row: its selection flips. */
    fun selectSerialNumber(item: SelectSerialNumberItemListUiModel, position: Int) {
        item.selected = item.selected != true
        selection.value = (selection.value ?: 0) + 1
    }

    private fun selectAll(selected: Boolean) {
        serialNumberItems.value.orEmpty().forEach { it.selected = selected }
        serialNumberItems.value = serialNumberItems.value
    }

    /** The item's serial numbers in the warehouse, from the data host's serial-number list. */
    fun loadSerialNumbers() {
        val param = Param()
        param.addParam("itemNo", domain.value?.itemNo)
        param.addParam("warehouseName", domain.value?.warehouseName)
        val disposable = module.postRequest(SERIAL_NUMBER_LIST, param).singleOrError()
            .map { parseSerialNumbers(it) }
            .threadIO()
            .doOnSubscribe { SerialNumberLambda(this, 0).invoke(it) }
            .subscribe({ SerialNumberLambda(this, 1).invoke(it) }, {
                filter.value = false
                loadingState.value = false
                serialNumberItems.value = emptyList()
            })
        disposables.add(disposable)
    }

    private fun parseSerialNumbers(response: String): List<SelectSerialNumberItemListModel> {
        apiUtil.validateResponse(response)
        val adapter = app().moshi.adapter<BaseResponse<List<SelectSerialNumberItemListDto>>>(
            Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(List::class.java, SelectSerialNumberItemListDto::class.java)
            )
        )
        val data = adapter.fromJson(response)?.data ?: throw DtoParsingException(response)
        return data.map { SelectSerialNumberItemListModel(it.quantity, it.expiredDate, it.number) }
    }

    companion object {
        const val SERIAL_NUMBER_LIST = "/accurate/api/serial-number/list.do"
    }
}
