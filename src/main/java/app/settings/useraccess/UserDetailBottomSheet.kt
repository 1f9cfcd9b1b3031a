/*
 * Shows one user's access details in a non-cancelable bottom sheet from which the user can be
 * updated or deleted. onCreateDialog reads the UserAccessModel from the arguments and publishes it
 * to the activity-scoped UserAccessViewModel. It then builds branch and user-group chips from
 * StaticData, checking those whose id the user already holds, and seeds the view model's checked
 * lists from them. onConfirm deletes the user held in the view model, so it relies on
 * onCreateDialog having run first.
 */
package app.settings.useraccess

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.approval.ui2.FilterDialogActions
import app.chip2.ChipModel
import dashboard.adapter.DashboardActionLambda
import app.database.ModuleLambda
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import useraccess.UserAccessViewModel
import app.ui.base.BaseDialogFragment
import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.repository.useraccess.UserAccessRepository
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.settings.databinding.BottomSheetUserDetailBinding
import app.settings.useraccess.UserDetailObserver as AllProductViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.core.Single

class UserDetailBottomSheet :
    BaseDialogFragment(),
    ConfirmDialogListener {

    /**
     * Scoped to the host activity, so the same instance outlives this sheet and is shared with
     * that activity.
     */
    val viewModel by activityViewModels<UserAccessViewModel>()
    lateinit var bindingUserDetail: BottomSheetUserDetailBinding
    /**
     * Starts as an empty model, so it is never null; it is replaced only when the arguments carry
     * a parcel under the user-access key.
     */
    @JvmField var user: UserAccessModel = UserAccessModel.createEmpty()

    companion object {

        // region const
        const val DEFAULT_FLAG = 0

        // endregion

        private fun setSectionVisibility(
            binding: BottomSheetUserDetailBinding,
            visibility: Int,
        ) {
            // These five views are toggled together, so administrators see none of the editing
            // controls.
            binding.buttonUpdateUser.visibility = visibility
            binding.chipGroup1.visibility = visibility
            binding.chipGroup.visibility = visibility
            binding.container.visibility = visibility
            binding.checkBox.visibility = visibility
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Binding view and attached
        bindingUserDetail = DataBindingUtil.inflate(LayoutInflater.from(activity), 2131558825, null, false)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(bindingUserDetail.root)
        bindingUserDetail.setLifecycleOwner(this)
        bindingUserDetail.viewModel = viewModel

        // Passing Data Receiver from arguments to user model view
        arguments?.getParcelable<UserAccessModel>("extra_user_access_model")?.let {
            user = it
        }

        // SetupTitle for display the branch availableBranch
        viewModel.userAccess.value = user
        viewModel.availableBranch.value = this.getResources().getString(
            2132017182,
            user.branches
        )

        // SetupVisibility for hide or display section header options
        if (user.levelTypeView == "Administrator") {
            // Only an exact, case-sensitive match on levelTypeView hides the section; any other
            // value, including null, shows it.
            setSectionVisibility(bindingUserDetail, View.GONE)
        } else {
            setSectionVisibility(bindingUserDetail, View.VISIBLE)
        }

        // Setup chip group for availableBranch and userGroup
        val modelBranch = user.branchList ?: emptyList()
        // A null branchList counts as empty and sets isBranchEmpty to true.
        viewModel.isBranchEmpty.value = modelBranch.isEmpty()
        val assignedBranches = modelBranch.toMutableList()
        // Example: static branches with ids 1, 2 and 3 and a user assigned to branch 2 give three
        // chips with only the second checked, so checkedBranches holds just that chip. A missing
        // id becomes 0 and a missing name becomes empty.
        val branchItems = StaticData.branchSelectionAssignedList.map { branch ->
            ChipModel(
                branch.id.orZero(),
                branch.name ?: "",
                "",
                assignedBranches.firstOrNull { it.id == branch.id } != null,
            )
        }.toMutableList()
        viewModel.checkedBranches.value = branchItems.filter { it.checked }.toMutableList()
        bindingUserDetail.chipGroup1.setChipItems(branchItems)

        // Show user group
        val modelGroup = (user.roleList ?: emptyList()).toMutableList()
        // Group chips follow the same rule: a chip is checked when any of the user's roles has the
        // group's id, and a null roleList leaves every chip unchecked.
        val groupItems = StaticData.userGroupList.map { group ->
            ChipModel(
                group.id.orZero(),
                group.name,
                modelGroup.firstOrNull { it.id == group.id } != null,
            )
        }.toMutableList()
        viewModel.checkedUserGroups.value = groupItems.filter { it.checked }.toMutableList()
        bindingUserDetail.chipGroup.setChipItems(groupItems)

        // Checking count user groups
        val listCount = IntProgression.Companion.fromClosedRange(4, 7, 1)
        val roleCount = user.roleList?.size
        val isContainUserGroup = roleCount != null &&
            listCount.contains(roleCount)

        // Setup bottom sheet height based on the user group count
        val currentDialog = getDialog()
        // No sizing happens here when getDialog() returns null, and onStart applies its own sizing
        // later.
        if (currentDialog != null) {
            if (isContainUserGroup) {
                Utils.setup80PercentBottomSheet(currentDialog, baseActivity)
            } else {
                Utils.setupFullHeightBottomSheet(currentDialog, baseActivity)
            }
        }

        // Menangani event klik tombol header
        bindingUserDetail.headerButton.listener = FilterDialogActions(this, 23)

        // Handle onClick and onCheckedChange listener
        bindingUserDetail.buttonUpdateUser.clicks { DashboardActionLambda(this, 20).invoke() }
        // Both chip groups use the same handler class and differ only by the int argument: 0 for
        // user groups and 1 for branches.
        bindingUserDetail.chipGroup.setOnCheckedChangedListener(
            AllProductViewHolder(
                this,
                0,
            ),
        )
        bindingUserDetail.chipGroup1.setOnCheckedChangedListener(
            AllProductViewHolder(
                this,
                1,
            ),
        )
        // Back presses and outside taps no longer close the sheet, so it closes only through its
        // own controls or an explicit dismiss.
        setCancelable(false)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Use 80% of the height in landscape, otherwise wrap the content
        val currentDialog = getDialog()
        if (currentDialog != null) {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(currentDialog, requireActivity())
            } else {
                Utils.setWrapContent(currentDialog, requireActivity())
            }
        }
    }

    override fun onConfirm() {
        // Delete the shown user; the observer is kept in the activity's disposables
        val activity = baseActivity
        // The !! throws NullPointerException if userAccess was never set; onCreateDialog sets it
        // from user.
        val deleteRequest = UserAccessRepository.deleteUser(viewModel.userAccess.value!!.id)
                // The company init is read again, then the list reloads on the main thread.
                .flatMapSingle { ModuleLambda(10).invoke(it) as Single<Any> }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { viewModel.loadUsers() }
                .threadIO()
                .doOnSubscribe { AllProductViewHolder(this, 2).invoke(it) }
                .doFinally(UserDetailDismissAction(this, 0))
        // Subscribing starts the request. Codes 2, 3 and 4 send subscription, success and error to
        // AllProductViewHolder, and UserDetailDismissAction runs once the stream ends or is
        // disposed.
        val observer = deleteRequest.subscribe(
            { AllProductViewHolder(this, 3).invoke(it) },
            { AllProductViewHolder(this, 4).invoke(it) },
        )
        activity.disposables.add(observer)
    }

    /**
     * Cancelling the confirmation does nothing, so the sheet stays open and no request is sent.
     */
    override fun onCancel() {}
}
