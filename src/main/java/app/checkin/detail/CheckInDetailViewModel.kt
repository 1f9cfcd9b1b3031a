package app.checkin.detail

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.checkin.usecase.AccountUseCase
import app.checkin.usecase.CheckInRepository
import app.checkin.usecase.ConfigUseCase
import app.attachment.AttachmentMenu
import app.hpp.setup.SwitchLambda
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.checkin.data.models.Attachment
import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel
import com.velsalia.mobile.alpha.checkin.domain.models.AddTransaction
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.isDefault
import io.reactivex.rxjava3.kotlin.addTo
import com.velsalia.mobile.core.utlis.extension.threadIO

class CheckInDetailViewModel(
	private val apiSource: AccountUseCase,
	private val localSource: ConfigUseCase,
	private val preferences: CheckInRepository
) : FilterSelectionViewModel() {
	
	private val _mutableItems = MutableLiveData<List<AttachmentMenu>>()
	val items = _mutableItems
	
	private val _mutableIsLoading = MutableLiveData(false)
	val isLoading = _mutableIsLoading
	
	private val _mutableCustomer =
		MutableLiveData<Event<Intent>>()
	
	val customer = _mutableCustomer
	
	private val _mutableStore = MutableLiveData<Event<Unit>>()
	
	val store = _mutableStore
	
	private val _mutableError = MutableLiveData<Event<Throwable>>()
	
	/** A sales result that asks for the detail to load again ("SQ" after a quotation). */
	val error = MutableLiveData<Event<String>>()
	
	/**
	 * Carries the loaded detail with the chosen menu category for the screen to act on.
	 */
	private val _mutableEvent = MutableLiveData<Event<Pair<CheckInDetailModel, String>>>()
	
	val event = _mutableEvent
	
	@JvmField
	val mutableDetail = MutableLiveData<CheckInDetailModel>()
	
	/** The loaded detail whose first transaction the screen opens. */
	@JvmField
	val mutableDetailPreview = MutableLiveData<Event<CheckInDetailModel>>()
	
	val mutableSaveState = MutableLiveData<Event<Boolean>>()
	
	val mutableTransactionTypes = MutableLiveData<List<AttachmentMenu>>(ArrayList())
	
	private val _phone = MutableLiveData<Event<String>>()
	
	val phone = _phone
	
	@JvmField
	val mutableToast = MutableLiveData<Event<String>>()
	
	val toast = mutableToast
	
	/** The loaded detail with the customer picked for it, for the transaction screen. */
	val mutableAttachment = MutableLiveData<Event<Pair<CheckInDetailModel, CustomerListModel>>>()
	
	/** A failed request of this screen, with what it was doing. */
	@JvmField
	val mutableImage = MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>>()
	
	private val _mutableNavigation = MutableLiveData<Event<String>>()
	
	val navigation = _mutableNavigation
	
	private val _mutableCopy = MutableLiveData<Event<String>>()
	
	val copy = _mutableCopy
	
	private val _mutableRefresh = MutableLiveData<Event<Boolean>>()
	
	val refresh = _mutableRefresh
	
	val displayDetail = mutableDetail.map(SwitchLambda(5))
	
	/**
	 * Shows "-" until a transaction type is set.
	 */
	@JvmField
	val displayTransactionType = MutableLiveData("-")
	
	init {
		// Replaces the empty initial list with every AddTransaction type as soon as the model is
		// built.
		mutableTransactionTypes.value = AddTransaction.all
	}
	
	/**
	 * The loading flag is set on subscribe and cleared on both success and failure. On failure the
	 * previous detail stays as it was, and the error is sent as an Event (the screen shows it).
	 */
	fun loadDetail(id: Long) {
		apiSource
			.checkInDetail(id)
			.threadIO()
			.doOnSubscribe {
				_mutableIsLoading.value = true
			}
			.subscribe({
				_mutableIsLoading.value = false
				mutableDetail.value = it
			}, {
				_mutableIsLoading.value = false
				_mutableError.value = Event(it)
				mutableImage.value = Event(ErrorActionCategory.Process() to it)
			}).addTo(disposables)
	}
	
	/** A transaction type tapped in the list: sent with the loaded detail; nothing before it loads. */
	fun transact(menu: AttachmentMenu) {
		mutableDetail.value?.let { _mutableEvent.value = Event(it to menu.category) }
	}
	
	/** The store's phone, tapped: sent to be dialled unless it is missing or the default. */
	fun openNavigation() {
		val phone = mutableDetail.value?.noPhone ?: return
		if (!phone.isDefault()) _mutableNavigation.value = Event(phone)
	}
	
	/** The store's phone, long-pressed: sent to be copied. */
	fun copyAmount() {
		mutableDetail.value?.noPhone?.let { _mutableCopy.value = Event(it) }
	}
	
	/** The transaction number, tapped: the loaded detail is sent so that its first transaction opens. */
	fun openTransaction() {
		mutableDetail.value?.let { mutableDetailPreview.value = Event(it) }
	}

	/** The handlers' names for this screen's holders (CheckInCustomerHandler, CheckInStateHandler, CheckInDetailClickAction). */
	@JvmField
	val mutablePhone = _phone

	@JvmField
	val mutableNavigation = _mutableNavigation

	@JvmField
	val mutableIsLoading = _mutableIsLoading

	@JvmField
	val mutableCustomer = _mutableError

	/** True while the store is being saved as a customer (CheckInStateHandler kinds 2 to 4). */
	@JvmField
	val mutableItems = MutableLiveData<Boolean>()

	/** The store saved as a customer, with the detail and the transaction to open for it (CheckInDetailCallback action 10). */
	@JvmField
	val mutableCustomerSaved = MutableLiveData<Event<Triple<CheckInDetailModel, com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel, String>>>()

	/** The repository that saves the store as a customer (CheckInTransactionAction kind 0). */
	@JvmField
	val disposed: CheckInRepository = preferences
}
