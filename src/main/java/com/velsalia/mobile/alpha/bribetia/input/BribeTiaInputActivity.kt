/*
 * Drives the screen for creating or editing a transfer record: its source and destination
 * warehouses, branch, date, notes, reference number, product rows and attachments. onCreate binds
 * the layout to the shared BribeTiaViewModel, fills it from the edit extra when present, and wires
 * listeners and LiveData observers. handleResult then folds results from other screens into the
 * view model's LiveData, regrouping rows through BribeTiaCalculator for the second transfer type.
 * saveBribeTia runs the save as an RxJava chain that shares one result holder between its steps.
 * Lists in LiveData are always replaced with a new ArrayList, not mutated in place.
 */
package com.velsalia.mobile.alpha.bribetia.input

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.base.showToast
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaInputBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.asBribeTia
import com.velsalia.mobile.core.repository.sales.model.asProductTransfers
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setColorText
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.ui.callbacks.OneLineBottomSheet
import app.dialogactions.DialogActionListener
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.FocusKeyboardController
import kotlin.jvm.internal.Ref
import android.app.Dialog as LoadingDialog
import mapper.toLookupModel
import mapper.toTransferProducts
import app.bribetia.BribeTiaInputPicker as BribeTiaDropSelectListener
import app.bribetia.BribeTiaInputAction
import app.bribetia.BribeTiaInputAdapter
import app.bribetia.BribeTiaInputCallback
import app.bribetia.BribeTiaInputAction2 as BribeTiaInputListener
import app.bribetia.BribeTiaInputObserver
import app.bribetia.BribeTiaViewModel
import producttransferinput.SaveFinallyAction
import producttransferinput.SaveRequestStep
import producttransferinput.SaveResultHandler
import app.bribetia.BribeTiaAction as TransferSplitCallback
import analytics.Analytics.register as registerComponent
import analytics.Analytics.unregister as unregisterComponent
import resultobserver.ProductTransferResultObserver
import savecallable.SaveParameterCallable
import stateobserver.ProductTransferStateObserver
import timber.log.Timber
import app.filters.DefaultFilterSet.filters as bribeTiaInputComponent
import app.dialog2.ConfirmDeleteDialog
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputDomain
import app.obrinia.BribeTiaCalculator
import app.obrinia.SelectItemBottomSheetResultDomain

class BribeTiaInputActivity : BaseActivity() {
    /**
     * Obtained through the activity-scoped viewModels() delegate, so the same instance is kept
     * across configuration changes and is shared with every listener and observer created below.
     */
    val viewModel: BribeTiaViewModel by viewModels()
    /**
     * Created on first access; onCreate casts the initializer's result to BribeTiaInputAdapter
     * when attaching it to the RecyclerView, so the initializer must return that type.
     */
    val adapter by lazy(BribeTiaInputCallback(this, 0))
    /**
     * Refers to the BribeTiaCalculator object and is passed into every TransferSplitCallback used
     * when rows are regrouped.
     */
    private val multiUnitHelper by lazy { BribeTiaCalculator }
    /**
     * Read from the launching intent's "EXTRA_UNSELECTED_ITEM" extra; it is null when the extra is
     * absent, and is read only in edit mode to fill transferProductsLive.
     */
    private val unselectedItemDomain: BribeTiaInputDomain? by parcelableIntent("EXTRA_UNSELECTED_ITEM")
    /**
     * The same listener type built with different selector values; this one goes to
     * secondarySelect and searchListener to referenceSelect.
     */
    private val notesListener = BribeTiaInputListener(this, 1)
    private val searchListener = BribeTiaInputListener(this, 0)

    lateinit var binding: ActivityBribeTiaInputBinding
    /**
     * Set to true only when the edit extra is present in onCreate; onBackPressed reads it to pick
     * the dialog title and message.
     */
    var isEditMode = false
    /**
     * Row of productListLive that a PRODUCT_INPUT_SALES_CODE result edits or removes. It must
     * point at an existing row when that result arrives, or removeAt and the indexed set throw
     * IndexOutOfBoundsException.
     */
    var selectedItemIndex = 0
    @JvmField var savedId = 0L
    var loadingDialog: LoadingDialog? = null
    // The type sheet the observers show, kept so a repeated event reuses it and a pick dismisses it.
    @JvmField var dialog: OneLineBottomSheet<*>? = null

