/*
 * Drives a screen for creating or editing a product requisition and moves data between its views,
 * a RequisitionSaveViewModel and the screens it opens. onCreate inflates the binding and, when the
 * launch intent carries a RequisitionDetailUiModel, fills the view model's LiveData from it;
 * otherwise it starts a new requisition with type "transfer" and no attachments. Text watchers,
 * click listeners and observers pass edits into the view model and show its state. Results from
 * child screens come in through onActivityResultReceived, which replaces the product list or posts
 * edit, delete and save events. Leaving goes through confirmDiscardOrExit, and finishWithResult
 * sets a result code only after some child result has arrived.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.input

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.requisition.ui.RequisitionAttachmentCallback
import app.ui.base.BaseActivity
import com.bumptech.glide.ViewAndDataHelper
import app.requisition.DetailItemRequisition
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionInputBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.cost.detail.model.asAttachmentParams
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import analytics.events.ItemFormatter
import app.dialog2.ConfirmDeleteDialog
import attachment2.ConstantProviderA
import attachment2.ConstantProviderB
import factory.ProductViewModelFactory
import app.menu2.MenuItems
import app.model.ui.RequisitionDetailUiModel
import app.requisition.ui.RalvaVoAdapter
import app.requisition.ui.PurchaseTransferClickListener
import app.requisition.ui.RequisitionInputAction
import app.requisition.ui.RequisitionInputCallback
import requisition.RequisitionInputWatcher
import app.requisition.ui.RequisitionSaveViewModel
import app.requisition.ui.RequisitionInputCallback2
import app.requisition.ui.SalesProductMapper
import app.save.dialog.AdditionToSave
import app.save.dialog.ResultSave
import app.approval.ui2.ScreenEventHandler
import app.callbacks.ModelFilter
import app.ui.callbacks.OneLineBottomSheet
import common.HashCombiner
import java.util.Locale

class RequisitionInputActivity : BaseActivity() {
    /**
     * Set to true at the end of every onActivityResultReceived call; while it stays false,
     * finishWithResult closes the screen without setting any result.
     */
    var hasResult: Boolean = false
    @JvmField var isReady: Boolean = false
    lateinit var binding: ActivityRequisitionInputBinding
    @JvmField var resultCode: Int = 0
    /**
     * Created on first access with no locking, so it must only be read from one thread, in
     * practice the main thread that runs the lifecycle and observers.
     */
    val viewModel: RequisitionSaveViewModel by lazy(LazyThreadSafetyMode.NONE, ProductViewModelFactory(this, 5))
    /**
     * Null when the screen is opened for a new requisition, and onCreate branches on that.
     */
    val inputModel: RequisitionDetailUiModel? by parcelableIntent("INTENT_KEY")
    /**
     * Cleared when an existing requisition is loaded, so leaving that screen always asks for
     * confirmation even if its product list is empty.
     */
    var isPristine: Boolean = true
    /** The row the product editor was opened for. */
    var editPosition = 0
    @JvmField var progressTracker: AdditionToSave? = AdditionToSave()
    val onProductChange: RequisitionInputWatcher = RequisitionInputWatcher(this, 3)
    val onWarehouseChange: RequisitionInputWatcher = RequisitionInputWatcher(this, 2)
    val onSerialChange: RequisitionInputWatcher = RequisitionInputWatcher(this, 4)
    val onQuantityChange: RequisitionInputWatcher = RequisitionInputWatcher(this, 0)
    val onPriceChange: RequisitionInputWatcher = RequisitionInputWatcher(this, 1)

    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        val viewModel = viewModel
        val isDelete = data?.getBooleanExtra("DELETE", false).orFalse()
        val selectModel = data?.getSerializableExtra("INTENT_KEY") as? SalesProductSelectModel
        val detailModel = data?.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as? SalesProductDetailModel
        val scanModel = data?.getSerializableExtra("SCAN_MULTIPLE_RESULT_DATA") as? SalesProductSelectModel
        val saveResult = data?.getParcelableExtra<ResultSave>("EXTRA_PURCHASE_REQUISITION_SAVE_RESULT")
        // The labelled run block gives the early return below a target, so leaving it skips only
        // the handling inside.
        run handleResult@{
            // Only these result codes are handled here; any other code goes straight to the
            // request 4 check below.
            if (listOf(999, -1, 2000, 167, 9999).contains(resultCode)) {
                // For this request and result pair the DELETE flag takes priority, and the
                // returned detail model is ignored when it is set.
                if (requestCode == 200 && resultCode == 2000) {
                    val product = if (detailModel != null) {
                        ViewAndDataHelper.toCashBankModel(SalesProductMapper.toDetailState(detailModel))
                    } else {
                        null
                    }
                    if (isDelete) {
                        viewModel.deleteProductEventSource.value = Event(Unit)
                    } else {
                        // Nothing was returned from the product editor, so the result is ignored
                        if (product == null) {
                            // Exits only the run block, so the request 4 check and setting
                            // hasResult still run.
                            return@handleResult
                        }
                        viewModel.editProductEventSource.value = Event(product)
                    }
                }
                val productList = viewModel.productListLiveData
                // A scan replaces the whole product list with the mapped selection; it does not
                // append to the current items.
                if (requestCode == 167 && scanModel != null) {
                    productList.value = SalesProductMapper.toDetailStates(scanModel.selectedProductList).map { ViewAndDataHelper.toCashBankModel(it as DetailItemRequisition) }
                }
                // Read from "INTENT_KEY" whatever the request code, so if both a scan result and a
                // select result are present, this list is written last and wins.
                if (selectModel != null) {
                    productList.value = SalesProductMapper.toDetailStates(selectModel.selectedProductList).map { ViewAndDataHelper.toCashBankModel(it as DetailItemRequisition) }
                }
                // saveResult is null when the extra is absent.
                if (resultCode == 9999) {
                    HashCombiner.setEventValue(saveResult, viewModel.saveResultEventSource)
                }
            }
        }
        // Runs outside the code filter above, so this pair finishes the screen with RESULT_OK
        // whatever happened before.
        if (requestCode == 4 && resultCode == -1) {
            finishWithResult(null)
        }
        hasResult = true
    }

    /**
     * With no save result the caller gets RESULT_OK; with one it gets code 9999 and the result
     * under the same extra key that onActivityResultReceived reads.
     */
    fun finishWithResult(result: ResultSave?) {
        if (hasResult) {
            if (result == null) {
                setResult(RESULT_OK)
            } else {
                val intent = Intent()
                intent.putExtra("EXTRA_PURCHASE_REQUISITION_SAVE_RESULT", result)
                setResult(9999, intent)
            }
        }
        finish()
    }

    fun confirmDiscardOrExit() {
        val products = viewModel.productListLiveData.value
        // Asks before closing when products exist or the screen holds a loaded requisition; a new,
        // empty screen closes at once.
        if (!products.isNullOrEmpty() || !isPristine) {
            var title = resources.getString(2132017484)
            var message = resources.getString(2132017485)
            // Approved requisitions use their own title and message strings in the same dialog.
            if (viewModel.isApproved) {
                title = resources.getString(2132017482)
                message = resources.getString(2132017483)
            }
            val dialog = ConfirmDeleteDialog(this, title, message)
            dialog.listener = RequisitionAttachmentCallback(this, dialog, 0)
            dialog.show()
            return
        }
        finish()
    }

    fun showNoticeDialog() {
        val title = getString(2132020936)
        val message = getString(2132020396)
        val buttonText = getString(2132018783)
        // The first callback runs RequisitionInputAction with mode 2, and the second is empty.
        showFullDialog(title, message, 2131231502, buttonText, { RequisitionInputAction(this, 2).invoke() }, {}, true)
    }

    /**
     * Lists the view model's warehouses in a one-line bottom sheet and passes the current
     * warehouse LiveData along with them.
     */
    fun showWarehousePicker() {
        val warehouse = viewModel.warehouseLiveData
        val warehouses = viewModel.warehouseList
        val sheet = OneLineBottomSheet<ProductWarehouseListModel>()
        val labelProvider = ItemFormatter(1)
        val onSelect = ModelFilter(warehouse, 13)
        sheet.setTitle(2132020931, this)
        sheet.setItems(warehouse, warehouses, labelProvider, onSelect)
        sheet.show(supportFragmentManager, sheet.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MenuItems.register()
        val binding = ActivityRequisitionInputBinding.inflate(layoutInflater)
        this.binding = binding
        // The lifecycle owner and view model are set on the binding before setContentView, so
        // bound LiveData values show from the first frame.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        binding.viewModel = viewModel
        val adapter = RalvaVoAdapter(ScreenEventHandler(this, 25))
        binding.lifecycleOwner = this
        binding.productList.adapter = adapter
        // For a new requisition inputModel is null, so the approval status passed here is null.
        binding.multiSaveButton.bindState(
            this,
            viewModel.isApprovalEnabled,
            "FULL_COLOR",
            inputModel?.summary?.approvalStatus
        )
        val detailModel = inputModel
        if (detailModel != null) {
            val summary = detailModel.summary
            // A missing warehouse id becomes 0; if no listed warehouse matches, the DEFAULT model is
            // used instead of null.
            val warehouseId = summary.warehouse?.id.orZero()
            // For example, summary.warehouse null gives id 0; with no warehouse of id 0 in the
            // list, DEFAULT is used.
            val warehouse = viewModel.warehouseList.firstOrNull { it.id == warehouseId }
                ?: ProductWarehouseListModel.DEFAULT
            // A missing id becomes 0, which the attachment observer treats as an unsaved
            // requisition.
            viewModel.requisitionId = summary.id.orZero()
            val status = summary.approvalStatus
            // Only the exact string "APPROVED" counts; any other status, including lowercase,
            // leaves isApproved false.
            viewModel.isApproved = status == "APPROVED"
            viewModel.productListLiveData.value = detailModel.detailItem
            viewModel.summaryLiveData.value = summary
            val type = summary.requisitionType
            // The warehouse is stored only for transfers, so other types leave warehouseLiveData
            // untouched.
            if (type == "TRANSFER") {
                viewModel.warehouseLiveData.value = warehouse
            }
            val branchId = summary.branch.id.orZero()
            // Null when the branch is suspended or not listed, because the lookup uses the list
            // that excludes suspended branches.
            viewModel.branchLiveData.value = StaticData.branchSelectionListWithoutSuspended
                .firstOrNull { it.id == branchId }
            viewModel.requestDateLiveData.value = Utils.stringToLocalDate(summary.transDate)
            // "TRANSFER" becomes "transfer", matching the default set for new requisitions; a null
            // type becomes "".
            viewModel.typeLiveData.value = (type ?: "").lowercase(Locale.ROOT)
            viewModel.neededDateLiveData.value = Utils.stringToLocalDate(summary.requiredDate)
            viewModel.notesLiveData.value = summary.description
            // A null project leaves projectLiveData as it was rather than clearing it.
            val project = summary.firstProject
            if (project != null) {
                viewModel.projectLiveData.value = project
            }
            // Elements that are not Attachment are dropped before conversion with the "PR" tag.
            viewModel.attachmentLiveData.value = detailModel.attachment.filterIsInstance<Attachment>().asAttachmentParams("PR")
            // The status line is set only for a requisition that is not approved and has a
            // non-empty status.
            if (!viewModel.isApproved && status.isNotEmpty()) {
                binding.titleText.text = getString(2132019208, summary.statusName)
            }
            // Approved requisitions show a fixed string; others show their document number.
            binding.appBar.setTitle(
                if (viewModel.isApproved) resources.getString(2132020106) else summary.number
            )
            isPristine = false
        } else {
            viewModel.attachmentLiveData.value = ArrayList()
            viewModel.typeLiveData.value = "transfer"
        }
        // The app bar's back action and the system back button both go through the same
        // confirmation.
        binding.appBar.setListener { confirmDiscardOrExit() }
        binding.documentNumberField.getEditText().addTextChangedListener(onProductChange)
        binding.draftRadio.setOnClickListener(PurchaseTransferClickListener(this, 0))
        binding.finalRadio.setOnClickListener(PurchaseTransferClickListener(this, 1))
        binding.branchSelect.binding.e.addTextChangedListener(onSerialChange)
        binding.warehouseSelect.binding.e.addTextChangedListener(onWarehouseChange)
        binding.dateSelect.binding.e.addTextChangedListener(onQuantityChange)
        binding.destinationSelect.binding.e.addTextChangedListener(onPriceChange)
        binding.actionButton.clicks { RequisitionInputAction(this, 0).invoke() }
        binding.backButton.clicks { RequisitionInputAction(this, 1).invoke() }
        viewModel.loadingFlagData.observe(this, Observer(RequisitionInputCallback(this, 0)))
        viewModel.typeData.observe(this) { RequisitionInputCallback2(this, viewModel).invoke(it) }
        binding.multiSaveButton.value.observe(this, Observer(RequisitionInputCallback(this, 2)))
        viewModel.requisitionResultLiveData.observe(this, Observer(RequisitionInputCallback(this, 3)))
        viewModel.addProductEvent.observe(this, EventObserver(RequisitionInputCallback(this, 4)))
        viewModel.scanEvent.observe(this, EventObserver(RequisitionInputCallback(this, 5)))
        // Product deletions and edits requested from the product editor are applied here through
        // RequisitionInputCallback2, which gets both the view model and this activity.
        viewModel.deleteProductEvent.observe(this, EventObserver(RequisitionInputCallback2(viewModel, this, 1)))
        viewModel.editProductEvent.observe(this, EventObserver(RequisitionInputCallback2(viewModel, this, 2)))
        // A new requisition adds its attachments; a saved one updates them on the data host.
        viewModel.attachmentStateLiveData.observe(this) {
            // For example, requisitionId 0 is below 1 and selects ConstantProviderB, while a saved
            // id such as 57 selects ConstantProviderA.
            binding.attachmentView.configure(
                it, this,
                if (viewModel.requisitionId.orZero() < 1) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                viewModel.requisitionId, "PR"
            )
        }
        viewModel.submitStateLiveData.observe(this, Observer(RequisitionInputCallback(this, 6)))
        viewModel.saveResultEvent.observe(this, EventObserver(RequisitionInputCallback(this, 1)))
    }

    /**
     * Overrides the default back handling so unsaved input is not dropped without a prompt.
     */
    override fun onBackPressed() {
        confirmDiscardOrExit()
    }
}
