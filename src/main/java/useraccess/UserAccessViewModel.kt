package useraccess

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.chip2.ChipModel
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

    /** Loads every user of the database: the list spinner runs while it loads. */
    fun loadUsers() {
        val observer = primaryRepository.model.getAlphaUserList(SettingFilter())
            .doOnSubscribe { UserAccessObserver(this, 4).invoke(it) }
            .doFinally(UserAccessRunnable(this, 1))
            .subscribe({ UserAccessObserver(this, 5).invoke(it) }, { UserAccessObserver(this, 6).invoke(it) })
        disposables.add(observer)
    }
}
