/*
 * Shows one purchase payment, taken as a parcelable model from the launching intent, and lets the
 * user act on it. onCreate fills the view model first: the model, a creator id and attachment
 * params derived from the model. Only then does it inflate the layout and bind it, so the first
 * binding pass already sees those values. After that, the screen reacts only through observers and
 * event observers on the view model's streams. Analytics filters are registered in onCreate and
 * unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.purchase.detail.payment

import app.adapter3.MultiTypeListAdapter
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import app.callback4.BinderCallback
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentDetailBinding
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.databinding.internal.BindingInflater
import app.di2.DefaultFilterLists
import app.attachment.handlers.FailureListenerAdapter
import analytics.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.purchase.paymentdetail.PaymentDetailObserver
import app.purchase.paymentdetail.PaymentDetailViewModel
import app.purchase.paymentdetail.PurchasePaymentDetailCallback
import app.purchase.paymentdetail.PurchasePaymentDetailOtherSheet
import app.projectinput.PurchaseActionFunction

class PurchasePaymentDetailActivity : BaseActivity() {

    val viewModel: PaymentDetailViewModel by viewModel()

    lateinit var binding: ActivityPurchasePaymentDetailBinding
    /**
     * Nullable and starts empty.
     */
    var permissionHelper: MultiTypeListAdapter? = null
    /**
     * Checked on back press to decide whether result code 11 is set.
     */
    var resultChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultFilterLists.secondFilters)
        // A missing extra, or one of another type, yields null through the safe cast, so
        // paymentDetail is seeded with null rather than throwing.
        val model = intent.getParcelableExtra<Parcelable>("INTENT_KEY") as? PurchasePaymentDetailModel
        viewModel.paymentDetail.value = model
        // Falls back to 0 when the launching intent carries no creator id.
        val idCreator = intent.getLongExtra("EXTRA_ID_CREATOR", INITIAL_VALUE.toLong())
        viewModel.selectedId.value = idCreator
        (viewModel.paymentDetail.value as PurchasePaymentDetailModel?)?.attachment.orEmpty().asAttachmentParams().also {
            viewModel.refresh.value = it
        }

        binding = BindingInflater.setContentView(this, R.layout.activity_purchase_payment_detail) as ActivityPurchasePaymentDetailBinding
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update
        // after the first bind.
        binding.lifecycleOwner = this

        binding.appBar.listener = FailureListenerAdapter(this, 27)
        // The bar's action button opens the payment's options (edit, delete, approval history).
        binding.appBar.setOnActionClickListener { PurchasePaymentDetailOtherSheet().show(supportFragmentManager, null) }
        binding.creatorNameText.clicks { BinderCallback(this, 14)() }

        // paymentDetail already holds a value, so LiveData delivers it to this observer once the
        // activity is started, not only on later changes.
        viewModel.paymentDetail.observe(this, Observer(PurchasePaymentDetailCallback(this, 0)))
        viewModel.statusText.observe(this, Observer(PaymentDetailObserver(this, this, 0)))
        viewModel.deleting.observe(this, Observer(PurchasePaymentDetailCallback(this, 2)))
        viewModel.saving.observe(this, Observer(PurchasePaymentDetailCallback(this, 3)))
        viewModel.deleted.observe(this, Observer(PurchasePaymentDetailCallback(this, 4)))
        viewModel.error.observe(this, Observer(PurchasePaymentDetailCallback(this, 5)))
        viewModel.refreshView.observe(this, Observer(PaymentDetailObserver(this, this, 1)))

        // Unlike the streams above, these streams go through EventObserver rather than a plain
        // Observer.
        viewModel.closeRequestView.observe(this, EventObserver(PurchasePaymentDetailCallback(this, 6)))
        viewModel.vendorNameView.observe(this, EventObserver(PurchaseActionFunction(5, viewModel, this)))
        viewModel.deleteError.observe(this, EventObserver(PurchasePaymentDetailCallback(this, 7)))
        viewModel.deleteRequestView.observe(this, EventObserver(PurchasePaymentDetailCallback(this, 1)))
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultFilterLists.secondFilters)
        super.onDestroy()
    }

    /**
     * Does not call super; it sets result 11 only when resultChanged is true, otherwise leaves the
     * result unset, and then finishes.
     */
    override fun onBackPressed() {
        if (resultChanged) {
            setResult(11)
        }
        finish()
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
