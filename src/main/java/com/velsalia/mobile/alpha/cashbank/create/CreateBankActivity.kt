/*
 * Creates a bank account, or edits one when the "MODE" extra is "EDIT". In edit mode the id, name,
 * balance and opening date are prefilled from the account extra. Roles and users are listed as
 * chips, and a chip is selected when the account already grants that id access. Every input change
 * calls `updateSaveEnabled`. Name changes are debounced and checked for availability. On success
 * the screen returns `RESULT_OK` for an edit or 10 for a new account, along with the bank name.
 */
package com.velsalia.mobile.alpha.cashbank.create

import app.cashbank.createbank.CreateBankBindingUpdater
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.chip2.ChipModel
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCreateBankBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.utlis.extension.clicks
import app.dialog2.ConfirmDeleteDialog
import app.cashbank.createbank.CreateBankViewModel
import livedata.debounce
import org.threeten.bp.LocalDate
import app.ui.base.BaseActivity
import app.ui.callbacks.HeaderListener
import app.ui.callbacks.Action2
import app.callback.ActionDispatcher
import app.dispatch10.DialogActionHandler
import app.ui.callbacks.DatePickerBottomSheet

class CreateBankActivity : BaseActivity() {

    lateinit var binding: ActivityCreateBankBinding
    val viewModel: CreateBankViewModel by viewModels()
    /**
     * A missing extra gives an empty string, and the screen then treats it as create.
     */
    val mode by lazy { intent.getStringExtra("MODE").orEmpty() }
    /**
     * This is null when no account was passed, and the active flags then default to true.
     */
    private val accountModel by lazy {
        intent.getParcelableExtra<AccountListModel>("EXTRA_CASH_BANK_MODEL")
    }

    companion object {
        /**
         * The id 0 is excluded from both the role chips and the user chips.
         */
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_bank)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.name = getString(R.string.res_cashbank_name)

        if (mode == "EDIT") {
            binding.header.setTextInput(getString(R.string.res_edit_bank_header))
            accountModel?.let {
                viewModel.accountId.value = it.id
                viewModel.bankName.value = it.name
                viewModel.balanceAmount.setInput(it.balance)
                // The opening date is applied 100 ms after the edit prefill, posted through the
                // date field.
                binding.dropSelect.postDelayed({
                    setSelectedDate(it.asOf)
                }, 100)
            }
        } else setSelectedDate(StaticData.startDate)

        // The checkbox and `isNew` both follow `usedAllUser`, so they start in agreement.
        binding.activeCheckBox.isChecked = accountModel?.usedAllUser ?: true
        viewModel.isNew.value = accountModel?.usedAllUser ?: true
        viewModel.updateSaveEnabled()

        // roles and users (id 0 excluded) as chips, selected when the account already grants access
        val userRoleAccessList = accountModel?.userRoleAccessList
        // Example: roles with ids 0, 1 and 2 and an access list holding id 2 give two chips, 1
        // unselected and 2 selected. Entries with a null id are dropped before the mapping, so the
        // `?: 0L` fallback is never reached.
        viewModel.saveResult.value =
            StaticDataStore.getUserRoleList().filter { it.id != null && it.id != DEFAULT_CODE.toLong() }.map {
                ChipModel(it.id ?: 0L, it.name, userRoleAccessList?.firstOrNull { access -> access.id == it.id } != null)
            }
        val useUserAccessList = accountModel?.useUserAccessList
        // The user list follows the same rule as the roles, checked against `useUserAccessList`.
        viewModel.isSaving.value =
            StaticDataStore.getUserList().filter { it.id != null && it.id != DEFAULT_CODE.toLong() }.map {
                ChipModel(it.id
                        ?: 0L, it.name, useUserAccessList?.firstOrNull { access -> access.id == it.id } != null)
            }
        binding.header.listener = HeaderListener { showConfirmDialog() }
        binding.saveButton.clicks {
            // Edit mode patches the existing account, and any other mode adds a new one.
            when (mode) {
                "EDIT" -> viewModel.patchMutation()
                else -> viewModel.addMutating()
            }
        }

