/*
 * Runs the screen for creating a user access entry. onCreate inflates the layout through data
 * binding, attaches the CreateUserAccessViewModel, observes its LiveData with callbacks tied to
 * this activity's lifecycle, wires the controls and fills both chip groups from StaticData lists.
 * validateUserInput checks the entered text, shows or clears an error under the field, writes the
 * result to adminSelected and asks the view model to recompute the save state.
 */
package com.velsalia.mobile.useraccess.create

import adapters.BindingAdapters
import android.os.Bundle
import android.text.TextUtils
import app.ui.base.BaseActivity
import app.databinding.internal.DataBindingUtil as DataBindingHelper
import app.chip2.ChipModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.settings.databinding.ActivityCreateUserAccessBinding
import app.ui.callbacks.HeaderListener
import app.ui.callbacks.EditorActionListener
import app.dispatch11.FocusChangeListener
import kotlin.LazyThreadSafetyMode as LazyMode
import app.amount.FunctionObserverAdapter
import app.useraccess.CreateUserAccessCallback
import app.useraccess.CreateUserAccessViewModel
import app.useraccess.UserAccessCallback
import app.useraccess.UserAccessSubmitTask
import viewmodel.factory.ViewModelFactory

class CreateUserAccessActivity : BaseActivity() {
    lateinit var binding: ActivityCreateUserAccessBinding

    /**
     * Created on first access through a factory holding this activity; the NONE mode uses no
     * locking, so nothing guards two threads touching it first at once.
     */
    val secondaryViewModelLazy = BindingAdapters.lazyWithMode(LazyMode.NONE, ViewModelFactory(this, 12))

    val viewModelLazy = BindingAdapters.lazySynchronized(UserAccessSubmitTask(this, 1))

    /**
     * Casts with as, so a different type from the factory throws ClassCastException.
     */
    val secondaryViewModel: CreateUserAccessViewModel
        get() = secondaryViewModelLazy.value as CreateUserAccessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads binding, since reading the lateinit property earlier
        // throws.
        binding = DataBindingHelper.setContentView(this, 2131558458) as ActivityCreateUserAccessBinding
        binding.setViewModel(secondaryViewModel)
        binding.setLifecycleOwner(this)
        val viewModel = secondaryViewModel
        // These observers stop when the activity is destroyed; each callback gets either the view
        // model or this activity plus a distinct index.
        viewModel.allPrivilegesAgain.observe(this, FunctionObserverAdapter(23, UserAccessCallback(viewModel, 0)))
        viewModel.navigateEvent.observe(this, FunctionObserverAdapter(23, CreateUserAccessCallback(this, 0)))
        viewModel.errorMessage.observe(this, FunctionObserverAdapter(23, CreateUserAccessCallback(this, 1)))
        viewModel.isSaving.observe(this, FunctionObserverAdapter(23, CreateUserAccessCallback(this, 2)))
        viewModel.allPrivileges.observe(this, FunctionObserverAdapter(23, CreateUserAccessCallback(this, 3)))
        viewModel.alias.observe(this, FunctionObserverAdapter(23, CreateUserAccessCallback(this, 4)))
        binding.permissionChipGroup.setOnCheckedChangedListener(CreateUserAccessCallback(this, 5))
        binding.roleChipGroup.setOnCheckedChangedListener(CreateUserAccessCallback(this, 6))
        // Every click builds a fresh UserAccessSubmitTask with index 0 and runs it at once.
        binding.buttonSaveUserAccess.clicks { UserAccessSubmitTask(this, 0).invoke() }
        binding.header.listener = HeaderListener { finish() }
        val editText = binding.nameInput.binding.inputfieldBasicInputBasic
        editText.setOnEditorActionListener(EditorActionListener(editText, 0))
        binding.enabledSwitch.setOnFocusChangeListener(FocusChangeListener(this, 9))
        val groupChips = ArrayList<ChipModel>()
        for (model in StaticData.userGroupList) {
            // A null id becomes 0 through orZero, so several chips can share id 0; every chip
            // starts unchecked.
            groupChips.add(ChipModel(model.id.orZero(), model.name, false))
        }
        val branchChips = ArrayList<ChipModel>()
        for (model in StaticData.branchSelectionAssignedList) {
            branchChips.add(ChipModel(model.id.orZero(), model.name ?: "", "", false))
        }
        binding.permissionChipGroup.setChipItems(groupChips)
        binding.roleChipGroup.setChipItems(branchChips)
    }

    // Accepts a valid e-mail address or a phone number of 10 to 13 digits with the expected prefix.
    fun validateUserInput(newText: String) {
        val isValid: Boolean
        // Example: "12345" is digits only and shorter than 10, so the first error text is shown; a
        // 14-digit string hits the second; "abc" is neither an e-mail nor digits and gets the
        // last.
        if (!newText.isBlank()) {
            // isValid is read after setInputTypeEmail, so it reflects the check just run on
            // newText.
            binding.nameInput.setInputTypeEmail(newText)
            val isEmail = binding.nameInput.isValid
            val digitsOnly = TextUtils.isDigitsOnly(newText)
            // Digit-only text is treated as a phone number even if it also passes the e-mail
            // check.
            if (isEmail && !digitsOnly) {
                binding.nameInput.clearError()
                // Visibility 8 (View.GONE) hides the helper text; 0 (View.VISIBLE) shows it with
                // the chosen message.
                binding.descriptionText.visibility = 8
                isValid = true
            } else if (digitsOnly) {
                if (newText.length < 10) {
                    binding.nameInput.showError()
                    binding.descriptionText.visibility = 0
                    binding.descriptionText.setText(resources.getString(2132020858))
                    isValid = false
                } else if (newText.length > 13) {
                    binding.nameInput.showError()
                    binding.descriptionText.visibility = 0
                    binding.descriptionText.setText(resources.getString(2132020857))
                    isValid = false
                } else if (newText.substring(0, 2) != resources.getString(2132020856)) {
                    binding.nameInput.showError()
                    binding.descriptionText.visibility = 0
                    binding.descriptionText.setText(resources.getString(2132020855))
                    isValid = false
                } else {
                    binding.nameInput.clearError()
                    binding.descriptionText.visibility = 8
                    isValid = true
                }
            } else if (!isEmail) {
                binding.nameInput.showError()
                binding.descriptionText.visibility = 0
                binding.descriptionText.setText(resources.getString(2132020844))
                isValid = false
            } else {
                binding.nameInput.clearError()
                binding.descriptionText.visibility = 8
                isValid = true
            }
        } else {
            // Blank input shows no error but still counts as invalid.
            binding.descriptionText.visibility = 8
            binding.nameInput.clearError()
            isValid = false
        }
        // The result is written on every path, blank included, before the save state is
        // recomputed.
        secondaryViewModel.adminSelected.value = isValid
        secondaryViewModel.updateSaveEnabled()
    }
}
