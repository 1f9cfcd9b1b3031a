package app.detail.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.employee.EmployeeSaveRepository
import app.employee.SalesDataHolderFirst
import app.employee.SalesDataHolderSecond
import app.employee.model.EmployeeDetailUiModel
import app.salesman.remote.SalesmanDataSource
import app.salesman.remote.SalesmanResponseMapper
import app.sales.invoice.employeeDetailToUiModel
import com.velsalia.mobile.alpha.salesman.domain.models.EmployeeDetail
import com.velsalia.mobile.core.appmodule.Param
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO

/**
 * Loads one salesman's detail into detailState and reports loading and error as one-shot events.
 */
class SalesmanDetailViewModel(
    val repository: SalesDataHolderSecond, private val dataStore: SalesDataHolderFirst,
    val resourceProvider: EmployeeSaveRepository) : FilterSelectionViewModel() {

    val employeeId = MutableLiveData<Long>()

    /**
     * Reset when a new load starts, so each load reports at most one failure.
     */
    private var errorHandled = false

    @JvmField val detailState = MutableLiveData<EmployeeDetailUiModel>()

    /** The loaded detail under the name the delete action reads. */
    val employeeDetail: LiveData<EmployeeDetailUiModel> = detailState

    /** True while the detail loads (the screen shows its shimmer). */
    @JvmField
    val mutableItems = MutableLiveData<Boolean>()
    val items: LiveData<Boolean> = mutableItems

    private val _error = MutableLiveData<Event<Pair<Throwable, Boolean>>>()
    val error: LiveData<Event<Pair<Throwable, Boolean>>> = _error

    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>> = _loading

    /** The name of the salesman just deleted; the screen closes with it. */
    val nameProductEvent = MutableLiveData<Event<String>>()
    val summary: LiveData<Event<String>> = nameProductEvent

    /** A failed delete. */
    @JvmField val mutableAmount = MutableLiveData<Event<Throwable>>()
    val amount: LiveData<Event<Throwable>> = mutableAmount

    /** The phone number to dial. */
    @JvmField val mutableTitle = MutableLiveData<Event<String>>()
    val title: LiveData<Event<String>> = mutableTitle

    /** The phone number to copy. */
    @JvmField val mutableDate = MutableLiveData<Event<String>>()
    val date: LiveData<Event<String>> = mutableDate

    /** The e-mail address to write to. */
    @JvmField val mutableStatus = MutableLiveData<Event<String>>()
    val status: LiveData<Event<String>> = mutableStatus

    /** The e-mail address to copy. */
    @JvmField val mutableCode = MutableLiveData<Event<String>>()
    val code: LiveData<Event<String>> = mutableCode

    /** The address was saved on the input screen. */
    val mutableAddress = MutableLiveData<Event<Unit>>()
    val address: LiveData<Event<Unit>> = mutableAddress

    /** A suspend or reactivate finished (true: suspended); the screen reloads and tells it. */
    val mutableNote = MutableLiveData<Event<Boolean>>()
    val note: LiveData<Event<Boolean>> = mutableNote

    fun loadDetail() {
        // With no employeeId set, the request is still made, with -1.
        val dataSource = repository.data as SalesmanDataSource
        dataSource.accurateModule.postRequest("/accurate/api/employee/detail.do", Param(employeeId.value ?: -1L))
            .map { SalesmanResponseMapper(dataSource, 0).invoke(it) as EmployeeDetail }
            .map(employeeDetailToUiModel)
            .threadIO()
            .doOnSubscribe { postLoading(true) }
            .subscribe({
                postLoading(false)
                detailState.value = it
            }, {
                postLoading(false)
                handleError(it)
            }).also {
                // Held by the base class, which disposes it when the view model is cleared.
                disposables.add(it)
            }
    }

    // Only the first failure of each load is reported.
    fun handleError(it: Throwable) {
        // The old value is read before setting it, so only the call that flips the flag emits.
        val alreadyHandled = errorHandled
        if (!alreadyHandled) {
            errorHandled = true
        }

        if (!alreadyHandled) {
            _error.value = Event(Pair(it, true))
        }
    }

    fun postLoading(isLoading: Boolean) {
        // Wrapped in Event so each loading change is handled once per observer.
        if (isLoading) {
            errorHandled = false
        }
        _loading.value = Event(isLoading)
    }
}
