package app.detail.handlers

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.employee.EmployeeSaveRepository
import app.employee.SalesDataHolderFirst
import app.employee.SalesDataHolderSecond
import app.parcel.util.mutableParcelList
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO

/**
 * Loads one salesman's detail into detailState and reports loading and error as one-shot events.
 */
class SalesmanDetailViewModel(
    val repository: SalesDataHolderSecond, private val dataStore: SalesDataHolderFirst,
    private val resourceProvider: EmployeeSaveRepository) : FilterSelectionViewModel() {

    val employeeId = MutableLiveData<Long>()

    /**
     * Never reset here, so after one failure later failures in this ViewModel's lifetime stay
     * silent.
     */
    private var errorHandled = false

    val detailState = MutableLiveData<EntityClosureState>()

    private val _items = MutableLiveData<Any>()
    val items: LiveData<Any> = _items

    private val _error = MutableLiveData<Event<Pair<Throwable, Boolean>>>()
    val error: LiveData<Event<Pair<Throwable, Boolean>>> = _error

    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>> = _loading

    private val _summary = mutableParcelList<BriefExportedTimeHeader.Entry>()
    val summary: LiveData<BriefExportedTimeHeader.Entry> = _summary

    private val _amount = MutableLiveData<String>()
    val amount: LiveData<String> = _amount

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _date = MutableLiveData<SpannableStringBuilder>()
    val date: LiveData<SpannableStringBuilder> = _date

    private val _status = MutableLiveData<RequestStatus>()
    val status: LiveData<RequestStatus> = _status

    private val _code = MutableLiveData<SpannableStringBuilder>()
    val code: LiveData<SpannableStringBuilder> = _code

    private val _address = MutableLiveData<String>()
    val address: LiveData<String> = _address

    private val _note = MutableLiveData<String>()
    val note: LiveData<String> = _note

    fun loadDetail() {
        // With no employeeId set, the request is still made, with -1.
        repository.salesman.getDetail(employeeId.value ?: -1L)
            .threadIO()
            .doOnSubscribe { showLoading(true) }
            .map { it.data }
            .subscribe({
                showLoading(false)
                detailState.value = it
            }, {
                handleError(it)
            }).also {
                // Registered through add so the base class holds the subscription.
                add(it)
            }
    }

    // Only the first failure is reported.
    private fun handleError(it: Throwable) {
        // The old value is read before setting it, so only the call that flips the flag emits.
        val alreadyHandled = errorHandled
        if (!alreadyHandled) {
            errorHandled = true
        }

        if (!alreadyHandled) {
            _error.value = Event(Pair(it, true))
        }
    }

    fun showLoading(isLoading: Boolean) {
        // Wrapped in Event so each loading change is handled once per observer.
        _loading.value = Event(isLoading)
    }
}
