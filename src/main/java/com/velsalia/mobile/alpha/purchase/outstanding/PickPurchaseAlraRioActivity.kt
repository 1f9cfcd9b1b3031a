/*
 * Lets the user check a vendor's outstanding purchase invoices and start a payment for them. The
 * launch extras seed VendorDetailPurchaseViewModel, and the list adapter reports each check change
 * back to it. makePayment leads to navigationLive, whose triple becomes the extras for
 * AlraRioPurchaseActivity, launched with request 200. That screen's outcome returns through
 * handleResult and is passed on to this activity's caller as 11 or 9999 before this screen
 * finishes; navigationView can also finish it directly with 9999.
 */
package com.velsalia.mobile.alpha.purchase.outstanding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPickPurchaseAlraRioBinding
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.purchase.mapping.PickPurchasePaymentReceiptAdapter
import app.purchase.mapping.VendorDetailPurchaseViewModel
import app.save.dialog.ResultSave

class PickPurchaseAlraRioActivity : BaseActivity() {

    val viewModel: VendorDetailPurchaseViewModel by viewModels()
    lateinit var binding: ActivityPickPurchaseAlraRioBinding

    /**
     * Defaults to 0L when absent and reaches the view model unchanged.
     */
    val purchaseBranchId by longIntent("PURCHASE_BRANCH_SELECTED_MODEL", 0L)
    /**
     * Overdue filters from the caller, both false if absent; setInitialData takes isOverdueOwing
     * before isSevenOverdue.
     */
    val isSevenOverdue by boolIntent("EXTRA_SEVEN_OVERDUE", false)
    val isOverdueOwing by boolIntent("EXTRA_OVERDUE_OWING", false)

    private val paymentModel by parcelableIntent<PurchaseAlraRioModel>("INTENT_KEY")

    // Passes the payment screen's outcome back to the caller; other results leave this screen open
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // && binds before ||, so this reads (request 200 with 888) or any RESULT_OK: request
            // 200 with 888 gives 11, and RESULT_OK gives 11 whatever the request code.
            requestCode == 200 && resultCode == 888 || resultCode == RESULT_OK -> {
                setResult(11)
            }
            // Matches any request code; 9999 is what the payment screen returns from its
            // dismissSignal.
            resultCode == 9999 -> {
                val saved = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                // A fresh intent carries only the ResultSave and drops the other extras that the
                // payment screen's data held.
                val result = Intent().apply {
                    putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", saved)
                }
                setResult(9999, result)
            }
            else -> return
        }

        finish()
    }

    /**
     * Observed from loadingState; true and false map onto the base activity's loading indicator.
     */
    private fun setLoadState(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_purchase_payment_receive)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A missing parcel becomes an empty model, so setInitialData always receives a vendor and
        // an invoice list.
        val model = paymentModel ?: PurchaseAlraRioModel.empty()
        viewModel.apply {
            setInitialData(
                model.vendor,
                isOverdueOwing,
                isSevenOverdue,
                purchaseBranchId,
                model.alraRioModel,
                model.totalInvoicePrimeOwning,
            )
        }

        binding.apply {
            appBar.listener = { finish() }
            submitButton.clicks { this@PickPurchaseAlraRioActivity.viewModel.makePayment() }
            checkBox.clicks { this@PickPurchaseAlraRioActivity.viewModel.toggleCheckAll() }
            // Each row's check change is forwarded through this method reference to
            // setCheckedChange.
            recyclerView.adapter = PickPurchasePaymentReceiptAdapter(
                this@PickPurchaseAlraRioActivity.viewModel::setCheckedChange
            )
        }

        viewModel.apply {
            loadingState.observe(this@PickPurchaseAlraRioActivity, ::setLoadState)
            navigationLive.observe(this@PickPurchaseAlraRioActivity, EventObserver {
                val intent = Intent(this@PickPurchaseAlraRioActivity, AlraRioPurchaseActivity::class.java).apply {
                    // first, second and third become the payment screen's purchase branch, pick
                    // branch and model; because detail is sent as false, that screen ignores the
                    // purchase branch and uses second unless it is -1.
                    putExtra("PURCHASE_BRANCH_SELECTED_MODEL", it.first)
                    putExtra("EXTRA_PICK_BRANCH_ID", it.second)
                    putExtra("INTENT_KEY", it.third)
                    putExtra("EXTRA_IS_PAYMENT_FROM_DETAIL", false)
                }
                // Request 200 is the code that handleResult pairs with result 888.
                launchForResult(intent, 200)
            })
            navigationView.observe(this@PickPurchaseAlraRioActivity, EventObserver { code ->
                val intent = Intent().apply {
                    // A code that is not a ResultSave is sent as a null extra, with no exception
                    // thrown.
                    putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", code as? ResultSave)
                }
                setResult(9999, intent)
                finish()
            })
        }
    }

    companion object {
        const val initialFlag = 0
    }
}
