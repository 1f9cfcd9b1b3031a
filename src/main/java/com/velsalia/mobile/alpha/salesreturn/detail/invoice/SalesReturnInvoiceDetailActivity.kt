/*
 * Shows one sales return invoice. It puts the id from the launching intent into the view model,
 * loads that invoice's detail from SalesRepository on the IO scheduler, and hands the result to
 * the view model on the main thread. The load is built directly from RxJava operator classes: map,
 * doOnSubscribe, doFinally and a two-consumer observer. The id must be set before the load,
 * because the load reads it with a non-null assertion.
 */
package com.velsalia.mobile.alpha.salesreturn.detail.invoice

import app.sales.common.ScreenCallback
import app.purchase.detail2.ProductListAdapter
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import clickactions.ClickAction
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInvoiceDetailBinding
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.utlis.extension.clicks
import app.database.ConsumerAdapter as ConsumerWrapper
import app.databinding.internal.DataBindingUtil
import detailresult.DetailResultCallback
import app.itemreceive.detail.FunctionWrapper
import handlers.DetailResultHandler
import app.salesreturn.detail.SalesReturnDetailHandler as InvoiceDetailCallback
import app.salesreturn.detail.SalesReturnDetailViewModel
import mainthread.Schedulers
import salesorder.input.ObserverWrapper
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import schedulers.IoScheduler
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SalesReturnInvoiceDetailActivity : BaseActivity() {

    /**
     * The viewModels delegate creates the view model on the first read of viewModel and keeps it
     * for this activity.
     */
    val viewModelDelegate = viewModels<SalesReturnDetailViewModel>()

    val viewModel get() = viewModelDelegate.value

    lateinit var binding: ActivitySalesReturnInvoiceDetailBinding

    lateinit var salesReturnRepository: SalesReturnRepository

    /** The invoice's product rows, set once the detail has loaded. */
    @JvmField var salesInvoiceProductAdapter: ProductListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_sales_return_invoice_detail) as ActivitySalesReturnInvoiceDetailBinding

        binding.run {
            lifecycleOwner = this@SalesReturnInvoiceDetailActivity
            viewModel = this@SalesReturnInvoiceDetailActivity.viewModel
        }

        // If the intent has no id extra, DEFAULT_FLAGS supplies 0L, so selectedId is never null
        // here.
        viewModel.selectedId.value =
            intent.getLongExtra(
                "EXTRA_KEY_ID", DEFAULT_FLAGS.toLong())

        // Loads the invoice detail in the background and delivers the result on the main thread
        val detailViewModel = viewModel
        val repository = SalesRepository
        // The assertion holds because selectedId was assigned just above.
        val detailSource = repository.getSalesInvoiceDetail(detailViewModel.selectedId.value!!)
            .observeOn(Schedulers.mainThread())
        // Maps the loaded detail through DetailResultCallback, which is bound to the view model.
        // subscribeOn moves the repository call onto the IO scheduler, and the final observeOn
        // returns the mapped value to the main thread.
        val loadedSource = SingleMap(
            detailSource,
            FunctionWrapper(27, DetailResultCallback(detailViewModel, 3))
        )
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(Schedulers.mainThread())
        val subscribedSource = SingleDoOnSubscribe(
            loadedSource,
            ConsumerWrapper(18, InvoiceDetailCallback(this, 0))
        )
        // The doFinally callback runs once the load succeeds, fails or is disposed.
        val request = SingleDoFinally(subscribedSource, ScreenCallback(this, 10))
        // The first consumer gets the success value and the second gets the error.
        val observer = ConsumerSingleObserver(
            ConsumerWrapper(19, InvoiceDetailCallback(this, 1)),
            ConsumerWrapper(20, InvoiceDetailCallback(this, 2))
        )
        request.subscribe(observer)
        // The observer is kept in disposables so the in-flight load can be disposed along with
        // this screen's other subscriptions.
        disposables.add(observer)

        // The app bar's only event, its back arrow, closes the screen.
        binding.appBar.listener = {
            finish()
        }

        binding.tvCreator.clicks(action = ClickAction(this, 13))

        val resultViewModel = viewModel
        resultViewModel.message.observe(
            this,
            ObserverWrapper(6, DetailResultHandler(11, this, this, resultViewModel))
        )
    }

    companion object {

        const val DEFAULT_FLAGS: Int = 0

    }
}
