package app.tordania.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import adjustmentdetail.AdjustmentDetailAction
import app.di.factory2.AccurateApiFactory
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import holder.AdjustmentRepository
import holder.RepositoryHolder
import holder.ServiceHolder
import adjustment.AdjustmentDetailUiModel
import adjustment.ConfirmSuspendedUiState
import adjustment.SummaryAdjustmentDetailUiModel
import app.di.factory2.AdjustmentResponseMapper
import app.sales.mapping.SalesFunctionDispatcher
import app.save.dialog.ResultSave
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParams

class TordaNiaViewModel(
    private val repository: RepositoryHolder,
    private val priceMapper: ServiceHolder,
    val productMapper: AdjustmentRepository
) : FilterSelectionViewModel() {

    /**
     * Read once at construction; later changes to StaticData are not seen by this instance.
     */
    @JvmField
    val approvalSellingPrice: Boolean =
        StaticData.approvalSellingPrice

    val userName =
        NucleusModule.userName

    /** True while the overview is asked for. */
    @JvmField
    val productDetailMutable =
        MutableLiveData<Boolean>()
    @JvmField
    val productDetail: LiveData<Boolean> =
        productDetailMutable

    val productIdMutable =
        MutableLiveData<AdjustmentDetailDomain>()
    val productId: LiveData<AdjustmentDetailDomain> =
        productIdMutable

    @JvmField
    val overviewMutable =
        MutableLiveData<AdjustmentDetailUiModel>()

    @JvmField
    val loadingMutable = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>> = loadingMutable

    @JvmField val errorMutable = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = errorMutable

    val successMutable = MutableLiveData<Event<Int>>()
    val success: LiveData<Event<Int>> = successMutable

    val unapprovedMutable = MutableLiveData<Event<Unit>>()
    val unapproved: LiveData<Event<Unit>> = unapprovedMutable

    /** Failures of the approval steps, shown as the error dialog. */
    @JvmField
    val historyMutable = MutableLiveData<Event<Throwable>>()
    val history: LiveData<Event<Throwable>> = historyMutable

    /** Asks whether to suspend or reactivate the adjustment. */
    @JvmField val suspendMutable = MutableLiveData<Event<ConfirmSuspendedUiState>>()
    val suspend: LiveData<Event<ConfirmSuspendedUiState>> = suspendMutable

    /** The number of an adjustment whose status changed: the screen reloads and says so. */
    private val deleteMutable = MutableLiveData<Event<String>>()
    val delete: LiveData<Event<String>> = deleteMutable

    private val eventMutable = MutableLiveData<Event<Boolean>>()
    val event: LiveData<Event<Boolean>> = eventMutable

    val editMutable = MutableLiveData<Event<Unit>>()
    val edit: LiveData<Event<Unit>> = editMutable

    /** A save result the input screen handed back: the screen shows it and reloads. */
    val navigationMutable = MutableLiveData<Event<ResultSave>>()
    val navigation: LiveData<Event<ResultSave>> = navigationMutable

    /** A message (string resource) for a toast. */
    private val toastMutable = MutableLiveData<Event<Int>>()
    val toast: LiveData<Event<Int>> = toastMutable

    /** True while the suspend/reactivate step runs (DialogAction 1); the loading feed follows it. */
    val mutableLoading: MutableLiveData<Boolean> = ForwardingLiveData { loadingMutable.value = Event(it == true) }

    /**
     * The outcome of a step on the adjustment (DialogAction 1 and 2): a failure is shown as the
     * error; otherwise the status may have changed, so the adjustment reloads and its number is
     * told (the delete feed).
     */
    val actionMutable: MutableLiveData<AdjustmentDetailAction> = ForwardingLiveData { action ->
        if (action is AdjustmentDetailAction.ShowExceptionError) {
            errorMutable.value = Event(action.error)
        } else {
            deleteMutable.value = Event(overviewMutable.value?.summary?.number.orEmpty())
        }
    }

    /** The number of the adjustment an approval step finished with; the screen returns it. */
    @JvmField
    val dialogMutable = MutableLiveData<String>()
    val dialog: LiveData<Event<String>> = dialogMutable.map { Event(it) }

    /** The footer's action button shows once an overview has loaded and none is being asked for. */
    val combinedState = CombinedLiveData.fromTwo(productDetail, overviewMutable) { loading, overview ->
        loading != true && overview != null
    }

    /** A failed step as (action category, failure) for the error dialog. */
    @JvmField
    val productsMutable = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
    /** The adjustment's attachments, as the attachment view shows them. */
    @JvmField
    val totalMutable = MutableLiveData<List<AttachmentParam>>()
    val total: LiveData<List<AttachmentParam>> = totalMutable

    /** The adjustment the screen shows. */
    val product: AdjustmentDetailDomain?
        get() = productIdMutable.value

    /**
     * Emits the summary each time overviewMutable is set, but only while summary has an active
     * observer.
     */
    val summary = overviewMutable.map { it.summary }

    /** The number of products of the loaded overview, as text (SalesFunctionDispatcher 21). */
    val overviewMap: LiveData<String?> = overviewMutable.map { SalesFunctionDispatcher(21).invoke(it) as String? }

    fun loadOverview() {
        // -1 when no adjustment has been selected
        val productId = productIdMutable.value?.adjustmentId ?: -1L
        // Throws ClassCastException if the repository's source is any other factory type.
        val source = repository.source as AccurateApiFactory
        // Loading is set with postValue because doOnSubscribe may run off the main thread. The
        // result and error callbacks use setValue, which LiveData only allows on the main thread,
        // so results must be delivered there.
        val subscription = source.accurateModule.postRequest(
            "/accurate/api/sellingprice-adjustment/overview.do",
            Param(productId)
        )
            .map { response ->
                SalesFunctionDispatcher(20).invoke(AdjustmentResponseMapper(source, 2).invoke(response)) as AdjustmentDetailUiModel
            }
            .threadIO()
            .doOnSubscribe {
                loadingMutable.postValue(Event(true))
                productDetailMutable.postValue(true)
            }
            .subscribe(
                { overview ->
                    loadingMutable.value = Event(false)
                    overviewMutable.value = overview
                    @Suppress("UNCHECKED_CAST")
                    totalMutable.value = (overview.attachments as List<Attachment>).asAttachmentParams()
                    productDetailMutable.value = false
                },
                { throwable ->
                    loadingMutable.value = Event(false)
                    productDetailMutable.value = false
                    errorMutable.value = Event(throwable)
                }
            )
        // Kept in disposable so the request can be disposed along with the ViewModel's other
        // subscriptions.
        disposables.add(subscription)
    }

    /**
     * Null until the first overview has loaded.
     */
    fun getOverviewData(): SummaryAdjustmentDetailUiModel? = overviewMutable.value?.summary

    /** A new adjustment to show: its overview is asked for. */
    fun onProductIdChanged(domain: AdjustmentDetailDomain?) = loadOverview()

    fun postApprovalEvent(isDeleted: Boolean) {
        // Called with true by the delete button in OtherOptionsSheet.
        eventMutable.value = Event(isDeleted)
    }

}

/** A holder whose every new value is also handed to [forward], for feeds other code observes. */
private class ForwardingLiveData<T>(private val forward: (T) -> Unit) : MutableLiveData<T>() {
    override fun setValue(value: T) {
        super.setValue(value)
        forward(value)
    }
}
