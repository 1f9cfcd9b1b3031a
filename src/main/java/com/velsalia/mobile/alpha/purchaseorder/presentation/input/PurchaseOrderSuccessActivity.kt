/*
 * Shows the success screen after a purchase order is saved. The saved result arrives as a
 * serialized intent extra, fills the bound layout, and its id drives the print and share actions.
 * User input goes to the view model. Each view-model stream is observed here and handed to a small
 * handler, which builds a PurchaseOrderSuccessHandler2, PurchaseOrderSuccessHandler or
 * PurchaseOrderSuccessResultAction with this activity and a case number. Permission and activity
 * results are forwarded to the PrintBroker in resultHelper. Analytics presets are registered in
 * onCreate and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation.input

import app.order.actions.PurchaseOrderSuccessViewModel
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderSuccessBinding
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import app.di10.FilterPresets.presets
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.printer2.PrintBroker
import app.order.actions.PurchaseOrderSuccessHandler2
import app.order.actions.PurchaseOrderSuccessHandler
import app.order.actions.PurchaseOrderSuccessResultAction
import app.bitmap4.BitmapItemList
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory

class PurchaseOrderSuccessActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private lateinit var binding: ActivityPurchaseOrderSuccessBinding

    val viewModel: PurchaseOrderSuccessViewModel by viewModel()

    /**
     * Read from the extra EXTRA_PURCHASE_ORDER_SUCCESS_DOMAIN, whose value can be null, so every
     * read in onCreate goes through a safe call.
     */
    private val successDomain =
        serializableIntent<PurchaseOrderResultSaveModel>("EXTRA_PURCHASE_ORDER_SUCCESS_DOMAIN")

    @JvmField
    val resultHelper = PrintBroker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so each created screen adds and removes the
        // presets once.
        Analytics.register(presets)

        // Setting lifecycleOwner lets LiveData used in the layout's bindings update while this
        // activity is alive.
        binding = ActivityPurchaseOrderSuccessBinding.inflate(layoutInflater).apply {
            setFullWindow(root)
            setContentView(root)
            lifecycleOwner = this@PurchaseOrderSuccessActivity
        }

        successDomain.value?.apply {
            binding.shareText = vendor.name
            binding.orderNumber = transDateConverted
            binding.orderId = formatterTotalAmount
        }

        // Only on Android 15 (API 35) and later is extra top spacing added: 10 dp on the root, a 5
        // dp top margin on the image and 30 dp on the scroll view, each converted to pixels by
        // dp2Px.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.containerRoot.setPadding(dp2Px(0), dp2Px(10), dp2Px(0), dp2Px(0))
            binding.imageView.setMarginTopView(dp2Px(5))
            binding.scrollView.setPadding(dp2Px(0), dp2Px(30), dp2Px(0), dp2Px(0))
        }

        // All observers are tied to this activity's lifecycle. The loading stream uses a plain
        // Observer and receives its Boolean directly, while the others go through EventObserver.
        viewModel.actionEvent.observe(this, EventObserver { actionHandler() })
        viewModel.resultEvent.observe(this, EventObserver { resultHandler() })
        viewModel.loading_event.observe(this, Observer { isLoading -> loadingHandler(isLoading) })
        viewModel.share_error_event.observe(this, EventObserver { shareErrorHandler(it) })
        viewModel.print_ready_event.observe(this, EventObserver { presenter -> printReadyHandler(presenter) })
        viewModel.print_error_event.observe(this, EventObserver { message -> printErrorHandler(message) })
        viewModel.bitmap_event.observe(this, EventObserver { bitmap -> bitmapHandler(bitmap) })
        viewModel.shareEvent.observe(this, EventObserver { model -> shareHandler(model) })
        viewModel.progress_event.observe(this, EventObserver { model -> progressHandler(model) })
        viewModel.error_logger.observe(this, EventObserver { message -> errorLoggerHandler(message) })
        viewModel.finishEvent.observe(this, EventObserver { finishHandler() })
        // The payload is cast to Pair at run time, so a value of any other type on this stream
        // throws ClassCastException.
        viewModel.tmp_file_event.observe(this, EventObserver<Any> { fileHandler(it as Pair<*, *>) })

        // The close icon and the back callback below both call onCancelResult, so system back does
        // not finish the screen directly.
        binding.imageView.clicks { viewModel.onCancelResult() }
        binding.buttonPrimary.clicks { viewModel.onFindAgain() }
        binding.buttonSecondary.clicks { viewModel.onGoToDetail() }

        onBackPressedDispatcher.addCallback(this) {
            viewModel.onCancelResult()
        }

        // Without a saved result the id falls back to 0, and the print and share actions still
        // send it.
        val purchaseOrderId = successDomain.value?.id ?: 0L
        binding.shareView.apply {
            // The three actions differ only in the mode string sent with the same id.
            onPrint = { viewModel.sendShareIntent(purchaseOrderId, "PRINT") }
            onShare = { viewModel.sendShareIntent(purchaseOrderId, "SHARE") }
            onShareToWA = { viewModel.sendShareIntent(purchaseOrderId, "SHARE_WA") }
        }
    }

    override fun onDestroy() {
        Analytics.unregister(presets)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Called after the base handling so the print helper receives every permission answer.
        resultHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes reach the helper; the returned Intent is not passed
        // on.
        resultHelper.onActivityResult(requestCode, resultCode)
    }

    // The handlers below are the screen's observers, each one case of PurchaseOrderSuccessHandler2
    // or a result of PurchaseOrderSuccessResultAction.
    private fun actionHandler() { PurchaseOrderSuccessResultAction(this, 0).invoke() }

    /**
     * Result and finish events differ from the action event only by the case passed: 1 and 2
     * against 0.
     */
    private fun resultHandler() { PurchaseOrderSuccessResultAction(this, 1).invoke() }

    private fun finishHandler() { PurchaseOrderSuccessResultAction(this, 2).invoke() }

    /**
     * Each event builds a fresh handler instance, and the integer selects the case.
     */
    private fun shareHandler(model: Pair<PurchaseOrderDetailModel, String>) { PurchaseOrderSuccessHandler2(this, 1).invoke(model) }

    private fun loadingHandler(isLoading: Boolean) { PurchaseOrderSuccessHandler2(this, 2).invoke(isLoading) }

    /**
     * Share errors and print errors both use case 3, so they are handled the same way.
     */
    private fun shareErrorHandler(error: Pair<ErrorActionCategory, Throwable>) { PurchaseOrderSuccessHandler2(this, 3).invoke(error) }

    private fun printErrorHandler(error: Pair<ErrorActionCategory, Throwable>) { PurchaseOrderSuccessHandler2(this, 3).invoke(error) }

    private fun printReadyHandler(detail: PurchaseOrderDetailModel) { PurchaseOrderSuccessHandler2(this, 4).invoke(detail) }

    private fun bitmapHandler(bitmap: BitmapItemList) { PurchaseOrderSuccessHandler2(this, 5).invoke(bitmap) }

    private fun progressHandler(isShown: Boolean) { PurchaseOrderSuccessHandler2(this, 6).invoke(isShown) }

    private fun errorLoggerHandler(error: Throwable) { PurchaseOrderSuccessHandler2(this, 7).invoke(error) }

    /** The shared order's file, rendered and marked printed, goes to WhatsApp or to the chooser with the share template's text. */
    private fun fileHandler(file: Pair<*, *>) { PurchaseOrderSuccessHandler(this, viewModel, 0).invoke(file) }

    /** The save's answer that opened this screen (the success handler's share reads it). */
    val purchaseOrderResult get() = successDomain
}
