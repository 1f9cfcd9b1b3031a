/*
 * Runs the screen for creating or editing a stock product. It starts from
 * ProductStockConstants.DEFAULT, or loads an existing product by id, then wires the form's inputs,
 * sections and adapters to ProductStockViewModel. Input widgets push their values into view-model
 * LiveData, and LiveData lists feed back into the unit, warehouse and item-group adapters.
 * View-model events are turned into dialogs, toasts and picker activities started with fixed
 * request codes, whose results come back through onActivityResultReceived and are written into the
 * view model. productInputModule is loaded at the start of onCreate and unloaded in onDestroy,
 * bracketing every use of the view model.
 */
package com.velsalia.mobile.alpha.productstock.productinput

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseActivity

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBinding
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.skip

import dialog.ConfirmationDialog

import dialog.InfoDialog

import app.callback4.ItemGroupAdapter
import itemgroup.ItemGroupDialog

import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules

import productdi.productInputModule

import productlist.ProductStockViewModel
import productform.SectionToggleHandler

import productmodel.ItemGroupModel
import productmodel.ProductImageModel
import productmodel.ProductStockConstants
import productmodel.ProductUnitModel2

import scanner.ExternalScanInput

import unitinput.UnitInputDialog

import unitlist.UnitFormData
import unitlist.UnitListAdapter

import warehouse.WarehouseAdapter

import java.math.BigDecimal

class ProductStockInputActivity : BaseActivity() {
    lateinit var binding: ActivityProductStockInputBinding
    /**
     * Set only from the deep-link query parameter in onCreate; when true, a successful save
     * reports RESULT_OK to the caller before finishing.
     */
    var salesAddProductFlag: Boolean = false
    lateinit var unitAdapter: UnitListAdapter
    lateinit var warehouseAdapter: WarehouseAdapter
    /**
     * Resolved lazily through Koin, so it must not be touched before productInputModule is loaded
     * in onCreate.
     */
    val viewModel: ProductStockViewModel by viewModel()

    companion object {
        // The default of -1L means "no product", which onCreate treats as creating a new product
        // instead of loading one.
        fun createIntent(context: Context, productId: Long = -1L): Intent {
            val intent = Intent(context, ProductStockInputActivity::class.java)
            intent.putExtra("EXTRA_PRODUCT_ID", productId)
            return intent
        }
    }

