/*
 * Holds the vendor detail screen's state as LiveData fields and loads that state from the vendor
 * API. loadVendorDetail posts the overview and detail requests for the id in vendorId and zips
 * both results into one vendor. It then maps that vendor to the screen's UI model and passes
 * start, success and failure to VendorStateHandler, which writes vendorDetail, loading and
 * attachments back here. Most mutable fields have a read-only LiveData getter for observers, while
 * VendorActionListener and VendorStateHandler write the mutable fields directly. displayState and
 * isSuspended are derived from vendorDetail, and busy is derived from loading and saving.
 */
package rx.functions

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import combine.ValueCombiner
import livedata.LiveDataTransforms as LiveDataUtils
import params.putStaticValue
import ralraren.MappingDispatchLambda as DetailTransform
import app.holder.ReferenceHolder
import app.holder.VendorSaver
import app.vendor.remote.VendorRepository2
import app.vendor.remote.VendorResponseParser
import app.sales2.VendorDetailUiModel
import app.vendor.VendorDetail2
import com.velsalia.mobile.alpha.vendor.domain.models.VendorDetailExtra
import app.repository.holder.RepositoryHolder

/**
 * accurateModuleHolder supplies the repository that loadVendorDetail reads from, vendorRepository
 * saves vendor forms, and vendorApiHolder supplies the repository that VendorActionListener
 * deletes through.
 */
