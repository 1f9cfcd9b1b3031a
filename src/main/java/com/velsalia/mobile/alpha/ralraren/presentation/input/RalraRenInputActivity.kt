/*
 * Runs the screen for entering a new stock correction or editing an existing one, collecting
 * product, warehouse, unit, quantity and price into RalraRenViewModel and asking it to save.
 * onCreate reads two independent intent inputs: a warehouse list with a product (INTENT_DATA)
 * preselects that product, and a CorrectionDetailUiModel seeds the view model with a stored
 * correction and locks its reason and batch fields. Only after that does it set the content view
 * and wire the listeners and observers. Picks made in the product search come back through
 * handleResult, which rewrites the view model's live values and may start a per-warehouse stock
 * request. The view model's live values are the state shared by this activity, its data binding
 * and the warehouse bottom sheet.
 */
package com.velsalia.mobile.alpha.ralraren.presentation.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import analytics.Analytics
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.model4.CorrectionDetailUiModel
import app.model4.GenericIdAndNameUiModel
import model.ProductPriceModel
import app.sales3.SalesProductSearchRef
import app.ui.base.BaseActivity
import app.ui.base.showDefaultDialog
import app.ui.callbacks.Action2
import app.ui.callbacks.ItemBinder
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.component.InputFieldPriceNewUi
import com.bumptech.glide.c_2
import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityInputRalraRenBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.threadIO
import mapper.toPriceModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import presets.FilterPresets
import ralraren.RalraRenInputBindingObserver
import ralraren.RalraRenViewModel

class RalraRenInputActivity : BaseActivity() {

    /**
     * Resolved through Koin and handed to the layout at binding.viewModel, so layout expressions
     * and this activity read the same live values.
     */
    val viewModel: RalraRenViewModel by viewModel()

    /**
     * Non-null switches onCreate to the locked edit layout and seeds the view model from the
     * stored correction; null hides the reason dropdown instead.
     */
    private val params: CorrectionDetailUiModel? by parcelableIntent(PARAMS_KEY)

    /**
     * Assigned at the start of onCreate, before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityInputRalraRenBinding

    /**
     * Exposed to Java as a plain field; set to true only in onCreate's INTENT_DATA branch.
     */
    @JvmField
    var isEditMode = false

    /**
     * Passed to the product dropdown; the batch dropdown gets an equal lambda, so both open the
     * product search.
     */
    private val productWatcher = {
        openProductSearch()
    }

    private val fieldWatcher = {
        openProductSearch()
    }

