/*
 * Collects branch name, address, user access and currency input, and switches to edit mode when
 * the intent carries "INTENT_KEY". onCreate binds the layout to BranchInputViewModel, caps the
 * field lengths, copies any passed BranchDetailModel into the view-model fields and starts a
 * user-list request held by the view model. The view-model streams, the debounced name text, the
 * checkbox, spinner, toolbar and confirm button each get a handler object that receives this
 * activity. Back is intercepted so the screen closes only after a confirm dialog.
 */
package com.velsalia.mobile.alpha.branch.input

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBinding
import com.velsalia.mobile.core.repository.branch.detail.model.BranchDetailModel
import com.velsalia.mobile.core.repository.useraccess.UserAccessRepository
import com.velsalia.mobile.core.utlis.extension.clicks
import d2.textChangesToDebounced
import app.presentation.observers.BranchInputViewModel
import d5.CheckedChangeAction
import d5.ErrorMessageObserver
import d5.IsLoadingObserver
import d5.NavigationEventObserver
import d5.SelectionListener
import d5.SaveClickAction
import d5.ToolbarNavAction
import d5.TextDebounceObserver
import d5.UserAccessHandler
import b4.DialogObserver
import e4.NavigationObserver
import en.UserAccessErrorHandler
import l4.UserAccessLoader
import w3.UserAccessMapper
import dialog.ConfirmDialog
import kotlin.jvm.internal.Ref
import app.ui.base.BaseActivity

class BranchInputActivity : BaseActivity() {

    lateinit var binding: ActivityBranchInputBinding
    val viewModel: BranchInputViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_branch_input)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        binding.nameField.setMaximumLength(80)
        binding.addressField.setMaxLengthStreet(200)
        binding.addressField.setMaxLengthCity(50)
        binding.addressField.setMaxLengthCountry(50)
        binding.addressField.setMaxLengthProvince(50)
        binding.addressField.setMaxLengthZipCode(10)

        //Initial When Edit View
        val branchDetailModel = intent.getParcelableExtra<Parcelable>("INTENT_KEY") as? BranchDetailModel
        // The safe cast above gives null when the extra is missing or is another type, while edit
        // mode here depends only on the key being present. The same value later sets the default
        // checkbox: with no model it starts checked, and with a model whose usedAllUser is null or
        // false it starts unchecked.
        if (intent.hasExtra("INTENT_KEY")) {
            viewModel.branchDetail = branchDetailModel

            // Runs only for a non-null model. Null address parts become empty strings and a null
            // usedAllUser counts as false, so these view-model fields never receive null from the
            // model.
            viewModel.branchDetail?.let {
                viewModel.branchId = it.id
                viewModel.name.value = it.name
                viewModel.street.value = it.street.orEmpty()
                viewModel.city.value = it.city.orEmpty()
                viewModel.province.value = it.province.orEmpty()
                viewModel.country.value = it.country.orEmpty()
                viewModel.zipCode.value = it.zipCode.orEmpty()
                viewModel.userAccessIds = it.userUserAccessListIds
                viewModel.usedAllUser.value = it.usedAllUser == true
            }

            viewModel.isEdit.value = true
            binding.appBar.title = resources.getString(R.string.edit_branch_header)
        }

        // Set initial checkbox state based on usedAllUser
        binding.defaultCheckBox.isChecked = branchDetailModel?.let { it.usedAllUser == true } ?: true

        // The subscription is kept by the view model through addDisposable instead of by this
        // activity. Both subscribe handlers are built over the view model, not over the activity.
        viewModel.addDisposable(
            UserAccessRepository.getListUser()
                .f(UserAccessLoader(viewModel, 4))
                .l(UserAccessMapper(viewModel, 1))
                .subscribe(
                    UserAccessHandler(viewModel, 0),
                    UserAccessErrorHandler(viewModel, 2)
                )
        )

        // Observers
        // Function 1: handle loading state
        viewModel.isLoading.observe(this, IsLoadingObserver(this, 0))

        // Function 2: handle error message
        viewModel.errorMessage.observe(this, ErrorMessageObserver(this, 0))

        // Function 3: subscribe name input
        val skipFirst = Ref.BooleanRef()
        // BooleanRef is a mutable box, so TextDebounceObserver shares this one flag across all its
        // calls and sees any change made to it. The flag starts as true.
        skipFirst.element = true
        // The observer watches a derived stream built from viewModel.name with 250L passed in, not
        // the name field itself.
        val nameDebounce = textChangesToDebounced(viewModel.name, 250L)
        nameDebounce.observe(this, TextDebounceObserver(skipFirst, viewModel, this, 0))

        // Function 4: Handle navigation from ViewModels
        viewModel.navigationEvent.observe(this, NavigationEventObserver(viewModel, this, 0))

        // Function 5: Handle dialog from ViewModels
        viewModel.dialogEvent.observe(this, DialogObserver(this, 6))

        // Function 6: Handle navigation from resources
        viewModel.navigationEventResources.observe(this, NavigationObserver(this, 3))

        // Function 7: Handle loading event from ViewModels
        viewModel.isLoadingStatusUpdate.observe(this, IsLoadingObserver(this, 1))

        // Function 8: Handle error message
        viewModel.errorMessageStatusUpdate.observe(this, ErrorMessageObserver(this, 1))


        // Observers Non Function
        // 8. Checkbox Function
        binding.defaultCheckBox.setOnCheckedChangeListener(CheckedChangeAction(this, 0))

        // 9. Spinner Function
        binding.spinnerCurrency.setOnSelectedItemChangedListener(SelectionListener(this))

        // 10. Toolbar action - Navigate back
        binding.appBar.setNavigationOnClickListener(ToolbarNavAction(this))

        // 11. Save action
        binding.confirmButton.clicks(
            action = SaveClickAction(this)
        )
    }

    /**
     * super is not called, so back never closes the screen directly. It closes only when the
     * dialog is confirmed.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    /**
     * Starts with the add-branch texts and replaces both with the edit texts when isNewBranch()
     * returns false, so one dialog serves both modes.
     */
    fun showCancelDialog() {
        var title = resources.getString(R.string.cancel_add_branch_headline)
        var subtitle = resources.getString(R.string.cancel_add_branch_subheadline)

        if (!viewModel.isNewBranch()) {
            title = resources.getString(R.string.cancel_edit_branch_headline)
            subtitle = resources.getString(R.string.cancel_edit_branch_subheadline)
        }

        val config = ConfirmDialog(this, title, subtitle)
        val listener = object : ConfirmDialog.Listener {
            override fun onConfirm() {
                // Finishes without calling setResult, so the caller gets the default canceled
                // result.
                finish()
            }

            override fun onCancel() {
                // Cancel only closes the dialog, and the screen and its entered values stay
                // unchanged.
                config.dismiss()
            }
        }

        // The listener is attached before show() so that neither button press is missed.
        config.setListener(listener)
        config.show()
    }

    companion object {
        const val NO_RESULT = 0
    }
}
