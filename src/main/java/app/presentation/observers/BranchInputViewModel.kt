package app.presentation.observers

import app.database.ConsumerAdapter
import com.velsalia.mobile.core.repository.branch.input.BranchInputRepository
import app.branch.BranchDetailModelUi
import app.branch.UserAccessListModelUi
import app.branch2.BranchSaveRepository
import app.branch2.SourceHolderD
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList
import com.velsalia.mobile.core.utlis.Event
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import app.chip2.ChipModel
import app.ui.base.FilterSelectionViewModel as BaseViewModel

class BranchInputViewModel(
    val dataSource: SourceHolderD,
    @JvmField val listener: BranchSaveRepository,
) : BaseViewModel() {

    @JvmField var hasBranchAccess: Boolean = false
    @JvmField var hasCompanyAccess: Boolean = false
    var isEditing: Boolean = false
    var selectedBranch: BranchDetailModelUi? = null
    var isSaving: Boolean = false
    var pendingSelection: List<*>? = null

    val title = MutableLiveData<String>("Tambah Cabang")

    val branchDetail = MutableLiveData<BranchDetailModelUi>()

    /**
     * -1 marks a branch not yet saved; isNewBranch treats any id below 1 as new.
     */
    @JvmField var branchId: Long = -1L

    @JvmField val nameInput = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String?>()

    @JvmField
    val showDialogEvent = MutableLiveData<String?>()

    @JvmField
    val showBranchPicker = MutableLiveData<String?>()

    @JvmField
    val toastMessage = MutableLiveData<String?>()

    @JvmField
    val showProgress = MutableLiveData<String?>()

    @JvmField val isFormValid = MutableLiveData<Boolean>()
    val toastEvent = MutableLiveData<Event<String>>()
    val toastEventState = toastEvent

    @JvmField
    val selectedUsers = MutableLiveData<List<ChipModel>>(mutableListOf())
    @JvmField val selectedUserGroups = MutableLiveData<List<ChipModel>>(mutableListOf())
    @JvmField val showErrorEvent = MutableLiveData<Unit?>()
    @JvmField val showSuccessEvent = MutableLiveData<Unit?>()
    val navigateBackEvent = MutableLiveData<Unit?>()
    @JvmField val progressVisible = MutableLiveData<Boolean>()
    @JvmField val validationEnabledSource = MutableLiveData<Boolean>(true)
    val validationEnabled = validationEnabledSource

    val saveEnabled = MutableLiveData<Boolean>()
    val saveEnabledState = saveEnabled

    fun toSelectableItems(data: List<GenericIdAndNameModel>): List<ChipModel> {
        return data.map { model ->
            ChipModel(
                model.id.orZero(),
                model.name,
                "",
                false,
            )
        }
    }

    /**
     * Load user group selection with branch-specific data from BranchDetailModelUi
     */
    fun loadUserGroupSelection(branchDetail: BranchDetailModelUi): ArrayList<ChipModel> {
        val allUserGroups = StaticData.userGroupList
        // A null group list leaves every group unselected.
        val selectedGroupIds = (branchDetail.useUserRoleAccessList as List<GenericIdAndNameModel>?)?.map { it.id } ?: emptyList()

        val availableGroups = ArrayList(
            allUserGroups.map { userGroup ->
                ChipModel(
                    userGroup.id.orZero(),
                    userGroup.name,
                    "",
                    selectedGroupIds.contains(userGroup.id),
                )
            },
        )

        // selectedUserGroups holds only the pre-selected groups. The returned list holds every
        // group with its selection state.
        val selectedGroups = ArrayList(availableGroups.filter { it.checked })
        selectedUserGroups.value = selectedGroups

        return availableGroups
    }

    /**
     * Load user selection with branch-specific data from BranchDetailModelUi
     */
    fun loadUserSelection(branchDetail: BranchDetailModelUi): ArrayList<ChipModel> {
        val allUsers = StaticData.userList
        // A null user list leaves every user unselected; matching is by id equality.
        val selectedUserIds = (branchDetail.useUserAccessList as List<UserAccessListModelUi>?)?.map { it.id } ?: emptyList()

        val availableUsers = ArrayList(
            allUsers.map { user ->
                ChipModel(
                    user.id.orZero(),
                    user.name,
                    "",
                    selectedUserIds.any { id -> id == user.id },
                )
            },
        )

        val selected = ArrayList(availableUsers.filter { it.checked })
        selectedUsers.value = selected

        return availableUsers
    }

    fun isNewBranch(): Boolean = branchId < 1L

    /**
     * Whether any user group chip is checked (the user-group chip group's report). A checked group
     * gives the branch access, so it joins the save check.
     */
    val userGroupExposed: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>(false) {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            hasBranchAccess = value == true
            updateSaveEnabled()
        }
    }

    /** Whether any user chip is checked; like the groups, a checked user joins the save check. */
    val userExposed: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>(false) {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            hasCompanyAccess = value == true
            updateSaveEnabled()
        }
    }

    /** The user-group chip group's last selected-item report (null before any). */
    var statusSelected: Boolean? = null

    /** The user chip group's last selected-item report (null before any). */
    var typeSelected: Boolean? = null

    /**
     * Runs the form checks on what is already filled in (an edited branch arrives with its name),
     * so save is enabled without a new keystroke.
     */
    fun enableValidation() {
        isFormValid.value = nameInput.value.orEmpty().isNotBlank()
        updateSaveEnabled()
    }

    /** The "all users" check box: the save sends this as usedAllUser, with empty id lists. */
    val useAll: MutableLiveData<Boolean> = validationEnabledSource

    /**
     * Fills the form from the branch being edited: its id, name, suspension, whether all users
     * may use it, and its selected users and user groups.
     */
    fun setupFormBuilder(detail: BranchDetailModelUi) {
        isEditing = true
        selectedBranch = detail
        branchId = detail.id
        branchDetail.value = detail
        nameInput.value = detail.name
        // The address parts the save sends (BranchSaveAction): street, city, province, country, zip code.
        errorMessage.value = detail.street
        showDialogEvent.value = detail.city
        toastMessage.value = detail.province
        showBranchPicker.value = detail.country
        showProgress.value = detail.zipCode
        isSaving = detail.suspended
        validationEnabledSource.value = detail.usedAllUser ?: false
        loadUserSelection(detail)
        loadUserGroupSelection(detail)
    }

    /** A name typed after a pause: the form is valid while the name is not blank. */
    fun onNameInputChange(input: String) {
        isFormValid.value = input.isNotBlank()
        updateSaveEnabled()
    }

    /** The confirm button saves the branch. */
    fun onContinueClicked() {
        saveBranch(hasCompanyAccess)
    }

    fun updateSaveEnabled() {
        // A null name counts as blank.
        val isEmpty = (nameInput.value ?: "").isBlank()
        val isValid = isFormValid.value ?: false
        val validationEnabled = this.validationEnabled.value ?: false
        val isValidState = !isEmpty && isValid
        // With validation enabled, save needs only a non-blank, valid name. With it disabled,
        // branch or company access is also required; for example, a valid name with validation off
        // and no access keeps save disabled.
        val shouldEnable = if (validationEnabled) isValidState else (isValidState && hasBranchAccess || isValidState && hasCompanyAccess)
        saveEnabled.value = shouldEnable
    }

    fun saveBranch(hasCompanyAccess: Boolean) {
        // Editing without company access emits the selected branch's name to toastEvent and saves
        // nothing.
        if (isEditing && !hasCompanyAccess) {
            val branchName = selectedBranch?.name ?: ""
            toastEvent.value = Event(branchName)
            return
        }

        // Install multi-branch support first when branch 50 is the only branch
        val branches = StaticData.branchSelectionListWithoutAll
        // The install request runs only when the branch list without the "all" entry has exactly
        // one entry whose id is 50. Otherwise the chain starts from Single.just(Unit) without a remote
        // call.
        val usageLimitCheck: Single<out Any> = if (branches.size == 1 && branches.first().id?.takeIf { it == 50L } != null) {
            BranchInputRepository.installMultiBranch()
        } else {
            Single.just(Unit)
        }

        // The save steps are chained after the install check, so they run only after it completes.
        val saveChain = usageLimitCheck
            .flatMap { BranchSaveAction(this, 0).invoke(it) as Single<Any> }
            .map { Unit }
        val withSubscribe = SingleDoOnSubscribe(saveChain, ConsumerAdapter(20, BranchInputStateObserver(this, 2)))
        val observable: Single<*> = SingleDoFinally(withSubscribe, { progressVisible.value = false })
        val observer = ConsumerSingleObserver(
            ConsumerAdapter(21, BranchInputStateObserver(this, 3)),
            ConsumerAdapter(22, BranchInputStateObserver(this, 4)),
        )
        observable.subscribe(observer)
        disposables.add(observer)
        disposables.add(observer)
    }
}
