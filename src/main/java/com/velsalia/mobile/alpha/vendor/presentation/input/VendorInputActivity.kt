/*
 * Shows the create-or-edit form for a vendor. onCreate takes a VendorSummary from the intent,
 * falling back to VendorSummary.EMPTY, and copies its fields into the view model. It then picks
 * the initial branch, inflates the data-bound layout and wires the buttons, dropdown, balance list
 * and event streams. The view model's isSaving flag is true when the summary's vendor id is not
 * -1, and it decides both the branch choice and the dropdown's text state. Activity and permission
 * results go to one shared ContactHelper, and back presses open a confirmation dialog.
 */
package com.velsalia.mobile.alpha.vendor.presentation.input

import app.actions.ActionDispatcher as ActionCallback
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.databinding.internal.BindingInflater
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.ContactHelper
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.isDefault
import com.velsalia.mobile.core.utlis.extension.orZero
import app.dialog2.ConfirmDeleteDialog
import app.defaults.DefaultSelections
import app.callback.ActionDispatcher
import listener.DropSelectListener
import modules.loadModule
import modules.unloadModule
import app.vendor.payment.ObserverAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import outstanding.adapter.OutstandingBalanceAdapter
import app.ralraren.ActionRunner
import app.sales2.VendorSummary
import kotlin.jvm.lambda.BalanceInputViewModel
import kotlin.jvm.lambda.VendorDialogListener
import vendorinput.VendorInputAction
import kotlin.jvm.lambda.VendorInputResultHandler

class VendorInputActivity : BaseActivity() {

    /**
     * Assigned in onCreate only after the view model has been filled, so every step before that
     * writes to the view model alone.
     */
    lateinit var binding: ActivityVendorInputBinding

    val viewModel: BalanceInputViewModel by viewModel()

