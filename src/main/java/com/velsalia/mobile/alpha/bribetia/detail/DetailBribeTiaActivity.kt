/*
 * Shows one bribetia record loaded by the id in the launching intent and reports changes back to
 * the screen that opened it. onCreate binds the layout to the view model, calls loadDetail, and
 * hands every LiveData stream to a handler object that drives the UI. Results from screens opened
 * from here come back through handleResult, which reloads the record and can mark it as
 * transferred. onBackPressed reads that flag to choose the result code the caller receives.
 */
package com.velsalia.mobile.alpha.bribetia.detail

import actions.ClickAction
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
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBinding
import com.velsalia.mobile.core.repository.bribetia.model.asGenericTitleAndContentModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.stringIntent
import dialog.DialogFactory
import app.veltarex.LambdaDispatcher
import app.filters.DefaultFilterSet
import app.productstock.input.ActionLambda
import app.printer2.PrintBroker
import analytics.Analytics
import app.veltarex.DetailItemAdapter
import app.veltarex.DetailTransferLambda
import app.veltarex.DetailTransferLambdaPair
import app.veltarex.BribeTiaDetailViewModel
import app.veltarex.BribeTiaEventHandler
import viewmodel.ViewModelInitializer

class DetailBribeTiaActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDetailBribeTiaBinding

    /**
     * Built on first access with no locking, so it must only be read from the main thread, as
     * every use here is.
     */
    val viewModel: BribeTiaDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, 2).invoke() as BribeTiaDetailViewModel
    }

    /**
     * Created with the activity during construction, and fed both activity results and permission
     * results so its own requests can finish.
     */
    val printBroker = PrintBroker(this)

    /**
     * Set only by a successful 911 result and read by onBackPressed to return 911 instead of 1.
     */
    private var isTransferred = false

    /**
     * Read from the launching intent and passed with the id on each loadDetail call.
     */
    private val transferType by stringIntent("EXTRA_TRANSFER_TYPE")

    lateinit var detailBribeTiaAdapter: DetailItemAdapter
    lateinit var receiveHistoryAdapter: TitleContentAdapter

    /**
     * The print broker sees every result before the branch, so print flows keep working whatever
     * the result code is.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        printBroker.onActivityResult(requestCode, resultCode)
        // A RESULT_OK with any request code other than 911 does nothing here.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 911) {
                    isTransferred = true
                    loadDetail()
                }
            }
            // Result code 100 is compared directly against resultCode, whatever the request code
            // was.
            100 -> {
                loadDetail()

                // The warehouse name is wrapped by HtmlTextUtil.encode with the "title" and
                // "black" arguments before it goes into the message.
                val selectedWarehouse =
                    data?.getStringExtra("INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE")
                        ?.let { HtmlTextUtil.encode(it, "title", "black") }
                val title = getString(R.string.msg_success_reject_request).lowercase()
                // For example, a lowercased success message followed by a space and the encoded
                // warehouse name forms the dialog text.
                val description = "$title $selectedWarehouse"

                val dialog = DialogFactory.create(
                    R.drawable.ic_vector_circle_checklist,
                    getString(R.string.lbl_success),
                    getString(
                        R.string.msg_success_description,
                        description
                    )
                )
                dialog.show(supportFragmentManager, dialog.tag)
                loadDetail()
            }
        }
    }

    /**
     * Code 911 tells the caller that a transfer happened here, and 1 tells it that nothing
     * changed.
     */
    override fun onBackPressed() {
        setResult(
            if (isTransferred) 911 else 1
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultFilterSet.filters)
        binding = DataBindingUtil.setContentView<ActivityDetailBribeTiaBinding>(
            this,
            R.layout.activity_detail_product_transfer
        ).apply {
            // lifecycleOwner is set so that LiveData used in the layout's bindings updates the
            // views.
            setViewModel(this@DetailBribeTiaActivity.viewModel)
            activity = this@DetailBribeTiaActivity
            lifecycleOwner = this@DetailBribeTiaActivity
        }

        // Loading starts before the observers are attached, and LiveData still hands each observer
        // its latest value when it becomes active, so no result is missed.
        loadDetail()

        val detailViewModel = viewModel
        detailViewModel.isSaving.observe(this, Observer(DetailTransferLambda(this, viewModel, 1)))
        detailViewModel.invoiceData.observe(this, Observer(DetailTransferLambda(this, viewModel, 4)))
        detailViewModel.transferStateAlias.observe(this, Observer(DetailTransferLambda(this, viewModel, 5)))
        detailViewModel.isSharing.observe(this, Observer(DetailTransferLambda(this, viewModel, 6)))
        detailViewModel.attachment.observe(
            this,
            Observer(DetailTransferLambdaPair(this, detailViewModel, 3))
        )
        detailViewModel.loadingState.observe(this, Observer(DetailTransferLambda(this, viewModel, 7)))
        // invoiceData has two observers, so each value reaches both handlers.
        detailViewModel.invoiceData.observe(this, Observer(ScreenCallback(10, this, this)))
        detailViewModel.buttonState.observe(this, Observer(DetailTransferLambda(this, viewModel, 8)))
        detailViewModel.attachmentList.observe(
            this,
            Observer(BribeTiaEventHandler(this, detailViewModel, this))
        )
        detailViewModel.rejectState.observe(
            this,
            Observer(BribeTiaEventHandler(this, this, detailViewModel))
        )
        detailViewModel.pickedFile.observe(
            this,
            EventObserver(DetailTransferLambdaPair(this, detailViewModel, 0))
        )
        detailViewModel.toastEvent.observe(
            this,
            EventObserver(DetailTransferLambdaPair(this, detailViewModel, 1))
        )
        detailViewModel.printEvent.observe(
            this,
            EventObserver(DetailTransferLambdaPair(this, detailViewModel, 2))
        )
        detailViewModel.errorState.observe(this, Observer(DetailTransferLambda(this, viewModel, 2)))
        detailViewModel.errorMessage.observe(this, EventObserver(DetailTransferLambda(this, viewModel, 3)))
        // A finished delete closes the detail with 911, the code its list reloads on.
        detailViewModel.snackbar.observe(this, EventObserver {
            setResult(911)
            finish()
        })

        // This is read once during onCreate, before the new load has finished, so it only holds an
        // invoice the view model already had. A null value becomes an empty list.
        val listOfGeneric = viewModel.invoiceData.value?.receiveHistory
            ?.asGenericTitleAndContentModel()

        // Only the first two receive history entries are listed here
        receiveHistoryAdapter =
            TitleContentAdapter(listOfGeneric.orEmpty().take(2), LambdaDispatcher(this, 0))
        detailBribeTiaAdapter = DetailItemAdapter(DetailTransferLambda(this, viewModel, 0))

        with(binding) {
            itemsRecyclerView.layoutManager =
                LinearLayoutManager(itemsRecyclerView.context, RecyclerView.VERTICAL, false)
            itemsRecyclerView.adapter = detailBribeTiaAdapter
            detailsRecyclerView.layoutManager =
                LinearLayoutManager(detailsRecyclerView.context, RecyclerView.VERTICAL, false)
            detailsRecyclerView.adapter = receiveHistoryAdapter
            // Forces a redraw right after the adapter is attached.
            receiveHistoryAdapter.notifyDataSetChanged()
        }

        val screenBinding = binding
        screenBinding.appBar.listener = LambdaDispatcher(this, 21)
        screenBinding.productImage.setOnClickListener(ClickAction(2, this, screenBinding))
        screenBinding.textCreatedBy.clicks { ActionLambda(14, screenBinding, this).invoke() }
        screenBinding.attachments.resultCallback = DetailTransferLambda(this, viewModel, 9)
        screenBinding.appCompatTextViewReceiveHistoryAll.clicks {
            ActionLambda(15, this, this).invoke()
        }
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultFilterSet.filters)
        super.onDestroy()
    }

    /**
     * A missing extra reads as 0L, so 0 is treated as having no record and shows a red error toast
     * instead of loading.
     */
    fun loadDetail() {
        val id = intent.getLongExtra("INTENT_KEY", 0L)
        if (id != 0L) {
            viewModel.loadProductDetailById(id, transferType)
        } else {
            showToast(getString(R.string.msg_error_default), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // super runs first, then the print broker gets the same grant results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        printBroker.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
