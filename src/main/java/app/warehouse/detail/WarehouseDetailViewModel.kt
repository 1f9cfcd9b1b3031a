package app.warehouse.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.parcel.util.ParcelListReader
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.reference.WarehouseListRepository
import app.reference.WarehouseSaveRepository
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.ProductWarehouseRepository
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseSaveModel
import warehouse.ui.ProductWarehouseDetailUiModel

class WarehouseDetailViewModel(
    val dataSource: WarehouseDetailDataSource,
    val detailMapper: WarehouseDetailMapper,
    val errorMapper: WarehouseErrorMapper,
    val costSource: WarehouseListRepository

) : FilterSelectionViewModel() {

    val warehouseIdLive = MutableLiveData<Long>()
    @JvmField
    val detailStateLive = MutableLiveData<ProductWarehouseDetailUiModel>()

    fun loadDetail() {
        // If no id has been set, -1 is requested.
        val id = warehouseIdLive.value ?: -1L
        dataSource.fatchDetail(id)
            .doOnSubscribe { setSaving(true) }
            .map { detailMapper.map(it) }
            .subscribe(
                {
                    // LiveData.value may only be set on the main thread, so the result has to
                    // arrive there.
                    setSaving(false)
                    detailStateLive.value = it
                },
                {
                    setSaving(false)
                    postError(this, it)
                }
            ).let { disposables.add(it) }
    }

    /**
     * Returns null until a detail has loaded.
     */
    fun getDetailState() = detailStateLive.value

     fun deleteWarehouse() {
        // Deletes the shown warehouse (the id its detail was loaded by); once the server confirms,
        // deleteEvent carries its name. A failure goes through postError.
        ProductWarehouseRepository.deleteProductWarehouse(warehouseIdLive.value ?: -1L).threadIO()
            .subscribe(
                { deleteEvent.value = Event(getDetailState()?.name.orEmpty()) },
                { postError(this, it) })
            .let { disposables.add(it) }
    }

    /**
     * Saves the loaded warehouse with its suspended flag flipped (the warehouse save request with
     * the detail's own fields), then reloads the detail; a failure goes through postError.
     */
    fun toggleActivation(saveRepository: WarehouseSaveRepository) {
        val detail = getDetailState() ?: return
        val roleIds = detail.useUserRoleAccessList.orEmpty().mapNotNull { (it as GenericIdAndNameModel).id }.toMutableList()
        val userIds = detail.useUserAccessList.orEmpty().mapNotNull { (it as GenericIdAndNameModel).id }.toMutableList()
        val model = ProductWarehouseSaveModel(
            detail.id, detail.name.orEmpty(), detail.street.orEmpty(), detail.city.orEmpty(),
            detail.province.orEmpty(), detail.zipCode.orEmpty(), detail.country.orEmpty(),
            !detail.suspended, roleIds, userIds, detail.usedAllUser, detail.scrapWarehouse
        )
        saveRepository.saveWarehouse(model)
            .subscribe(
                {
                    saveEvent.value = Event(true)
                    loadDetail()
                },
                { postError(this, it) })
            .let { disposables.add(it) }
    }

    @JvmField
    val errorEvent = MutableLiveData<Event<Pair<Throwable, Boolean>>>()
    val errorEventExposed: LiveData<Event<Pair<Throwable, Boolean>>> = errorEvent

    private val detailLive = MutableLiveData<ProductWarehouseDetailUiModel>()
    val detailLiveExposed: LiveData<ProductWarehouseDetailUiModel> = detailLive

    /**
     * Whether the role-access row shows (the binding reads it as that row's visibility): only for
     * a warehouse not open to every user. Updates only while it is observed.
     */
    @JvmField
    val detailMapped: LiveData<Boolean> = detailStateLive.map { !it.usedAllUser }

    val saveEvent = MutableLiveData<Event<Boolean>>()
    val saveEventExposed: LiveData<Event<Boolean>> = saveEvent

    @JvmField
    val deleteEvent = ParcelListReader.newLiveData<Event<String?>?>()
    val deleteEventExposed: LiveData<Event<String?>?>? = deleteEvent

    private val buttonEvent = MutableLiveData<Event<Any>>()
    val buttonEventExposed: LiveData<Event<Any>> = buttonEvent

    private val toastEvent = MutableLiveData<Event<Any>>()
    val toastEventExposed: LiveData<Event<Any>> = toastEvent

    private val finishEvent = MutableLiveData<Event<Any>>()
    val finishEventExposed: LiveData<Event<Any>> = finishEvent

    /** The message of each error that postError publishes, for the screen's toast. */
    @JvmField
    val errorLive: LiveData<Event<String>> = errorEvent.map { Event(it.peekContent().first.message.orEmpty()) }

    /** The toast events as the text the screen shows. */
    val toastLive: LiveData<Event<String>> = toastEvent.map { Event(it.peekContent().toString()) }

    /** Posted by the screen when the edit form returns a saved warehouse. */
    val postedEvent = MutableLiveData<Event<Unit>>()

    /** A saved change: the screen marks its data changed and reloads the detail. */
    val backButton: LiveData<Event<Unit>> = postedEvent

    /** The finish event, on which the screen closes. */
    val confirmDeleteEvent: LiveData<Event<Any>> = finishEvent

    fun setSaving(saving: Boolean) {
        saveEvent.value = Event(saving)
    }

    companion object{
        // Every error is published.
        @JvmStatic
        fun postError(it: WarehouseDetailViewModel, throwable: Throwable) {
            // Each call publishes Pair(throwable, true).
            val errorObject = Pair(throwable, true)
            it.errorEvent.value = Event(errorObject)
        }
    }


}