    /**
     * The checks after the first one are separate ifs, not an else-if chain, so one call can pass
     * through more than one branch. Branches 2003, 2000 and 160 test resultCode, while 912, 914,
     * 915 and 916 test requestCode.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A validation result only raises the warning event, and the early return skips every
        // other branch.
        if (resultCode == PRODUCT_INPUT_VALIDATED) {
            viewModel.warningLive.value = Event(Unit)
            return
        }
        // Copies the picked transfer's number, notes and warehouses into the view model, then
        // appends its items. Missing fields become id 0 and an empty name through orZero and
        // orEmpty.
        if (resultCode == SELECT_ONE_ITEM_BOTTOM_SHEET_CONFIRM_CODE) {
            val result = intent?.getParcelableExtra<SelectItemBottomSheetResultDomain>(SELECT_ONE_ITEM_BOTTOM_SHEET_RESULT_INTENT_KEY)

            // The toast is shown before any null check on result, so it appears even when the
            // extra is missing.
            showToast(this.getString(R.string.product_transfer_success_add_item), CUSTOM_TOAST_BLUE_LITE_OVAL)

            with(viewModel) {
                referenceLive.value = result?.transferNumber
                searchQueryLive.value = result?.notes
                // The destination takes the result's referenceWarehouse and the source takes its
                // warehouse.
                destinationWarehouseLive.value = ProductWarehouseListModel(
                    result?.referenceWarehouse?.id.orZero(),
                    result?.referenceWarehouse?.name.orEmpty(),
                    false
                )
                sourceWarehouseLive.value = ProductWarehouseListModel(
                    result?.warehouse?.id.orZero(),
                    result?.warehouse?.name.orEmpty(),
                    false
                )
            }

            addItemsFromResult(result)
        }

        if (resultCode == PRODUCT_INPUT_SALES_CODE) {

            val data =
                intent?.getSerializableExtra(PRODUCT_INPUT_SALES_INTENT_KEY) as SalesProductDetailModel

            // When the DELETE flag is absent it defaults to false, so the result is treated as an
            // edit of the row.
            val isDelete = intent!!.getBooleanExtra("DELETE", false)

            if (isDelete) {
                showToast(getString(R.string.product_transfer_success_delete_item))
                with(viewModel) {
                    // Copies the list, removes the row and assigns a new ArrayList so observers
                    // receive a fresh instance. For example, with rows [A, B, C] and
                    // selectedItemIndex 1, B is removed and the list becomes [A, C].
                    val list = productListLive.value.orEmpty().toMutableList()
                    val removed = list.removeAt(selectedItemIndex)
                    productListLive.value = ArrayList(list)

                    if (isSecondTransferType()) {
                        // The removed item goes back to the transfer products before regrouping
                        val transfers = transferProductsLive.value.orEmpty().toMutableList()
                        transfers.add(removed)
                        transferProductsLive.value = ArrayList(transfers)

                        Timber.d("Transfer products: ${transferProductsLive.value?.size} ${transferProductsLive.value}")

                        val remaining = productListLive.value.orEmpty().toMutableList()
                        // With no rows left, only the removed item is regrouped against the
                        // transfer products, which now contain it. Otherwise the remaining rows
                        // are regrouped against an empty list, using a different pair of callback
                        // selectors.
                        if (remaining.isEmpty()) {
                            Timber.d("Regrouping removed item")
                            BribeTiaCalculator
                                .groupAndSplitTransfers(
                                    ArrayList(arrayListOf(removed)),
                                    transferProductsLive.value as ArrayList<BribeTiaProductModel>?,
                                    TransferSplitCallback(this, multiUnitHelper, 0),
                                    TransferSplitCallback(this, multiUnitHelper, 1),
                                    isSummaryPersisted()
                                )
                        } else {
                            Timber.d("Regrouping remaining items")
                            BribeTiaCalculator
                                .groupAndSplitTransfers(
                                    ArrayList(remaining),
                                    ArrayList(),
                                    TransferSplitCallback(this, multiUnitHelper, 2),
                                    TransferSplitCallback(this, multiUnitHelper, 3),
                                    isSummaryPersisted()
                                )
                        }
                    }

                    // Runs after any regrouping, so the sync sees the regrouped state.
                    syncProductList()

                    // When the summary is persisted, the removed row's id is recorded in
                    // selectedItems; a null id is recorded as 0.
                    if (isSummaryPersisted()) {
                        selectedItems.add(removed.id.orZero())
                    }
                }

            } else {
                showToast(getString(R.string.product_transfer_success_edit_item))

                // The edit path converts the returned detail and overwrites the row at
                // selectedItemIndex, then regroups the whole list for the second transfer type.
                val transfer = data.asBribeTia()
                with(viewModel) {
                    val list = productListLive.value.orEmpty().toMutableList()
                    list[selectedItemIndex] = transfer
                    productListLive.value = ArrayList(list)

                    if (isSecondTransferType()) {
                        BribeTiaCalculator
                            .groupAndSplitTransfers(
                                ArrayList(productListLive.value.orEmpty().toMutableList()),
                                ArrayList(),
                                TransferSplitCallback(this, multiUnitHelper, 4),
                                TransferSplitCallback(this, multiUnitHelper, 5),
                                isSummaryPersisted()
                            )
                    }

                    syncProductList()
                }
            }
        }

        // RESULT_OK shows a toast only when the extra says a product was added, then applies the
        // intent. ACTION_KEY_APPLY applies the same intent with no toast.
        if (requestCode == PRODUCT_INPUT_ADD_CODE) {
            if (resultCode == RESULT_OK) {
                val hasAddedProduct =
                    intent?.getBooleanExtra(EXTRA_HAS_ADD_PRODUCT, false)
                        .orFalse()
                if (hasAddedProduct) {
                    val message = this.getString(R.string.product_transfer_success_add_item)
                    showToast(message, CUSTOM_TOAST_BLUE_LITE_OVAL)
                }

                applyInputIntent(intent)
            }
            if (resultCode == ACTION_KEY_APPLY) applyInputIntent(intent)
        }

        if (requestCode == PRODUCT_INPUT_SELECT_WAREHOUSE_FROM) {
            if (resultCode == RESULT_OK) {
                viewModel.sourceWarehouseLive.value =
                    intent!!.getSerializableExtra(PRODUCT_INPUT_INTENT_KEY_SELECT_WAREHOUSE) as ProductWarehouseListModel
                // Only the source warehouse is copied into productAndWarehouseLive; the
                // destination branch below does not touch it. productAndWarehouseLive must already
                // hold a value here because of the !!.
                viewModel.productAndWarehouseLive.value!!.fromWarehouseModel = viewModel.sourceWarehouseLive.value
            }
        }

        if (requestCode == PRODUCT_INPUT_SELECT_WAREHOUSE_TO) {
            if (resultCode == RESULT_OK) {
                viewModel.destinationWarehouseLive.value =
                    intent!!.getSerializableExtra(PRODUCT_INPUT_INTENT_KEY_SELECT_WAREHOUSE) as ProductWarehouseListModel
            }
        }

        if (requestCode == PRODUCT_INPUT_SELECT_BRANCH) {
            if (resultCode == RESULT_OK) {
                viewModel.selectedBranchLive.value =
                    intent!!.getSerializableExtra(PRODUCT_INPUT_INTENT_KEY_SELECT_BRANCH) as BranchSelectionModel
            }
        }
    }

    /**
     * A null intent changes nothing. The warehouse extra is optional because of the as? cast, but
     * the "INTENT_KEY" extra must hold a SalesProductSelectModel. Its products replace
     * productListLive entirely, whereas addItemsFromResult appends.
     */
    private fun applyInputIntent(intent: Intent?) {
        if (intent != null) {
            val warehouse =
                (intent.getSerializableExtra(PRODUCT_INPUT_INTENT_KEY_WAREHOUSE_FROM_PRODUCT_INPUT) as? ProductWarehouseListModel)
            if (warehouse != null) {
                // Builds the product-and-warehouse model from an empty instance copied with the
                // returned warehouse.
                viewModel.productAndWarehouseLive.value =
                    ProductAndWarehouseModel().copy(warehouse)
            }

            val selectModel = intent.getSerializableExtra("INTENT_KEY") as SalesProductSelectModel
            viewModel.productListLive.value =
                selectModel.selectedProductList.asProductTransfers() as ArrayList<BribeTiaProductModel>
        }
    }

