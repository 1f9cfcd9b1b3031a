/*
 * Shows the outcome of a saved transfer and offers printing and several ways to share the receipt.
 * The parcelled domain fills the header texts and the view model's document number. The three
 * buttons and the share view get actions of one class, each told apart by an index. Each view
 * model event is routed to an index-tagged handler while this activity is alive. PrintBroker is
 * created with the activity and receives its permission and activity results, and back always
 * returns result code 160.
 */
package com.velsalia.mobile.alpha.bribetia.input.success

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaSuccessBinding
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.filters.DefaultFilterSet
import viewmodel.ViewModelInitializer
import app.adapter3.FunctionObserver
import app.printer2.PrintBroker
import app.print.BribeTiaPrintBlock
import app.bribetia.success.BribeTiaCallbackHandler
import app.bribetia.success.BribeTiaPrintViewModel
import app.bribetia.success.ReceiptResultHandler
import app.bribetia.success.ShareReceiptAction
import app.bribetia.success.SuccessActivityAction

class BribeTiaSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityBribeTiaSuccessBinding

    /**
     * Built on first access by ViewModelInitializer with selector 5, then cast. NONE mode adds no
     * locking, so the first access has to happen on one thread.
     */
    val viewModel: BribeTiaPrintViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this, 5).invoke() as BribeTiaPrintViewModel }

    @JvmField
    val printBroker = PrintBroker(this)

    /**
     * Null when the extra is missing. In that case the header bindings stay unset and the transfer
     * id falls back to 0.
     */
    private val domain: BribeTiaSuccessDomain? by parcelableIntent("EXTRA_SUCCESS_DOMAIN")

    override fun onBackPressed() {
        // The caller receives 160 on every back press, whatever the screen has done.
        setResult(160)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy, which uses the same filter set, so each
        // activity instance adds and removes its filters once.
        Analytics.register(DefaultFilterSet.filters)
        binding = ActivityBribeTiaSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        domain?.let {
            binding.transferNumber = it.typeTitle
            binding.title = it.fromWarehouse
            binding.subtitle = it.toWarehouse
            binding.footer = it.productTotal
            // A null typeTitle is stored as an empty string, so documentNumber is never set to
            // null here.
            viewModel.documentNumber.value = it.typeTitle.orEmpty()
        }

        binding.successIcon.clicks(action = SuccessActivityAction(this, 0))
        binding.primaryButton.clicks(action = SuccessActivityAction(this, 1))
        binding.secondaryButton.clicks(action = SuccessActivityAction(this, 2))

        // The id of the saved result, or 0L when there is no domain. All three share actions
        // receive this same value.
        val transferId = domain?.data?.id ?: 0L
        binding.shareView.apply {
            onPrint = ShareReceiptAction(this@BribeTiaSuccessActivity, transferId, 0)
            onShare = ShareReceiptAction(this@BribeTiaSuccessActivity, transferId, 1)
            onShareToWA = ShareReceiptAction(this@BribeTiaSuccessActivity, transferId, 2)
        }

        viewModel.apply {
            // Inside apply, this is the view model, so each ReceiptResultHandler gets both the
            // activity and the view model. BribeTiaCallbackHandler gets only the activity.
            fileEvent.observe(this@BribeTiaSuccessActivity,
                EventObserver(ReceiptResultHandler(this@BribeTiaSuccessActivity, this, 0)))
            shareEvent.observe(this@BribeTiaSuccessActivity, EventObserver(BribeTiaCallbackHandler(this@BribeTiaSuccessActivity, 1)))
            // isLoading is a plain value, not a one-shot event, so it goes through
            // FunctionObserver instead of EventObserver.
            isLoading.observe(this@BribeTiaSuccessActivity, FunctionObserver(24, BribeTiaCallbackHandler(this@BribeTiaSuccessActivity, 2)))
            pdfEvent.observe(this@BribeTiaSuccessActivity, EventObserver(BribeTiaCallbackHandler(this@BribeTiaSuccessActivity, 3)))
            printEvent.observe(this@BribeTiaSuccessActivity, EventObserver(BribeTiaCallbackHandler(this@BribeTiaSuccessActivity, 4)))
            errorEvent.observe(this@BribeTiaSuccessActivity, EventObserver(ReceiptResultHandler(this@BribeTiaSuccessActivity, this, 1)))
            bitmapEvent.observe(this@BribeTiaSuccessActivity, EventObserver(BribeTiaCallbackHandler(this@BribeTiaSuccessActivity, 5)))
            actionEvent.observe(this@BribeTiaSuccessActivity,
                EventObserver(ReceiptResultHandler(this@BribeTiaSuccessActivity, this, 2)))
            loadEvent.observe(this@BribeTiaSuccessActivity, EventObserver(BribeTiaCallbackHandler(this@BribeTiaSuccessActivity, 6)))
            messageEvent.observe(this@BribeTiaSuccessActivity, EventObserver(BribeTiaCallbackHandler(this@BribeTiaSuccessActivity, 7)))
            stateEvent.observe(this@BribeTiaSuccessActivity, EventObserver(BribeTiaCallbackHandler(this@BribeTiaSuccessActivity, 0)))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // arrayOf(*permissions) copies the incoming array into a new Array<String> before it is
        // passed to the broker.
        printBroker.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultFilterSet.filters)
        super.onDestroy()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded with only its request and result codes. The data intent is not
        // passed on.
        printBroker.onActivityResult(requestCode, resultCode)
    }

    fun createDetailAdapter(title: BribeTiaDetailModel): BribeTiaPrintBlock {
        // A null domain compares unequal to the resource string, so it gets variant 1. Variant 0
        // is used only when the type title matches the product-transfer string exactly.
        return if (domain?.typeTitle == getString(R.string.string_product_transfer))
            BribeTiaPrintBlock(this, title, 0)
        else
            BribeTiaPrintBlock(this, title, 1)
    }
}
