/*
 * Holds the customer detail screen's state and its one-shot events, filled by a single load that
 * zips the overview and detail requests. The loaded CustomerDetailUiModel in customerDetail is the
 * source that many derived LiveData values map from. Click handlers read its current value and
 * post Event-wrapped payloads for the screen. Errors pass through postError, which lets only the
 * first failure after a refresh or a load start reach errorEvent. CustomerDetailAction and
 * CustomerDetailCallback2 write several of these fields directly, so their names and types are
 * shared with those classes.
 */
package app.customer.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.combine.StateCombiner
import app.customer.CustomerDataSource
import app.customer.CustomerDataSourceCallback
import app.customer.model.ConfirmSuspendedUiState
import app.customer.model.CustomerDetailUiModel
import app.customer.model.CustomerSummaryUiModel
import app.customer.model.SuspendedStatus
import app.customer3.CustomerDetailUseCase
import app.customer3.CustomerSaveRepository
import app.customer3.CustomerDetailActionUseCase
import app.hpp.setup.SwitchLambda
import app.save.dialog.ResultSave
import app.ui.base.FilterSelectionViewModel
import app.zip.ResponseZipper
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

class CustomerDetailViewModel(
    val customerSource: CustomerDetailUseCase,
    val customerStore: CustomerSaveRepository,
    val customerRemover: CustomerDetailActionUseCase,
) : FilterSelectionViewModel() {
    /**
     * postError sets this after its first report; postRefreshing(true) and the load's start clear
     * it. Until then, later errors in the same round are dropped.
     */
    var errorHandled = false

    /**
     * Callers set the id before loadCustomerDetail; if it is unset, the load requests id -1.
     */
    val _customerId: MutableLiveData<Long> = MutableLiveData()
    val customerId: LiveData<Long> = _customerId

    @JvmField val customerDetail: MutableLiveData<CustomerDetailUiModel> = MutableLiveData()
    /**
     * A read-only view of customerDetail. The action and callback classes write customerDetail
     * itself.
     */
    val customerDetailData: LiveData<CustomerDetailUiModel> = customerDetail

    /**
     * The shared callback sets this true when a load subscribes and false when it succeeds.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val editable: MutableLiveData<Boolean> = MutableLiveData()

    val _attachmentParams: MutableLiveData<List<*>> = MutableLiveData()
    val attachmentParams: LiveData<List<*>> = _attachmentParams

    val combinedState = CombinedLiveData.fromTwo(loading, editable, transform = StateCombiner(11))

    init {
        customerDetailData.map(SwitchLambda(14))
        customerDetailData.map(SwitchLambda(15))
    }

    val _errorEvent: MutableLiveData<Event<Pair<Throwable, Boolean>>> = MutableLiveData()
    val errorEvent: LiveData<Event<Pair<Throwable, Boolean>>> = _errorEvent

    val attachmentSelection: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts as an empty list. The load callback clears and refills that same list rather than
     * setting a new one.
     */
    val attachmentItems: MutableLiveData<ArrayList<Any?>> = MutableLiveData(ArrayList())

    val _deleteSuccess: MutableLiveData<Any> = MutableLiveData()
    val deleteSuccess: LiveData<Any> = _deleteSuccess

    val _suspendSuccess: MutableLiveData<Any> = MutableLiveData()
    val suspendSuccess: LiveData<Any> = _suspendSuccess

    val _suspendError: MutableLiveData<Any> = MutableLiveData()
    val suspendError: LiveData<Any> = _suspendError

    val _editCustomer: MutableLiveData<Any> = MutableLiveData()
    val editCustomer: LiveData<Any> = _editCustomer

    val _shareCustomer: MutableLiveData<Any> = MutableLiveData()
    val shareCustomer: LiveData<Any> = _shareCustomer

    val _callPhone: MutableLiveData<Any> = MutableLiveData()
    val callPhone: LiveData<Any> = _callPhone

    val _sendMessage: MutableLiveData<Any> = MutableLiveData()
    val sendMessage: LiveData<Any> = _sendMessage

    val _sendEmail: MutableLiveData<Any> = MutableLiveData()
    val sendEmail: LiveData<Any> = _sendEmail

    val _openMap: MutableLiveData<Any> = MutableLiveData()
    val openMap: LiveData<Any> = _openMap

    val _refreshing: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val refreshing: LiveData<Event<Boolean>> = _refreshing

    val _confirmDelete: MutableLiveData<Any> = MutableLiveData()
    val confirmDelete: LiveData<Any> = _confirmDelete

    val _deleteError: MutableLiveData<Event<Pair<Throwable, Int>>> = MutableLiveData()
    val deleteError: LiveData<Event<Pair<Throwable, Int>>> = _deleteError

    val _confirmSuspend: MutableLiveData<Any> = MutableLiveData()
    val confirmSuspend: LiveData<Any> = _confirmSuspend

    val _openSalesOrder: MutableLiveData<Any> = MutableLiveData()
    val openSalesOrder: LiveData<Any> = _openSalesOrder

    val _openSalesInvoice: MutableLiveData<Any> = MutableLiveData()
    val openSalesInvoice: LiveData<Any> = _openSalesInvoice

    val _openSalesReceipt: MutableLiveData<Any> = MutableLiveData()
    val openSalesReceipt: LiveData<Any> = _openSalesReceipt

    val _openSalesQuotation: MutableLiveData<Any> = MutableLiveData()
    val openSalesQuotation: LiveData<Any> = _openSalesQuotation

    val _openDeliveryOrder: MutableLiveData<Any> = MutableLiveData()
    val openDeliveryOrder: LiveData<Any> = _openDeliveryOrder

    val _openAttachment: MutableLiveData<Any> = MutableLiveData()
    val openAttachment: LiveData<Any> = _openAttachment

    val _downloadAttachment: MutableLiveData<Any> = MutableLiveData()
    val downloadAttachment: LiveData<Any> = _downloadAttachment

    val customerSummary = customerDetailData.map(SwitchLambda(16))

    val customerCurrency = customerDetailData.map(SwitchLambda(17))

    val customerAddress = customerDetailData.map(SwitchLambda(18))

    /**
     * Recomputed each time attachmentSelection is written, using whatever attachmentItems holds at
     * that moment.
     */
    val attachmentFlags = attachmentSelection.map(CustomerDetailCallback2(this, 6))

    /**
     * Has no value until a load succeeds, so customerContact emits nothing before the first detail
     * arrives.
     */
    val contactExpanded: MutableLiveData<Boolean> = MutableLiveData()

    val customerContact = contactExpanded.map(CustomerDetailCallback2(this, 7))

    val customerTax = customerDetailData.map(SwitchLambda(19))

    /** Whether the other addresses are unfolded (the page's first "see more"). */
    val seeMoreExpanded: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The detail rows show once a detail is loaded. */
    val detailContentVisible: LiveData<Boolean> = customerDetailData.map { true }

    /** The customer's other (ship) addresses that the page lists. */
    val otherAddresses = customerDetailData.map { it.summaryUiModel.detailShipAddress.orEmpty() }

    val customerTotals = customerDetailData.map(SwitchLambda(20))

    /** The detail screen reads the customer id under this name. */
    val currencyId: MutableLiveData<Long> get() = _customerId

    /** A save's failure with its message (CustomerDetailResultHandler). */
    @JvmField val messageEvent: MutableLiveData<Event<Pair<Throwable, Int>>> = MutableLiveData()

    /** A save's success message (CustomerDetailResultHandler). */
    @JvmField val dialogEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    /** The deleted customer's name (CallbackLambda 24). */
    val customerIdEvent: MutableLiveData<Event<String>> = MutableLiveData()

    // The events the detail screen observes, under its names; the first six are the ones above.
    val errorEventData: LiveData<Event<Pair<Throwable, Boolean>>> get() = errorEvent
    /**
     * Each getter returns the same LiveData object as the field it names, so observing either one
     * gives the same events.
     */
    val loadingEventData: LiveData<Event<Boolean>> get() = refreshing
    val deleteEventData: LiveData<Event<Pair<Throwable, Int>>> get() = deleteError
    val saveEventData: LiveData<Event<Pair<Throwable, Int>>> get() = messageEvent
    val successEventData: LiveData<Event<Int>> get() = dialogEvent
    val finishEventData: LiveData<Event<String>> get() = customerIdEvent

    val refreshEventData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigateEventData: MutableLiveData<Event<CustomerSummaryUiModel>> = MutableLiveData()

    // The other-actions sheet's choices (ReceiveDialogAction): edit, delete and suspend the customer.
    @JvmField val uploadEvent: MutableLiveData<Event<CustomerSummaryUiModel>> = MutableLiveData()
    @JvmField val reloadEvent: MutableLiveData<Event<String>> = MutableLiveData()
    @JvmField val showEvent: MutableLiveData<Event<ConfirmSuspendedUiState>> = MutableLiveData()
    val uploadEventData: LiveData<Event<CustomerSummaryUiModel>> get() = uploadEvent
    val reloadEventData: LiveData<Event<String>> get() = reloadEvent
    val showEventData: LiveData<Event<ConfirmSuspendedUiState>> get() = showEvent

    /**
     * saveCredits posts the current detail here.
     */
    val dialogEventData: MutableLiveData<Event<CustomerDetailUiModel>> = MutableLiveData()
    val messageEventData: MutableLiveData<Event<String>> = MutableLiveData()

    /** A contact to copy: the clipboard label's string id and the text. */
    val _toastEventData: MutableLiveData<Event<Pair<Int, String>>> = MutableLiveData()
    /**
     * copyContact posts here, and only for non-blank text.
     */
    val toastEventData: LiveData<Event<Pair<Int, String>>> = _toastEventData

    /** An e-mail address to write to. */
    val _exportEventData: MutableLiveData<Event<String>> = MutableLiveData()
    val exportEventData: LiveData<Event<String>> = _exportEventData

    val _selectEventData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val selectEventData: LiveData<Event<Unit>> = _selectEventData

    val pickEventData: MutableLiveData<Event<SuspendedStatus>> = MutableLiveData()

    /** A phone number to dial. */
    val _shareEventData: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Both phone handlers post here, the work number and the mobile number alike.
     */
    val shareEventData: LiveData<Event<String>> = _shareEventData

    val _closeEventData: MutableLiveData<Event<String>> = MutableLiveData()
    val closeEventData: LiveData<Event<String>> = _closeEventData

    val _printEventData: MutableLiveData<Event<ResultSave>> = MutableLiveData()
    val printEventData: LiveData<Event<ResultSave>> = _printEventData

    /** Posted once a returning screen's result has been handled and the detail reloads. */
    val openEventData: MutableLiveData<Event<Unit>> = MutableLiveData()

    /** The credits page's total: the customer's outstanding total in the company currency. */
    data class CreditSummary(val total: java.math.BigDecimal, val currency: String)

    data class CreditState(val summary: CreditSummary?)

    /**
     * The currency code is read from StaticData each time a detail arrives, not when the state is
     * observed.
     */
    val creditState: LiveData<CreditState> =
        customerDetailData.map { CreditState(CreditSummary(it.outstandingUiModel.total, StaticData.currencyCode)) }

    /** The credits page's button: a return of the outstanding money for this customer (kind 7 on the screen). */
    fun saveCredits() {
        // Without a loaded detail, nothing is posted.
        customerDetailData.value?.let { dialogEventData.value = Event(it) }
    }

    /** The page's attachments, under the name the page reads. */
    val attachmentParamsData: LiveData<List<*>> get() = attachmentParams

    // The page's contact rows: a tap writes or dials, a long press copies (and is consumed).
    fun onCustomerInfoClick() {
        // With no loaded detail or no e-mail, nothing is posted.
        customerDetailData.value?.summaryUiModel?.email?.let { _exportEventData.value = Event(it) }
    }

    fun onCustomerInfoLongClick(): Boolean = copyContact(2132018691, customerDetailData.value?.summaryUiModel?.email)

    fun onTransactionHistoryClick() {
        customerDetailData.value?.summaryUiModel?.workPhoneNumber?.let { _shareEventData.value = Event(it) }
    }

    fun onTransactionHistoryLongClick(): Boolean =
        copyContact(2132019190, customerDetailData.value?.summaryUiModel?.workPhoneNumber)

    fun onOutstandingClick() {
        customerDetailData.value?.summaryUiModel?.mobilePhoneNumber?.let { _shareEventData.value = Event(it) }
    }

    fun onOutstandingLongClick(): Boolean =
        copyContact(2132018752, customerDetailData.value?.summaryUiModel?.mobilePhoneNumber)

    /** Posts the text to copy under its label; nothing to copy leaves the press unconsumed. */
    fun copyContact(labelRes: Int, text: String?): Boolean {
        // Null, empty and whitespace-only text all count as nothing to copy.
        if (text.isNullOrBlank()) return false
        _toastEventData.value = Event(Pair(labelRes, text))
        return true
    }

    /** Folds or unfolds the other addresses. */
    fun collapseOtherAddress() {
        // A null value counts as folded, so the first call sets true.
        seeMoreExpanded.value = seeMoreExpanded.value != true
    }

    /** Folds or unfolds the other contacts (folded, at most the first five show). */
    fun collapseOtherContact() {
        // Writing here reruns customerContact's mapper with the new flag.
        contactExpanded.value = contactExpanded.value != true
    }

    // Loads the overview and the detail of the customer together
    fun loadCustomerDetail() {
        // A missing id falls back to -1 instead of skipping the request.
        val customerId = _customerId.value ?: -1L
        // The source must be a CustomerDataSource; any other type throws ClassCastException before
        // either request is built.
        val dataSource = customerSource.dataSource as CustomerDataSource
        val overviewParam = Param(customerId)
        // Only the overview request carries the company currency id; the detail request sends the
        // customer id alone.
        overviewParam.addLong("currencyId", StaticData.currencyId)
        val overviewMapper: (Any?) -> Any = CustomerDataSourceCallback(dataSource, 4)
        // singleOrError turns each request into a Single that fails if it emits no item or more
        // than one. Single.zip needs Single inputs.
        val overview = dataSource.accurateModule.postRequest("/accurate/api/customer/overview.do", overviewParam).singleOrError()
            .map(overviewMapper)
        val detailParam = Param(customerId)
        val detailMapper: (Any?) -> Any = CustomerDataSourceCallback(dataSource, 3)
        val detail = dataSource.accurateModule.postRequest("/accurate/api/customer/detail.do", detailParam).singleOrError()
            .map(detailMapper)
        val zipper: (Any?, Any?) -> Any = ResponseZipper(5)
        val onSubscribe = CustomerDetailCallback2(this, 2)
        val resultMapper: (Any?) -> Any? = SwitchLambda(13)
        val onSuccess = CustomerDetailCallback2(this, 3)
        val onError = CustomerDetailCallback2(this, 4)
        // zip emits only once both responses have arrived. If either one fails, the error goes
        // straight to index 4 and no model is built.
        val observer = Single.zip(overview, detail, zipper)
            .threadIO()
            .doOnSubscribe { onSubscribe(it) }
            .map { resultMapper(it) as CustomerDetailUiModel }
            .subscribe({ onSuccess(it) }, { onError(it) })
        // As in CustomerDetailAction, the subscription is removed and added again so that the view
        // model's disposables hold it.
        disposables.remove(observer)
        disposables.add(observer)
    }

    fun postRefreshing(isRefreshing: Boolean) {
        // Only the start of a refresh resets errorHandled; posting false leaves the suppression as
        // it is.
        if (isRefreshing) {
            errorHandled = false
        }

        _refreshing.value = Event(isRefreshing)
    }

    fun postError(
        throwable: Throwable,
        show: Boolean
    ) {
        // Example: after a refresh, the first failure reads false, sets the flag and posts its
        // Event. A second failure before the next refresh reads true and returns without posting.
        val hasError = errorHandled
        errorHandled = true

        if (hasError) {
            return
        }

        _errorEvent.value = Event(Pair(throwable, show))
    }
}
