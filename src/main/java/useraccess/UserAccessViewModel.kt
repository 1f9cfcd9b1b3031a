package useraccess

import androidx.lifecycle.MutableLiveData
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

    /** Loads every user of the database: the list spinner runs while it loads. */
    fun loadUsers() {
        val observer = primaryRepository.model.getAlphaUserList(SettingFilter())
            .doOnSubscribe { UserAccessObserver(this, 4).invoke(it) }
            .doFinally(UserAccessRunnable(this, 1))
            .subscribe({ UserAccessObserver(this, 5).invoke(it) }, { UserAccessObserver(this, 6).invoke(it) })
        disposables.add(observer)
    }
}
