/*
 * Shows one salesman's detail screen. onCreate binds the layout to a view model, reads the
 * employee id from the launching intent, starts loading and attaches a handler to each of the
 * model's observable values. Taps and long presses on the phone and e-mail rows go to copy
 * handlers, and copyToClipboard puts the text on the system clipboard and shows a toast. When a
 * started screen returns RESULT_OK, handleResult reloads the detail, first raising the address
 * event for request 100. Pressing back finishes, and reports RESULT_OK only when changed is true.
 */
package com.velsalia.mobile.alpha.salesman.presentation.detail

import analytics.Analytics
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.salesman.R
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanDetailBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.detail.handlers.SalesmanDetailCopyAction
import app.detail.handlers.SalesmanDetailCopyLongClickListener
import app.detail.handlers.SalesmanDetailEventHandler
import app.detail.handlers.SalesmanDetailViewModel
import app.sales.dispatch.SalesActionHandler
import modules.SalesmanModules
import app.sales.invoicereturn.LambdaObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class SalesmanDetailActivity : BaseActivity() {

    lateinit var binding: ActivitySalesmanDetailBinding
    var changed = false
    /**
     * Supplied by Koin, created on first access and scoped to this activity.
     */
    val viewModel: SalesmanDetailViewModel by viewModel()
    val actionDispatcher = ActionDispatcher(this, 14)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so the module stays registered while the
        // activity exists.
        Analytics.register(SalesmanModules.salesmanModule)

        binding = ActivitySalesmanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Giving the binding the model and a lifecycle owner lets layout expressions read the
        // model's values and refresh them as they change.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.also { model ->

            model.employeeId.value = intent.getLongExtra("ID", DEFAULT_ID.toLong())
            model.loadDetail()


            // Each observer is tied to this activity as lifecycle owner, so none needs removing by
            // hand in onDestroy.
            model.detailState.observe(this, LambdaObserver(23, SalesmanDetailEventHandler(this, 0)))
            model.title.observe(this, EventObserver(SalesmanDetailEventHandler(this, 2)))
            model.date.observe(this, EventObserver(SalesmanDetailEventHandler(this, 3)))
            model.status.observe(this, EventObserver(SalesmanDetailEventHandler(this, 4)))
            model.code.observe(this, EventObserver(SalesmanDetailEventHandler(this, 5)))
            model.error.observe(this, EventObserver(SalesmanDetailEventHandler(this, 6)))
            model.amount.observe(this, EventObserver(SalesmanDetailEventHandler(this, 7)))
            model.items.observe(this, LambdaObserver(23, SalesmanDetailEventHandler(this, 8)))
            model.loading.observe(this, EventObserver(SalesmanDetailEventHandler(this, 9)))
            model.address.observe(this, EventObserver(SalesmanDetailEventHandler(this, 10)))
            model.note.observe(this, EventObserver(SalesActionHandler(22, model, this)))
            model.summary.observe(this, EventObserver(SalesmanDetailEventHandler(this, 1)))
        }
        binding.appBar.setListener(actionDispatcher)
        // Tap and long press use the same index for each field, 0 for the phone here and 1 for the e-mail.
        binding.mobileDesc.binding.rootView.clicks(action = SalesmanDetailCopyAction(this, 0))
        binding.mobileDesc.binding.rootView.setOnLongClickListener(
            SalesmanDetailCopyLongClickListener(
                this,
                0
            )
        )
        binding.emailDesc.binding.rootView.clicks(action = SalesmanDetailCopyAction(this, 1))
        binding.emailDesc.binding.rootView.setOnLongClickListener(
            SalesmanDetailCopyLongClickListener(
                this,
                1
            )
        )
    }

    /**
     * labelId is a string resource used as the clip's label, and document is the copied text. The
     * toast appears only after the clip is set.
     */
    fun copyToClipboard(labelId: Int, document: String) {
        val label = getString(labelId)
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, document)
        clipboard.setPrimaryClip(clip)

        ErrorDialogHelper.showCustomToast(
            this,
            getString(R.string.content_copied),
            "CUSTOM_TOAST_BLUE_LITE_OVAL",
            12
        )

    }

    /**
     * Any result code other than RESULT_OK is ignored. For request 100 the address event fires
     * before the reload, and any other request code only reloads.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {


        viewModel.apply {
            when (resultCode) {
                RESULT_OK -> {
                    when (requestCode) {
                        100 -> {
                            // A fresh Event instance is posted so that observers of the address
                            // value see a new one-time event.
                            mutableAddress.value = Event(Unit)
                        }
                    }
                    loadDetail()
                }
            }
        }
    }

    /**
     * setResult must come before finish, or the caller would not receive it.
     */
    override fun onBackPressed() {
        if (changed) {
            setResult(RESULT_OK)
        }
        finish()
    }

    companion object {
        /**
         * Fallback id used when the launching intent has no "ID" extra.
         */
        const val DEFAULT_ID = 0
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in onCreate.
        Analytics.unregister(SalesmanModules.salesmanModule)
        super.onDestroy()
    }
}
