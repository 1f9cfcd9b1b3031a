/*
 * Shows the detail screen for one vendor. onCreate loads the DefaultSelections modules, inflates
 * the data-bound layout and builds a three-tab pager. It then reads the vendor id from the intent
 * into the view model, starts loadVendorDetail and routes each view-model event stream to an
 * indexed handler or input launcher. Results from launched screens arrive in handleResult, which
 * pushes follow-up events into the view model and reloads the detail. onDestroy unloads the same
 * module list that onCreate loaded.
 */
package com.velsalia.mobile.alpha.vendor.presentation.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import app.databinding.internal.BindingInflater
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorDetailBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import app.defaults.DefaultSelections
import app.callback.ActionDispatcher
import common.HashCombiner
import modules.loadModule
import modules.unloadModule
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.customer.detail.CustomerDetailPagerAdapter
import app.customer.detail.TabLabelBinder
import app.save.dialog.ResultSave
import com.google.android.material.tabs.TabLayoutMediator
import rx.functions.VendorDetailHandler
import rx.functions.VendorDetailViewModel
import rx.functions.VendorInputLauncher

class VendorDetailActivity : BaseActivity() {

    /**
     * Obtained from Koin and created on first access, which happens when the binding is given it
     * in onCreate.
     */
    val viewModel: VendorDetailViewModel by viewModel()
    val fieldListener = ActionDispatcher(this, 26)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view model is first touched below; onDestroy unloads this same list, so
        // the two calls stay paired for each activity instance.
        loadModule(DefaultSelections.items)
        val binding = BindingInflater.inflate(this, R.layout.activity_vendor_detail) as ActivityVendorDetailBinding
        binding.apply {
            lifecycleOwner = this@VendorDetailActivity
            viewModel = this@VendorDetailActivity.viewModel
            appBar.setListener(fieldListener)
        }

        // The list order fixes the tab positions, and its size sets both the pager's page count
        // and the mediator's tab count.
        val tabLabels = listOf(
            getString(R.string.lbl_detail), getString(R.string.lbl_transaction_journal), getString(R.string.lbl_activity)
        )

        binding.viewPager.apply {
            // With three pages, a limit of 2 keeps every page alive: from tab 0 the farthest page
            // is 2 away, so switching tabs never recreates a page.
            offscreenPageLimit = 2
            adapter = CustomerDetailPagerAdapter(this@VendorDetailActivity, tabLabels.size)
        }

        // attach() fills the tab row and keeps tab selection and pager position in step; without
        // it the tabs would stay empty.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, TabLabelBinder(tabLabels.size, tabLabels)
        ).attach()

        viewModel.apply {
            // A missing extra yields -1; the id is stored before loadVendorDetail so the load
            // reads it.
            val vendorId = intent.getLongExtra("EXTRA_VENDOR_ID", -1L)
            this.vendorId.value = vendorId
            loadVendorDetail()

            // Each handler picks its action by index
            errorEventData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 0)))
            dismissEventData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 9)))
            deleteResultData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 10)))
            saveResultData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 11)))
            closeEventData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 12)))
            formValidationData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 13)))
            selectedCurrencyData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 14)))
            currenciesData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 15)))
            taxesData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 16)))
            paymentsData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 17)))
            unitsData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 1)))
            categoriesData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 2)))
            navigationData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 3)))
            snackbarData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 4)))
            messageEventData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 5)))
            progressEventData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 6)))
            refreshEventData.observe(
                this@VendorDetailActivity,
                EventObserver(VendorInputLauncher(this@VendorDetailActivity, this@VendorDetailActivity, 0))
            )
            pickedDateData.observe(
                this@VendorDetailActivity,
                EventObserver(VendorInputLauncher(this@VendorDetailActivity, this@VendorDetailActivity, 1))
            )
            accountsData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 7)))
            contactsData.observe(this@VendorDetailActivity, EventObserver(VendorDetailHandler(this@VendorDetailActivity, 8)))
        }
    }

    /**
     * Modules are unloaded before super.onDestroy, mirroring onCreate where they load right after
     * super.onCreate.
     */
    override fun onDestroy() {
        unloadModule(DefaultSelections.items)
        super.onDestroy()
    }

    /**
     * Both when blocks run in turn. A 9999 result is handled by the first, then falls to the
     * second block's else branch, where it matches nothing, so it reloads once. Result 12 sends
     * the intent's string extra, or "" if it is absent, to accounts; result 11 only signals
     * branches; both reload. Any other code goes by the request code: for request 100 or 101, 999
     * emits to pickedDate and reloads, and 888 or RESULT_OK (-1) only reloads.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            resultCode == 9999 -> {
                // Without the extra, ResultSave(null, null, 6) is sent, so contacts always
                // receives a non-null value.
                viewModel.contacts.value = Event(
                    intent?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                        ?: ResultSave(null, null, 6)
                )
                // As in the 12 and 11 cases, branches gets a Unit event just before the reload.
                viewModel.branches.value = Event(Unit)
                viewModel.loadVendorDetail()
            }
        }
        when (resultCode) {
            12 -> {
                viewModel.accounts.value = Event(
                    intent?.getStringExtra(Constants.INTENT_DATA).orEmpty()
                )
                viewModel.branches.value = Event(Unit)
                viewModel.loadVendorDetail()
            }

            11 -> {
                viewModel.branches.value = Event(Unit)
                viewModel.loadVendorDetail()
            }

            else -> when (requestCode) {
                100, 101 -> {
                    if (resultCode in listOf(999, 888, RESULT_OK)) {
                        if (resultCode == 999) {
                            HashCombiner.emit(Unit, viewModel.pickedDate)
                        }
                        viewModel.loadVendorDetail()
                    }
                }
            }
        }
    }

    /**
     * The label comes from a string resource and the text, which may be null, is copied as given;
     * the success toast follows every call.
     */
    fun copyTextToClipboard(labelResId: Int, text: String?) {
        val label = getString(labelResId)
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))

        val successMessage = getString(R.string.lbl_contact_copied)
        ErrorDialogHelper.showCustomToast(this, successMessage)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call; anything thrown
     * by startActivity, such as no app handling the intent, is shown as an error dialog instead of
     * crashing.
     */
    fun dialPhone(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
        try {
            startActivity(intent)
        } catch (e: Throwable) {
            ErrorDialogHelper.showThrowableError(this, e)
        }
    }
}
