/*
 * Shows one requisition, whose id comes from the "ID" intent extra, and connects its view model to
 * the screen. In onCreate the data binding is inflated and linked to the view model, the
 * attachments are loaded, and many view model sources are observed with handlers tied to this
 * activity. Clicks on the binding's views and app bar go to action objects built around the
 * activity. Results from launched screens go through handleResult, which may reload the data. Any
 * result sets resultChanged, and onBackPressed then reports RESULT_OK to the caller.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import binder.ActivityStateCallback
import callback.ViewModelStateCallback
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionDetailBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.printer2.PrintBroker as ResultLauncher
import app.menu2.MenuItems
import app.callback.ActionDispatcher
import app.requisition2.RequisitionDetailAction as DetailClickHandler
import app.requisition2.RequisitionDetailResultHandler as DetailEventHandler
import app.requisition2.RequisitionDetailErrorHandler as DetailViewModelEventHandler
import app.requisition2.RequisitionViewModel
import app.save.dialog.ResultSave
import share.shareToWhatsApp
import viewmodel.ViewModelLoader

class RequisitionDetailActivity : BaseActivity() {

    lateinit var binding: ActivityRequisitionDetailBinding
    /**
     * The view model is created on first access with no locking, so it must only be read from the
     * main thread.
     */
    val viewModel: RequisitionViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelLoader(this, 2))
    val resultLauncher = ResultLauncher(this)
    /**
     * Once this is set to true it is never reset, so any handled result makes the back press
     * return RESULT_OK.
     */
    @JvmField var resultChanged: Boolean = false

    private val navigationListener = ActionDispatcher(this, 10)

    /**
     * Only result codes 999, RESULT_OK and 9999 reload the data. For example, a canceled result
     * does not reload, but it still marks the result as changed.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.apply {
            // These result codes mean the requisition may have changed, so it is reloaded
            if (resultCode == 999 ||
                resultCode == Activity.RESULT_OK || resultCode ==
                9999
            ) {
                loadAttachments()
                if (resultCode == 9999) {
                    // Only code 9999 reads the saved result. If the extra is missing or null, the
                    // share is skipped without error.
                    data?.getParcelableExtra<ResultSave>("EXTRA_PURCHASE_REQUISITION_SAVE_RESULT")
                        ?.let { result ->
                            shareToWhatsApp(result, shareWhatsAppRequest)
                        }
                }
            }
        }
        resultChanged = true
    }

    /**
     * The caller gets RESULT_OK only if a result came back while this screen was open; otherwise
     * no result is set before finish.
     */
    override fun onBackPressed() {
        if (resultChanged) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MenuItems.register()
        // The binding is inflated with no parent, and its root becomes the content view before
        // anything is bound to it.
        binding = ActivityRequisitionDetailBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.run {
            viewModel = this@RequisitionDetailActivity.viewModel
            // Setting a lifecycle owner lets the binding's LiveData expressions update the views
            // while the activity is active.
            lifecycleOwner = this@RequisitionDetailActivity
        }
        this@RequisitionDetailActivity.viewModel.apply {
            // If the "ID" extra is missing, the id falls back to DEFAULT_VALUE, which is 0.
            requisitionIdSource.value = intent.getLongExtra("ID", DEFAULT_VALUE.toLong())
            loadAttachments()

            // Every source below is observed with this activity as the owner, so its handler runs
            // only while the activity is started and is removed when it is destroyed. Sources
            // wrapped in EventObserver go through that wrapper, while the others get a plain
            // Observer.
            errorEventSource.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 1))
            )
            invoiceState.observe(
                this@RequisitionDetailActivity,
                Observer(
                    ActivityStateCallback(16, this@RequisitionDetailActivity, this@RequisitionDetailActivity)
                )
            )
            loadingSource.observe(
                this@RequisitionDetailActivity,
                Observer(DetailEventHandler(this@RequisitionDetailActivity, 6))
            )
            requisitionNumberSource.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 7))
            )
            errorMessageSource.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 8))
            )
            pendingEvent.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 9))
            )
            shareWhatsAppSource.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 10))
            )
            pendingPrintSource.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 11))
            )
            numberRequisitionText.observe(
                this@RequisitionDetailActivity,
                Observer(DetailEventHandler(this@RequisitionDetailActivity, 12))
            )
            unusedTrigger.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 13))
            )
            detailText.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 2))
            )
            messageEvent.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 3))
            )
            // Inside apply, this refers to the view model, so the callback gets both the activity
            // and the view model.
            detailSource.observe(
                this@RequisitionDetailActivity,
                Observer(
                    ViewModelStateCallback(1, this@RequisitionDetailActivity, this@RequisitionDetailActivity, this)
                )
            )
            statusSource.observe(
                this@RequisitionDetailActivity,
                Observer(DetailEventHandler(this@RequisitionDetailActivity, 4))
            )
            // These handlers also get the view model, so they can call back into it.
            confirmActionEvent.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailViewModelEventHandler(this@RequisitionDetailActivity, this, 0))
            )
            secondaryActionEvent.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailViewModelEventHandler(this@RequisitionDetailActivity, this, 1))
            )
            navigateEvent.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailEventHandler(this@RequisitionDetailActivity, 5))
            )
            dialogActionEvent.observe(
                this@RequisitionDetailActivity,
                EventObserver(DetailViewModelEventHandler(this@RequisitionDetailActivity, this, 2))
            )
        }
        binding.appBar.setListener(navigationListener)
        // Each click builds a new handler object and invokes it at once, so the handlers keep no
        // state between clicks.
        binding.reviewText.clicks {
            DetailClickHandler(this@RequisitionDetailActivity, 0).invoke()
        }
        binding.attachmentView.resultCallback = DetailEventHandler(this, 0)
        binding.detailText.clicks {
            DetailClickHandler(this@RequisitionDetailActivity, 1).invoke()
        }
        binding.actionButton.clicks {
            DetailClickHandler(this@RequisitionDetailActivity, 2).invoke()
        }
    }

    companion object {
        /**
         * This is an Int that is widened to Long when used as the fallback requisition id.
         */
        const val DEFAULT_VALUE = 0
    }
}
