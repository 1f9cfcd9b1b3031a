/*
 * Runs the form for adding or editing a branch. On creation it passes any branch from the intent
 * to the view model, binds the layout, fills the chip groups unless the view model is editing,
 * wires inputs to view model fields and observes its results. Name edits reach the view model
 * through a 250 ms debounce. A successful save finishes with result 10, while back presses and the
 * view model's back event ask for confirmation first.
 */
package com.velsalia.mobile.alpha.branch.presentation.input

import analytics.Analytics
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.presentation.observers.BranchInputViewModel
import app.branch.BranchDetailModelUi
import com.velsalia.mobile.alpha.branch.R
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.image.filter.FilterRegistry
import livedata.debounce
import org.koin.androidx.viewmodel.ext.android.viewModel

class BranchInputActivity : BaseActivity() {

    val viewModel by viewModel<BranchInputViewModel>()
    lateinit var binding: ActivityBranchInputBinding

    /** The last "all users" (validation) state the view model reported. */
    private var validationFlag = true

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * initializeIntentData runs before the binding exists, so the view model already holds the
     * edited branch when the layout first binds to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.load(FilterRegistry.FILTERS)
        initializeIntentData()
        binding = DataBindingUtil.setContentView<ActivityBranchInputBinding>(
            this, R.layout.activity_branch_input
        ).also {
            it.setViewModel(viewModel)
            it.lifecycleOwner = this
        }
        initializeChips()
        bindListeners()
        observeViewModel()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.unload(FilterRegistry.FILTERS)
    }

    /**
     * Back never finishes directly; the user must confirm in showExitDialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun initializeIntentData() {
        // The safe cast gives null when the extra is missing or is another Parcelable type.
        val branchDetail: BranchDetailModelUi? =
            intent.getParcelableExtra<Parcelable>("INTENT_KEY") as? BranchDetailModelUi
        // Validation is enabled whenever the key is present, even if the cast failed and no form
        // data was set up.
        if (intent.hasExtra("INTENT_KEY")) {
            branchDetail?.let { data ->
                viewModel.setupFormBuilder(data)
            }
            viewModel.enableValidation()
        }
    }

    private fun initializeChips() {
        if (!viewModel.isEditing) {
            // statusChips get the user group list and typeChips the user list, each turned into
            // selectable items by the view model.
            binding.statusChips.setChipItems(viewModel.toSelectableItems(StaticData.userGroupList))
            binding.typeChips.setChipItems(viewModel.toSelectableItems(StaticData.userList))
        }
    }

    private fun bindListeners() {
        binding.apply {
            // Every input writes straight into the view model: the check box into useAll, checked
            // changes into the group and user LiveData, and selected items into plain fields.
            defaultCheckBox.setOnCheckedChangeListener { _, isChecked ->
                this@BranchInputActivity.viewModel.useAll.value = isChecked
            }
            statusChips.onCheckedChangedListener = {
                this@BranchInputActivity.viewModel.userGroupExposed.value = it
            }
            statusChips.onSelectedItemChangedListener = {
                this@BranchInputActivity.viewModel.statusSelected = it
            }
            typeChips.onCheckedChangedListener = {
                this@BranchInputActivity.viewModel.userExposed.value = it
            }
            typeChips.onSelectedItemChangedListener = {
                this@BranchInputActivity.viewModel.typeSelected = it
            }
            appBar.listener = { onBackPressed() }
            confirmButton.clicks {
                this@BranchInputActivity.viewModel.onContinueClicked()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            validationEnabled.observe(this@BranchInputActivity,
                {
                    validationFlag = it
                })
            toastEventState.observe(this@BranchInputActivity, EventObserver {
                showMessage(it)
            })
            branchDetail.observe(this@BranchInputActivity) {
                // The branch being edited: its name goes into the name field and its "all users"
                // flag into the check box.
                it?.let { detail ->
                    binding.nameField.setTextInput(detail.name)
                    binding.defaultCheckBox.isChecked = detail.usedAllUser == true
                }
            }
            // The view model is passed explicitly because inside this apply block it is the
            // receiver.
            this@BranchInputActivity.observeNameInput(this)
            // Any validity change re-evaluates every binding expression, refreshing views that
            // depend on it.
            isFormValid.observe(this@BranchInputActivity) {
                binding.invalidateAll()
            }
            // These event observers ignore null values, so clearing the LiveData triggers nothing.
            showSuccessEvent.observe(this@BranchInputActivity) {
                it?.let {
                    // result code 10 makes the detail screen reload the branch
                    setResult(10)
                    finish()
                }
            }
            navigateBackEvent.observe(this@BranchInputActivity) {
                it?.let {
                    showExitDialog()
                }
            }
            showErrorEvent.observe(this@BranchInputActivity) {
                it?.let {
                    showCustomToast(getString(R.string.action_failed), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                }
            }
            progressVisible.observe(this@BranchInputActivity) { isVisible ->
                if (isVisible) showLoading() else dismissLoading()
            }
        }
    }

    private fun observeNameInput(viewModel: BranchInputViewModel) {
        // Each call has its own flag, so each call's observer skips only its own first value.
        var captured = true
        val delayedInput = viewModel.nameInput.debounce(250L)
        delayedInput.observe(this, Observer<CharSequence?> { text ->
            // the first value is the initial one, not a user edit
            if (captured) {
                captured = false
                return@Observer
            }
            val input = text?.toString().orEmpty()
            // Empty or null text is never passed to onNameInputChange.
            if (input.isNotEmpty()) {
                viewModel.onNameInputChange(input)
            }
        })
    }

    /**
     * A new branch gets the cancel-add text and the cancel label; an existing one gets the
     * not-saved alert and the exit label.
     */
    fun showExitDialog() {
        var description = resources.getString(R.string.text_description_cancel_add_vehicle)
        var contentConfirmation = resources.getString(R.string.cancel)
        if (!viewModel.isNewBranch()) {
            description = resources.getString(R.string.branch_not_saved_alert)
            contentConfirmation = resources.getString(R.string.text_exit)
        }
        ConfirmDeleteDialog(
            this,
            description,
            contentConfirmation,
        ).apply {
            listener = object : ConfirmDialogListener {
                // Confirming leaves without calling setResult, so the caller does not get result
                // code 10.
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
            show()
        }
    }
}
