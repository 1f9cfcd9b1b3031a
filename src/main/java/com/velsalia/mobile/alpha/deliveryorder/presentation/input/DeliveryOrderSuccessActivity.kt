/*
 * Shows the outcome of a saved delivery order and lets the user print it, share it or leave. The
 * saved result arrives in an Intent extra and fills the header. The print, share and WhatsApp
 * actions ask the print view model to load the order with a target string. The view model's
 * LiveData events then drive the action handlers, the share sheet, error dialogs and toasts.
 * Permission and activity results are forwarded to PrintBroker, and SpecHelper is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.input

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.deliveryorder3.DeliveryOrderPrintViewModel
import app.deliveryorder2.DeliveryOrderSuccessActionHandler
import app.quavolor.ShareWhatsappFragment
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import salesinvoice.detail.BitmapDownloadRequest
import java.io.File
import app.printer2.PrintBroker
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderSuccessBinding
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import injection.SpecHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryOrderSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliveryOrderSuccessBinding
    /**
     * Read from the EXTRA_DELIVERY_SUCCESS_DOMAIN extra through a delegate. When it is null, the
     * header stays unfilled and every load action uses order id 0.
     */
    val deliverySuccessDomain by parcelableIntent<DeliveryOrderSaveResult>(
        "EXTRA_DELIVERY_SUCCESS_DOMAIN"
    )
    val viewModel: DeliveryOrderPrintViewModel by viewModel()
    @JvmField
    val permissionHelper = PrintBroker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with SpecHelper.unregister in onDestroy.
        SpecHelper.register()

        binding = ActivityDeliveryOrderSuccessBinding.inflate(layoutInflater)
        setFullWindow(binding.root)
        setContentView(binding.root)
        // Lets LiveData expressions bound in the layout update under this activity's lifecycle.
        binding.setLifecycleOwner(this)

        deliverySuccessDomain?.let {
            binding.setSubtitle(it.orderNumber)
            binding.setDetail(it.transDateConverted)
            binding.setTitle(it.customer?.name)
        }

        // Only on API 35 and above: 10dp top padding on the root, a 5dp top margin on the icon and
        // 30dp top padding on the scroll view, each converted to pixels by dp2Px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.rootLayout.setPadding(dp2Px(0), dp2Px(10), dp2Px(0), dp2Px(0))
            binding.iconView.setMarginTopView(dp2Px(5))
            binding.scrollView.setPadding(
                dp2Px(0),
                dp2Px(30),
                dp2Px(0),
                dp2Px(0)
            )
        }

        // The PDF built for a share goes out to its target.
        viewModel.deliveryDetailLoading.observe(this, EventObserver { shareDeliveryFile(it) })
        // The loaded delivery order and its share target: the PDF is built for it.
        viewModel.veltaRexEvent.observe(this, EventObserver { DeliveryOrderSuccessActionHandler(this, 1).invoke(it) })
        // Loading of the order, its print or its render.
        viewModel.deliveryDetailState.observe(this) { DeliveryOrderSuccessActionHandler(this, 2).invoke(it == true) }
        // Share errors use the same handler kind as errorEvent below.
        viewModel.shareErrorEvent.observe(this, EventObserver { DeliveryOrderSuccessActionHandler(this, 3).invoke(it) })
        // A local print: the printer picker opens and the chosen printer prints the order.
        viewModel.printEvent.observe(this, EventObserver { DeliveryOrderSuccessActionHandler(this, 4).invoke(it) })
        viewModel.errorEvent.observe(this, EventObserver { DeliveryOrderSuccessActionHandler(this, 3).invoke(it) })
        // A server-rendered image of the order, printed the same way.
        viewModel.shareSuccessEvent.observe(this, EventObserver { DeliveryOrderSuccessActionHandler(this, 5).invoke(it) })
        // Share loading uses the same handler kind as deliveryDetailState.
        viewModel.shareLoading.observe(this, EventObserver { DeliveryOrderSuccessActionHandler(this, 2).invoke(it) })
        // Marking the order as printed shows the loading dialog with its message.
        viewModel.shareDialogEvent.observe(this, EventObserver { DeliveryOrderSuccessActionHandler(this, 6).invoke(it) })
        // A failed render (category, throwable, request): the error, whose button renders again.
        viewModel.navigationEvent.observe(this, EventObserver {
            // The event value is cast to a Triple of category, throwable and request. The safe
            // cast on the third element turns the retry callback into a no-op when no
            // BitmapDownloadRequest came with it.
            val failure = it as Triple<*, *, *>
            val request = failure.third as? BitmapDownloadRequest
            showThrowableError(
                throwable = failure.second as Throwable,
                errorActionCategory = failure.first as ErrorActionCategory,
                callback = { request?.let { r -> viewModel.shareDesign(r.dataId, r.design, r.event) } }
            )
        })
        // Each message event is shown once as a short toast.
        viewModel.toastEvent.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // The icon and both buttons set result code 0 and dispatch a back press, which runs the
        // callback below. That callback sets 0 again and finishes, so these paths end with result
        // 0 even after an earlier RESULT_OK from print or share.
        binding.iconView.clicks {
            setResult(defaultResultCode)
            onBackPressedDispatcher.onBackPressed()
        }

        binding.firstButton.clicks {
            setResult(defaultResultCode)
            onBackPressedDispatcher.onBackPressed()
        }

        binding.secondButton.clicks {
            setResult(defaultResultCode)
            onBackPressedDispatcher.onBackPressed()
        }

        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back and the three buttons all end here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(defaultResultCode)
                finish()
            }
        })

        // Print and both shares load the saved order first; the target decides what follows.
        val deliveryOrderId = deliverySuccessDomain?.id ?: 0L
        // Each action sets RESULT_OK before loading. The target string PRINT, SHARE or SHARE_WA
        // travels with the load, and shareDeliveryFile branches on SHARE and SHARE_WA.
        binding.veltaRexView.apply {
            onPrint = {
                setResult(RESULT_OK)
                viewModel.loadDeliveryOrder(deliveryOrderId, "PRINT")
            }
            onShare = {
                setResult(RESULT_OK)
                viewModel.loadDeliveryOrder(deliveryOrderId, "SHARE")
            }
            onShareToWA = {
                setResult(RESULT_OK)
                viewModel.loadDeliveryOrder(deliveryOrderId, "SHARE_WA")
            }
        }
    }

    /**
     * Shares the delivery order's PDF: "SHARE" opens the share sheet with the delivery share
     * template filled from the loaded order, "SHARE_WA" the WhatsApp sheet. A null file does
     * nothing; the handled file is then cleared.
     */
    private fun shareDeliveryFile(data: Pair<File?, String?>) {
        val (file, target) = data
        if (file == null) return
        // Taken from the order the view model currently holds. When it is null, the email,
        // customer name and both numbers fall back to empty strings, and DateUtils.formatDate
        // receives null.
        val summary = viewModel.selectedDeliveryOrder?.summary
        // Any other target, such as PRINT, shares nothing here but still reaches the reset below.
        when (target) {
            "SHARE" -> SharePrintUtil.shareReceipt(
                this,
                summary?.customer?.contactInfo?.email ?: "",
                SharePrintUtil.replaceBodyContent(
                    StaticData.veltaRexDesign.deliveryOrderShareTemplate ?: "",
                    DateUtils.formatDate(summary?.transDate),
                    summary?.customer?.name ?: "",
                    invoiceNumber = summary?.number ?: "",
                    orderNumber = summary?.salesOrder?.number ?: ""
                ),
                file
            )
            "SHARE_WA" -> ShareWhatsappFragment(file).show(supportFragmentManager, "wa")
        }
        // Replaces the handled value with a null file, so a later delivery of this LiveData value
        // stops at the null check.
        viewModel.deliveryDetailLoading.value = Event(Pair(null, ""))
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, the reverse of onCreate, where registration follows
        // super.
        SpecHelper.unregister()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PrintBroker gets the results after the base class has handled them.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // PrintBroker sees every result first. Only request code 200 together with RESULT_OK
        // replaces the result with 240 and finishes the activity; any other result leaves it open.
        permissionHelper.onActivityResult(requestCode, resultCode)
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(240)
            finish()
        }
    }

    companion object {
        /**
         * Equal to Activity.RESULT_CANCELED, which is also 0.
         */
        const val defaultResultCode = 0
    }
}
