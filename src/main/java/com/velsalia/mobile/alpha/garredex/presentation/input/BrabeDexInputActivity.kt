/*
 * Edits a document made of an order, header, date, note, attachments and product lines, held in
 * BrabeDexViewModel. The launch intent can seed that view model with a chosen order or an existing
 * document, and the layout is bound to the view model. LiveData observers then enable buttons,
 * fill the list, show messages and close the screen. Adding, editing and scanning products run as
 * child activities, and their replies reach onActivityResultReceived. That handler either writes
 * the view model directly or fires events that observers turn into removals or replacements at
 * selectedIndex. Saving runs through the view model, and its saved event sets RESULT_OK and
 * finishes.
 */
package com.velsalia.mobile.alpha.garredex.presentation.input

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.ui.base.BaseActivity
import app.dispatch.ActionRouter
import app.actions.ActionDispatcher
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexInputBinding
import com.velsalia.mobile.alpha.garredex.domain.models.detail.asDetailItemBrabeDexModel
import com.velsalia.mobile.core.repository.cost.detail.model.asAttachmentParams
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import app.filters2.FilterPresets.applyFilters as injectFeature
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.inventory.model.BrabeDexDetailUiModel
import opnamemapping.asDetailItemBrabeDexUiModel
import opnamemapping.asDetailItemBrabeDexUiModelList
import app.address.JalbeVioListUiModel
import app.garredex.result.BrabeDexActions
import app.garredex.result.BrabeDexViewModel
import app.garredex.result.ProductOpnameAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.math.BigDecimal

class BrabeDexInputActivity : BaseActivity() {

    companion object {
        const val RESULT_NONE = 0
    }

    lateinit var binding: ActivityBrabeDexInputBinding
    val viewModel: BrabeDexViewModel by viewModel()

    /**
     * The flag defaults to true when the CREATE extra is missing, so a bare launch counts as a new
     * document; it drives firstLoad, the emptied attachments, the order label and the exit dialog
     * texts.
     */
    private val isCreate by boolIntent("CREATE", true)
    val fromJalbeVio by boolIntent("EXTRA_FROM_OPNAME_ORDER_ACTIVITY")
    val fromResultOpname by boolIntent("EXTRA_FROM_RESULT_OPNAME_ACTIVITY")
    val fromSavedSuccessDialog by boolIntent("EXTRA_FROM_SAVED_SUCCESS_DIALOG")
    val branchLastAtOrderList: Serializable? by serializableIntent("EXTRA_BRANCH_LAST_AT_ORDER_LIST")

    /**
     * Held as a field so dsOpname gets one lambda; the view model answers selectOrder through
     * selectOrderEvent, observed below.
     */
    private val dropSelectListener: () -> Unit = {
        viewModel.selectOrder()
    }

    /**
     * Row last tapped in the adapter, kept between launching the product screen and handling its
     * reply, where the navigate and dialog observers remove or replace that row.
     */
    @JvmField
    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectFeature()

        binding = ActivityBrabeDexInputBinding.inflate(layoutInflater)

        viewModel.apply {
            // firstLoad mirrors create mode before any LiveData is observed.
            firstLoad = isCreate
        }

        // A missing or null order leaves detail unset, and the detail observer then keeps the add
        // and scan buttons disabled.
        intent.getParcelableExtra<JalbeVioListUiModel>("INTENT_KEY_OPNAME_SELECT_ORDER")?.also { order ->
            viewModel.detail.value = order
        }

        // Edit path: the view model is rebuilt from an existing document's summary, lines and
        // attachments.
        if (intent.hasExtra("INTENT_KEY")) {
            intent.getParcelableExtra<BrabeDexDetailUiModel>("INTENT_KEY")?.also {
                viewModel.apply {
                    opnameId = it.summary.id.orZero()
                    // Approved documents become read-only because editableData turns false.
                    editableData.value = it.approved.not()

                    // Only order number, warehouse, branch, categories and vendors come from the
                    // summary; id is 0, amount zero, and the other fields are empty or null.
                    detail.value = JalbeVioListUiModel(
                        0L,
                        it.summary.orderNumber,
                        BigDecimal.ZERO,
                        emptyList(),
                        null,
                        "",
                        it.summary.warehouse,
                        it.summary.branch,
                        it.summary.categoryList,
                        it.summary.vendorList,
                        "",
                        "",
                    )
                    productList.value = it.detailItem
                    headerData.value = it.summary
                    dateData.value = Utils.stringToLocalDate(it.summary.transDate)
                    noteData.value = it.summary.description
                    // Attachments are converted with the "OPR" tag before going into pending,
                    // which the attachment observer consumes.
                    pending.value = it.attachment.asAttachmentParams("OPR")
                }

                binding.appBar.apply {
                    // Net result: an approved document shows a fixed string resource as title, any
                    // other shows its summary number.
                    setTitle(if (it.approved) getString(2132019484) else it.summary.number)

                    if (!it.approved) {
                        setTitle(it.summary.number)
                    }
                }
            }
        }

