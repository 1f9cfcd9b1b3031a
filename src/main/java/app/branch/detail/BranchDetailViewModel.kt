/*
 * Holds the state of the branch detail screen and runs three repository calls: loading the branch,
 * saving it with a new suspended flag, and deleting it. loadDetail puts the loaded branch into
 * detailSource, which getDetail(), resultState and saveBranch all read, so a save does nothing
 * until a load has succeeded. Each action reports through its own LiveData: a loading or progress
 * flag around the request, then the result, an error, a refresh, a save state or a close. The Rx
 * subscriptions are kept in disposables from the base class.
 */
package app.branch.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import branch.data.BranchApiProvider
import app.source.Source as BranchDataSource
import app.branch2.BranchSaveRepository
import app.branch.BranchDetailModelUi
import app.branch.UserAccessListModelUi
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.branch.detail.BranchDetailRepository
import branchmodel.toModelUi
import com.velsalia.mobile.alpha.branch.domain.models.BranchSaveParam
import com.velsalia.mobile.alpha.branch.presentation.detail.BranchDetailEvent
import com.velsalia.mobile.alpha.branch.presentation.detail.ResultState
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO

class BranchDetailViewModel(
        private val api: BranchApiProvider,
        private val dataSource: BranchDataSource,
        private val saveUseCase: BranchSaveRepository,
) : FilterSelectionViewModel() {

    /**
     * Must be set before loadDetail or loadDeleteBranch, since both send it; if it is not set, the
     * default 0 is sent as is.
     */
    var branchId: Long = 0
    /**
     * Set by the first failed load and never cleared here, so later load failures reach no
     * observer.
     */
    private var errorShown: Boolean = false

    fun getDetail(): BranchDetailModelUi? = detailSource.value

    @JvmField
    val detailSource = MutableLiveData<BranchDetailModelUi>()

    /** The loaded branch as the other-options sheet shows it (its binding reads this field). */
    @JvmField
    val detail = MutableLiveData<BranchDetailModelUi>()

    /** Whether the loaded branch is suspended, as the screen last applied it. */
    var enabledVisibility: Boolean = false

    private val detailState = MutableLiveData<ResultState<BranchDetailModelUi?>>()

    /** Each load's outcome: the branch, or the failure the screen shows. */
    val detailExposed: LiveData<ResultState<BranchDetailModelUi?>> = detailState

    private val loadingSource = MutableLiveData<Boolean>()
    val loadingExposed: LiveData<Boolean> = loadingSource

    private val eventSource = MutableLiveData<Event<BranchDetailEvent>>()
    val eventExposed: LiveData<Event<BranchDetailEvent>> = eventSource

    private val saveSource = MutableLiveData<Event<Boolean>>()
    val saveExposed: LiveData<Event<Boolean>> = saveSource

    val progressSource: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val progressExposed: LiveData<Event<Boolean>> = progressSource

    private val errorSource = MutableLiveData<Event<Throwable>>()
    val errorExposed: LiveData<Event<Throwable>> = errorSource

    private val messageSource = MutableLiveData<Event<String>>()
    val messageExposed: LiveData<Event<String>> = messageSource

    val closeSource: MutableLiveData<Event<Unit>> = MutableLiveData()

    private val refreshSource: MutableLiveData<Event<Unit>> = MutableLiveData()
    val refreshExposed: LiveData<Event<Unit>> = refreshSource

    val resultSource = MutableLiveData<Event<String>>()
    /**
     * Follows detailSource, so it becomes true or false only after a load succeeds and stays empty
     * until then.
     */
    @JvmField
    val resultState = detailSource.map { it.suspended }

    fun loadDetail() {
        BranchDetailRepository.getDetailBranch(branchId)
            .threadIO()
            .doOnSubscribe { loadingSource.value = true }
            .map { it.toModelUi() }
            .subscribe({ result ->
                loadingSource.value = false
                // detailSource is set before detailState, so anything reacting to the Success
                // state already finds the new branch through getDetail().
                detailSource.value = result
                detailState.value = ResultState.Success(result)
            }, {
                loadingSource.value = false
                handleError(it)
            })
            .also { disposables.add(it) }
    }

    /**
     * Saves the loaded branch unchanged except for its suspended flag, which becomes suspend. With
     * no branch loaded, the chain stops at the first null and nothing is sent.
     */
    fun saveBranch(suspend: Boolean) {
        getDetail()
            ?.let { item ->
                val id = item.id
                val usedAllUser = item.usedAllUser.orFalse()
                // Only the ids of the access lists are sent, and a missing list becomes an empty
                // one. For example, users with ids 7 and 9 become [7, 9], and null becomes [].
                val useUserAccess = (item.useUserAccessList as List<UserAccessListModelUi>?)?.map { it.id } ?: emptyList()
                val useUserRoleAccess =
                    (item.useUserRoleAccessList as List<GenericIdAndNameModel>?)?.map { it.id.orZero() } ?: emptyList()
                BranchSaveParam(
                    id = id,
                    name = item.name,
                    street = item.street,
                    city = item.city,
                    province = item.province,
                    country = item.country,
                    zipCode = item.zipCode,
                    suspended = item.suspended,
                    usedAllUser = usedAllUser,
                    useUserAccessListId = useUserAccess,
                    useUserRoleAccessListId = useUserRoleAccess
                )
            }
            ?.copy(suspended = suspend)
            ?.let { params ->
                saveUseCase.save(params)
                    .map { it }
                    .doOnSubscribe { progressSource.value = Event(true) }
                    .doFinally { progressSource.value = Event(false) }
                    .subscribe({
                        // After a save, the screen is asked to refresh and gets the new flag
                        // through saveExposed. The cached detail keeps its old flag until a
                        // reload.
                        refreshSource.value = Event(Unit)
                        emitSaveState(suspend)
                    }, { errorSource.value = Event(it) })
                    .also { disposables.add(it) }
            }
    }

    /** Applies a loaded branch: its suspended state and the app bar's menu button follow it. */
    fun setupSouce(detail: BranchDetailModelUi) {
        enabledVisibility = detail.suspended
        emitSaveState(detail.suspended)
    }

    /**
     * Deletes the loaded branch (branch/delete.do). A deleted branch closes the screen; an answer
     * that is not a success is reported as an error.
     */
    fun loadDeleteBranch() {
        // doFinally clears the progress flag after success, error or disposal alike, so the
        // indicator is switched off in all three cases.
        BranchDetailRepository.deleteBranch(branchId)
            .doOnSubscribe { progressSource.value = Event(true) }
            .doFinally { progressSource.value = Event(false) }
            .subscribe({ deleted ->
                if (deleted) closeSource.value = Event(Unit)
                else errorSource.value = Event(IllegalStateException("Branch $branchId was not deleted"))
            }, { errorSource.value = Event(it) })
            .also { disposables.add(it) }
    }

    /**
     * Each call sets a new Event, even when the flag is the same as before.
     */
    fun emitSaveState(isSuspended: Boolean) {
        saveSource.value = Event(isSuspended)
    }

    // Only the first error is reported
    fun handleError(throwable: Throwable) {
        // The flag is read before it is set, so only the call that finds it false publishes the
        // Error. For example, two failures in a row publish one Error.
        val shown = errorShown
        if (!shown) {
            errorShown = true
        }
        if (!shown) detailState.value = ResultState.Error(throwable)
    }

}
