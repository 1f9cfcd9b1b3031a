/*
 * Shows one customer's detail screen. It binds the layout to a Koin-injected
 * CustomerDetailViewModel, sets up three titled tabs over a view pager, and loads the customer
 * whose id arrives in the launching intent. The view model talks back through its event streams,
 * and onCreate subscribes to each one before the first load. Each handler passes the payload to
 * CustomerDetailCallback under a numeric kind, except clipboard copying and the edit screen, which
 * are handled here. Results from screens opened with request codes 100 or 101 reload the detail
 * and may first post select, close or print events. Analytics presets are registered in onCreate
 * and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.customer.presentation.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.Analytics
import app.customer.detail.CustomerDetailCallback
import app.customer.detail.CustomerDetailPagerAdapter
import app.customer.detail.CustomerDetailViewModel
import app.dispatch10.CallbackLambda
import app.customer.model.ConfirmSuspendedUiState
import app.customer.model.CustomerDetailUiModel
import app.customer.model.CustomerSummaryUiModel
import app.customer.model.SuspendedStatus
import app.presets.PresetList
import app.save.dialog.ResultSave
import app.ui.base.BaseActivity
import app.ui.base.showError
import app.ui.base.showToast
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerDetailBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerDetailActivity : BaseActivity() {

    val viewModel: CustomerDetailViewModel by viewModel()

    /**
     * Finishes the activity when the app bar's back control is used; onCreate assigns it to the
     * bar.
     */
    val backClickListener: () -> Unit = { finish() }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * DataBindingUtil assigns this in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCustomerDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.register(PresetList.presets)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_customer_detail)
        // Without a lifecycle owner, observable data bound in the layout would not update as the
        // view model changes.
        binding.lifecycleOwner = this
        binding.setVm(viewModel)

        val titleString = getString(R.string.customer_detail)
        binding.appBar.apply {
            setTitle(titleString)
            listener = backClickListener
            // The bar's button opens the other actions (edit, delete, suspend) for the shown customer.
            setOnActionClickListener {
                // Does nothing until a detail has loaded. After that, it posts the current
                // suspended status straight into pickEventData, so the tap reaches onPick and kind
                // 16 through the same observer as view-model events.
                viewModel.customerDetail.value?.let { viewModel.pickEventData.value = Event(SuspendedStatus(it.summaryUiModel.suspendedStatus)) }
            }
        }

        // Titles are looked up by page position, so this list needs one entry per page the adapter
        // shows, in the same order; a page without one makes stringArray[position] throw.
        val stringArray = listOf(
            getString(R.string.general_info),
            getString(R.string.trans_customer_detail_address),
            getString(R.string.copy_link_sales_purchase)
        )

        binding.viewPager.apply {
            // Keeps up to two pages on each side of the current one alive, so with these three
            // tabs no page is recreated when switching.
            offscreenPageLimit = 2
            adapter = CustomerDetailPagerAdapter(this@CustomerDetailActivity, 0)
        }

        val tabLayoutMediator = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = stringArray[position]
        }
        // Must run after the adapter is set above, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabLayoutMediator).attach()

        // All observers are registered before loadCustomerDetail below, so events produced by the
        // first load already have a handler.
        viewModel.apply {
            errorEventData.observe(this@CustomerDetailActivity, EventObserver(::onError))
            loadingEventData.observe(this@CustomerDetailActivity, EventObserver(::onLoading))
            deleteEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onFailureDelete)
            )
            saveEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onFailureSave)
            )
            successEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onSuccess)
            )
            finishEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onFinish)
            )
            refreshEventData.observe(this@CustomerDetailActivity, EventObserver(::onRefresh))
            navigateEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onNavigate)
            )
            reloadEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onReload)
            )
            showEventData.observe(this@CustomerDetailActivity, EventObserver(::onShow))
            dialogEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onEvent)
            )
            messageEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onActivityResultHandling)
            )
            toastEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onToast)
            )
            exportEventData.observe(
                this@CustomerDetailActivity,
                EventObserver(::onExport)
            )
            // The event's payload is dropped. onIntentHandler is given the activity's launching
            // intent and works from the view model's current detail instead.
            uploadEventData.observe(
                this@CustomerDetailActivity,
                EventObserver { onIntentHandler(intent) }
            )

            selectEventData.observe(this@CustomerDetailActivity, EventObserver(::onSelect))
            pickEventData.observe(this@CustomerDetailActivity, EventObserver(::onPick))
            shareEventData.observe(this@CustomerDetailActivity, EventObserver(::onShare))
            closeEventData.observe(this@CustomerDetailActivity, EventObserver(::onClose))
            printEventData.observe(this@CustomerDetailActivity, EventObserver(::onPrint))
        }

        // Falls back to -1 when the extra is missing, and that -1 is still stored in currencyId
        // before loadCustomerDetail runs.
        val receivedId = intent.getLongExtra("extra_customer_id", -1L)
        viewModel.apply {
            currencyId.value = receivedId
            loadCustomerDetail()
        }
    }

    override fun onDestroy() {
        // Unregisters the same presets registered in onCreate, before the superclass tears the
        // activity down.
        Analytics.unregister(PresetList.presets)
        super.onDestroy()
    }

    /**
     * Handles only request code 100 or 101 with result code 999, 888, 9999 or RESULT_OK; anything
     * else is ignored. For example, request 100 with result 999 posts a select event, skips the
     * close step and takes the else branch, which just reloads. Request 101 with result 9999
     * reloads through the first branch, so no print event is posted even when data is present.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.apply {
            if ((requestCode == 100 ||
                        requestCode == 101) &&
                (resultCode == 999 ||
                        resultCode == 888 ||
                        resultCode == 9999 ||
                        resultCode == RESULT_OK)
            ) {
                if (resultCode == 999) {
                    _selectEventData.value = Event(Unit)
                }

                // Requires the result's INTENT_DATA extra to be a GenericKeyAndValueModel. Its
                // value is posted as a close event, which onClose forwards as kind 8.
                if (resultCode == RESULT_OK && data != null) {
                    val dataFromActivity =
                        data.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel
                    _closeEventData.value = Event(dataFromActivity.value)
                }

                // Reload the detail and notify observers once the result has been handled
                openEventData.value = Event(
                    if (requestCode == 101 ||
                        resultCode == RESULT_OK
                    ) loadCustomerDetail() else {
                        // Reached only for request 100 with a result other than RESULT_OK. With
                        // result 9999, a ResultSave extra, when present, becomes a print event for
                        // onPrint before the reload. Whichever branch runs, loadCustomerDetail is
                        // called once, and its return value is what openEventData wraps.
                        if (resultCode == 9999 && data != null) {
                            data.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")?.let {
                                _printEventData.value = Event(it)
                            }
                        }
                        loadCustomerDetail()
                    }
                )
            }
        }
    }

    // The view model's events, each handled as CustomerDetailCallback's kind for it.
    fun onError(error: Pair<Throwable, Boolean>) = CustomerDetailCallback(this, 0).invoke(error)

    fun onLoading(isLoading: Boolean) = CustomerDetailCallback(this, 3).invoke(isLoading)

    /**
     * Delete failures and save failures both go to kind 2 with the same pair shape.
     */
    fun onFailureDelete(error: Pair<Throwable, Int>) = CustomerDetailCallback(this, 2).invoke(error)

    fun onFailureSave(error: Pair<Throwable, Int>) = CustomerDetailCallback(this, 2).invoke(error)

    fun onSuccess(messageRes: Int) = CustomerDetailCallback(this, 1).invoke(messageRes)

    fun onFinish(deletedName: String) = CustomerDetailCallback(this, 4).invoke(deletedName)

    fun onRefresh(unit: Unit) = CustomerDetailCallback(this, 5).invoke(unit)

    fun onNavigate(summary: CustomerSummaryUiModel) = CustomerDetailCallback(this, 6).invoke(summary)

    fun onReload(name: String) = CustomerDetailCallback(this, 17).invoke(name)

    fun onShow(state: ConfirmSuspendedUiState) = CustomerDetailCallback(this, 18).invoke(state)

    fun onEvent(detail: CustomerDetailUiModel) = CustomerDetailCallback(this, 7).invoke(detail)

    fun onActivityResultHandling(name: String) = CustomerDetailCallback(this, 8).invoke(name)

    /**
     * The pair's first item is a string resource id used as the clip label, and the second is the
     * copied text; CustomerDetailCallback is not involved here.
     */
    fun onToast(contact: Pair<Int, String>) = copyToClipboard(contact.first, contact.second)

    fun onExport(email: String) = CustomerDetailCallback(this, 10).invoke(email)

    /** Opens the customer's input screen to edit the shown customer (CallbackLambda 23). */
    fun onIntentHandler(intent: Intent) {
        // Nothing opens while the detail or its summary is null; the passed intent is not read.
        viewModel.customerDetail.value?.summaryUiModel?.let { CallbackLambda(23, this, this).invoke(it) }
    }

    /**
     * Uses kind 5 like onRefresh, so a select event and a refresh event reach
     * CustomerDetailCallback the same way.
     */
    fun onSelect(unit: Unit) = CustomerDetailCallback(this, 5).invoke(unit)

    fun onPick(status: SuspendedStatus) = CustomerDetailCallback(this, 16).invoke(status)

    fun onShare(phoneNumber: String) = CustomerDetailCallback(this, 12).invoke(phoneNumber)

    /**
     * Shares kind 8 with onActivityResultHandling and receives the value that handleResult posts
     * after a RESULT_OK return.
     */
    fun onClose(name: String) = CustomerDetailCallback(this, 8).invoke(name)

    fun onPrint(result: ResultSave) = CustomerDetailCallback(this, 9).invoke(result)

    /**
     * Replaces the system clipboard's primary clip with a plain-text clip, then confirms with a
     * toast in the named custom style.
     */
    fun copyToClipboard(titleRes: Int, content: String) {
        val labelPaste = getString(titleRes)
        val myClipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val myClip = ClipData.newPlainText(labelPaste, content)
        myClipboard.setPrimaryClip(myClip)
        val copiedString = getString(R.string.show_copied_toast)
        showToast(copiedString, "CUSTOM_TOAST_BLUE_LITE_OVAL")
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; a null number is interpolated as the text null. If no app handles the intent,
     * startActivity throws, and the error is shown instead of crashing.
     */
    fun dialPhone(phoneNumber: String?) {

        Intent(Intent.ACTION_DIAL).let {
            it.data = Uri.parse("tel:$phoneNumber")
            runCatching {
                startActivity(it)
            }.getOrElse { e ->
                showError(e)
            }
        }
    }

}
