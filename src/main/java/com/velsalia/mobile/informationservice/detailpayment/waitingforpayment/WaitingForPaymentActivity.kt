/*
 * Lists pending invoices in a vertical RecyclerView. When launched with IS_FROM, it shows a
 * loading dialog and asks the view model to fetch billing info. Otherwise it takes the invoices
 * from the BillingInfoModel parcelled under INTENT_KEY. In both cases, every pendingInvoices
 * emission rebuilds the list. Leaving with IS_FROM opens the billing info deep link and clears the
 * task; without it, the screen only finishes.
 */
package com.velsalia.mobile.informationservice.detailpayment.waitingforpayment

import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel
import com.velsalia.mobile.core.repository.billing.model.PendingInvoiceModel
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityWaitingForPaymentBinding
import app.garvono.MultiViewTypeAdapter
import waitingforpayment.WaitingForPaymentViewModelHolder

class WaitingForPaymentActivity : BaseActivity() {

    private val viewModel: WaitingForPaymentViewModelHolder by viewModels()
    private lateinit var binding: ActivityWaitingForPaymentBinding
    /**
     * The cast runs on first access, which onCreate makes only when IS_FROM is absent. There, a
     * missing or differently typed extra throws.
     */
    private val billingInfoModel by lazy {
        intent.getParcelableExtra<Parcelable>("INTENT_KEY") as BillingInfoModel
    }
    private lateinit var adapterWaitingForPayment: MultiViewTypeAdapter

    private fun exitScreen(){
        // finishAffinity also closes the activities below this one that share its affinity, so the
        // deep-linked screen is what remains.
        if (intent.hasExtra("IS_FROM")) {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("accurate-lite://billinginfoservice?from_waiting_for_payment=true")))
            finishAffinity()
        }else {
            finish()
        }
    }

    fun showPendingInvoices(data: List<PendingInvoiceModel>) {
        // Each call builds a fresh adapter and replaces the previous one on the RecyclerView.
        adapterWaitingForPayment = MultiViewTypeAdapter(data, object : GenericItemClickListener<PendingInvoiceModel?> {
            // Rows are shown only; a click does nothing.
            override fun onItemClicked(model: PendingInvoiceModel?) {}
        }, 5)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapterWaitingForPayment
        adapterWaitingForPayment.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waiting_for_payment)
        // Reading the delegate creates the view model now, before the fetch or observe below.
        viewModel
        binding.lifecycleOwner = this

        if (intent.hasExtra("IS_FROM")){
            val isFrom = intent.getStringExtra("IS_FROM") as String
            createLottieDialog("", "loading.json")
            viewModel.fetchBillingInfo()
        }else {
            // A null pendingInvoice shows an empty list instead of failing.
            showPendingInvoices(billingInfoModel.pendingInvoice ?: listOf())
        }

        // Registered after the first display, so a fetched result replaces whatever was shown.
        viewModel.pendingInvoices.observe(this){
            showPendingInvoices(it)
        }

        binding.appBar.setListener { exitScreen() }
    }

    override fun onBackPressed() {
        exitScreen()
    }
}
