/*
 * Shows a saved check-in and offers follow-up documents: quotation, sales order or sales invoice.
 * The intent's CheckinResultSaveModel fills the text views and seeds saveModel in
 * CheckInResultViewModel. The view model emits LiveData events that this activity turns into
 * launches of the next screen, a returned result or an error message. Results from launched
 * screens arrive in handleResult, which posts into view-model fields so the same observers carry
 * the flow on. Analytics filters are registered on create and unregistered on destroy.
 */
package com.velsalia.mobile.alpha.checkin.presentation.input

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel
import app.checkin.input.CheckInResultViewModel
import com.velsalia.mobile.alpha.checkin.databinding.ActivitySuccessCheckInBinding
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import common.HashCombiner
import app.save.dialog.ResultSave
import app.checkin.ActivityClasses
import app.hpp.setup.DefaultFilters

class SuccessCheckInActivity : BaseActivity() {

    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        koinViewModel<CheckInResultViewModel>()
    }
    private val parcelableInput by parcelableIntent<CheckinResultSaveModel>("EXTRA_CHECK_IN_SUCCESS")
    /**
     * Holds the latest photoSourceLive value and stays empty until one arrives.
     */
    var pendingImagePath: String = ""
    lateinit var binding: ActivitySuccessCheckInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.register(DefaultFilters.filters)
        binding = ActivitySuccessCheckInBinding.inflate(layoutInflater)
        val root = binding.root
        setFullWindow(root)
        setContentView(root)
        binding.apply {
            lifecycleOwner = this@SuccessCheckInActivity
        }
        // Skipped when the intent has no extra; storeName is formatted into the sign-in time
        // string resource.
        parcelableInput?.apply {
            binding.setPrimaryText(address)
            binding.setSecondaryText(noPhone)
            binding.signInTimeTextView.text = getString(2132020296, storeName)
        }
        // Extra top spacing on Android 15 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Each value passes through dp2Px, so the spacing scales with screen density.
            binding.checkInSuccessLayoutId.setPadding(
                dp2Px(0),
                dp2Px(10),
                dp2Px(0),
                dp2Px(0)
            )
            binding.successIconId.setMarginTopView(dp2Px(5))
            binding.scrollviewContainerCardView.setPadding(
                dp2Px(0),
                dp2Px(30),
                dp2Px(0),
                dp2Px(0)
            )
        }

        // saveModel has to be set before events that read it; branchSelectionLive and saveSuccess
        // both do nothing while it is null.
        parcelableInput?.let { payload ->
            getViewModel().saveModel.value = payload
        }

        getViewModel().resultEventLive.observe(this, EventObserver {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("EXTRA_CHECK_IN_SUCCESS", it)
            })
            finish()
        })

        getViewModel().photoSourceLive.observe(this, EventObserver {
            pendingImagePath = it
        })

        // Posted by handleResult after a customer pick; the pair of save model and chosen customer
        // goes to saveCustomer.
        getViewModel().validation.observe(this, EventObserver {
            getViewModel().saveCustomer(it.first, it.second)
        })

        getViewModel().errorEvent.observe(this, EventObserver {
            showMessage(it.second.message)
        })

        // This observer and saveSuccess both pass a type string and the current save model into
        // startNextScreen.
        getViewModel().branchSelectionLive.observe(this, EventObserver { type ->
            getViewModel().saveModel.value?.let { model ->
                startNextScreen(model, type)
            }
        })

        getViewModel().checkinResultLive.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()
        })

        getViewModel().navigationLive.observe(this, EventObserver {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", it)
            })
            finish()
        })

        // A null value counts as not loading.
        getViewModel().loadingState.observe(this) {
            showLoading(it == true)
        }

        getViewModel().saveSuccess.observe(this, EventObserver {
            val payload = getViewModel().saveModel.value ?: return@EventObserver
            startNextScreen(payload, it)
        })

        binding.backToHomeButton.clicks {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.successIconId.clicks {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.containerSessionOneCardView.clicks {
            getViewModel().openQuotation()
        }

        binding.containerSessionTwoCardView.clicks {
            getViewModel().openSalesOrder()
        }

        binding.containerSessionThreeCardView.clicks {
            getViewModel().openSalesInvoice()
        }

        // Back always returns RESULT_OK, unlike the input screen, and finishes through the
        // transition-aware call.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_OK)
                supportFinishAfterTransition()
            }
        })
    }

    /**
     * Order matters: request 10 with RESULT_OK is checked before the general RESULT_OK branch,
     * which would otherwise read a customer instead. For example, RESULT_OK with request 10 posts
     * "SQ", and RESULT_OK with request 5 reads a customer.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        with(getViewModel()) {
            if (resultCode == 48 && requestCode == 38) {
                checkinResult.value = Event(Unit)
            } else if (resultCode == Activity.RESULT_OK && requestCode == 10) {
                // "SQ" is the type string that startNextScreen maps to the quotation screen.
                app.helpers.postEvent("SQ", branchSelection)
            } else if (resultCode == Activity.RESULT_OK) {
                data ?: return@with
                val payload =
                    data.getSerializableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER") as CustomerListModel
                saveModel.value?.let {
                    validation.value = Event(Pair(it, payload))
                }
            } else if (resultCode == 9999) {
                val sO = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                val qoO = data?.getParcelableExtra<ResultSave>("EXTRA_QUOTATION_SAVE_RESULT")
                // Each extra is checked on its own, so when both are present navigation is posted
                // twice, sales receipt first.
                if (sO != null) HashCombiner.postResult(sO, navigation)
                if (qoO != null) HashCombiner.postResult(qoO, navigation)
            } else if (resultCode == 6002) {
                val wO = data?.getStringExtra("EXTRA_SUCCESS_APPROVAL")
                // wO is null when the approval extra is absent, and it is passed on as is.
                HashCombiner.postResult(ResultSave("UNAPPROVED", "SO", wO), navigation)
            }
        }
    }

    @JvmName("readViewModel")
    private fun getViewModel() = viewModel

    /**
     * "SQ" opens the quotation input, "SO" the sales order home, and any other string the sales
     * input. Only "SO" launches with request code 38, which handleResult pairs with result code
     * 48; for example, "X" opens salesInputClass with code 10.
     */
    fun startNextScreen(model: CheckinResultSaveModel, type: String) {
        val className = when (type) {
            "SQ" -> {
                ActivityClasses.quotationInputClass
            }

            "SO" -> {
                ActivityClasses.salesOrderHomeClass
            }

            else -> {
                ActivityClasses.salesInputClass
            }
        }
        val result = if (type == "SO") 38 else 10
        val intent = Intent(this@SuccessCheckInActivity, className).apply {
            putExtra("EXTRA_SALES_CHECK_IN_ID", model.id)
            putExtra(
                "EXTRA_CUSTOMER",
                model.customer?.copy(checkInAddress = model.address)
            )
        }
        launchForResult(intent, result)
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultFilters.filters)
        super.onDestroy()
    }
}
