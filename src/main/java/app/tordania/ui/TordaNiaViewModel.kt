package app.tordania.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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
import model.AdjustmentDetailSummary
import adjustment.AdjustmentDetailUiModel

class TordaNiaViewModel(
    private val repository: RepositoryHolder,
    private val priceMapper: ServiceHolder,
    val productMapper: AdjustmentRepository
) : FilterSelectionViewModel() {

    /**
     * Read once at construction; later changes to StaticData are not seen by this instance.
     */
    val approvalSellingPrice: Boolean =
        StaticData.approvalSellingPrice

    val userName =
        NucleusModule.userName

    private val productDetailMutable =
        MutableLiveData<ApprovalResponse>()
    val productDetail: LiveData<ApprovalResponse> =
        productDetailMutable

    val productIdMutable =
        MutableLiveData<AdjustmentDetailDomain>()
    val productId: LiveData<AdjustmentDetailDomain> =
        productIdMutable

    val overviewMutable =
        MutableLiveData<AdjustmentDetailUiModel>()

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    private val errorMutable = MutableLiveData<Event<String>>()
    val error: LiveData<Event<String>> = errorMutable

    val successMutable = MutableLiveData<Event<Int>>()
    val success: LiveData<Event<Int>> = successMutable

    val unapprovedMutable = MutableLiveData<Boolean>()
    val unapproved: LiveData<Boolean> = unapprovedMutable

    private val historyMutable = MutableLiveData<Boolean>()
    val history: LiveData<Boolean> = historyMutable

    private val suspendMutable = MutableLiveData<Boolean>()
    val suspend: LiveData<Boolean> = suspendMutable

    private val deleteMutable = MutableLiveData<Boolean>()
    val delete: LiveData<Boolean> = deleteMutable

    private val eventMutable = MutableLiveData<Event<Boolean>>()
    val event: LiveData<Event<Boolean>> = eventMutable

    val editMutable = MutableLiveData<Boolean>()
    val edit: LiveData<Boolean> = editMutable

    val navigationMutable = MutableLiveData<Int?>()
    val navigation: LiveData<Int?> = navigationMutable

    private val toastMutable = MutableLiveData<Event<Boolean>>()
    val toast: LiveData<Event<Boolean>> = toastMutable

    val dialogMutable = MutableLiveData<Event<String>>()
    val dialog: LiveData<Event<String>> = MutableLiveData()

    val combinedState = CombinedLiveData.fromTwo(productDetail, overviewMutable) { product, overview ->
        if (product == null) {
            EmptyStateData()
        } else {
            EmptyStateData()
        }
    }

    val productsMutable = MutableLiveData<MutableList<AdjustmentProductItem>>()
    private val totalMutable = MutableLiveData<Double?>()
    val total: LiveData<Double?> = totalMutable

    /**
     * Emits the summary each time overviewMutable is set, but only while summary has an active
     * observer.
     */
    val summary = overviewMutable.map { it.summary }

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
            .map { response -> source.parseOverview(response) }
            .threadIO()
            .doOnSubscribe { loadingMutable.postValue(true) }
            .map { it.data }
            .subscribe(
                { overview ->
                    loadingMutable.value = false
                    overviewMutable.value = overview
                },
                { throwable ->
                    loadingMutable.value = false
                    // A throwable without a message yields an empty error string.
                    errorMutable.value = Event(throwable.message.orEmpty())
                }
            )
        // Kept in disposable so the request can be disposed along with the ViewModel's other
        // subscriptions.
        disposable.add(subscription)
    }

    /**
     * Null until the first overview has loaded.
     */
    fun getOverviewData(): AdjustmentDetailSummary? = overviewMutable.value?.summary

    fun postApprovalEvent(isDeleted: Boolean) {
        // Called with true by the delete button in OtherOptionsSheet.
        eventMutable.value = Event(isDeleted)
    }

}
