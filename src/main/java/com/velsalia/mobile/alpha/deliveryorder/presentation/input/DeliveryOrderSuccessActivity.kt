package com.velsalia.mobile.alpha.deliveryorder.presentation.input

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.deliveryorder3.DeliveryOrderPrintViewModel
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
     * The key must match the one the caller puts in the intent. If the extra is missing, the
     * header stays blank and every id below falls back to 0L.
     */
    val deliverySuccessDomain by parcelableIntent<DeliveryOrderSaveResult>(
        "EXTRA_DELIVERY_SUCCESS_DOMAIN"
    )
    val viewModel: DeliveryOrderPrintViewModel by viewModel()
    /**
     * Created at field initialisation, before onCreate. It is given the permission and activity
     * results forwarded below.
     */
    private val permissionHelper = PrintBroker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with unregister in onDestroy.
        SpecHelper.register()

        binding = ActivityDeliveryOrderSuccessBinding.inflate(layoutInflater)
        setFullWindow(binding.root)
        setContentView(binding.root)
        binding.setLifecycleOwner(this)

        deliverySuccessDomain?.let {
            binding.setSubtitle(it.orderNumber)
            binding.setDetail(it.transDateConverted)
            binding.setTitle(it.customer?.name)
        }

        // The extra top spacing applies only from API 35 (Vanilla Ice Cream). Older versions keep
        // the layout's own padding.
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

        viewModel.deliveryDetailLoading.observe(this, EventObserver {
            if (it) binding.loadingView.show()
            else binding.loadingView.dismiss()
        })
        viewModel.veltaRexEvent.observe(this, EventObserver {
            setResult(RESULT_OK)
            onBackPressedDispatcher.onBackPressed()
        })
        // This is a plain observer, not an EventObserver, so the latest state is delivered again
        // when the activity is recreated. When true, it replaces the handlers set at the end of
        // onCreate with ones that also set RESULT_OK. When false, it only disables the view and
        // leaves the existing handlers in place.
        viewModel.deliveryDetailState.observe(this, Observer { detailObservable ->
            detailObservable.let {
                if (it) {
                    binding.veltaRexView.isEnabled = true
                    binding.veltaRexView.onPrint = {
                        setResult(RESULT_OK)
                        viewModel.onPrint(
                            this,
                            deliverySuccessDomain?.id ?: 0L
                        )
                    }
                    binding.veltaRexView.onShare = {
                        setResult(RESULT_OK)
                        viewModel.onShareClicked(deliverySuccessDomain?.id ?: 0L)
                    }
                    binding.veltaRexView.onShareToWA = {
                        setResult(RESULT_OK)
                        viewModel.onWhatsAppClicked(this, deliverySuccessDomain?.id ?: 0L)
                    }
                } else {
                    binding.veltaRexView.isEnabled = false
                }
            }
        })
        viewModel.shareErrorEvent.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.printEvent.observe(this, EventObserver {
            // The broker checks permissions first. The detail is fetched only in its callback,
            // with the copy count it supplies.
            permissionHelper.startPrint {
                viewModel.getDeliveryDetailById(deliverySuccessDomain?.id ?: 0L, it.copyCount)
            }
        })
        // The loading view is always dismissed, but a toast is shown only for a non-null message.
        viewModel.errorEvent.observe(this, EventObserver {
            binding.loadingView.dismiss()
            if (it != null) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.shareSuccessEvent.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.shareLoading.observe(this, EventObserver {
            if (it) binding.loadingView.show()
            else binding.loadingView.dismiss()
        })
        viewModel.shareDialogEvent.observe(this, EventObserver {
            AlertDialog.Builder(this).setMessage(it).show()
        })
        viewModel.navigationEvent.observe(this, EventObserver {
            startActivity(it)
        })
        viewModel.toastEvent.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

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

        // The toolbar, the buttons and the print/share event all go through the dispatcher. This
        // callback therefore sets the result code last before finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(defaultResultCode)
                finish()
            }
        })

        // These handlers are set synchronously, so printing and sharing work before
        // deliveryDetailState first emits.
        val deliveryOrderId = deliverySuccessDomain?.id ?: 0L
        binding.veltaRexView.apply {
            onPrint = {
                viewModel.onPrint(this@DeliveryOrderSuccessActivity, deliveryOrderId)
            }
            onShare = {
                viewModel.onShareClicked(deliveryOrderId)
            }
            onShareToWA = {
                viewModel.onWhatsAppClicked(this@DeliveryOrderSuccessActivity, deliveryOrderId)
            }
        }
    }

    override fun onDestroy() {
        SpecHelper.unregister()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The broker sees every result first. Only request 200 returning RESULT_OK ends the
        // screen, with result 240.
        permissionHelper.onActivityResult(requestCode, resultCode)
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(240)
            finish()
        }
    }

    companion object {
        const val defaultResultCode = 0
    }
}