        // A row tap stores its index, then opens the product screen with the current order and
        // that item under request 200.
        val adapter = ProductOpnameAdapter { item, index ->
            selectedIndex = index
            val intent = Intent(applicationContext, OpnameProductInputActivity::class.java)

            intent.putExtra("INTENT_KEY", viewModel.detail.value)
            intent.putExtra("INTENT_KEY_DETAIL_ITEM", item)
            startActivityForResult(intent, 200)
        }
        // Runs after the intent block, so in create mode pending ends up empty even if attachments
        // were read above.
        if (isCreateMode()) {
            viewModel.apply {
                pending.value = arrayListOf()
            }
        }
        setContentView(binding.root)

        binding.apply {
            // Binding gets the view model and lifecycle owner so layout expressions follow its
            // LiveData.
            this.setViewModel(this@BrabeDexInputActivity.viewModel)
            lifecycleOwner = this@BrabeDexInputActivity

            recyclerView.adapter = adapter

            dropSelect.apply {
                // The order field keeps both labels only for a new document not opened from the
                // result screen.
                if (isCreateMode() && !fromResultOpname) {
                    enableLabels()
                } else {
                    disableLeftLabel()
                }
            }

            appBar.apply {
                listener = { showExitDialog() }
            }

            dsOpname.apply {
                listener = dropSelectListener
            }

            buttonBrabeDexAddProduct.clicks {
                val intent =
                    Intent(
                        applicationContext,
                        OpnameProductInputActivity::class.java,
                    )

                // Adding sends the order without an item under the same request 200, so its reply
                // takes the same path as an edit.
                intent.putExtra("INTENT_KEY", this@BrabeDexInputActivity.viewModel.detail.value)
                startActivityForResult(intent, 200)
            }

            // The item scanner starts from the current lines and the order's number (request 167).
            btnScan.clicks {
                BrabeDexActions(this@BrabeDexInputActivity, 1).invoke()
            }

            saveButton.clicks {
                // Both save and confirm go through the view model; the saving observer disables
                // both buttons while saving is true.
                this@BrabeDexInputActivity.viewModel.updateFromDrafts()
            }

            // Process
            confirmButton.clicks {
                this@BrabeDexInputActivity.viewModel.updateFromProcess()
            }
        }

        with(viewModel) {

            saving.observe(this@BrabeDexInputActivity) { isSaving ->
                binding.saveButton.isEnabled = !isSaving
                binding.confirmButton.isEnabled = !isSaving
            }

            // EventObserver handles each saved event once, so a configuration change does not
            // finish the screen again.
            saved.observe(
                this@BrabeDexInputActivity,
                EventObserver {
                    setResult(RESULT_OK)
                    this@BrabeDexInputActivity.finish()
                },
            )

            error.observe(
                this@BrabeDexInputActivity,
                EventObserver { message ->
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                },
            )

            // A null order disables add and scan and clears the order field's text.
            detail.observe(this@BrabeDexInputActivity) { order ->
                binding.buttonBrabeDexAddProduct.isEnabled = order != null
                binding.btnScan.isEnabled = order != null
                binding.dsOpname.text = order?.number
            }

            // The safe cast means nothing is submitted if the adapter were replaced by another
            // type.
            productList.observe(this@BrabeDexInputActivity) { list ->
                (binding.recyclerView.adapter as? ProductOpnameAdapter)?.submitList(list)
            }

            // The header number becomes the title only while editable; read-only documents keep
            // the title set at launch.
            headerData.observe(this@BrabeDexInputActivity) { header ->
                if (editableData.value == true) {
                    binding.appBar.setTitle(header.number)
                }
            }

            // Removes the item that was deleted on the product input screen
            navigate.observe(
                this@BrabeDexInputActivity,
                EventObserver {
                    // The bounds check keeps a stale or out-of-range index from throwing;
                    // assigning a new list to productList is what makes observers see the
                    // change.
                    val list = productList.value.orEmpty().toMutableList()
                    if (selectedIndex in list.indices) {
                        list.removeAt(selectedIndex)
                    }
                    // Even when nothing is removed, the copy is reassigned, e.g. three rows and
                    // index 3 leave three rows but still notify.
                    productList.value = list
                },
            )

            // Replaces the item that was edited on the product input screen
            dialog.observe(
                this@BrabeDexInputActivity,
                EventObserver { item ->
                    val list = productList.value.orEmpty().toMutableList()
                    if (selectedIndex in list.indices) {
                        // The item comes from triggerDialog in the result handler and overwrites
                        // the row at selectedIndex.
                        list[selectedIndex] = item
                    }
                    productList.value = list
                },
            )

            // The order picker opens the order list (ActionRouter's default open).
            selectOrderEvent.observe(this@BrabeDexInputActivity, EventObserver { ActionRouter(this@BrabeDexInputActivity, 9).onOpen() })

            // The attachment field takes the pending attachments (its mode, the result's id, OPR).
            pending.observe(this@BrabeDexInputActivity) { ActionDispatcher(16, this@BrabeDexInputActivity, this@BrabeDexInputActivity, this).invoke(it) }

            toast.observe(this@BrabeDexInputActivity) { message ->
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                }
            }