    /**
     * Appends the result's selected items to the current rows and replaces transferProductsLive
     * with the unselected ones. For example, 2 existing rows and 3 selected items give 5 rows. A
     * null result leaves everything unchanged.
     */
    fun addItemsFromResult(result: SelectItemBottomSheetResultDomain?) {
        if (result != null) {
            with(viewModel) {
                productListLive.value
                    .orEmpty()
                    .toMutableList()
                    .apply {
                        addAll(result.listSelectedItem.toTransferProducts())
                    }.also {
                        productListLive.value = ArrayList(it)
                    }

                transferProductsLive.value = result.listUnselectedItem.toTransferProducts()
            }
        }
    }

    fun saveBribeTia() {
        // A single mutable holder shared by both SaveResultHandler instances, so the value set by
        // the flatMap step is the one the final subscriber reads. It starts as the empty result.
        val saveResult = Ref.ObjectRef<BribeTiaSaveResult>()
        saveResult.element = BribeTiaSaveResult.createEmpty()
        // Reads the attachment view on the calling thread, before the chain moves to the io
        // scheduler; binding must already be set by onCreate.
        val hasAttachment = binding.attachment.getAttachmentList.orEmpty().isNotEmpty()

        // The parameters are built on an io thread, then passed in order through the request step,
        // the result handler and the observer step. doOnSubscribe and doFinally bracket the run,
        // and errors go to the selector-11 observer.
        val disposable = Single.fromCallable(SaveParameterCallable(1, viewModel, hasAttachment))
            .subscribeOn(Schedulers.io())
            .flatMap(SaveRequestStep(viewModel, 2))
            .flatMap(SaveResultHandler(saveResult, this))
            .flatMap(BribeTiaInputObserver(this, 9))
            .threadIO()
            .doOnSubscribe(BribeTiaInputObserver(this, 10))
            .doFinally(SaveFinallyAction(this, 0))
            .subscribe(SaveResultHandler(this, saveResult), BribeTiaInputObserver(this, 11))
        // The disposable is kept in compositeDisposable instead of being discarded.
        compositeDisposable.add(disposable)
    }