    /**
     * The three callbacks map to add, update and delete on the view model, each converting the
     * dialog's form data with toProductUnitModel first; the dialog cannot be dismissed by tapping
     * outside.
     */
    private fun showUnitInputDialog(bundle: Bundle) {
        val dialog = UnitInputDialog(
            { formData: UnitFormData -> viewModel.addProductUnit(formData.toProductUnitModel()) },
            { formData: UnitFormData -> viewModel.updateProductUnit(formData.toProductUnitModel()) },
            { formData: UnitFormData -> viewModel.deleteProductUnit(formData.toProductUnitModel()) }
        )
        dialog.isCancelable = false
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.tag)
    }

    private fun showInfoDialog(bundle: Bundle) {
        val dialog = InfoDialog()
        dialog.isCancelable = false
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Reads the unit text currently shown in the stock input; it is passed to addStock so a new
     * stock entry uses that unit.
     */
    private fun getStockUnit(): String = binding.sectionManageStock.inputStock.textInput1

    /**
     * Null price or ratio becomes zero, and the unit text is taken from the selling-price field at
     * call time rather than from the form data, so it depends on the activity's current binding.
     */
    fun UnitFormData.toProductUnitModel(): ProductUnitModel2 =
        ProductUnitModel2(
            name,
            price ?: BigDecimal.ZERO,
            ratio ?: BigDecimal.ZERO,
            getUnitText(),
            -1
        )

    /**
     * The item group travels to the dialog as the "extra_item_group" parcelable; its result
     * returns through the fragment result listener registered with key "3" in onCreate.
     */
    fun showItemGroupDialog(itemGroup: ItemGroupModel) {
        val dialog = ItemGroupDialog()
        val bundle = Bundle()
        bundle.putParcelable("extra_item_group", itemGroup)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first access to viewModel below, because the Koin lookup behind the
        // lazy delegate needs this module.
        loadKoinModules(productInputModule)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_stock_input)
        // Each collapsible section toggles from both its caption text and its arrow image, sharing
        // one SectionToggleHandler.
        with(SectionToggleHandler(binding)) {
            binding.sectionAddUnit.textSellingPriceCaption.clicks { toggleSellingPrice() }
            binding.sectionAddUnit.imageCollapsibleSellingPrice.clicks { toggleSellingPrice() }
            binding.sectionManageStock.textManageStockCaption.clicks { toggleManageStock() }
            binding.sectionManageStock.imageCollapsibleManageStock.clicks { toggleManageStock() }
            binding.sectionOther.textOtherCaption.clicks { toggleOther() }
            binding.sectionOther.imageCollapsibleOther.clicks { toggleOther() }
            binding.sectionItemGroup.textItemGroupCaption.clicks { toggleItemGroup() }
            binding.sectionItemGroup.imageCollapsibleItemGroup.clicks { toggleItemGroup() }
        }

        val productViewModel = viewModel
        val productId = intent.getLongExtra("EXTRA_PRODUCT_ID", -1L)
        // The id is stored even for -1L, so the view model can tell a new product from an edit.
        productViewModel.productId.value = productId
        if (productId == -1L) {
            productViewModel.setProduct(ProductStockConstants.DEFAULT)
        } else {
            // Loading state wraps the whole request: doOnSubscribe turns it on and doFinally turns
            // it off on success, error or disposal, which in turn enables or disables the save
            // button through isLoading.
            val disposable = productViewModel.productRepository.getProduct(productId)
                .doOnSubscribe { productViewModel.setLoading(true) }
                .doFinally { productViewModel.setLoading(false) }
                .subscribe({ productViewModel.onProductLoaded(it) }, { productViewModel.onLoadFailed(it) })
            // The subscription is registered with the view model's disposableManager through both
            // add and track.
            productViewModel.disposableManager.add(disposable)
            productViewModel.disposableManager.track(disposable)
        }

        // Opened through a deep link from the sales screen
        if (Intent.ACTION_VIEW == intent.action) {
            // Assumes a deep-link intent always carries a data URI; the flag defaults to false
            // when the query parameter is absent.
            val data = intent.data!!
            salesAddProductFlag = data.getBooleanQueryParameter("sales_add_product", false)
        }

        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        ExternalScanInput(binding.etExtScan)
        binding.toolbar.setOnBackClickListener { showCancelConfirmation() }
        binding.inputProductName.setMaximumLength(240)
        binding.inputProductName.setOnTypeClickListener { viewModel.openProductTypePicker() }
        binding.inputCategory.setOnCategoryClickListener { viewModel.openCategoryPicker() }
        binding.buttonScanBarcode.clicks { viewModel.openScanner() }
        binding.sectionAddUnit.inputUnitPrice.onSelectAbleClickListener = { viewModel.openUnitPicker() }
        // Forwards every change of the price field into sellingPrice, keeping the view model as
        // the source of truth for saving.
        binding.sectionAddUnit.inputUnitPrice.value.observe(this, Observer { price -> viewModel.sellingPrice.value = price })
        binding.sectionAddUnit.buttonAddUnit.clicks { viewModel.addUnit(getUnitText()) }
        unitAdapter = UnitListAdapter(viewModel)
        binding.sectionAddUnit.recyclerUnit.adapter = unitAdapter
        binding.sectionManageStock.inputStock.onSelectAbleClickListener = { viewModel.openStockUnitPicker() }
        binding.sectionManageStock.inputStock.value.observe(this, Observer { stock -> viewModel.stockAmount.value = stock })
        binding.sectionManageStock.buttonAddStock.clicks { viewModel.addStock(getStockUnit()) }
        warehouseAdapter = WarehouseAdapter { warehouse -> viewModel.editWarehouseStock(warehouse) }
        binding.sectionManageStock.recyclerWarehouse.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = warehouseAdapter
        }
        binding.sectionOther.buttonAddImage.clicks { viewModel.openImagePicker() }
        binding.sectionItemGroup.recyclerItemGroup.adapter = ItemGroupAdapter { itemGroup -> viewModel.removeItemGroup(itemGroup) }
        binding.sectionItemGroup.buttonAddItem.clicks { viewModel.addItemGroup() }
        // The product type string is computed from the current widget state at the moment of the
        // click, not cached.
        binding.buttonSaveAddProduct.clicks { viewModel.saveProduct(getProductType()) }
        // Receives results posted under key "3", matching the item-group dialog flow.
        supportFragmentManager.setFragmentResultListener("3", this) { _, result ->
            viewModel.onItemGroupResult(result)
        }
        binding.sectionAddUnit.buttonUnitInfo.setOnClickListener { viewModel.openUnitInfo() }
        binding.sectionAddUnit.switchMultiUnit.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setMultiUnit(isChecked)
        }

        val eventViewModel = viewModel
        // The activity only relays these events back into the view model, so the recalculation and
        // refresh happen on the main thread after the event is observed.
        eventViewModel.recalculateEvent.observe(this, EventObserver<Unit> { eventViewModel.recalculateUnitPrices() })
        eventViewModel.refreshStockEvent.observe(this, EventObserver<Unit> { eventViewModel.refreshStocks() })
        eventViewModel.openUnitDialogEvent.observe(this, EventObserver<Bundle> { showUnitInputDialog(it) })
        eventViewModel.openInfoDialogEvent.observe(this, EventObserver<Bundle> { showInfoDialog(it) })
        eventViewModel.openItemGroupDialogEvent.observe(this, EventObserver<ItemGroupModel> { showItemGroupDialog(it) })
        // Request codes launched here must match the branches in onActivityResultReceived: 100
        // category, 4 scanner, 1 unit, 333 image, 12 stock unit, 13 warehouse.
        eventViewModel.openCategoryEvent.observe(this, EventObserver<Intent> { startActivityForResult(it, 100) })
        eventViewModel.warehouseStocks.observe(this, Observer { warehouseAdapter.submitList(it) })
        eventViewModel.openScannerEvent.observe(this, EventObserver<Intent> { startActivityForResult(it, 4) })
        eventViewModel.openUnitPickerEvent.observe(this, EventObserver<Intent> { startActivityForResult(it, 1) })
        eventViewModel.itemGroups.observe(this, Observer {
            (binding.sectionItemGroup.recyclerItemGroup.adapter as ItemGroupAdapter).submitList(it)
        })
        eventViewModel.openImageEvent.observe(this, EventObserver<Intent> { startActivityForResult(it, 333) })
        eventViewModel.openStockUnitEvent.observe(this, EventObserver<Intent> { startActivityForResult(it, 12) })
        eventViewModel.openWarehouseEvent.observe(this, EventObserver<Intent> { startActivityForResult(it, 13) })
        // Without the sales deep-link flag the activity finishes with no explicit result.
        eventViewModel.saveSuccessEvent.observe(this, EventObserver<Unit> {
            if (salesAddProductFlag) {
                setResult(RESULT_OK)
            }
            finish()
        })
        eventViewModel.errorEvent.observe(this, EventObserver<String> { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })
        eventViewModel.closeEvent.observe(this, EventObserver<Unit> { finish() })
        eventViewModel.cancelEvent.observe(this, EventObserver<Unit> { showCancelConfirmation() })
        // The minimum-stock value passes through skip() before being copied into the view model.
        binding.sectionManageStock.inputMinimumStock.value.skip().observe(this, Observer { eventViewModel.minimumStock.value = it })
        eventViewModel.unitSetups.observe(this, Observer { unitAdapter.submitList(it) })
        eventViewModel.focusNameEvent.observe(this, EventObserver<Unit> { binding.inputProductName.editText.requestFocus() })
        // Keeps the save button disabled while a load is in progress, so a save cannot start with
        // a half-loaded product.
        eventViewModel.isLoading.observe(this, Observer { loading -> binding.buttonSaveAddProduct.isEnabled = !loading })

        // Fixed content descriptions give these views stable identifiers independent of the
        // displayed language.
        binding.inputProductName.editText.contentDescription = "input_product_name"
        binding.inputProductName.selectAbleView.contentDescription = "select_product_type"
        binding.inputCategory.binding.root.contentDescription = "select_categories"
        binding.inputSku.binding.root.contentDescription = "input_sku_code"
        binding.sectionAddUnit.inputUnitPrice.selectAbleView.contentDescription = "select_product_unit"
        binding.sectionAddUnit.inputUnitPrice.editText.contentDescription = "input_selling_price"
        binding.sectionOther.inputNotes.editText.contentDescription = "input_notes"
    }

    override fun onDestroy() {
        // Unloaded before super.onDestroy so the module's lifetime matches this activity's.
        unloadKoinModules(productInputModule)
        super.onDestroy()
    }

    /**
     * Every branch reads the same "INTENT_KEY" extra, as a string or as a ProductScanResultModel,
     * and the request code decides which reading is used.
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        val categoryId: String? = data?.getStringExtra("INTENT_KEY")
        val isInputProductCategory: Boolean =
            data?.getStringExtra("FLAG_INPUT_OR_CHOOSE_CATEGORY_ACTIVITY") == "INPUT"
        val scanResult: ProductScanResultModel? = data?.getParcelableExtra<ProductScanResultModel>("INTENT_KEY")
        val selectedUnit: String? = data?.getStringExtra("INTENT_KEY")
        val selectedStockUnit: String? = data?.getStringExtra("INTENT_KEY")
        // 166 is the result code of the barcode scanner
        if (listOf(-1, 166).contains(resultCode)) {
            // A message is shown only when the picker reports that the category was newly created
            // ("INPUT"), not when an existing one was chosen.
            if (requestCode == 100 && resultCode == -1 && categoryId != null) {
                viewModel.categoryId.value = categoryId
                if (isInputProductCategory) {
                    viewModel.showMessage(R.string.add_product_success_create_new_category, false)
                }
            }
            // The barcode is stored even when Utils.isBarcodeAllowed rejects it; only the success
            // message depends on that check.
            if (requestCode == 4 && resultCode == 166 && scanResult != null) {
                val keywords = scanResult.keywords
                if (keywords != null) {
                    viewModel.barcode.value = keywords
                    if (Utils.isBarcodeAllowed(keywords)) {
                        viewModel.showMessage(R.string.add_product_success_scan_barcode, false)
                    }
                }
            }
            // Changing the base unit rewrites every unit and every stock entry. For example, units
            // [(base "pcs"), (base "pcs")] with "box" chosen become [(base "box"), (base "box")],
            // and stocks are relabelled the same way; null lists become empty ones.
            if (requestCode == 1 && resultCode == -1 && selectedUnit != null) {
                viewModel.unit.value = selectedUnit
                val updatedUnits = (viewModel.productUnits.value ?: ArrayList())
                    .map { productUnit: ProductUnitModel2 -> productUnit.copy(baseUnit = selectedUnit) }
                viewModel.productUnits.value = updatedUnits.toMutableList()
                val updatedStocks = (viewModel.productStocks.value ?: ArrayList())
                    .map { helperModel: ProductStockHelperModel -> helperModel.copy(unit = selectedUnit) }
                viewModel.productStocks.value = updatedStocks.toMutableList()
            }
            // Code 12 only sets the stock unit field, while code 13 delegates to changeStockUnit
            // for warehouse stock.
            if (requestCode == 12 && resultCode == -1 && selectedStockUnit != null) {
                viewModel.stockUnit.value = selectedStockUnit
            }
            if (requestCode == 13 && resultCode == -1 && selectedStockUnit != null) {
                viewModel.changeStockUnit(selectedStockUnit)
            }
        }
        // Image results are handled independently of the result-code list above, and both image
        // paths return early.
        if (requestCode == 333 && resultCode == -1) {
            if (data != null && data.hasExtra("INTENT_KEY")) {
                val imagePath = data.getStringExtra("INTENT_KEY")
                if (imagePath != null) {
                    val newImage = ProductImageModel(-1L, imagePath, 0, "")
                    val images: List<ProductImageModel> = viewModel.productImages.value ?: emptyList()
                    // A new image fills the first entry with an empty status. Entries with an id
                    // other than -1 are already saved, so the old one is kept with status "delete"
                    // and the new one is appended; if no entry has an empty status, the list is
                    // left unchanged.
                    val emptySlot = images.firstOrNull { it.status.isEmpty() }
                    if (emptySlot != null) {
                        val updatedImages = images.toMutableList()
                        updatedImages.remove(emptySlot)
                        // Images already stored on the server are kept and flagged for deletion
                        if (emptySlot.id != -1L) {
                            updatedImages.add(emptySlot.copy(status = "delete"))
                        }
                        updatedImages.add(newImage)
                        viewModel.productImages.value = updatedImages
                    }
                    return
                }
            } else if (data != null && data.getBooleanExtra("EXTRA_IS_DELETE_IMAGE", false)) {
                val images: List<ProductImageModel> = viewModel.productImages.value ?: emptyList()
                // Deletion picks the first entry whose status is blank and, like replacement,
                // keeps saved images as "delete" markers instead of dropping them. The success
                // message is shown even when no entry matches.
                val currentImage = images.firstOrNull { it.status.isBlank() }
                if (currentImage != null) {
                    val updatedImages = images.toMutableList()
                    updatedImages.remove(currentImage)
                    if (currentImage.id != -1L) {
                        updatedImages.add(currentImage.copy(status = "delete"))
                    }
                    viewModel.productImages.value = updatedImages
                }
                viewModel.showMessage(R.string.add_product_delete_image_product_success, false)
                return
            }
        }
    }

    /**
     * Reads the unit text from the selling-price input; used both for adding a unit and for
     * converting unit form data.
     */
    fun getUnitText(): String = binding.sectionAddUnit.inputUnitPrice.textInput1

    /**
     * Combines the type field with the manage-stock switch: "Barang" with the switch on gives
     * "INVENTORY", off gives "NON_INVENTORY", "Jasa" gives "SERVICE", and any other text gives an
     * empty string.
     */
    fun getProductType(): String {
        val isManageStock = binding.sectionManageStock.switchManageStock.isChecked
        val productType = binding.inputProductName.textInput1
        return when {
            productType == "Barang" && isManageStock -> "INVENTORY"
            productType == "Barang" && !isManageStock -> "NON_INVENTORY"
            productType == "Jasa" -> "SERVICE"
            else -> ""
        }
    }

    /**
     * The toolbar title is inserted into both headline and subheadline; only the positive button
     * finishes the activity, while the negative button just dismisses the dialog.
     */
    fun showCancelConfirmation() {
        val title = binding.toolbar.title
        val dialog = ConfirmationDialog(
            this,
            getString(R.string.add_product_cancel_input_headline, title),
            getString(R.string.add_product_cancel_input_subheadline, title)
        )
        dialog.setListener(object : ConfirmationDialog.Listener {
            override fun onPositiveClick() {
                finish()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * The system back action is routed through the same confirmation as the toolbar back button,
     * so leaving always asks first.
     */
    override fun onBackPressed() {
        showCancelConfirmation()
    }
}