class VendorDetailViewModel(
    val accurateModuleHolder: RepositoryHolder,
    val vendorRepository: VendorSaver,
    val vendorApiHolder: ReferenceHolder
) : FilterSelectionViewModel() {
    /**
     * Set this before calling loadVendorDetail; if it is still unset, both requests are sent with
     * the id -1.
     */
    val vendorId = MutableLiveData<Long>()
    val vendorIdData: LiveData<Long>
        get() {
            return vendorId
        }
    @JvmField val vendorDetail = MutableLiveData<VendorDetailUiModel>()
    val vendorDetailData: LiveData<VendorDetailUiModel>
        get() {
            return vendorDetail
        }

    val loading = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>()

    /**
     * Derived from loading and saving together; the rule that combines them is ValueCombiner(7).
     */
    @JvmField val busy = CombinedLiveData.fromTwo(loading, saving, transform = ValueCombiner(7))

    /**
     * Each event carries a Pair of the throwable and its critical flag, as set by reportError.
     */
    val errorEvent = MutableLiveData<Event<Any?>>()
    val errorEventData: LiveData<Event<Any?>>
        get() {
            return errorEvent
        }
    /**
     * Once true, reportError drops every later error, and nothing here sets it back to false.
     */
    var errorReported = false

    @JvmField val deleteResult = MutableLiveData<Event<Any?>>()
    val deleteResultData: LiveData<Event<Any?>>
        get() {
            return deleteResult
        }

    @JvmField val saveResult = MutableLiveData<Event<Any?>>()
    val saveResultData: LiveData<Event<Any?>>
        get() {
            return saveResult
        }

    @JvmField val closeEvent = MutableLiveData<Event<Any?>>()
    val closeEventData: LiveData<Event<Any?>>
        get() {
            return closeEvent
        }

    @JvmField val formValidation = MutableLiveData<Event<Any?>>()
    val formValidationData: LiveData<Event<Any?>>
        get() {
            return formValidation
        }

    @JvmField val selectedCurrency = MutableLiveData<Event<Any?>>()
    val selectedCurrencyData: LiveData<Event<Any?>>
        get() {
            return selectedCurrency
        }

    @JvmField val currencies = MutableLiveData<Event<Any?>>()
    val currenciesData: LiveData<Event<Any?>>
        get() {
            return currencies
        }

    val branches = MutableLiveData<Event<Any?>>()
    val branchesData: LiveData<Event<Any?>>
        get() {
            return branches
        }

    val accounts =
        MutableLiveData<Event<Any?>>()
    val accountsData: LiveData<Event<Any?>>
        get() {
            return accounts
        }

    /**
     * Set by VendorStateHandler from the loaded detail's attachment list, or from an empty list
     * when that list is null.
     */
    val attachments = MutableLiveData<List<AttachmentParam>>()
    val attachmentsData: LiveData<List<AttachmentParam>>
        get() {
            return attachments
        }

    /** New attachments of the shown vendor are kept on its detail and on the detail's summary. */
    fun updateEvidence(attachments: List<AttachmentParam>) {
        // Does nothing until a vendor detail has been loaded.
        val detail = vendorDetail.value ?: return
        val shown = attachments.asAttachmentUi()
        detail.setAttachments(shown)
        // The summary may be null; in that case only the detail gets the new attachments.
        detail.summary?.attachment = shown
    }

    val contacts =
        MutableLiveData<Event<Any?>>()
    val contactsData: LiveData<Event<Any?>>
        get() {
            return contacts
        }

    val taxes =
        MutableLiveData<Event<Any?>>()
    val taxesData: LiveData<Event<Any?>>
        get() {
            return taxes
        }

    val payments =
        MutableLiveData<Event<Any?>>()
    val paymentsData: LiveData<Event<Any?>>
        get() {
            return payments
        }

    val pickedDate = MutableLiveData<Event<Any?>>()

    val pickedDateData: LiveData<Event<Any?>>
        get() {
            return pickedDate
        }

    @JvmField val categories =
        MutableLiveData<Event<Any?>>()
    val categoriesData: LiveData<Event<Any?>>
        get() {
            return categories
        }

    val units =
        MutableLiveData<Event<Any?>>()
    val unitsData: LiveData<Event<Any?>>
        get() {
            return units
        }

    /**
     * Written by showProgress, which wraps its show flag in an Event.
     */
    val dismissEvent = MutableLiveData<Event<Boolean>>()
    val dismissEventData: LiveData<Event<Boolean>>
        get() {
            return dismissEvent
        }

    @JvmField val snackbar = MutableLiveData<Event<Any?>>()

    val snackbarData: LiveData<Event<Any?>>
        get() {
            return snackbar
        }

    @JvmField val messageEvent = MutableLiveData<Event<Any?>>()
    val messageEventData: LiveData<Event<Any?>>
        get() {
            return messageEvent
        }

    val progressEvent = MutableLiveData<Event<Any?>>()
    val progressEventData: LiveData<Event<Any?>>
        get() {
            return progressEvent
        }

    @JvmField val navigation = MutableLiveData<Event<Any?>>()
    val navigationData: LiveData<Event<Any?>>
        get() {
            return navigation
        }

    @JvmField val refreshEvent = MutableLiveData<Event<Any?>>()
    val refreshEventData: LiveData<Event<Any?>>
        get() {
            return refreshEvent
        }

    /**
     * Follows vendorDetailData, passing each value through DetailTransform(24).
     */
    val displayState = LiveDataUtils.map(vendorDetailData, DetailTransform(24))

    /** Whether the shown vendor is suspended (the outstanding page reads it). */
    val isSuspended: LiveData<Boolean> = vendorDetailData.map { it.summary.suspendedStatus }

    fun loadVendorDetail() {

        // If no id has been set, -1 is sent to both endpoints.
        val vendorIdData = vendorId.value ?: -1L
        // The holder's repository must be a VendorRepository2, or this cast throws.
        val repository = accurateModuleHolder.repository as VendorRepository2
        // Loads the vendor overview and the vendor detail together
        val overviewParam = Param(vendorIdData)
        // Only the overview parameters go through putStaticValue, with StaticData and the key
        // currencyId.
        putStaticValue(StaticData, overviewParam, "currencyId")
        val overview = repository.definition
            .postRequest("/accurate/api/vendor/overview.do", overviewParam)
            .map { VendorResponseParser(repository, 2).invoke(it) as VendorDetail2 }
        val detailParam = Param(vendorIdData)
        // Only the detail request carries skipBranchAccessValidation set to true.
        detailParam.addBoolean("skipBranchAccessValidation", true)
        val detail = repository.definition
            .postRequest("/accurate/api/vendor/detail.do", detailParam)
            .map { VendorResponseParser(repository, 4).invoke(it) as VendorDetailExtra }
        val combiner = ValueCombiner(8)
        // zipWith emits one merged VendorDetail2 only after both requests have emitted. If either
        // request fails, that error goes to VendorStateHandler(this, 4), which clears loading and
        // reports the error as critical.
        val observer = overview.zipWith(detail) { vendor, extra -> combiner.invoke(vendor, extra) as VendorDetail2 }
            .threadIO()
            .doOnSubscribe(VendorStateHandler(this, 2)::invoke)
            .map { DetailTransform(23).invoke(it) as VendorDetailUiModel }
            .subscribe(VendorStateHandler(this, 3)::invoke, VendorStateHandler(this, 4)::invoke)
        disposables.add(observer)
        disposables.add(observer)

    }

    /**
     * Emits at most one error event for the life of this view model. For example, on the first
     * call errorReported is false, so it is set to true and the event is posted. On a second call,
     * reported reads true and the method returns before posting.
     */
    fun reportError(throwable: Throwable, critical: Boolean) {
        // Only the first error is reported
        val reported = errorReported
        if (!reported) {
            errorReported = true
        }
        if (reported) {
            return
        }
        errorEvent.value = Event(Pair(throwable, critical))
    }

    /**
     * Posts to dismissEvent, not to progressEvent; VendorStateHandler only ever calls this with
     * true.
     */
    fun showProgress(show: Boolean) {
        dismissEvent.value = Event(show)
    }
}
