/*
 * Shows the outcome of a saved purchase return and lets the user print or share it. onCreate
 * inflates the binding, binds the save result read from the intent extra, and connects the detail
 * view model's LiveData streams to the print broker, toasts, the progress bar and the image view.
 * When the detail stream emits, the broker asks for Bluetooth permission and the view model loads
 * the return's image for printing. printReadyLiveData then opens printer selection, and
 * printStatusLiveData shows the print status. The icon, both buttons and back all set RESULT_OK
 * before finishing.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved

import analytics.Analytics
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnSuccessBinding
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.printer2.PrintBroker
import app.purchasereturn.PurchaseReturnDetailViewModel
import app.reportfilters.ReportFilterDefaults

class PurchaseReturnSuccessActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPurchaseReturnSuccessBinding
    /**
     * Koin resolves the view model lazily on first access, scoped to this activity.
     */
    val viewModel: PurchaseReturnDetailViewModel by viewModel()

    /**
     * This is null when the extra is absent. In that case resultModel is never bound, the print is
     * skipped, and print or share calls use id 0.
     */
    val saveResultModel: PurchaseReturnSaveResultModel? by
        serializableIntent("EXTRA_PURCHASE_RETURN_SUCCESS_DOMAIN")

    /**
     * Built with the activity when the activity is constructed. This one instance serves every
     * print, share and dialog call below and is also exposed as printBroker.
     */
    val windowInsetsHelper = PrintBroker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(ReportFilterDefaults.filters)

        binding = ActivityPurchaseReturnSuccessBinding.inflate(layoutInflater)
        binding.apply {
            // Called on the root before setContentView, so it applies before the view is attached.
            setFullWindow(this.root)

            setContentView(root)
            // Lets LiveData bound in the layout update with this activity's lifecycle.
            lifecycleOwner = this@PurchaseReturnSuccessActivity

            saveResultModel?.let {
                resultModel = it
            }

            with(viewModel) {

                // Share results open the broker's share dialog, and share failures appear as info
                // toasts.
                shareLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver { vm ->
                    windowInsetsHelper.showShareDialog(vm)
                })

                shareErrorLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver {
                    infoToast(it)
                })

                // This is a plain observer, not an EventObserver. Each emission, including the
                // latest value redelivered when observation starts, asks for Bluetooth permission
                // and loads the return to print. Nothing is loaded when there is no saved id.
                detailLiveData.observe(this@PurchaseReturnSuccessActivity) {
                    windowInsetsHelper.withBluetoothPermission {
                        saveResultModel?.id?.let { id ->
                            viewModel.loadPurchaseReturnImage(id, "PRINT")
                        }
                    }
                }
                // The loading flag drives the activity's progress bar.
                loadingLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver {
                    progressBar(it)
                })
                // The printer selection dialog gets the payload and the saved id, or 0 when there
                // is none, the same fallback as the print buttons.
                printReadyLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver {
                    windowInsetsHelper.showPrinterSelectionDialog(
                        it, saveResultModel?.id ?: 0L
                    )
                })
                errorLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver {
                    infoToast(it)
                })
                imageLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver {
                    // The loaded image is drawn into veltaRexView, the same view whose print and
                    // share callbacks are set at the end of onCreate.
                    binding.veltaRexView.setBitmap(it)
                })

                // Summary messages are shown as error toasts, while the other messages here use
                // info toasts.
                summaryLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver {
                    errorToast(it)
                })

                printStatusLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver {
                    // The dialog gets only the status type, with this activity as its context.
                    windowInsetsHelper.showPrintStatusDialog(
                        it.type, this@PurchaseReturnSuccessActivity
                    )
                })

                signatureLiveData.observe(this@PurchaseReturnSuccessActivity, EventObserver {
                    infoToast(it)
                })

                // Each navigation state is started directly as an activity.
                navigationLiveData.observe(
                    this@PurchaseReturnSuccessActivity, EventObserver { state ->
                        startActivity(state)
                    })
            }

            // All three controls close the screen the same way, so the caller sees RESULT_OK
            // whichever one was used.
            binding.successIcon.clicks {
                setResult(RESULT_OK)
                finish()
            }

            binding.primaryButton.clicks {
                setResult(RESULT_OK)
                finish()
            }

            binding.secondaryButton.clicks {
                setResult(RESULT_OK)
                finish()
            }

            // The enabled callback replaces the default back handling. Without it, finishing
            // through back would leave the default RESULT_CANCELED.
            onBackPressedDispatcher.addCallback(
                this@PurchaseReturnSuccessActivity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            )

            // Print and share actions all target the saved purchase return (0 when it has no id)
            val purchaseReturnId = saveResultModel?.id ?: 0L
            // The lambdas capture purchaseReturnId once, in onCreate, so later taps all use that
            // same value.
            binding.veltaRexView.apply {
                onPrint = { windowInsetsHelper.print(purchaseReturnId) }
                onShare = { windowInsetsHelper.share(purchaseReturnId) }
                onShareToWA = { windowInsetsHelper.shareToWhatsApp(purchaseReturnId) }
            }

        }
    }


    /** The print broker under the name the success handler reads. */
    @JvmField val printBroker = windowInsetsHelper
}
