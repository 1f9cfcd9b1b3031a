package com.velsalia.mobile.alpha.itemreceive.presentation.input

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.ProductReceiveInputAdapter
import attachment2.ConstantProviderA
import attachment2.ConstantProviderB
import app.dialog2.ConfirmDeleteDialog
import app.file.importer.ItemReceiveCreateViewModel
import app.file.importer.ItemReceiveInputCallback
import app.file.importer.ItemReceiveInputCallback2
import app.file.importer.ReceiveDialogListener
import app.save.dialog.ResultSave
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBinding
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveSuccessActivity.Companion.EXTRA_RECEIVE_SUCCESS_DOMAIN
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.isNotZeroOrNull

/**
 * Receives the goods of a purchase order: the order, warehouse and branch come in
 * EXTRA_ITEM_RECEIVE_INPUT (from the scan, the dashboard or the receipt's detail screen), the
 * lines are counted here and the receipt is saved on the data host.
 */
class ItemReceiveInputActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: ItemReceiveCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ItemReceiveCreateViewModel::class.java]
    }
    val domain: ItemReceiveInputDomain? by parcelableIntent("EXTRA_ITEM_RECEIVE_INPUT")
    lateinit var binding: ActivityItemReceiveInputBinding

    /** A receipt without a saved id is new; set once from the domain in onCreate. */
    @JvmField
    var isNew = true

    /** A stored, unfinished receipt was taken up again; its attachments are then updated. */
    @JvmField
    var isSaving = false

    val itemAdapter = lazy {
        ProductReceiveInputAdapter { _, item -> viewModel.selectedIndex = viewModel.getDetailItems().indexOf(item) }
    }

    /** Approved receipts are no longer edited. */
    fun isCanEdit(): Boolean = domain?.detailData?.summary?.approvalStatus != "APPROVED"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNew = !domain?.detailData?.summary?.id.isNotZeroOrNull()
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_item_receive_input, null, false)
        binding.root.setFitToSystemBar()
        setContentView(binding.root)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.appBar.setPaddingTop(24)
        binding.scanner.bindActivity(this)
        binding.listSecond.adapter = itemAdapter.value
        binding.saveButton.bindState(this, isCanEdit(), "FULL_COLOR", domain?.detailData?.summary?.approvalStatus)

        // The loaded receipt or order fills the form (ItemReceiveInputCallback2's input stage).
        viewModel.inputDataView.observe(this, Observer(ItemReceiveInputCallback2(viewModel, this)))
        viewModel.searchQuerySource.observe(this, Observer(ItemReceiveInputCallback2(this, viewModel, 2)))
        viewModel.refreshSource.observe(this, EventObserver(ItemReceiveInputCallback2(this, viewModel, 0)))
        viewModel.saveResultSource.observe(this, Observer(ItemReceiveInputCallback2(this, viewModel, 1)))
        binding.saveButton.value.observe(this, Observer(ItemReceiveInputCallback(this, 16)))
        viewModel.saveSubmitEvent.observe(this, EventObserver {
            viewModel.saveItemReceive(binding.attachment, isSaving)
        })
        viewModel.toastSource.observe(this, EventObserver(ItemReceiveInputCallback(this, 8)))
        viewModel.dialogSource.observe(this, EventObserver(ItemReceiveInputCallback(this, 3)))
        viewModel.detailSource.observe(this, EventObserver(ItemReceiveInputCallback(this, 7)))
        viewModel.uiStateSource.observe(this, EventObserver(ItemReceiveInputCallback(this, 1)))
        viewModel.navigationSource.observe(this, EventObserver(ItemReceiveInputCallback(this, 15)))
        viewModel.detailItemSource.observe(this, Observer(ItemReceiveInputCallback(this, 10)))
        // A new receipt adds its attachments; a saved one updates them on the data host.
        viewModel.selectedItemSource.observe(this) {
            binding.attachment.configure(
                it, this, if (isNew) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE, viewModel.receiveId, "RI"
            )
        }
        binding.scanner.onScanCallback = ItemReceiveInputCallback(this, 14)

        viewModel.inputDataView.value = domain

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitConfirmDialog()
            }
        })
    }

    /** Leaving a new receipt with no lines needs no confirmation. */
    fun showExitConfirmDialog() {
        if (isNew && viewModel.getDetailItems().isEmpty()) {
            finishWithResult(false)
            return
        }
        val title = getString(if (isNew) R.string.prompt_back_title else R.string.prompt_back_title_draft)
        val message = getString(if (isNew) R.string.prompt_back_message else R.string.prompt_back_message_draft)
        val dialog = ConfirmDeleteDialog(this, title, message)
        dialog.listener = ReceiveDialogListener(this, dialog, 0)
        dialog.show()
    }

    /** Closes the screen and drops the stored form; saved tells the caller to reload. */
    fun finishWithResult(saved: Boolean) {
        setResult(if (saved) RESULT_OK else RESULT_CANCELED)
        viewModel.removeStoredInput()
        finish()
    }

    /**
     * A null result goes back as a plain save (from the dashboard: reload it); otherwise the
     * approval result is handed back under 9999.
     */
    fun finishWithSaveResult(result: ResultSave?) {
        if (result == null) {
            setResult(RESULT_OK)
        } else {
            setResult(9999, Intent().putExtra("EXTRA_ITEM_RECEIVE_SAVE_RESULT", result))
        }
        viewModel.removeStoredInput()
        finish()
    }

    /**
     * APPROVED opens the success screen and UNAPPROVED goes back to the caller; any other status
     * keeps the screen open on the saved receipt.
     */
    fun handleSaveResult(result: ItemReceiveSaveResult) {
        val resultSave = ResultSave(result.approvalStatus, "RI", viewModel.vendorStringSource.getString())
        when (result.approvalStatus) {
            "APPROVED" -> {
                val intent = Intent(this, ItemReceiveSuccessActivity::class.java)
                intent.putExtra(EXTRA_RECEIVE_SUCCESS_DOMAIN, result)
                launchForResult(intent, 200)
            }
            "UNAPPROVED" -> finishWithSaveResult(resultSave)
            else -> {
                viewModel.receiveId = result.id.orZero()
                isNew = false
                binding.saveButton.showConfirmDialog(resultSave) { finishWithSaveResult(null) }
            }
        }
    }

    /** The success screen's close ends this one too. */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 200) {
            finishWithSaveResult(null)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.scanner.startScanner()
    }

    override fun onPause() {
        super.onPause()
        binding.scanner.pauseScanner()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.scanner.onPermissionResult(requestCode, permissions, grantResults)
    }
}
