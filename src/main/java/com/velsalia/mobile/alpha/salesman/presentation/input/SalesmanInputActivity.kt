/*
 * Form screen that creates or edits one salesman: onCreate loads the salesman Koin module, binds
 * the layout to a SalesmanInputViewModel, wires the click and select listeners, then fills the
 * view model's fields from the EXTRA_SALESMAN parcelable (or EMPTY when absent) and subscribes
 * numbered SalesmanInputActionHandler instances to its event streams. Activity results and
 * permission results are passed on to a ContactHelper that is created lazily. Pressing back opens
 * a discard confirmation dialog instead of finishing. The module loaded in onCreate is unloaded
 * again in onDestroy.
 */
package com.velsalia.mobile.alpha.salesman.presentation.input

import app.callback.ActionDispatcher
import app.ui.base.BaseActivity
import modules.SalesmanModules
import app.dialog2.ConfirmDeleteDialog
import navigation.IntentNavigator
import app.salesman.input.SalesmanInputActionHandler
import app.salesman.input.SalesmanInputClickListener
import app.salesman.input.SalesmanInputDialogListener
import app.salesman.input.SalesmanInputRunnable
import app.salesman.input.SalesmanInputViewModel
import app.employee.model.EmployeeDetailUiModel
import callbacks.SharedCallbacks
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.velsalia.mobile.alpha.salesman.R
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.ContactHelper
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.isDefault
import com.velsalia.mobile.core.utlis.extension.orZero
import org.koin.android.ext.android.get
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class SalesmanInputActivity : BaseActivity() {

    lateinit var binding: ActivitySalesmanInputBinding

    /**
     * Built on first access without synchronization; the first access is the binding assignment in
     * onCreate, after the Koin module is loaded, so get() can resolve from it.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { SalesmanInputViewModel(get()) }
    /**
     * Only built when a result or permission callback first reads value, so screens that never use
     * contacts skip creating it.
     */
    val contactHelper = lazy { ContactHelper(this) }
    val sharedCallback = SharedCallbacks(25)
    val backClickListener = ActionDispatcher(this, 15)
    val userClickListener = SalesmanInputClickListener(this, 1)
    val branchClickListener = SalesmanInputClickListener(this, 0)

    /**
     * Every activity result goes to the contact helper regardless of request code; the helper
     * decides whether the code is its own.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        contactHelper.value.onLaunchActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, because the lazy initializer resolves its
        // dependency through Koin.
        loadKoinModules(SalesmanModules.salesmanModule)
        binding = ActivitySalesmanInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        this.binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.appBar.setListener(backClickListener)
        run {
            val handleClick = SalesmanInputRunnable(this, 0)
            binding.fourthLabel.clicks { handleClick() }
        }

        // Selecting from either drop-down only triggers the listener; the listener's index (1 for
        // users, 0 for branches) selects what it does.
        this.binding.secondDropSelect.setOnSelectListener { userClickListener.perform() }
        this.binding.firstDropSelect.setOnSelectListener { branchClickListener.perform() }
        if (viewModel.isActiveBranch((viewModel.branch.value as BranchSelectionModel?)?.id.orZero()).not() && viewModel.isEdit.getBoolean()) {
            this.binding.firstDropSelect.applyDisabledStyle()
        }

        run {
            val handleClick = SalesmanInputRunnable(this, 1)
            binding.saveButton.clicks { handleClick() }
        }


        viewModel.also { viewModel ->
            val employeeDetail = intent.getParcelableExtra<EmployeeDetailUiModel>("EXTRA_SALESMAN")
                ?: EmployeeDetailUiModel.EMPTY
            val branchList = StaticData.activeBranchSelectionAllList

            // A null salesmanUserId becomes 0 through orZero; when no user matches, selectedUser
            // is set to null.
            val selectedUser = viewModel.userList.firstOrNull { it.id == employeeDetail.salesmanUserId.orZero() }
            viewModel.selectedUser.setValue(selectedUser?.let { IntentNavigator.toSelectionItem(it) })

            viewModel.salesmanDetail.setValue(employeeDetail)

            viewModel.branchOptions = branchList

            val isEdit = viewModel.isEdit
            // An id that is neither zero nor null marks an existing salesman, which switches the
            // form into edit mode.
            isEdit.setValue(employeeDetail.id.isNotZeroOrNull())
            viewModel.name.setValue(employeeDetail.name)
            viewModel.salesmanUser.setValue(employeeDetail.salesmanUser)
            val email = employeeDetail.email
            // An email for which isDefault() holds is shown as an empty field; the phone below
            // follows the same rule.
            viewModel.email.setValue(if (email.isDefault()) "" else email)
            val mobilePhone = employeeDetail.mobilePhone
            viewModel.phone.setValue(if (mobilePhone.isDefault()) "" else mobilePhone)

            viewModel.branch.setValue(run {
                val branch = employeeDetail.branch
                // With no branch on the record, id -1 and an empty name are used, so the lookups
                // below find no match.
                val branchId = branch?.id ?: -1L
                val branchName = branch?.name ?: ""
                // Needs at least two entries in the active branch list; index 1 on a shorter list
                // throws.
                val defaultBranch = branchList[1]
                // With only one real branch next to the "all" entry, a new salesman gets it preselected
                val hasSingleBranch = branchList.size == 2
                // Example: editing a salesman whose branch 7 is no longer active gives a fresh
                // model copied with id 7 and its name, so the old branch still shows. When editing
                // an active branch, or for a new salesman with several branches, the entry with
                // the same id is used, or entry 1 when none matches. A new salesman with exactly
                // two entries gets the last one.
                if (!viewModel.isActiveBranch(branchId) && isEdit.getBoolean()) {
                    BranchSelectionModel().copy(branchId, branchName)
                } else if (!hasSingleBranch || isEdit.getBoolean()) {
                    branchList.firstOrNull { it.id == branchId } ?: defaultBranch
                } else {
                    branchList.lastOrNull() ?: defaultBranch
                }
            })


            val saveSalesmanLiveData = viewModel.navigateSaved
            val saveSalesmanObserver = SalesmanInputActionHandler(this, 0)
            saveSalesmanLiveData.observe(this, EventObserver(saveSalesmanObserver))
            val activeBranchLiveData = viewModel.loading
            val activeBranchObserver = SalesmanInputActionHandler(this, 1)
            activeBranchLiveData.observe(this, EventObserver(activeBranchObserver))
            val userListLiveData = viewModel.navigateErrorMessage
            val userListObserver = SalesmanInputActionHandler(this, 2)
            userListLiveData.observe(this, EventObserver(userListObserver))
            val nameLiveData = viewModel.navigateTitle
            val nameLiveDataObserver = SalesmanInputActionHandler(this, 3)
            nameLiveData.observe(this, EventObserver(nameLiveDataObserver))
            val nameLiveDataMapped = viewModel.navigateSalesman
            val nameLiveDataMappedObserver = SalesmanInputActionHandler(this, 4)
            nameLiveDataMapped.observe(this, EventObserver(nameLiveDataMappedObserver))
            val titleOptions = viewModel.navigateBranch
            val titleOptionsObserver = SalesmanInputActionHandler(this, 5)
            titleOptions.observe(this, EventObserver(titleOptionsObserver))
            val branchOptionsEvent = viewModel.navigateDelete
            val branchOptionsObserver = SalesmanInputActionHandler(this, 6)
            branchOptionsEvent.observe(this, EventObserver(branchOptionsObserver))
            run {
                val repositoryLiveData = viewModel.title
                val observer = SalesmanInputActionHandler(this, 7)
                // Uses a plain Observer rather than EventObserver, so handler 7 receives every
                // value title holds.
                repositoryLiveData.observe(this, Observer<Any?> { observer(it) })
            }
        }

    }

    override fun onDestroy() {
        // Unloaded before super.onDestroy, which pairs with the load at the start of onCreate.
        unloadKoinModules(SalesmanModules.salesmanModule)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The super call runs first, then the helper checks whether the request is one of its own.
        contactHelper.value.onResultGranted(requestCode, permissions, grantResults)
    }

    //region backPress
    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; leaving depends on the
        // dialog's listener.
        showDiscardDialog()
    }

    fun showDiscardDialog() {
        // The current app bar title is placed in both the dialog header and its body text.
        val current = binding.appBar.getTitle()
        val context = this
        val confirmDeleteDialog = ConfirmDeleteDialog(
            context,
            getString(R.string.dialog_unsaved_header, current),
            getString(R.string.dialog_unsaved_content, current)
        )
        // The listener is given the dialog itself as well as the activity, along with index 0.
        confirmDeleteDialog.listener = SalesmanInputDialogListener(this, confirmDeleteDialog, 0)
        confirmDeleteDialog.show()
    }
    //endregion

    companion object {
        const val NO_FLAGS = 0x00000000
    }
}
