/*
 * Shows one branch by taking its id from the launching intent, loading it through the view model
 * and reacting to the view model's LiveData streams. Loaded data goes into the view model's detail
 * value and also into setupSouce. One-shot events drive a delete confirmation dialog, toasts, the
 * app bar menu button state, the loading indicator and closing the screen. When a screen opened
 * from here reports a change, the branch is reloaded and resultChanged is set, so that leaving
 * returns a changed result to the caller.
 */
package com.velsalia.mobile.alpha.branch.presentation.detail

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import app.branch.detail.BranchDetailViewModel
import com.velsalia.mobile.alpha.branch.R
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchDetailBinding
import com.velsalia.mobile.core.utlis.EventObserver
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.image.filter.FilterRegistry
import org.koin.androidx.viewmodel.ext.android.viewModel

class BranchDetailActivity : BaseActivity() {
    val viewModel by viewModel<BranchDetailViewModel>()
    lateinit var binding: ActivityBranchDetailBinding

    companion object {
        /**
         * Default id used when the intent has no "INTENT_KEY" extra, so branchId becomes 0.
         */
        private const val ZERO_VALUE = 0
    }

    /**
     * Set once a returned screen reports a change and never cleared, so it decides the result on
     * every later exit.
     */
    var resultChanged: Boolean = false

    /**
     * Only resultCode is checked; requestCode and data are ignored, so any screen that returns 10
     * brings the toast and the reload.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result code 10: the opened screen changed the branch, so reload it
        if (resultCode == 10) {
            val message = getString(R.string.message_after_add_branch)
            ErrorDialogHelper.showCustomToast(
                this, message, "CUSTOM_TOAST_BLUE_LITE_OVAL"
            )
            resultChanged = true
            viewModel.loadDetail()
        }
    }

    /**
     * System back, the app bar action and the closeSource event all end here; with no change the
     * caller gets the default canceled result.
     */
    override fun onBackPressed() {
        if (resultChanged) {
            // result code 11 tells the caller that the branch changed
            setResult(11)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.load(FilterRegistry.FILTERS)
        binding = ActivityBranchDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }.also {
            it.setViewModel(viewModel)
            it.lifecycleOwner = this
        }
        // Set before the first loadDetail call at the end of onCreate.
        viewModel.branchId = intent.getLongExtra("INTENT_KEY", ZERO_VALUE.toLong())

        viewModel.apply {
            // On success the loaded data is copied into the view model's detail value; on error
            // the exception message is shown, or empty text when there is none.
            detailExposed.observe(this@BranchDetailActivity,
                { response ->
                    when (response) {
                    is ResultState.Success -> {
                        detail.value = response.data
                    }

                    is ResultState.Error -> showErrorDialog(response.e.message.orEmpty(), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                }
                }
            )

            eventExposed.observe(this@BranchDetailActivity, EventObserver { event ->
                when (event) {
                    is BranchDetailEvent.ShowConfirmDialog -> {
                        ConfirmDeleteDialog(
                            this@BranchDetailActivity,
                            getString(R.string.hold_user_tite),
                            getString(R.string.hide_user_description),
                        ).apply {
                            listener = object : ConfirmDialogListener {
                                override fun onConfirm() {
                                    // Deleting happens only from the confirm button. Cancel
                                    // leaves the branch as it is.
                                    loadDeleteBranch()
                                }

                                override fun onCancel() {}
                            }
                            show()
                            // The buttons are labelled once show() has built the dialog's views.
                            setConfirmText(getString(R.string.yes))
                            setCancelText(getString(R.string.no))
                        }
                    }
                }
            })

            messageExposed.observe(this@BranchDetailActivity, EventObserver { message ->
                ErrorDialogHelper.showCustomToast(
                    this@BranchDetailActivity,
                    message,
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
            })

            saveExposed.observe(this@BranchDetailActivity, EventObserver { buttonState ->
                binding.appBar.setImageMenuButtonState(buttonState)
            })

            // Only non-null loaded data reaches setupSouce; a success carrying null does nothing
            // here.
            detailExposed.observe(this@BranchDetailActivity) { response ->
                when (response) {
                    is ResultState.Success -> {
                        val detail = response.data
                        detail?.let {
                            setupSouce(it)
                        }
                    }

                    // The error dialog is shown by the first detailExposed observer.
                    is ResultState.Error -> Unit
                }
            }

            // Closing goes through onBackPressed, so the changed result is set before finish.
            closeSource.observe(this@BranchDetailActivity, EventObserver {
                onBackPressed()
            })

            // detail is reset from detailSource, and enabledVisibility takes its suspended flag,
            // with a missing source counted as not suspended.
            refreshExposed.observe(this@BranchDetailActivity, EventObserver {
                detail.value = detailSource.value
                enabledVisibility = detailSource.value?.suspended ?: false
            })

            // Unlike the load error above, this shows a fixed generic message, not the exception
            // text.
            errorExposed.observe(this@BranchDetailActivity, EventObserver {
                showErrorDialog(getString(R.string.global_error_alert), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            })

            progressExposed.observe(this@BranchDetailActivity, EventObserver { isVisible ->
                if (isVisible) showLoading() else dismissLoading()
            })
        }

        binding.apply {
            appBar.listener = { onBackPressed() }
        }

        // The first load is requested only after all observers are registered.
        viewModel.loadDetail()
    }

}
