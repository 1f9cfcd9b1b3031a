package com.velsalia.mobile.alpha.purchasereturn.presentation.detail

import app.purchasereturn.detail.DetailTransAdapter
import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.purchasereturn.detail.PurchaseInvoiceReturnDetailSheet
import app.purchasereturn.detail.PurchaseReturnDetailViewModel
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One purchase return, opened from the list by its id ("ID"). The layout's binding shows what the
 * view model loads; the app bar's back closes the screen, its button shows the return's creator
 * sheet. The list reloads when the screen answers RESULT_OK.
 */
class PurchaseReturnDetailActivity : BaseActivity() {

    val viewModel: PurchaseReturnDetailViewModel by viewModel()
    lateinit var binding: ActivityPurchaseReturnDetailBinding

    /** Set once the return changed here, so the list knows to reload. */
    var resultChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_return_detail)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The returned invoice's row; the binding hands it its items.
        binding.itemsRecycler.adapter = DetailTransAdapter {}
        binding.appBar.listener = { finishWithResult() }
        binding.appBar.secondaryListener = { handleToolbarAction(this) }
        viewModel.summaryId.value = intent.getLongExtra("ID", -1L)
        viewModel.fetchSummaryDetail()
    }

    /** Loads the shown return again (PurchaseReturnDetailAction's retry). */
    fun reloadDetail() = viewModel.fetchSummaryDetail()

    /** Loads the shown return again, under the name the detail handler calls. */
    fun reloadSummary() = reloadDetail()

    /** The printer picker and print of the return. */
    val printBroker = app.printer2.PrintBroker(this)

    /** The return's product rows (the first two, with a show-all). */
    val productDetailAdapter by lazy { app.purchasereturn.detail.PurchaseReturnProductAdapter({}, {}) }

    fun finishWithResult() {
        if (resultChanged) setResult(Activity.RESULT_OK)
        finish()
    }

    /** The app bar's back, under the name its selection listener (PurchaseReturnDetailHandler2) calls. */
    fun cancelDetail() = finishWithResult()

    companion object {
        /** The app bar's button, under the name PurchaseReturnDetailHandler2 calls. */
        @JvmStatic
        fun confirmAction(activity: PurchaseReturnDetailActivity) = handleToolbarAction(activity)

        /** The app bar's button: the sheet of who made and last changed the return. */
        @JvmStatic
        fun handleToolbarAction(activity: PurchaseReturnDetailActivity) {
            val sheet = PurchaseInvoiceReturnDetailSheet()
            sheet.show(activity.supportFragmentManager, sheet.tag)
        }
    }
}
