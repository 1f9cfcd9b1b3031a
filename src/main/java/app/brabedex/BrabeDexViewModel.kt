package app.brabedex

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.inventory.model.DetailItemBrabeDexUiModel
import app.inventory.model.BrabeDexDetailUiModel
import app.inventory.model.SummaryUiModel
import androidx.lifecycle.combined.CombinedLiveData2
import app.garredex.ConfigHolder
import app.garredex.SessionHolder
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO

/**
 * State for one opname result: the loaded detail plus the title, subtitle, status and edit flag
 * derived from it.
 */
class BrabeDexViewModel(
    private val serverConfigHolder: ConfigHolder,
    private val sessionHolder: SessionHolder
) : FilterSelectionViewModel() {

    val resultId: MutableLiveData<Long> = MutableLiveData()
    /**
     * These are aliases, the same object as the field above, so a write through either name is
     * seen by both.
     */
    val resultIdLiveData: MutableLiveData<Long> = resultId
    val isLoading = MutableLiveData(false)
    val detail = MutableLiveData<BrabeDexDetailUiModel?>()
    /** The same object as [detail]: the layout and the attachment observer read it by this name. */
    val mutableDetail: MutableLiveData<BrabeDexDetailUiModel?> = detail
    val documentNumber = detail.value?.summary?.firstApprover?.lastAppKey
    private var isInitialized = false
    val items = MutableLiveData<List<DetailItemBrabeDexUiModel>>()
    val itemsLiveData: MutableLiveData<List<DetailItemBrabeDexUiModel>> = items
    val note = MutableLiveData<String>()
    val noteLiveData: MutableLiveData<String> = note
    val header = MutableLiveData<SummaryUiModel>()
    val headerLiveData: MutableLiveData<SummaryUiModel> = header
    val title = MutableLiveData<String>()
    val titleLiveData: MutableLiveData<String> = title
    val subtitle = MutableLiveData<String>()
    val subtitleLiveData: MutableLiveData<String> = subtitle
    val status = MutableLiveData<String>()
    val statusLiveData: MutableLiveData<String> = status
    val footer = MutableLiveData<String>()
    val footerLiveData: MutableLiveData<String> = footer

    /**
     * Editing is allowed only when the detail has a created date and at least one item. A null
     * detail, null date, or null or empty list gives false.
     */
    val canEdit: LiveData<Boolean> = CombinedLiveData2(detail, itemsLiveData).map {
        val hasInitiatedDate = !it.first?.createdDate?.time?.toString().isNullOrEmpty()
        val hasItems = it.second?.isNotEmpty().orFalse()
        hasInitiatedDate && hasItems
    }

    val detailTitle: LiveData<String?> = detail.map {
        it?.summary?.issuedDateText.orEmpty()
    }

    val detailSubtitle: LiveData<String?> = detail.map {
        val documentNumber = it?.summary?.number.orEmpty()
        val locationName = it?.header?.fromLocation?.name.orEmpty()
        // Strips the alert marker before bolding the name. Example: Main<b>SHOW_ALERT_ICON</b>
        // becomes <b>Main</b>.
        val formattedLocation = String.format("<b>%s</b>",locationName
            .replace("<b>SHOW_ALERT_ICON</b>", ""))
        "$documentNumber <sup><font color=\"${Color.RED}\">$formattedLocation</font></sup>".orEmpty()
    }

    val detailStatus: LiveData<String?> = detail.map {
        it?.header?.approvalStatus.orEmpty()
    }

    fun loadOverview() {
        // With no resultId set, the overview is requested for -1.
        serverConfigHolder.garreDexRemote.getOverview(resultId.value ?: -1L)
            .threadIO()
            .doOnSubscribe { isLoading.value = true }
            .map {
                // Conversion to the UI model happens before either subscribe callback runs.
                BrabeDexDetailUiModel.create(it)
            }
            .subscribe(
                {
                    isLoading.value = false
                    detail.value = it
                },
                { isLoading.value = false }
            ).also {
                disposables.add(it)
                disposables.add(it)
            }
    }
}
