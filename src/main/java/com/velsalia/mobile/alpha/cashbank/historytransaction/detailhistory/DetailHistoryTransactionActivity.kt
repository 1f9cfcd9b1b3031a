/*
 * Shows one history transaction's detail. The id from the launching intent is fetched on an I/O
 * thread, and the success or error result is handed on the main thread to a DetailResultHandler
 * built around the shared PurchaseDetailViewModel. The subscription is kept in the view model's
 * compositeDisposable. The loading and attachments observers are tied to this activity's
 * lifecycle.
 */
package com.velsalia.mobile.alpha.cashbank.historytransaction.detailhistory

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityDetailHistoryTransactionBinding
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository
import invoicedetail.DetailResultHandler
import invoicedetail.PurchaseDetailViewModel
import app.callback.ActionDispatcher
import app.dispatch10.CallbackLambda
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DetailHistoryTransactionActivity : BaseActivity(){

    lateinit var binding: ActivityDetailHistoryTransactionBinding
    val viewModel by viewModels<PurchaseDetailViewModel>()

    companion object {
        const val initialTab = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_history_transaction)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // The shimmer placeholder starts before the request is issued, so something is on screen
        // while the detail loads.
        binding.showShimmer = true
        binding.shimmerLayout.shimmerFrame.startShimmer()


        // A missing extra yields 0, and that 0 is still sent to the repository as the id.
        val historyItem = intent.getLongExtra("INTENT_KEY", 0)

        HistoryTransactionRepository.getDetailHistoryTransaction(historyItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The same handler class takes both outcomes: the second argument is 0 for a
                    // result and 1 for a throwable.
                    DetailResultHandler(viewModel, 0).invoke(it)
                },
                {
                    DetailResultHandler(viewModel, 1).invoke(it)
                }).apply {
                viewModel.compositeDisposable.add(this)
            }


        binding.header.apply {
            // Only the back action is handled, and it closes the screen.
            listener = ActionDispatcher(this@DetailHistoryTransactionActivity, 18)

        }


        viewModel.loading.observe(this) { CallbackLambda(13, this, viewModel).invoke(it) }


        viewModel.attachments.observe(this) { CallbackLambda(14, this, this).invoke(it) }
    }

}