            finish.observe(this@BrabeDexInputActivity) {
                // Closes without setting a result, unlike the saved path.
                this@BrabeDexInputActivity.finish()
            }
        }
    }

    fun isCreateMode(): Boolean = isCreate

    // Asks for confirmation before leaving the screen
    fun showExitDialog() {
        // Nothing selected yet in create mode, so the activity can close immediately
        if (viewModel.detail.value == null && isCreateMode()) {
            // A new document with no order chosen has nothing to lose, so no dialog is shown.
            finish()
            return
        }

        // Set messages for the dialog based on the mode
        val (title, message) = if (isCreateMode()) {
            // The two modes use different resource strings for title and message.
            Pair(
                resources.getString(2132017458),
                resources.getString(2132017459),
            )
        } else {
            Pair(
                resources.getString(2132017456),
                resources.getString(2132017457),
            )
        }

        val dialog = ConfirmDeleteDialog(this, title, message)
        dialog.listener = object : ConfirmDialogListener {
            // Cancel leaves the screen open; only confirm dismisses and finishes.
            override fun onCancel() {}
            override fun onConfirm() {
                dialog.dismiss()
                finish()
            }
        }
        dialog.show()
    }

    override fun onBackPressed() {
        // Back always routes through the exit dialog, which closes at once only in create mode
        // without an order.
        showExitDialog()
    }

    /** The product, edit and scan steps start with startActivityForResult: their answers come here. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The real handling lives in the override below, so this call only forwards.
        onActivityResultReceived(requestCode, resultCode, data)
    }

    /**
     * All extras are read whatever the request code; the branches below are independent, so one
     * reply can update both order and list.
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        // Extract data from the Intent safely
        val isDeleteMode = data?.getBooleanExtra("DELETE", false).orFalse()
        val detailOrder = data?.getParcelableExtra<JalbeVioListUiModel>("INTENT_KEY_OPNAME_SELECT_ORDER")
        val productHeader = data?.getSerializableExtra("INTENT_KEY") as? SalesProductSelectModel
        val productItem = data?.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as? SalesProductDetailModel
        val scannedData = data?.getSerializableExtra("SCAN_MULTIPLE_RESULT_DATA") as? SalesProductSelectModel

        // Only codes 999, RESULT_OK, 2000 and 167 pass; e.g. RESULT_CANCELED (0) returns here with
        // no change.
        if (!listOf(999, RESULT_OK, 2000, 167).contains(resultCode)) {
            return
        }

        // Result from the product input activity
        if (requestCode == 200 && resultCode == 2000) {
            val productDetailItem = productItem?.asDetailItemBrabeDexModel()?.asDetailItemBrabeDexUiModel()

            // Trigger appropriate event based on delete mode
            when {
                // triggerNavigate leads the navigate observer to drop the row at selectedIndex.
                isDeleteMode -> viewModel.triggerNavigate()
                productDetailItem != null -> viewModel.triggerDialog(productDetailItem)
                else -> return
            }
        }

        // Update product list if scanned data is available
        if (requestCode == 167 && scannedData != null) {
            // The scanner started from the current lines, so the list it hands back holds them with
            // the scanned ones.
            viewModel.productList.value =
                scannedData.selectedProductList.asDetailItemBrabeDexModel().asDetailItemBrabeDexUiModelList()
        }

        // Save document details if detailOrder is not null
        detailOrder?.also {
            // A returned order replaces detail, which re-enables add and scan through its
            // observer.
            viewModel.detail.value = it
        }

        // Update product list from product header if available
        productHeader?.also {
            // Runs after the scan branch, so if both extras are present this list is the one kept.
            viewModel.productList.value =
                it.selectedProductList.asDetailItemBrabeDexModel().asDetailItemBrabeDexUiModelList()
        }
    }
}