    /**
     * Both names must be non-empty for colorRed, and a null warehouse or name counts as missing.
     * For example, source "Main" with an empty destination name gives red100.
     */
    fun updateAddButtonColor() {
        val hasSource = viewModel.sourceWarehouseLive.value?.name?.isNotEmpty() == true
        val hasDestination = viewModel.destinationWarehouseLive.value?.name?.isNotEmpty() == true

        val textColor = if (hasSource && hasDestination) {
            R.color.colorRed
        } else {
            R.color.red100
        }

        binding.confirmButton.setColorText(textColor)
    }

    // Resets both warehouses when no filter is given and optionally clears the product list
    fun clearSelection(
        search: String = "",
        selectedIds: String = "",
        clearList: Boolean = false
    ) {
        with(viewModel) {
            // clearSelection(clearList = true) resets both warehouses to id 0 with an empty name
            // and empties the rows. clearSelection(search = "x") changes nothing unless clearList
            // is also true.
            if (search.isEmpty() && selectedIds.isEmpty()) {
                sourceWarehouseLive.value = ProductWarehouseListModel(0L, "", false)
                destinationWarehouseLive.value = ProductWarehouseListModel(0L, "", false)
            }
            if (clearList) productListLive.value = ArrayList()
        }
    }

    /**
     * The dialog's listener gets an empty id-and-name model and selector 2, and is attached before
     * show.
     */
    fun showConfirmDialog(title: String, message: String) {
        val model = GenericIdAndNameModel.empty()
        val dialog = ConfirmDeleteDialog(this, title, message)
        dialog.listener = DialogActionListener(model, this, dialog, 2)
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here, before anything else in the activity reads it. Setting
        // lifecycleOwner lets bound LiveData update the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_transfer_input)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Paired with the unregister call in onDestroy.
        registerComponent(bribeTiaInputComponent)

        // In edit mode, every field is filled from the BribeTiaDetailModel extra. That extra's
        // summary and branch must be non-null because of the !! operators.
        if (intent.hasExtra(INTENT_KEY_EDIT)) {
            viewModel.transferDetail.value = intent.getSerializableExtra(INTENT_KEY_EDIT) as BribeTiaDetailModel
            binding.appBar.setTitle(getString(R.string.product_transfer_detail_toolbar))
            isEditMode = true
            // Types are loaded before the find below looks one up by name. If no name matches,
            // selectedTransferTypeLive is set to null.
            viewModel.loadTransferTypes(this)
            this.viewModel.apply {
                detailId = transferDetail.value!!.summary.id.orZero()
                selectedTransferTypeLive.value =
                    transferTypes.find { it.name == transferDetail.value!!.summary.typeName }
                val branchModel = BranchSelectionModel(
                    transferDetail.value!!.summary.branch!!.id, transferDetail.value!!.summary.branch!!.name, 0L, false
                )

                // A missing warehouse or reference warehouse leaves the matching LiveData null,
                // not an empty model.
                val source = transferDetail.value!!.summary.warehouse?.let {
                    ProductWarehouseListModel(
                        it.id, transferDetail.value!!.summary.warehouse!!.name, false
                    )
                }
                val referenceSource = transferDetail.value!!.summary.referenceWarehouse?.let {
                    ProductWarehouseListModel(
                        it.id, transferDetail.value!!.summary.referenceWarehouse!!.name, false
                    )
                }
                sourceWarehouseLive.value = source
                destinationWarehouseLive.value = referenceSource

                this.dateLive.value = Utils.stringToLocalDate(transferDetail.value!!.summary.transDate)
                selectedBranchLive.value = branchModel
                searchQueryLive.value = transferDetail.value!!.summary.description
                // The list builder receives true only when the summary's transferType equals 2.
                productListLive.value = transferDetail.value!!.getProductDetailList(transferDetail.value!!.summary.transferType == 2L)
                referenceLive.value = transferDetail.value!!.summary.fromItemTransfer?.number

                // Edit mode seeds the attachment trigger from the record's attachments, while the
                // else branch seeds it with an empty list.
                refreshTrigger.value = transferDetail.value?.attachment.orEmpty().asAttachmentParams("IT")
                // Seeds the product-and-warehouse model that a later warehouse pick updates
                // through fromWarehouseModel.
                productAndWarehouseLive.value = ProductAndWarehouseModel(
                    source, productListLive.value.orEmpty() as ArrayList<BribeTiaProductModel>, dateLive.value
                )

                val detailItems = transferDetail.value?.detailItem.orEmpty()

                // Flattens every detail item's serial numbers into (number, id) pairs, and items
                // with no serials add nothing. For example, detail items with 2 and 0 serials add
                // 2 pairs.
                pendingItems.addAll(detailItems.flatMap { detailItem ->
                    detailItem.detailSerialNumber.orEmpty().map { serialNumber ->
                        serialNumber.number to serialNumber.id
                    }
                })

                val unselectedItems = unselectedItemDomain?.unselectedItem.orEmpty()

                // Each unselected item becomes a product row. Its unit position comes from the
                // unit with the same id in the looked-up product's unit list, or null if there is
                // none. Both unit arguments are built identically, and detailId serves as both the
                // row id and fromItemTransferDetailId.
                val unselectedProducts = unselectedItems.map { selectedItem ->
                    val preloadedProduct = selectedItem.item?.toLookupModel()
                    val allUnits = preloadedProduct?.unitList.orEmpty().firstOrNull { unit ->
                        selectedItem.itemUnit?.id == unit.id
                    }

                    BribeTiaProductModel(
                        selectedItem.detailId,
                        ProductUnitModel(
                            id = selectedItem.itemUnit?.id,
                            name = selectedItem.itemUnit?.name.orEmpty(),
                            ratio = selectedItem.itemUnit?.ratio,
                            price = selectedItem.itemUnit?.price,
                            position = allUnits?.position
                        ),
                        ProductUnitModel(
                            id = selectedItem.itemUnit?.id,
                            name = selectedItem.itemUnit?.name.orEmpty(),
                            ratio = selectedItem.itemUnit?.ratio,
                            price = selectedItem.itemUnit?.price,
                            position = allUnits?.position
                        ),
                        selectedItem.quantity.orZero(),
                        selectedItem.qtyOriginal.orZero(),
                        preloadedProduct ?: ProductListLookupModel(),
                        selectedItem.notes,
                        selectedItem.item?.name,
                        selectedItem.manageSN,
                        detailSerialNumber = selectedItem.detailSerialNumber,
                        manageExpired = selectedItem.manageExpired,
                        fromItemTransferDetailId = selectedItem.detailId,
                        fromItemTransferDetailIdOrigin = selectedItem.fromTransferId
                    )
                }
                transferProductsLive.value = unselectedProducts
            }

        } else {
            viewModel.refreshTrigger.value = arrayListOf()
        }
        binding.apply {
            // Rows are laid out vertically and not reversed.
            productList.layoutManager = LinearLayoutManager(this@BribeTiaInputActivity, RecyclerView.VERTICAL, false)
            productList.adapter = this@BribeTiaInputActivity.adapter as BribeTiaInputAdapter
            secondarySelect.setOnSelectListener(notesListener)

            FocusKeyboardController(searchInput)
        }
        // Runs in both modes, so edit mode loads the types twice.
        viewModel.loadTransferTypes(this)

        binding.apply {
            // The toolbar's back action goes through the confirm dialog in onBackPressed, the same
            // path as the system back button.
            appBar.setListener { onBackPressed() }
            headerText.clicks { BribeTiaInputCallback(this@BribeTiaInputActivity, 1).invoke() }
            rightSelect.listener = BribeTiaDropSelectListener(this@BribeTiaInputActivity, this@BribeTiaInputActivity, 0)
            leftSelect.listener = BribeTiaDropSelectListener(this@BribeTiaInputActivity, this@BribeTiaInputActivity, 1)
            confirmButton.clicks(action = BribeTiaInputAction(this, this@BribeTiaInputActivity, 0))
            actionButton.clicks(action = BribeTiaInputAction(this, this@BribeTiaInputActivity, 1))
            referenceSelect.setOnSelectListener(searchListener)
        }

        with(viewModel) {
            // Every observer is tied to this activity's lifecycle. submitTriggerLive and
            // typeChangeTriggerLive carry Event values and are observed through EventObserver,
            // while the others receive raw values.
            productListLive.observe(this@BribeTiaInputActivity, BribeTiaInputObserver(this@BribeTiaInputActivity, 0))
            sourceWarehouseLive.observe(this@BribeTiaInputActivity, BribeTiaInputObserver(this@BribeTiaInputActivity, 2))
            destinationWarehouseLive.observe(this@BribeTiaInputActivity, BribeTiaInputObserver(this@BribeTiaInputActivity, 3))
            refreshTriggerLive.observe(
                this@BribeTiaInputActivity,
                ProductTransferStateObserver(19, this@BribeTiaInputActivity, this@BribeTiaInputActivity, this)
            )
            submitTriggerLive.observe(this@BribeTiaInputActivity, EventObserver(BribeTiaInputObserver(this@BribeTiaInputActivity, 4)))
            transferResultLive.observe(this@BribeTiaInputActivity, ProductTransferResultObserver(20, this@BribeTiaInputActivity, this))
            referenceLive.observe(this@BribeTiaInputActivity, BribeTiaInputObserver(this@BribeTiaInputActivity, 5))
            resetTriggerLive.observe(this@BribeTiaInputActivity, BribeTiaInputObserver(this@BribeTiaInputActivity, 6))
            selectionConfirmed.observe(this@BribeTiaInputActivity, BribeTiaInputObserver(this@BribeTiaInputActivity, 7))
            typeChangeTriggerLive.observe(this@BribeTiaInputActivity, EventObserver(BribeTiaInputObserver(this@BribeTiaInputActivity, 8)))
            confirmEnabledLive.observe(this@BribeTiaInputActivity, BribeTiaInputObserver(this@BribeTiaInputActivity, 1))
        }

        binding.apply {
            // Fixed content descriptions label each half of the two selectors and the notes field
            // for accessibility services.
            this.rightSelect.binding.textView1.contentDescription = "select_from_warehouse"
            this.rightSelect.binding.textView2.contentDescription = "select_to_warehouse"
            this.leftSelect.binding.textView1.contentDescription = "select_date"
            this.leftSelect.binding.textView2.contentDescription = "select_branch"
            this.inputField.getEditText().contentDescription = "input_notes"
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        unregisterComponent(bribeTiaInputComponent)
        super.onDestroy()
    }

    /**
     * super is never called, so back never closes the screen directly; it only opens the confirm
     * dialog, whose listener decides what follows.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Edit mode asks whether to save changes, and new-record mode asks whether to save before
        // exiting.
        val title = if (isEditMode) {
            getResources().getString(R.string.validation_save_changes)
        } else {
            getResources().getString(R.string.validation_save_before_exit)
        }

        val msg = if (isEditMode) {
            resources.getString(R.string.validation_save_exit_msg)
        } else {
            resources.getString(R.string.validation_save_exit_confirmation_msg)
        }

        showConfirmDialog(title, msg)
    }

    companion object {

        const val SELECT_ONE_ITEM_BOTTOM_SHEET_CONFIRM_CODE = 2003
        /**
         * Has the same value as the literal key that applyInputIntent reads its
         * SalesProductSelectModel from.
         */
        const val SELECT_ONE_ITEM_BOTTOM_SHEET_RESULT_INTENT_KEY = "INTENT_KEY"

        /**
         * The request codes 912, 914, 915 and 916 are matched against requestCode in handleResult.
         * ACTION_KEY_APPLY is matched as a resultCode under request 912.
         */
        private const val PRODUCT_INPUT_ADD_CODE = 912
        private const val PRODUCT_INPUT_SALES_CODE = 2000
        private const val PRODUCT_INPUT_SALES_INTENT_KEY = "INTENT_KEY_SALES_INPUT_PRODUCT"
        private const val PRODUCT_INPUT_SELECT_WAREHOUSE_FROM = 914
        private const val PRODUCT_INPUT_SELECT_WAREHOUSE_TO = 915
        private const val PRODUCT_INPUT_SELECT_BRANCH = 916
        private const val PRODUCT_INPUT_VALIDATED = 160
        private const val ACTION_KEY_APPLY = 10
        private const val EXTRA_HAS_ADD_PRODUCT = "EXTRA_HAS_ADD_PRODUCT"
        private const val INTENT_KEY_EDIT = "INTENT_KEY_PRODUCT_TRANSFER_EDIT"
        private const val CUSTOM_TOAST_BLUE_LITE_OVAL = "CUSTOM_TOAST_BLUE_LITE_OVAL"

        private const val PRODUCT_INPUT_INTENT_KEY_SELECT_WAREHOUSE = "INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE"
        private const val PRODUCT_INPUT_INTENT_KEY_SELECT_BRANCH = "INTENT_KEY_PRODUCT_TRANSFER_SELECT_BRANCH"
        private const val PRODUCT_INPUT_INTENT_KEY_WAREHOUSE_FROM_PRODUCT_INPUT= "EXTRA_WAREHOUSE_FROM_PRODUCT_INPUT"

        const val NO_SELECTION = 0

        @JvmStatic
        fun GenericIdAndNameModel.isIdPositive(): Boolean = id.orZero() > 1L
    }
}
