/*
 * Shows one check-in's detail, loaded by the id from the launching intent, and turns the detail
 * view model's LiveData events into screen launches, copies, toasts and reloads. openCheckInScreen
 * starts an input screen with request code 38 or 10. handleResult maps what comes back onto the
 * store, error, refresh or mutableAttachment LiveData, and their observers either reload the
 * detail or reopen an input screen. The reload observers set hasChanged, and the back-press
 * callback turns that into the result returned to the caller.
 */
package com.velsalia.mobile.alpha.checkin.presentation.detail

import app.checkin.adapters.AddTransactionAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.checkin.ActivityClasses
import app.checkin.detail.CheckInDetailViewModel
import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInDetailBinding
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.hpp.setup.DefaultFilters
import common.HashCombiner
import app.save.dialog.ResultSave
import com.velsalia.mobile.alpha.checkin.presentation.AppBarStateChangeListener

class CheckInDetailActivity : BaseActivity() {

    companion object {
        const val NO_RESULT_CODE = 0
    }

    /**
     * Read from the launching intent under EXTRA_ID; onCreate loads the detail only when this
     * value passes isNotZeroOrNull.
     */
    val checkInId: Long by longIntent("EXTRA_ID")

    lateinit var binding: ActivityCheckInDetailBinding

    val viewModel: CheckInDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CheckInDetailViewModel::class.java]
    }

    /**
     * Set by the save-state, error, store and refresh observers, and nothing here sets it back to
     * false, so one change during the visit makes back press report RESULT_OK.
     */
    @JvmField var hasChanged = false

    private val imageAdapter: AddTransactionAdapter by lazy {
        AddTransactionAdapter {
            viewModel.transact(it)
        }
    }

    /**
     * Starts empty, so a customer picked before displayTransactionType emits opens the sales-input
     * screen with request code 10.
     */
    var salesType: String = ""

    private val scrollListener = AppBarStateChangeListener { _, _ ->
    }

    /**
     * Branches are tried top to bottom, and && binds tighter than ||, so the second branch means
     * (RESULT_OK with request 10) or result 999. Worked cases: 48 with request 38 posts store; 999
     * with any request, or RESULT_OK with request 10, posts to error; RESULT_OK with request 38
     * falls to the customer branch; anything else reaches the inner when, which handles only 9999
     * and 6002.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            resultCode == 48 && requestCode == 38 -> {
                viewModel.store.value = Event(Unit)
            }

            resultCode == RESULT_OK && requestCode == 10 || resultCode == 999 -> {
                app.helpers.postEvent("SQ", viewModel.error)
            }

            resultCode == RESULT_OK -> {
                if (intent != null) {
                    val customer = intent.getSerializableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER") as CustomerListModel
                    val detail = viewModel.mutableDetail.value
                    // Without a loaded detail the picked customer is dropped; with one, the pair
                    // goes to the mutableAttachment observer, which reopens the input screen.
                    if (detail != null) {
                        viewModel.mutableAttachment.value = Event(Pair(detail, customer))
                    }
                }

            }

            else -> {
                val refresh = viewModel.refresh
                when (resultCode) {
                    9999 -> {
                        // Sales and quotation results are read independently, so each one present
                        // is handed to HashCombiner.postResult with refresh and a missing one is
                        // skipped.
                        val sales = intent?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                        val receipt = intent?.getParcelableExtra<ResultSave>("EXTRA_QUOTATION_SAVE_RESULT")
                        if (sales != null) {
                            HashCombiner.postResult(sales, refresh)
                        }
                        if (receipt != null) {
                            HashCombiner.postResult(receipt, refresh)
                        }
                    }
                    6002 -> {
                        val ticket = intent?.getStringExtra("EXTRA_SUCCESS_APPROVAL")
                        val result = ResultSave("UNAPPROVED", "SO", ticket)
                        HashCombiner.postResult(result, refresh)
                    }
                }
            }
        }
    }

    /**
     * SQ opens the quotation input, SO the sales-order home, and any other value, including an
     * empty salesType, the sales input. SO uses request code 38 and every other type uses 10,
     * which are the codes handleResult matches on.
     */
    fun openCheckInScreen(item: CheckInDetailModel, type: String) {
        val cls = when (type) {
            "SQ" -> ActivityClasses.quotationInputClass
            "SO" -> ActivityClasses.salesOrderHomeClass
            else -> ActivityClasses.salesInputClass
        }

        val requestCode = if (type == "SO") 38 else 10
        val intent = Intent(this, cls)
        intent.putExtra("EXTRA_SALES_CHECK_IN_ID", item.id)
        // The customer is copied with checkInAddress taken from the check-in's address; an item
        // without a customer sends a null extra.
        intent.putExtra("EXTRA_CUSTOMER", item.customer?.copy(checkInAddress = item.address))
        this.launchForResult(intent, requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultFilters.filters)

        binding = ActivityCheckInDetailBinding.inflate(layoutInflater)
        binding.apply {
            val view = root
            setFullWindow(view)
            setContentView(view)

            // Inside binding.apply, unqualified viewModel and lifecycleOwner are the binding's
            // properties; the activity's members are reached through this@CheckInDetailActivity.
            viewModel = this@CheckInDetailActivity.viewModel

            lifecycleOwner = this@CheckInDetailActivity

            appBar.setPaddingTop(24)

            recyclerView.adapter = imageAdapter

            if (checkInId.isNotZeroOrNull()) {
                this@CheckInDetailActivity.viewModel.loadDetail(checkInId)
            }

            appBar.addOnStateChangedListener(scrollListener)
            photoView.clicks {
                // The photo opens the loaded check-in on its input screen (its photo and location).
                this@CheckInDetailActivity.viewModel.mutableDetail.value?.let { app.checkin.detail.CheckInDetailCallback(this@CheckInDetailActivity, 1).invoke(it) }
            }
            amountText!!.apply {
                clicks { this@CheckInDetailActivity.viewModel.openNavigation() }
                // Returning true consumes the long press, so it does not also fire the click
                // handler.
                setOnLongClickListener {
                    this@CheckInDetailActivity.viewModel.copyAmount()
                    true
                }
            }
            hintText.clicks {
                this@CheckInDetailActivity.viewModel.openTransaction()
            }

            // Registered with this activity as lifecycle owner; it passes RESULT_OK to
            // navigateBack when hasChanged is set, otherwise NO_RESULT_CODE (0).
            onBackPressedDispatcher.addCallback(this@CheckInDetailActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hasChanged) navigateBack(RESULT_OK)
                    else navigateBack(NO_RESULT_CODE)
                }
            })

            // Keeps salesType in step with the displayed type, so the mutableAttachment observer
            // opens the matching screen.
            this@CheckInDetailActivity.viewModel.displayTransactionType.observe(this@CheckInDetailActivity) {
                salesType = it
                imageAdapter.updateList(it)
            }

            this@CheckInDetailActivity.viewModel.phone.observe(this@CheckInDetailActivity, EventObserver {
                it.invokeIntent(this@CheckInDetailActivity)
            })

            this@CheckInDetailActivity.viewModel.isLoading.observe(this@CheckInDetailActivity) {
                // The adapter's hint is shown only while loading is false.
                imageAdapter.showHint(!it)
            }

            this@CheckInDetailActivity.viewModel.mutableDetailPreview.observe(this@CheckInDetailActivity, EventObserver {
                it.startActivity(this@CheckInDetailActivity)
            })

            this@CheckInDetailActivity.viewModel.mutableImage.observe(this@CheckInDetailActivity, EventObserver {
                it.startActivity(this@CheckInDetailActivity)
            })

            this@CheckInDetailActivity.viewModel.navigation.observe(this@CheckInDetailActivity, EventObserver {
                it.startNavigationActivity(this@CheckInDetailActivity)
            })

            this@CheckInDetailActivity.viewModel.copy.observe(this@CheckInDetailActivity, EventObserver {
                it.copyToClipboard(this@CheckInDetailActivity)
            })

            this@CheckInDetailActivity.viewModel.event.observe(this@CheckInDetailActivity, EventObserver {
                it.trackEvent(this@CheckInDetailActivity)
            })

            this@CheckInDetailActivity.viewModel.toast.observe(this@CheckInDetailActivity, EventObserver {
                it.showToast(this@CheckInDetailActivity)
            })

            this@CheckInDetailActivity.viewModel.mutableAttachment.observe(this@CheckInDetailActivity, EventObserver {
                // Swaps in the customer picked on the customer screen before opening the input
                // screen for the current salesType.
                openCheckInScreen(it.first.copy(customer = it.second), salesType)
            })

            this@CheckInDetailActivity.viewModel.mutableSaveState.observe(this@CheckInDetailActivity, EventObserver {
                // Only a true save state marks a change; false leaves hasChanged as it was.
                if (it) {
                    hasChanged = true
                }
            })

            // The error, store and refresh observers all do the same thing: mark a change and
            // reload the detail for checkInId.
            this@CheckInDetailActivity.viewModel.error.observe(this@CheckInDetailActivity, EventObserver {
                hasChanged = true
                this@CheckInDetailActivity.viewModel.loadDetail(checkInId)
            })

            this@CheckInDetailActivity.viewModel.store.observe(this@CheckInDetailActivity, EventObserver {
                hasChanged = true
                this@CheckInDetailActivity.viewModel.loadDetail(checkInId)
            })

            this@CheckInDetailActivity.viewModel.refresh.observe(this@CheckInDetailActivity, EventObserver {
                hasChanged = true
                this@CheckInDetailActivity.viewModel.loadDetail(checkInId)
            })

            this@CheckInDetailActivity.viewModel.customer.observe(this@CheckInDetailActivity, EventObserver {
                it.startActivity(this@CheckInDetailActivity)
            })
        }
    }

    override fun onDestroy() {
        // Paired with the register call in onCreate on the same filters object.
        Analytics.unregister(DefaultFilters.filters)
        super.onDestroy()
    }

}
