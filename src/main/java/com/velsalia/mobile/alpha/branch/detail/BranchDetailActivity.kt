/*
 * Shows one branch, picked by a long id from the launching intent, and wires its status switch and
 * save button. onCreate gives the id to BranchDetailViewModel, binds the layout, starts load(),
 * then hands each view-model stream to an observer object and each control to a listener, and
 * every one of them receives this activity. When a child screen returns result code 10, the screen
 * shows a toast, marks itself updated and reloads. That flag later decides whether back returns
 * result 11 to the caller.
 */
package com.velsalia.mobile.alpha.branch.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import b4.DialogObserver
import b5.BranchDetailFlagObserver
import b5.BranchDetailMessageObserver
import b5.BranchDetailStateObserver
import b5.BranchDetailUiModel
import app.branch.detail.BranchDetailViewModel
import b5.ToggleClickAction
import b5.ToggleDialogListener
import b5.ToggleSwitchListener
import c4.ToastObserver
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchDetailBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import e4.NavigationObserver
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.base.ToastHelper
import dialog.ConfirmDialog

class BranchDetailActivity : BaseActivity() {

    lateinit var binding: ActivityBranchDetailBinding
    val viewModel: BranchDetailViewModel by viewModels()
    /**
     * Set only in onActivityResultReceived and never reset, so one successful child result is
     * enough for back to report a change.
     */
    var updated = false
    var model: BranchDetailUiModel? = null

    override fun onBackPressed() {
        // Without an update, setResult is skipped and the caller gets the platform's default
        // canceled result.
        if (updated) setResult(11)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives 0L instead of throwing.
        val branchId = intent.getLongExtra("INTENT_KEY", 0L)

        // Assigned before load() is called, so load() sees this id rather than the property's
        // earlier value.
        viewModel.branchId = branchId
        binding = DataBindingUtil.setContentView(this, R.layout.activity_branch_detail)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, layout expressions bound to observable view-model data would
        // not refresh.
        binding.lifecycleOwner = this

        viewModel.load()

        // Observers
        // Function 1: handle loading state
        viewModel.isLoading.observe(this, BranchDetailStateObserver(this, 0))

        // Function 2: handle error message
        viewModel.errorMessage.observe(this, BranchDetailMessageObserver(this, 0))

        //Function 3: update view detail
        viewModel.uiModelBranchUser.observe(this, BranchDetailFlagObserver(this, 0))

        // Function 4: Handle Dialog from ViewModels
        viewModel.dialogEvent.observe(this, DialogObserver(this, 5))

        // Function 5: Handle navigation from ViewModels
        viewModel.navigationEvent.observe(this, NavigationObserver(this, 2))

        // Function 6: Handle toast from ViewModels
        viewModel.toastEvent.observe(this, ToastObserver(this, 2))


        // Handle Status Active/Non-Active State Function.
        // Function 7: Handled loading state
        viewModel.isLoadingStatusUpdate.observe(this, BranchDetailStateObserver(this, 1))

        // Function 8: Handle error message
        viewModel.errorMessageStatusUpdate.observe(this, BranchDetailMessageObserver(this, 1))

        //Function 9: update toggle switch
        viewModel.isChecked.observe(this, BranchDetailFlagObserver(this, 1))

        // Non Function Observer
        // 10.Function Switch Toggle click.
        binding.switchStatus.setOnCheckedChangeListener(ToggleSwitchListener(this))

        //11.Function Save Toggle Click.
        binding.buttonActiveOrNonactiveBranch.clicks(
            action = ToggleClickAction(this)
        )
    }

    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked, so any child returning 10 takes this path, and every other
        // code leaves the screen as it is.
        if (resultCode == 10) {
            val message = getString(R.string.success_updated_branch_subtitle)
            ToastHelper.show(this, message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
            updated = true

            viewModel.load()
        }
    }

    companion object {
        const val NO_RESULT = 0

        /**
         * Builds a confirm dialog over the given activity and gives the listener the request flag,
         * the activity and the dialog itself. setListener runs before show(), so the first button
         * press already reaches the listener.
         */
        fun showActiveToggleDialog(context: BranchDetailActivity, title: String, subtitle: String, isReqActive: Boolean) {
            val config = ConfirmDialog(context, title, subtitle)
            val listener = ToggleDialogListener(
                isReqActive, context, config)

            config.setListener(listener)
            config.show()
        }
    }
}
