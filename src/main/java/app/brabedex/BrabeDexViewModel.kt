package app.brabedex

import ralraren.MappingDispatchLambda
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import brabedex.BrabeDexDetailAction
import io.reactivex.rxjava3.core.Observable
import app.inventory.model.BrabeDexDetailUiModel
import app.inventory.model.SummaryUiModel
import app.garredex.ConfigHolder
import app.garredex.SessionHolder
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.BrabeDexDetailModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import garredex.remote.OpnameRemoteSource
import garredex.remote.OpnameResponseParser
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO

/**
 * State for one opname result: the loaded detail plus the title, subtitle, status and edit flag
 * derived from it, and the one-shot events its detail screen shows.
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
    @JvmField
    val mutableDetail: MutableLiveData<BrabeDexDetailUiModel?> = detail
    val documentNumber = detail.value?.summary?.firstApprover?.lastAppKey
    @JvmField
    var isInitialized = false
    /** The detail's shimmer: shown while the overview loads. */
    val items = MutableLiveData<Boolean>()
    val itemsLiveData: MutableLiveData<Boolean> = items
    /** A failed load: the error, and whether closing its dialog closes the screen. */
    val note = MutableLiveData<Event<Pair<Throwable, Boolean>>>()
    val noteLiveData: MutableLiveData<Event<Pair<Throwable, Boolean>>> = note
    val header = MutableLiveData<SummaryUiModel>()
    val headerLiveData: MutableLiveData<SummaryUiModel> = header
    /** A message to show, such as the edit screen's saved notice. */
    val title = MutableLiveData<Event<String>>()
    val titleLiveData: MutableLiveData<Event<String>> = title
    /** The same object as [title]: the screen shows each message as a toast. */
    val material: MutableLiveData<Event<String>> = title
    /** The result number to hand back when the screen closes with a result. */
    val description = MutableLiveData<Event<String>>()
    /** A failed action: the error and the text of the action its dialog offers. */
    val image = MutableLiveData<Event<Pair<Throwable, Int>>>()
    val subtitle = MutableLiveData<String>()
    val subtitleLiveData: MutableLiveData<String> = subtitle
    /** The loading dialog of an action on the result. */
    val status = MutableLiveData<Event<Boolean>>()
    val statusLiveData: MutableLiveData<Event<Boolean>> = status
    val footer = MutableLiveData<String>()
    val footerLiveData: MutableLiveData<String> = footer

    /**
     * Editing is allowed only when the detail has a created date and at least one item. A null
     * detail, null date, or null or empty list gives false.
     */
    val canEdit: LiveData<Boolean> = detail.map {
        val hasInitiatedDate = !it?.summary?.transDate.isNullOrEmpty()
        val hasItems = it?.detailItem?.isNotEmpty().orFalse()
        hasInitiatedDate && hasItems
    }

    val detailTitle: LiveData<String?> = detail.map {
        it?.summary?.transDate.orEmpty()
    }

    /** Whether the notes group shows: the result has a description. */
    val detailSubtitle: LiveData<Boolean> = detail.map {
        it != null && MappingDispatchLambda(7).invoke(it) == true
    }

    /** Whether the vendor group shows: the result names vendors. */
    val detailStatus: LiveData<Boolean> = detail.map {
        it != null && MappingDispatchLambda(8).invoke(it) == true
    }

    /** The result shown, under the name the delete step reads (DialogAction 6). */
    val mutableResultId: MutableLiveData<Long> = resultId

    /** Deletes the result on the data host (DialogAction 6). */
    val handler = OpnameResultDeleter(serverConfigHolder)

    /** True while the delete runs; the loading dialog follows it (status). */
    val mutableLoading: MutableLiveData<Boolean> = ForwardingLiveData { status.value = Event(it == true) }

    /** A finished delete (the host's message and the result's number): the screen hands the number back. */
    val mutableShowDelete: MutableLiveData<Pair<String, String>> = ForwardingLiveData { description.value = Event(it.second) }

    /** A failed action, shown as the error dialog (note) without closing the screen. */
    val actionMutable: MutableLiveData<BrabeDexDetailAction> = ForwardingLiveData { action ->
        if (action is BrabeDexDetailAction.ShowExceptionError) note.value = Event(Pair(action.error, false))
    }

    /** The opname order's date (empty until the detail loads), as the detail's footer shows it. */
    val orderDate: LiveData<String> = detail.map { DateUtils.formatDateShort(it?.summary?.orderDate) }

    fun loadOverview() {
        // With no resultId set, the overview is requested for -1.
        val source = serverConfigHolder.dataSource as OpnameRemoteSource
        source.accurateModule
            .postRequest("/accurate/api/stock-opname-result/detail.do", Param().addLong("id", resultId.value ?: -1L))
            .firstOrError()
            .threadIO()
            .doOnSubscribe {
                isLoading.value = true
                items.value = true
            }
            .map {
                // Conversion to the UI model happens before either subscribe callback runs.
                (OpnameResponseParser(source, 0).invoke(it) as BrabeDexDetailModel).asBrabeDexDetailUiModel()
            }
            .subscribe(
                {
                    isLoading.value = false
                    items.value = false
                    detail.value = it
                },
                {
                    isLoading.value = false
                    items.value = false
                    // Nothing is shown without the detail, so closing the error closes the screen.
                    note.value = Event(Pair(it, true))
                }
            ).also {
                disposables.add(it)
                disposables.add(it)
            }
    }

    /** The names the detail load's observers (BrabeDexViewModelObserver) post under: the shimmer, the failed load, an action's loading dialog and its failure. */
    @JvmField
    val mutableItems = items
    @JvmField
    val mutableNote = note
    @JvmField
    val mutableHeader = status
    @JvmField
    val mutableStatus = image

    /** The loaded result's attachments, as the load observer posts them. */
    @JvmField
    val mutableFooter = MutableLiveData<List<com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam>>()
}

/** Deletes opname results on the data host; the answer's message comes with it. */
class OpnameResultDeleter(private val holder: ConfigHolder) {

    /** The data host's answer to a delete. */
    data class DeleteAnswer(val message: String?)

    fun delete(id: Long): Observable<DeleteAnswer> {
        val source = holder.dataSource as OpnameRemoteSource
        return source.accurateModule
            .postRequest("/accurate/api/stock-opname-result/delete.do", Param().addLong("id", id))
            .map {
                OpnameResponseParser(source, 2).invoke(it)
                DeleteAnswer(source.apiUtil.getResponseAsJson(it).optString("d"))
            }
            .threadIO()
    }
}

/** A holder whose every new value is also handed to [forward], for feeds the screen observes. */
private class ForwardingLiveData<T>(private val forward: (T) -> Unit) : MutableLiveData<T>() {
    override fun setValue(value: T) {
        super.setValue(value)
        forward(value)
    }
}