    /**
     * The unit dropdown shows the info dialog, and that dialog's OK button closes the screen.
     */
    private val unitWatcher = {
        showInfoDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy on the same FilterPresets.items.
        Analytics.register(FilterPresets.items)

        binding = ActivityInputRalraRenBinding.inflate(layoutInflater)

        // Preselected-product mode: both INTENT_DATA and PRODUCT_STOCK must be present, because
        // the non-null casts below throw if either extra is missing or of another type.
        if (intent.hasExtra(Constants.INTENT_DATA)) {
            isEditMode = true
            val productId = intent.getLongExtra(KEY_ID, 0)
            @Suppress("UNCHECKED_CAST")
            val tempWarehouse =
                intent.getSerializableExtra(Constants.INTENT_DATA) as ArrayList<WarehouseData>
            val productModel =
                intent.getSerializableExtra(PRODUCT_STOCK) as SalesProductListModel
            // The flag is true here, while handleResult writes false when it replaces the list.
            viewModel.warehouseStockLive.value = Pair(
                tempWarehouse.map { it.toPriceModel() }.toCollection(ArrayList()),
                true
            )

            viewModel.selectProduct(product = productModel, unitPrice = null)
            // With a product given up front, the batch dropdown and warehouse icon are hidden.
            binding.dropSelectBatch.gone()

            binding.imageIcon.gone()
        }

        if (params != null) {
            binding.dropSelectReason.updateTextState(isEnabled = false)
            // All four drawable ids are 0, which removes every compound drawable from the disabled
            // field.
            binding.dropSelectReason.binding.e.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.dropSelectBatch.updateTextState(isEnabled = false)
            binding.dropSelectBatch.binding.e.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.imageIcon.gone()
            binding.viewDivider.gone()
            binding.textLabel.gone()
            binding.textSubtitle.gone()
            binding.textUnit.gone()
            binding.textHint.gone()
            binding.radioGroupType.gone()
            val title = app().contextLanguage.getString(R.string.sc_edit)
            binding.appBar.setTitle(title)
        } else {
            // A new entry has no stored reason, so its dropdown is not shown at all.
            binding.dropSelectReason.gone()
        }

        params?.let { detailModel ->
            viewModel.ralraRenId = detailModel.id
            viewModel.ralraRenNo = detailModel.detailId

            // A correction without a warehouse uses id 0 and an empty name, which flow into
            // selectedProductLive below.
            val warehouse = detailModel.warehouse ?: GenericIdAndNameUiModel(0, "")

            // Only id, name, the five units and the item unit are carried over; a null item id
            // becomes 0.
            val product = SalesProductListModel.createEmpty().copy(
                id = detailModel.item.id.orZero(),
                name = detailModel.item.name ?: "",
                unit1 = detailModel.item.unit1,
                unit2 = detailModel.item.unit2,
                unit3 = detailModel.item.unit3,
                unit4 = detailModel.item.unit4,
                unit5 = detailModel.item.unit5,
                itemUnit = detailModel.unit
            )

            val isAddition = detailModel.adjustmentType == IN_TYPE

            // Since && binds tighter than ||, the first stock type is chosen for "IN", or for a
            // type other than "OUT" whose setType is "ADJUSTMENT_IN"; e.g. adjustmentType null
            // with setType "ADJUSTMENT_IN" gives the first, and "OUT" always gives index 1.
            // stockTypes needs at least two entries, or it[1] throws.
            val defaultReason = viewModel.stockTypes.let {
                when {
                    isAddition || detailModel.adjustmentType != OUT_TYPE && detailModel.setType == SERVER_IN_TYPE -> it.first()
                    else -> it[1]
                }
            }
            // The matching entry is looked up but not used
            viewModel.stockTypes.firstOrNull { it.customValue1 == detailModel.adjustmentType }
            viewModel.selectedProductNameLive.value = defaultReason

            // The stored unit cost is the price of the product's own unit, as selectProduct expects.
            viewModel.selectProduct(
                product = product,
                unitPrice = detailModel.unitCost
            )

            // Written only when it differs, so an equal total is not posted again; e.g. a null
            // quantity and a null live value both read as 0 and nothing is written.
            val quantityTotal = detailModel.quantityNumber.orZero()
            if (quantityTotal != viewModel.totalAdditionLive.value.orZero()) {
                viewModel.totalAdditionLive.value = quantityTotal
            }
            // The positional slots are id, price, name, unit text, description and suspended, as
            // in handleResult, so the stored quantity goes in the price slot and the unit's name
            // in the unit text slot.
            viewModel.selectedProductLive.value = ProductPriceModel(
                warehouse.id,
                detailModel.quantityNumber.orZero(),
                warehouse.name,
                detailModel.unit?.name,
                null,
                false
            )
            // Without a stored branch, branchSelection keeps whatever value the view model already
            // holds.
            detailModel.branch?.let {
                viewModel.branchSelection.value = BranchSelectionModel.default.copy(
                    id = it.id,
                    name = it.name
                )
            }

            // A description of exactly "-" clears the scanned code; any other value, null
            // included, is copied as is.
            if (detailModel.description == "-") {
                viewModel.scannedCode.value = null
            } else {
                viewModel.scannedCode.value = detailModel.description
            }
        }

        setContentView(binding.root)

        binding.viewModel = viewModel
        // Gives the layout's LiveData expressions a lifecycle, so they update while the activity
        // is active.
        binding.lifecycleOwner = this

        // The cost field is shown but not editable; its value comes from the view model's combined
        // total below.
        InputFieldPriceNewUi.applyEnabledNoStrike(binding.inputCost, false)
        binding.inputCost.setWidthPrice(56)

        // Turns off direct typing in the quantity stepper.
        binding.inputQuantity.binding.quantityStepperViewNewUi.setInputQtyState(false)

        // The toolbar's back action goes through the same discard confirmation as the system back
        // button.
        binding.appBar.listener = {
            showDiscardDialog()
        }

        binding.dropSelectProduct.setOnSelectListener(productWatcher)

        binding.dropSelectBatch.setOnSelectListener(fieldWatcher)

        // The icon is hidden in both preselected and edit modes, so this click is reachable only
        // on a plain new entry.
        binding.imageIcon.clicks {
            showWarehouseSelection()
        }

        binding.dropSelectUnit.setOnSelectListener(unitWatcher)

        binding.dropSelectWarehouse.setOnSelectListener(Action2 {
            showWarehouseSelection()
        })

        binding.buttonSave.clicks {
            viewModel.save()
        }

        // The radio buttons map to type indices 0, 1 and 2; the selectedType observer below passes
        // each one on to selectReason.
        binding.radioIncrease.setOnClickListener {
            viewModel.selectType(0)
        }

        binding.radioOther.setOnClickListener {
            viewModel.selectType(1)
        }

        binding.radioDecrease.setOnClickListener {
            viewModel.selectType(2)
        }

        viewModel.selectedType.observe(this) {
            viewModel.selectReason(it)
        }

        // Save is enabled only when the warehouse list exists and is non-empty. The
        // selectedUnitState observer also sets this flag, so whichever emits last decides.
        viewModel.warehouseStockState.observe(this) {
            binding.buttonSave.isEnabled = !it?.first.isNullOrEmpty()
        }

        // Every emission opens the product search, whatever value it carries.
        viewModel.selectedProductNameState.observe(this) {
            openProductSearch()
        }

        // Typed price and quantity go straight to the view model, which builds the totals observed
        // below.
        binding.inputPrice.getValueNew().observe(this) {
            viewModel.createProductPrice(it)
        }

        binding.inputQuantity.value.observe(this) {
            viewModel.createProductQuantity(it)
        }

        viewModel.totalAdditionState.observe(this) {
            binding.inputQuantity.binding.quantityStepperViewNewUi.setValue(it)
        }

        // The combined total goes to the total addition price (the cost field) only: the price
        // field keeps the unit price typed there, which the total would otherwise replace.
        viewModel.totalPriceCombined.observe(this) {
            RalraRenInputBindingObserver(this, 7)(it)
        }

        viewModel.productSwitchLive.observe(this) {
            // A null switch value counts as false.
            binding.dropSelectWarehouse.updateState(it == true)
        }

        viewModel.priceState.observe(
            this,
            EventObserver {
                showInfoDialog()
            }
        )

        viewModel.progressState.observe(
            this,
            EventObserver {
                showLoading(it)
            }
        )

        viewModel.quantityInputState.observe(this) {
            // Quantity input is disabled only for true; null or false enable it.
            binding.inputQuantity.isEnabled = it != true
        }

        viewModel.errorState.observe(
            this,
            EventObserver {
                // Shows the message of the throwable carried in the error pair.
                Toast.makeText(this, it.first.message, Toast.LENGTH_SHORT).show()
            }
        )

        viewModel.toastState.observe(
            this,
            EventObserver {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                // The saved correction's product: the screen closes with its name (result 999),
                // on which the product detail reloads.
                RalraRenInputBindingObserver(this, 8)(it)
            }
        )

        viewModel.messageState.observe(
            this,
            EventObserver {
                // The event's payload is ignored; the toast always shows the same fixed
                // description string.
                Toast.makeText(this, getString(R.string.sc_product_name_desc), Toast.LENGTH_LONG).show()
            }
        )

        viewModel.eventState.observe(
            this,
            EventObserver {
                // Closes the screen without setting a result here.
                finish()
            }
        )

        viewModel.selectedUnitState.observe(this) {
            // Enabled when either half of the unit pair is set; a null pair disables saving.
            binding.buttonSave.isEnabled = it?.first != null || it?.second != null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.unregister(FilterPresets.items)
    }

    /**
     * super is not called, so back closes the screen only after the discard dialog is confirmed.
     */
    override fun onBackPressed() {
        showDiscardDialog()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every extra is read with a safe cast, so a missing or differently typed extra gives null
        // instead of throwing.
        val tempData = data?.getSerializableExtra(PRODUCT_STOCK_INPUT) as? SalesProductListModel
        val tempSelected =
            data?.getSerializableExtra(WAREHOUSE_STOCK_INPUT) as? SalesProductSelectModel
        @Suppress("UNCHECKED_CAST")
        val tempWarehouse = data?.getSerializableExtra(Constants.INTENT_DATA) as? ArrayList<WarehouseData>
        val warehouseData = data?.getSerializableExtra(WAREHOUSE_STOCK_SELECTED) as? WarehouseData

        // The result code is matched against the request codes as well as RESULT_OK (-1). For
        // example, a result of 999 passes, while RESULT_CANCELED (0) is ignored.
        val validCodes = listOf(REQ_PRODUCT, REQ_WAREHOUSE, RESULT_OK, REQ_COMMON)
        if (resultCode in validCodes) {
            // The product and unit are cleared first, so a result with no selected product leaves
            // the screen with none chosen.
            if (requestCode == REQ_COMMON) {
                viewModel.selectProduct(null, null)
                viewModel.selectedUnitLive.value = Pair(null, null)
                val product = tempSelected?.selectedProductList?.firstOrNull()

                if (product != null) {
                    // A returned warehouse is converted and copied field by field; without one,
                    // the unit pair and warehouse entry fall back to ProductPriceModel.EMPTY.
                    val tempProduct = if (warehouseData != null) {
                        val converted = warehouseData.toPriceModel()
                        ProductPriceModel(
                            converted.id,
                            converted.price,
                            converted.name,
                            converted.quantityByUnit,
                            converted.description,
                            converted.suspended
                        )
                    } else {
                        ProductPriceModel.EMPTY
                    }
                    viewModel.selectProduct(product = product.item, unitPrice = null)
                    // The unit pair holds the warehouse entry and the picked quantity, with a null
                    // quantity stored as 0.
                    viewModel.selectedUnitLive.value = Pair(
                        tempProduct,
                        product.quantity.orZero()
                    )

                    // The current warehouse entry is kept and only its quantity (price) is replaced.
                    // The returned entry is used only when none is selected yet.
                    viewModel.selectedProductLive.value =
                        viewModel.getSelectedProduct()?.copy(price = tempProduct.price)
                            ?: tempProduct

                    // The warehouse list is replaced only when the result carries one.
                    tempWarehouse?.let { model ->
                        viewModel.warehouseStockLive.value = Pair(
                            model.map { it.toPriceModel() }.toCollection(ArrayList()),
                            false
                        )
                    }
                }
            }

            // Independent of the request code: any accepted result that carries
            // PRODUCT_STOCK_INPUT selects that product and reloads its warehouse stock.
            if (tempData != null) {
                viewModel.selectProduct(product = tempData, unitPrice = null)
                // Read from productLive after selectProduct; 0 when no product is set.
                val productId = viewModel.productLive.value?.id.orZero()
                val repository = viewModel.productListUseCase.repository
                // Loads the stock per warehouse of the selected product
                val disposable = repository.accurateModule
                    .postRequest(
                        "/accurate/api/item/alpha2/alpha2-quantity-by-warehouse.do",
                        Param(productId)
                    )
                    .map { repository.mapWarehouseStock(it) }
                    .threadIO()
                    .doOnSubscribe { viewModel.onWarehouseStockLoading() }
                    .subscribe(
                        { viewModel.onWarehouseStockLoaded(it) },
                        { viewModel.onWarehouseStockError(it) }
                    )
                // The subscription is held in the view model's disposables rather than by this
                // activity.
                viewModel.disposables.add(disposable)
            }
        }
    }

    /**
     * The product search gets the currently selected warehouse entry (id defaulting to 0, name to
     * ""), or null when none is selected, and is flagged as opened from this screen. Its answer
     * returns through handleResult under REQ_PRODUCT.
     */
    private fun openProductSearch() {
        val productIntent = Intent(this, SalesProductSearchRef.activityClass)
        val warehouse = viewModel.getSelectedProduct()?.let {
            ProductWarehouseListModel(
                id = it.id.orZero(),
                name = it.name ?: "",
                suspended = it.suspended,
            )
        }
        val model = SalesProductSelectModel().apply {
            warehouseModel = warehouse
        }
        productIntent.putExtra(PARAMS_WAREHOUSE_KEY, model)
        productIntent.putExtra(IS_FROM_SC_KEY, true)
        launchForResult(productIntent, REQ_PRODUCT)
    }

    /**
     * Cancel does nothing in the listener; confirm dismisses the dialog and then closes the
     * screen.
     */
    fun showDiscardDialog() {
        val dialog = ConfirmDeleteDialog(
            this,
            getString(R.string.generic_confirm_discard_title),
            getString(R.string.generic_confirm_discard_body)
        )
        dialog.listener = object : ConfirmDialogListener {
            override fun onCancel() {}
            override fun onConfirm() {
                dialog.dismiss()
                finish()
            }
        }
        dialog.show()
    }

    /**
     * Opened from the unit dropdown and from priceState events; its only action, OK, closes the
     * screen.
     */
    fun showInfoDialog() {
        val title = getString(R.string.sc_product_name)
        val text = getString(R.string.sc_product_name_desc)
        val positiveText = getString(R.string.generic_action_ok_text)
        showDefaultDialog(
            title,
            text,
            R.drawable.il_info2,
            positiveText,
            {
                finish()
            }
        )
    }

    /**
     * Lists the entries from buildWarehouseProducts in a bottom sheet tied to selectedProductLive,
     * showing each entry's name or an empty string for a null name.
     */
    private fun showWarehouseSelection() {
        val dialog = OneLineBottomSheet<ProductPriceModel>()
        dialog.setTextFromResource(R.string.sc_selection_warehouse_act, this)
        val textFormat = ItemBinder { row, item -> row.setTextItem((item as ProductPriceModel).name.orEmpty()) }
        val tempList = viewModel.buildWarehouseProducts()
        dialog.observeWithHandlers(
            viewModel.selectedProductLive,
            tempList,
            textFormat,
            null
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /** RalraRenBranchHandler's save with no product picked: this screen saves without a confirm step. */
    fun showSaveConfirm() = viewModel.save()

    /** RalraRenBranchHandler's product pick: the product search. */
    fun openProductSelect() = openProductSearch()

    /** RalraRenBranchHandler's warehouse pick: the warehouse sheet. */
    fun showWarehouseDialog() = showWarehouseSelection()

    companion object {
        // Extra keys shared with the product search and the screens that open this one; senders
        // and readers must use the same strings.
        const val PARAMS_KEY = "INTENT_KEY"

        const val WAREHOUSE_STOCK_SELECTED = "EXTRA_WAREHOUSE_SELECTED"
        const val PRODUCT_STOCK_INPUT = "EXTRA_PRODUCT_STOCK_INPUT"
        const val WAREHOUSE_STOCK_INPUT = "SCAN_MULTIPLE_RESULT_DATA"
        const val KEY_ID = "ID"

        const val PRODUCT_STOCK = "PRODUCT_STOCK"

        const val PARAMS_WAREHOUSE_KEY = "INTENT_KEY_SALES_SELECT_PRODUCT"
        const val IS_FROM_SC_KEY = "EXTRA_FROM_STOCK_CORRECTION"

        // "IN" and "OUT" are compared with a correction's adjustmentType, and "ADJUSTMENT_IN" with
        // its setType, when onCreate picks the default reason.
        const val IN_TYPE = "IN"
        const val OUT_TYPE = "OUT"
        const val SERVER_IN_TYPE = "ADJUSTMENT_IN"

        // Request codes for launchForResult; handleResult also accepts them as result codes.
        const val REQ_COMMON = 167
        const val REQ_WAREHOUSE = 999
        const val REQ_PRODUCT = 1224
        const val DEFAULT_CODE = 0
    }

    /** The correction being edited (null for a new one), as the result handler reads it. */
    val inputParams: LiveData<CorrectionDetailUiModel?> by lazy { MutableLiveData(params) }
}
