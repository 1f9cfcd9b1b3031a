/*
 * Shows a product-receive record loaded by the id in the launching intent, in the same way as the
 * transfer detail screen. onCreate builds both lists before loading, calls loadDetail, and hands
 * each view model stream to a handler object. A request 921 that returns RESULT_OK marks the
 * record as transferred and reloads it. Back returns 911 or 1 depending on that flag.
 */
package com.velsalia.mobile.alpha.bribetia.detail.receive

import app.ui.callbacks.TitleContentAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.base.showToast
import callbacks.ScreenCallback
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding
import com.velsalia.mobile.core.repository.bribetia.model.FromItemTransfer
import com.velsalia.mobile.core.repository.bribetia.model.asGenericTitleAndContentModelTransfer
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.veltarex.LambdaDispatcher
import app.filters.DefaultFilterSet
import app.productstock.input.ActionLambda
import observers.DetailObserverLambda
import app.printer2.PrintBroker
import app.listener.ClickDispatcher
import app.listener.ProductReceiveViewModel
import app.listener.ReceiveActionHandler
import receivedetail.ReceiveBindingHandler
import receivedetail.ReceiveStateHandler
import app.listener.ReceiveTransferHandler
import analytics.Analytics
import app.veltarex.DetailItemAdapter
import viewmodel.ViewModelInitializer

class DetailProductReceiveActivity : BaseActivity() {

    lateinit var binding: ActivityDetailProductReceiveBinding

    /**
     * Created lazily with no locking, so it must only be accessed from the main thread.
     */
    val viewModel: ProductReceiveViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, 3).invoke() as ProductReceiveViewModel
    }

    /**
     * Becomes true only after request 921 returns RESULT_OK. onBackPressed turns it into result
     * 911.
     */
    private var isTransferred = false

    val printBroker = PrintBroker(this)

    private lateinit var transferHistoryAdapter: TitleContentAdapter
    private lateinit var detailProductReceiveAdapter: DetailItemAdapter

    /**
     * The print broker is told about every result. The reload happens only when the request code
     * and the result code both match.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        printBroker.onActivityResult(requestCode, resultCode)
        if (requestCode == 921 &&
            resultCode == Activity.RESULT_OK
        ) {
            isTransferred = true
            loadDetail()
        }
    }

    override fun onBackPressed() {
        setResult(
            if (isTransferred) 911 else 1
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultFilterSet.filters)
        binding = DataBindingUtil.setContentView<ActivityDetailProductReceiveBinding>(
            this,
            R.layout.activity_detail_product_receive
        )

        // This reads whatever invoice the view model holds before loadDetail runs. When the
        // invoice or its summary is null, FromItemTransfer.empty() stands in, so the list below
        // always starts from one transfer.
        val invoice = viewModel.invoice.value
        val fromItemTransfer = invoice?.summary?.fromItemTransfer ?: FromItemTransfer.empty()
        // Only the first two transfer entries are listed here
        val listOfTransfer = listOf(fromItemTransfer)
            .asGenericTitleAndContentModelTransfer()
            .take(2)

        transferHistoryAdapter = TitleContentAdapter(listOfTransfer, LambdaDispatcher(this, 1))
        // Item rows get their own handler instance, separate from the ones used to observe the
        // view model.
        detailProductReceiveAdapter = DetailItemAdapter(ReceiveActionHandler(this, viewModel, 6))

        with(binding) {
            itemsRecyclerView.layoutManager =
                LinearLayoutManager(itemsRecyclerView.context, RecyclerView.VERTICAL, false)
            itemsRecyclerView.adapter = detailProductReceiveAdapter

            detailsRecyclerView.layoutManager =
                LinearLayoutManager(detailsRecyclerView.context, RecyclerView.VERTICAL, false)
            detailsRecyclerView.adapter = transferHistoryAdapter
            transferHistoryAdapter.notifyDataSetChanged()
        }

        // Unlike the transfer detail screen, both adapters are attached before the load starts.
        loadDetail()

        val receiveViewModel = viewModel
        receiveViewModel.invoice.observe(
            this,
            Observer(DetailObserverLambda(18, this, receiveViewModel, this))
        )
        receiveViewModel.printEvent.observe(this, EventObserver(ReceiveActionHandler(this, viewModel, 2)))
        receiveViewModel.receiveEvent.observe(
            this,
            EventObserver(ReceiveTransferHandler(receiveViewModel, 2))
        )
        receiveViewModel.busyState.observe(this, Observer(ReceiveActionHandler(this, viewModel, 3)))
        receiveViewModel.titleState.observe(this, Observer(ReceiveActionHandler(this, viewModel, 4)))
        // The binding is taken as a local so the handlers that change views directly get the same
        // instance.
        val screenBinding = binding
        receiveViewModel.mutableSuccess.observe(
            this,
            Observer(ScreenCallback(17, this, screenBinding))
        )
        receiveViewModel.pickedFileEvent.observe(
            this,
            EventObserver(ReceiveBindingHandler(screenBinding, 0))
        )
        receiveViewModel.loadingState.observe(this, Observer(ReceiveActionHandler(this, viewModel, 5)))
        receiveViewModel.receiveState.observe(
            this,
            Observer(ReceiveStateHandler(screenBinding, this, receiveViewModel, this))
        )
        receiveViewModel.sharedEvent.observe(
            this,
            EventObserver(ReceiveTransferHandler(receiveViewModel, 3))
        )
        receiveViewModel.cancelEvent.observe(
            this,
            EventObserver(ReceiveTransferHandler(receiveViewModel, 0))
        )
        receiveViewModel.mutableError.observe(
            this,
            EventObserver(ReceiveTransferHandler(receiveViewModel, 1))
        )
        // mutableSnackbar uses a plain Observer while errorEvent is wrapped in EventObserver, even
        // though both go to the same handler type.
        receiveViewModel.mutableSnackbar.observe(this, Observer(ReceiveActionHandler(this, viewModel, 0)))
        receiveViewModel.errorEvent.observe(this, EventObserver(ReceiveActionHandler(this, viewModel, 1)))

        binding.appBar.listener = LambdaDispatcher(this, 22)

        binding.productImage.setOnClickListener(ClickDispatcher(this, 0))

        binding.textCreatedBy.clicks { ActionLambda(19, this, this).invoke() }

        // The attachments view reports its picks through this handler, and it is created with the
        // same view model as the observers.
        binding.attachments.resultCallback = ReceiveActionHandler(this, viewModel, 7)
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultFilterSet.filters)
        super.onDestroy()
    }

    /**
     * A missing extra reads as 0L and shows a red error toast. Unlike the transfer screen, no
     * transfer type is sent with the id.
     */
    fun loadDetail() {
        val id = intent.getLongExtra("INTENT_KEY", 0L)
        if (id != 0L) {
            viewModel.fetchDetailProductReceive(id)
        } else {
            showToast(getString(R.string.msg_error_default), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // super runs first, then the print broker gets the permission outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        printBroker.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val REQUEST_RESULT_CODE = 0
    }
}