        binding.dropSelect.selectListener = Action2 {
            val picker = DatePickerBottomSheet()
            picker.bindLiveData(viewModel.openingDate)
            picker.show(supportFragmentManager, picker.tag)
            // The picked date comes back through updateDate.
            picker.observer = ActionDispatcher(this, 1)
        }
        // Checking or unchecking the box updates `isNew` and then re-evaluates whether save is
        // allowed.
        binding.activeCheckBox.setOnCheckedChangeListener { _, checked ->
            viewModel.isNew.value = checked
            viewModel.updateSaveEnabled()
        }
        binding.typeChips.onSelectedItemChangedListener = { items ->
            viewModel.updateRoleSelection(items)
        }
        binding.categoryChips.onSelectedItemChangedListener = { items ->
            viewModel.updateUserSelection(items)
        }
        // Chip, name and balance changes each re-run the save-enabled check.
        viewModel.typeChip.observe(this) { viewModel.updateSaveEnabled() }
        viewModel.categoryChip.observe(this) { viewModel.updateSaveEnabled() }
        viewModel.nameValue.observe(this) { viewModel.updateSaveEnabled() }
        viewModel.balanceAmount.input.observe(this) { viewModel.updateSaveEnabled() }
        binding.nameField.value.observe(this) {
            viewModel.nameValue.value = it
        }
        // The typed opening balance is what the save sends.
        binding.balanceField.getValue().observe(this) { viewModel.balanceAmount.setInput(it) }
        // the first debounced value is the initial one and is skipped
        var isloading = true
        // The skip flag is a local captured by the observer, so in edit mode the prefilled name is
        // not checked, and only later edits reach `checkName` after 250 ms of quiet.
        viewModel.bankName.debounce(250L).observe(this) { name ->
            if (isloading) {
                isloading = false
            } else {
                viewModel.checkName(name as String?)
            }
        }
        // A taken name shows the error line under the name; a free one hides it.
        viewModel.nameAvailable.observe(this) { CreateBankBindingUpdater(this, 7).invoke(it) }
        // A null value counts as disabled.
        viewModel.isSaveEnabled.observe(this) { enabled ->
            binding.saveButton.isEnabled = enabled == true
        }
        viewModel.isSuccess.observe(this) { success ->
            if (success) {
                // The list screen shows the new account's sheet for result 10 with its name.
                setResult(if (mode == "EDIT") RESULT_OK else 10, Intent().putExtra("RESULT_BANK_NAME", viewModel.bankName.value as String?))
                finish()
            }
        }
    }

    private fun showConfirmDialog() {
        // The confirmation text names either the edit or the new-bank action, depending on the
        // mode.
        val content = when (mode) {
            "EDIT" -> getString(R.string.res_are_you_sure, getString(R.string.res_edit_bank))
            else -> getString(R.string.res_are_you_sure, getString(R.string.res_new_bank))
        }

        ConfirmDeleteDialog(this,
            getString(R.string.res_are_u_sure),
            content
        ).apply {
            show()
            listener = DialogActionHandler(this@CreateBankActivity, this, 8)
        }
    }

    fun updateDate(date: LocalDate) = setSelectedDate(date)

    fun handleBack() = showConfirmDialog()

    /**
     * Null clears the opening date, and any other date, today included, becomes the picker's bound
     * value.
     */
    fun setSelectedDate(selected: LocalDate?) {
        if (selected == LocalDate.now()) {
            viewModel.openingDate.value = LocalDate.now()
        } else viewModel.openingDate.value = selected
    }

    /**
     * Back opens the confirmation instead of closing the screen.
     */
    override fun onBackPressed() {
        showConfirmDialog()
    }
}
