package useraccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import livedata.LiveDataTransforms
import androidx.lifecycle.map
import app.chip2.ChipModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.settings.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ui.base.FilterSelectionViewModel
import app.wrappers.ModelWrapper
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.repository.setting.SettingFilter

/**
 * The user-access list's view model; Koin builds it with the user-access service
 * (DispatchFunction2 case 17). The steps of its requests are UserAccessObserver and
 * UserAccessRunnable kinds.
 */
class UserAccessViewModel(@JvmField val primaryRepository: ModelWrapper) : FilterSelectionViewModel() {

    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val isSaving = MutableLiveData<Boolean>()
    @JvmField val isDeleting = MutableLiveData<Boolean>()
    @JvmField val isFreeUser = MutableLiveData<Boolean>()
    @JvmField val statusError = MutableLiveData<Throwable>()
    @JvmField val users = MutableLiveData<List<UserAccessModel>>()
    @JvmField val listError = MutableLiveData<Throwable>()

    /*
     * The user detail sheet (UserDetailBottomSheet) and its binding: the shown user, its branches
     * and user groups as checked chips, and what the sheet shows or enables from them.
     */
    @JvmField val userAccess = MutableLiveData<UserAccessModel>()
    @JvmField val availableBranch = MutableLiveData<String>()
    @JvmField val isBranchEmpty = MutableLiveData<Boolean>()
    @JvmField val checkedBranches = MutableLiveData<MutableList<ChipModel>>()
    @JvmField val checkedUserGroups = MutableLiveData<MutableList<ChipModel>>()
    @JvmField val allSelected = MutableLiveData(false)
    @JvmField val emailVisible = userAccess.map { !it?.email.isNullOrBlank() }
    @JvmField val mobileVisible = userAccess.map { !it?.mobile.isNullOrBlank() }

    /** The user can be saved once it keeps at least one branch and one user group. */
    @JvmField val saveEnabled = MediatorLiveData<Boolean>().apply {
        val update = { _: Any? ->
            value = !checkedBranches.value.isNullOrEmpty() && !checkedUserGroups.value.isNullOrEmpty()
        }
        addSource(checkedBranches, update)
        addSource(checkedUserGroups, update)
    }

    /*
     * The list screen's names: the users as shown (those whose name, e-mail or phone hold the
     * search keyword), the text shown when none is left, the two error streams, and the sign that
     * the free-user check let a new user be added.
     */
    @JvmField val keyword = MutableLiveData("")
    @JvmField val listUser = MediatorLiveData<MutableList<UserAccessModel>>().apply {
        val update = { _: Any? ->
            val word = keyword.value.orEmpty().trim()
            value = users.value.orEmpty().filter {
                word.isEmpty() || it.name.contains(word, true) || it.email.orEmpty().contains(word, true) ||
                    it.mobile.orEmpty().contains(word, true)
            }.toMutableList()
        }
        addSource(users, update)
        addSource(keyword, update)
    }
    @JvmField val notFound: LiveData<String?> = listUser.map {
        val word = keyword.value.orEmpty().trim()
        when {
            it.isNotEmpty() -> null
            word.isEmpty() -> app().contextLanguage.getString(R.string.user_access_empty)
            else -> app().contextLanguage.getString(R.string.user_access_not_found, word)
        }
    }
    /** The list shows while at least one user is left after the search. */
    @JvmField val isListVisible: MediatorLiveData<Boolean> = LiveDataTransforms.map(listUser) { it.isNotEmpty() }
    @JvmField val failure: MutableLiveData<Throwable> = statusError
    @JvmField val errors: MutableLiveData<Throwable> = listError
    /** True once the users were loaded again after a change made on another screen. */
    @JvmField val syncSuccess = MutableLiveData<Boolean>()

    /** The free-user check answered: the screen opens the create screen. */
    @JvmField val openCreateEvent = MutableLiveData<Event<Unit>>()

    fun refresh() = loadUsers()

    fun search(word: String) {
        keyword.value = word
    }

    /**
     * The add button: the service says whether this database still has free users; isFreeUser
     * takes the answer (the create screen gets it) and openCreateEvent tells the screen to go on.
     */
    fun addNew() {
        val observer = primaryRepository.model.getStatusUserFree()
            .observeOn(AndroidSchedulers.mainThread())
            // The screen's debounced tap calls this off the main thread: the flag is posted.
            .doOnSubscribe { isSaving.postValue(true) }
            .doFinally { isSaving.value = false }
            .subscribe({
                isFreeUser.value = it.isFreeUser ?: false
                openCreateEvent.value = Event(Unit)
            }, { statusError.value = it })
        disposables.add(observer)
    }

    /** Loads every user of the database: the list spinner runs while it loads. */
    fun loadUsers() {
        val observer = primaryRepository.model.getAlphaUserList(SettingFilter())
            .doOnSubscribe { UserAccessObserver(this, 4).invoke(it) }
            .doFinally(UserAccessRunnable(this, 1))
            .subscribe({ UserAccessObserver(this, 5).invoke(it) }, { UserAccessObserver(this, 6).invoke(it) })
        disposables.add(observer)
    }
}