    /**
     * Created on first use in a result or permission callback, so both callbacks share one helper.
     */
    val contactHelper: ContactHelper by lazy {
        ContactHelper(this@VendorInputActivity)
    }
    val fieldListener = ActionDispatcher(this, 27)
    val listListener = DropSelectListener(this, 6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadModule(DefaultSelections.items)
        val vendorSummary =
            intent.getParcelableExtra<VendorSummary>("vendor_summary") ?: VendorSummary.EMPTY
        val branchOptions = StaticData.activeBranchSelectionAllList
        viewModel.isSaving.value = vendorSummary.vendorId != -1L
        viewModel.stateLiveData.value = vendorSummary
        viewModel.branchOptions = branchOptions
        viewModel.nameInput.value = vendorSummary.name
        // Dashes are stripped, so "12-34-56" becomes "123456"; the mobile number below is treated
        // the same way.
        viewModel.workNumberInput.value = vendorSummary.workPhoneNumber.replace("-", "")
        viewModel.mobileNumberInput.value = vendorSummary.mobilePhoneNumber.replace("-", "")
        // The detail's "-" for a missing e-mail becomes an empty field; a real address stays whole.
        viewModel.emailInput.value = if (vendorSummary.email.isDefault()) "" else vendorSummary.email
        viewModel.line1Input.value = vendorSummary.billAddress.street
        viewModel.line2Input.value = vendorSummary.billAddress.city
        viewModel.cityInput.value = vendorSummary.billAddress.province
        viewModel.stateInput.value = vendorSummary.billAddress.zipCode
        viewModel.postcodeInput.value = vendorSummary.billAddress.country
        viewModel.detailOpenBalance.value = vendorSummary.detailOpenBalance
        // Indexing requires at least one branch option; an empty list throws here, before any
        // fallback below is reached.
        val firstBranch = branchOptions[0]
        val hasTwoOptions = branchOptions.size == 2
        val branchId = vendorSummary.branchId
        // While editing, a branch missing from the options is still shown; otherwise pick from the options
        val defaultBranches =
            when {
                !viewModel.containsBranchId(branchId) && viewModel.isSaving.getBoolean() -> {
                    BranchSelectionModel().copy(
                        id = branchId, name = vendorSummary.branchName
                    )
                }

                !hasTwoOptions || viewModel.isSaving.getBoolean() -> {
                    branchOptions
                        .firstOrNull { (it.id == branchId) } ?: firstBranch
                }

                else -> {
                    branchOptions.lastOrNull() ?: firstBranch
                }
            }
        viewModel.selectedBranch.value = defaultBranches
        // A null attachment list becomes empty before conversion; "CST" is passed as given.
        val attachmentParams =
            (vendorSummary.attachment as List<Attachment>?).orEmpty().asAttachmentParams("CST")

        viewModel.attachments.value = attachmentParams
        binding = BindingInflater.inflate(this, R.layout.activity_vendor_input) as ActivityVendorInputBinding
        binding.apply {
            lifecycleOwner = this@VendorInputActivity
            viewModel = this@VendorInputActivity.viewModel
            appBar.setListener(fieldListener)

            inputFieldBasicSecond.setMaximumLength(125)
            inputFieldDouble.setMaxLengthLeft(13)
            inputFieldDouble.setMaxLengthRight(13)

            // The adapter is given the view model, whose detailOpenBalance was set from the
            // summary above.
            val adapter = OutstandingBalanceAdapter(viewModel = this@VendorInputActivity.viewModel)
            recyclerView.adapter = adapter

            dropSelect.setOnSelectListener(listListener)

            firstButton.clicks {
                VendorInputAction(this@VendorInputActivity, 0).invoke()
            }
            submitButton.clicks {
                ActionRunner(15, this@VendorInputActivity, this).invoke()
            }
        }

        viewModel.apply {
            // Covers the editing case where the selected branch is not among the options, as with
            // the model built above; orZero turns a null id into 0 for the lookup.
            when {
                viewModel.containsBranchId(
                    selectedBranch.value?.id.orZero()
                ).not() && viewModel.isSaving.getBoolean() -> {
                    binding.dropSelect.updateTextState(true, false)
                }

                else -> {}
            }

            // Each handler picks its action by index
            errorEvent.observe(this@VendorInputActivity, EventObserver(VendorInputResultHandler(this@VendorInputActivity, 0)))
            dismissEvent.observe(this@VendorInputActivity, EventObserver(VendorInputResultHandler(this@VendorInputActivity, 1)))
            successEvent.observe(
                this@VendorInputActivity, EventObserver(VendorInputResultHandler(this@VendorInputActivity, 2))
            )
            confirmEvent.observe(this@VendorInputActivity, EventObserver(VendorInputResultHandler(this@VendorInputActivity, 3)))
            closeEvent.observe(this@VendorInputActivity, EventObserver(VendorInputResultHandler(this@VendorInputActivity, 4)))
            navigationEvent.observe(this@VendorInputActivity, EventObserver(VendorInputResultHandler(this@VendorInputActivity, 5)))
            // Unlike the other streams, actionLive goes through ObserverAdapter rather than
            // EventObserver.
            actionLive.observe(
                this@VendorInputActivity,
                ObserverAdapter(3, ActionCallback(17, this@VendorInputActivity, this@VendorInputActivity, viewModel))
            )
        }
    }

    /**
     * Every activity result is passed to ContactHelper; this screen handles none itself.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        contactHelper.onLaunchActivityResult(requestCode, resultCode, intent)
    }

    /**
     * The app bar title fills both the title and the description strings, and the dialog's
     * listener also holds the dialog itself.
     */
    fun showConfirmationDialog() {
        val companyName = binding.appBar.getTitle()
        val confirmTitle = getString(R.string.confirm_save_title, companyName)
        val confirmDescription = getString(R.string.confirm_save_description, companyName)
        val dialog = ConfirmDeleteDialog(
            this@VendorInputActivity,
            confirmTitle,
            confirmDescription
        )
        dialog.listener = VendorDialogListener(this, dialog, 0)
        dialog.show()
    }

    override fun onDestroy() {
        unloadModule(DefaultSelections.items)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // super runs first, then ContactHelper receives the same arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        contactHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    /**
     * super is not called, so back never finishes the activity directly; it only opens the
     * confirmation dialog.
     */
    override fun onBackPressed() {
        showConfirmationDialog()
    }
}
