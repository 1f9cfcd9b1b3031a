/*
 * Runs the product stock input screen. It inflates a data-bound layout, wires four collapsible
 * sections, several inputs and three recycler lists to ProductEditViewModel, and then has the view
 * model load either an empty product or one fetched by the id in the launching intent. After that
 * the view model drives the screen through many LiveData streams, each observed with this activity
 * as lifecycle owner. Results from screens opened here come back through handleResult, which
 * routes them by request and result code into the view model. Analytics registration in onCreate
 * is paired with unregistration in onDestroy.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productinput

import actions.DialogApplyAction
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.handlers.FailureListenerAdapter
import app.attachments.AttachmentSectionAdapter
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBinding
import product.stock.model.ProductStockDetailUiModel
import product.stock.model.ProductStockItemGroupUiModel
import product.stock.model.ProductStockUnitUiModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.skip
import app.dialog2.ConfirmDeleteDialog
import app.di.modules.FilterPresets
import dialog.DialogFactory
import app.callback.ActionDispatcher
import app.common.ErrorConsumer
import app.deliveryorder.detail.ActionHandler
import app.callback4.AddItemGroupSheet
import app.callback4.ItemGroupAdapter
import app.ui.FocusKeyboardController
import analytics.Analytics
import app.adapter3.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productstock.input.ActionLambda
import app.productstock.input.ActivityRequest
import app.productstock.input.CollapsibleSectionController
import app.productstock.input.DialogCallback
import productinput.DialogDismissCallback
import app.productstock.input.ProductCategoryLauncher
import app.productstock.input.ProductEditViewModel
import app.productstock.input.ProductStockInputCallback
import app.productstock.input.ProductStockInputObserver
import app.productstock.input.StockInputLambda
import app.productstock.input.TooltipOnClickListener
import app.productunit.ProductUnitModel2
import app.productunit.UnitListAdapter
import app.approval.ui2.ScreenEventHandler
import app.presentation.observers.BranchInputCheckedListener
import app.unitinput.AddUnitBottomSheet
import app.productstock.ui.ProductStockAdapter
import java.math.BigDecimal

/**
 * Only holds view wiring and routing; product state and decisions stay in viewModel, which every
 * observer, adapter and handleResult talks to.
 */
class ProductStockInputActivity : BaseActivity() {

    /**
     * Attachment grid adapter for the other section; null until onCreate assigns it.
     */
    var imageSectionOtherAdapter: AttachmentSectionAdapter? = null

    /**
     * Unit list adapter that takes the view model directly; null until onCreate assigns it.
     */
    var unitAdapter: UnitListAdapter? = null

    /**
     * Accessing this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var warehouseAdapter: ProductStockAdapter

    /**
     * The Koin viewModel delegate creates the view model lazily on first access and keeps it for
     * this activity's ViewModelStore.
     */
    val viewModel: ProductEditViewModel by viewModel()

    /**
     * handleResult passes this index with attachment results for request 333; it starts at
     * INITIAL_INDEX, 0.
     */
    var selectedIndex: Int = INITIAL_INDEX

    /**
     * Set from deep link query parameters only when the intent action is ACTION_VIEW; it stays
     * false otherwise.
     */
    var salesAddProduct: Boolean = false

    var purchaseAddProduct: Boolean = false

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate; every other method here reads it, so
     * none may run before onCreate.
     */
    lateinit var binding: ActivityProductStockInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with Analytics.unregister on the same FilterPresets.filters in onDestroy.
        Analytics.register(FilterPresets.filters)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_product_stock_input
        )

        // One controller owns the expand state of all four sections. The selling price section
        // starts expanded, and for each section both the title and the icon call the same toggle.
        val collapsibleSectionController = CollapsibleSectionController()

        collapsibleSectionController.binding = binding
        collapsibleSectionController.sellingPriceExpanded = true

        binding.addUnitSection.titleText.clicks {

            collapsibleSectionController.toggleSellingPrice()
        }

        binding.addUnitSection.imageView.clicks {
            collapsibleSectionController.toggleSellingPrice()
        }

        binding.manageStockSection.labelText.clicks {

            collapsibleSectionController.toggleManageStock()
        }

        binding.manageStockSection.imageView.clicks {
            collapsibleSectionController.toggleManageStock()
        }

        binding.otherSection.titleText.clicks {

            collapsibleSectionController.toggleOther()
        }

        binding.otherSection.imageView.clicks {
            collapsibleSectionController.toggleOther()
        }
        binding.itemGroupSection.titleText.clicks {

            collapsibleSectionController.toggleItemGroup()
        }

        binding.itemGroupSection.imageView.clicks {
            collapsibleSectionController.toggleItemGroup()
        }

        // The intent extra falls back to -1 when absent. So -1 means a new product that starts
        // from ProductStockDetailUiModel.EMPTY, and any other value, for example 42, loads product
        // 42 by id. showLoading receives the raw value before either branch runs.
        val productFlag = intent.getLongExtra("EXTRA_PRODUCT_ID", -1L)

        viewModel.showLoading(productFlag)

        if (productFlag == -1L) {
            viewModel.loadProduct(ProductStockDetailUiModel.EMPTY)
        } else {
            viewModel.loadProductById(productFlag)
        }

        // For deep links, data!! throws NullPointerException if the VIEW intent carries no URI.
        // getBooleanQueryParameter gives false when the parameter is missing or equals "false" or
        // "0", ignoring case, and true for other values. For example, ?sales_add_product=1 sets
        // salesAddProduct to true.
        if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data!!
            val fromSalesCreate = data.getBooleanQueryParameter(
                "sales_add_product",
                false
            )
            salesAddProduct = fromSalesCreate
            val fromPurchaseCreate = data.getBooleanQueryParameter(
                "purchase_add_product",
                false
            )
            purchaseAddProduct = fromPurchaseCreate
        }

        // Binding expressions observe LiveData only once a lifecycle owner is set. It is set here
        // together with the view model before any observers below are registered.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        FocusKeyboardController(binding.etExtScan)

        binding.appBar.listener = FailureListenerAdapter(this, 16)

        // Caps this input at 240 characters.
        binding.priceInput.apply {
            setMaximumLength(240)
            textInputListener = ActionDispatcher(this@ProductStockInputActivity, 2)
        }

        // The category selector receives both the activity and the binding.
        binding.unitDropSelect.selectListener = ProductCategoryLauncher(
            this, binding, this
        )

        binding.buttonScanBarcode.clicks { ActionLambda(0, this, this).invoke() }

        // The number 1 equals the request code for which handleResult forwards a unit string to
        // selectUnitResults.
        binding.addUnitSection.currencyInput.activityRequest = ActivityRequest(
            this, 1
        )

        // Selling price value changes go through a numbered ProductStockInputObserver wrapped in
        // FunctionObserver.
        binding.addUnitSection.currencyInput.value
            .observe(this, FunctionObserver(
                2, ProductStockInputObserver(
                    this, 1
                )
            ))

        binding.addUnitSection.button.clicks(action = StockInputLambda(this, 1))

        // The unit list has no layout manager set in this class, unlike the warehouse list below.
        unitAdapter = UnitListAdapter(
            viewModel
        )

        binding.addUnitSection.recyclerView.adapter = unitAdapter

        // The number 12 equals the request code for which handleResult forwards a stock value to
        // searchEdit.
        binding.manageStockSection.currencyInput.activityRequest = ActivityRequest(
            this, 12
        )

        // Unlike the selling price input, this value stream passes through skip() before it is
        // observed.
        binding.manageStockSection.currencyInput.value.skip()
            .observe(this, FunctionObserver(2, ProductStockInputObserver(this, 2)))

        binding.manageStockSection.button.clicks(action = StockInputLambda(this, 2))

        // Each warehouse row reports back through one numbered ProductStockInputObserver.
        warehouseAdapter = ProductStockAdapter(
            ProductStockInputObserver(
                this, 3
            )
        )

        binding.manageStockSection.recyclerView.layoutManager =
            LinearLayoutManager(this)

        binding.manageStockSection.recyclerView.adapter = warehouseAdapter

        // Passing showInputItemGroup lets the adapter open the item group sheet for a tapped
        // group.
        val itemGroupAdapter = ItemGroupAdapter(::showInputItemGroup)

        binding.itemGroupSection.recyclerView.adapter = itemGroupAdapter

        binding.itemGroupSection.button.clicks(action = StockInputLambda(this, 3))

        binding.saveButton.clicks(action = StockInputLambda(this, 4))

        // Listens for fragment results under the key "3" only while this activity's lifecycle is
        // active.
        supportFragmentManager.setFragmentResultListener("3", this,
            ErrorConsumer(
                this, 24
            )
        )

        binding.addUnitSection.closeButton.setOnClickListener(
            TooltipOnClickListener(this, 1)
        )

        binding.addUnitSection.switchView.setOnCheckedChangeListener(
            BranchInputCheckedListener(this, 2)
        )

        // The attachment adapter gets a click action and an observer, and is shown three items per
        // row in a grid.
        imageSectionOtherAdapter = AttachmentSectionAdapter(
            StockInputLambda(this, 0), ProductStockInputObserver(
                this, 0
            )
        )

        binding.otherSection.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = imageSectionOtherAdapter
        }

        binding.otherSection.button.setOnClickListener(
            TooltipOnClickListener(this, 0)
        )

        // refreshView and resultView events are forwarded to ProductStockInputCallback built
        // around the view model, not around the activity.
        viewModel.refreshView.observe(
            this,
            EventObserver<Any?> { ProductStockInputCallback(viewModel, 0)(it) }
        )

        viewModel.resultView.observe(
            this,
            EventObserver<Any?> { ProductStockInputCallback(viewModel, 2)(it) }
        )

        // The remaining view model streams each get their own numbered ProductStockInputObserver.
        // Single events go through EventObserver, and state streams such as warehousesView,
        // nameState, quantity, hasChanges and hasStockLocations go through FunctionObserver.
        viewModel.exitView.observe(
            this, EventObserver(
                ProductStockInputObserver(
                    this, 16
                )
            )
        )

        viewModel.navigationView.observe(
            this, EventObserver(
                ProductStockInputObserver(this, 17)
            )
        )

        viewModel.confirmView.observe(
            this, EventObserver(
                ProductStockInputObserver(this, 18)
            )
        )

        viewModel.discardView.observe(
            this, EventObserver(
                ProductStockInputObserver(this, 19)
            )
        )

        viewModel.warehousesView.observe(
            this,
            FunctionObserver(
                2,
                ProductStockInputObserver(this, 20)
            )
        )

        viewModel.quantitiesView.observe(
            this, EventObserver(
                ProductStockInputObserver(this, 21)
            )
        )

        viewModel.deleteView.observe(
            this, EventObserver(
                ProductStockInputObserver(
                    this, 22
                )
            )
        )

        viewModel.nameState.observe(
            this,
            FunctionObserver(2,
                ProductStockInputObserver(this, 23))
        )

        viewModel.toastView.observe(
            this,
            EventObserver(ProductStockInputObserver(this, 4))
        )
        viewModel.barcodeView.observe(
            this,
            EventObserver(
                ProductStockInputObserver(
                    this, 5
                )
            )
        )

        viewModel.snackbarView.observe(
            this, EventObserver(
                ProductStockInputObserver(
                    this, 6
                )
            )
        )

        // The finish event goes to ActionHandler with this activity passed twice, instead of to
        // ProductStockInputObserver.
        viewModel.finishView.observe(
            this,
            EventObserver(ActionHandler(23, this, this))
        )

        viewModel.messageView.observe(
            this,
            EventObserver(ProductStockInputObserver(
                this, 7
            ))
        )

        viewModel.priceEventView.observe(
            this, EventObserver(
                ProductStockInputObserver(
                    this, 8
                )
            )
        )

        // updatedPriceView passes through skip() before it is observed, like the stock location
        // input value above.
        viewModel.updatedPriceView.skip().observe(
            this, EventObserver(
                ProductStockInputObserver(
                    this, 9
                )
            )
        )

        // Quantity typed in the stock section flows into the view model, and viewModel.quantity is
        // observed back just below. Together they form a two-way path between the field and the
        // view model.
        binding.manageStockSection.quantityInput.value.skip()
            .observe(this, FunctionObserver(2,
                { ProductStockInputCallback(viewModel, 1)(it) }
            ))

        viewModel.quantity.observe(this,
            FunctionObserver(
                2,
                ProductStockInputObserver(this, 10)
            )
        )

        viewModel.supplierView.observe(
            this,
            EventObserver(ProductStockInputObserver(this, 11))
        )

        viewModel.dialogView.observe(
            this, EventObserver(
                ProductStockInputObserver(
                    this, 12
                )
            )
        )

        viewModel.hasChanges.observe(
            this,
            FunctionObserver(2, ProductStockInputObserver(this, 13))
        )

        viewModel.hasStockLocations.observe(
            this,
            FunctionObserver(2,
                ProductStockInputObserver(
                    this, 14
                )
            )
        )

        viewModel.validationView.observe(this, EventObserver(
            ProductStockInputObserver(this, 15)
        )
        )

        // The content descriptions are fixed identifier strings, not localized resources.
        binding.priceInput.editText.contentDescription = ("input_product_name")

        binding.priceInput.selectAbleView.contentDescription = ("select_product_type")

        binding.unitDropSelect.binding.e.contentDescription = ("select_categories")

        binding.codeInput.binding.inputfieldBasicInputBasic.contentDescription = ("input_sku_code")

        binding.addUnitSection.currencyInput.selectAbleView.contentDescription =
            ("product_unit_caption")

        binding.addUnitSection.currencyInput.editText.contentDescription = ("input_selling_price")

        binding.otherSection.inputField.getEditText().contentDescription = ("input_notes")
    }

    /**
     * The sheet is not cancelable, so outside taps and back presses do not dismiss it. The
     * caller's bundle, which may be null, becomes its arguments, and the sheet is shown under its
     * own tag.
     */
    fun showInputDialog(args: Bundle?) {
        AddUnitBottomSheet(
            ProductStockInputObserver(
                this,
                24
            ),
            ScreenEventHandler(this, 10),
            ProductStockInputObserver(
                this,
                25
            )
        ).apply {
            isCancelable = false
            arguments = args
        }.let { it.show(supportFragmentManager, it.tag) }
    }

    /**
     * The group model is parcelled under "extra_item_group", so the sheet receives a copy and not
     * the list's instance.
     */
    fun showInputItemGroup(args: ProductStockItemGroupUiModel) {
        AddItemGroupSheet().apply {
            arguments = Bundle().apply {
                putParcelable("extra_item_group", args)
            }
        }.let { it.show(supportFragmentManager, it.tag) }
    }

    /**
     * The app bar title is inserted into both the alert title and the alert message. The dialog
     * listener receives this activity and the dialog itself.
     */
    fun showDeleteConfirmDialog() {
        val name = binding.appBar.getTitle()
        val dialog = ConfirmDeleteDialog(
            this,
            getString(R.string.alert_title_with_params, name),
            getString(R.string.alert_message_with_params, name)
        ).apply {
            listener = DialogCallback(this@ProductStockInputActivity, this, 0)
        }

        dialog.show()
    }

   /**
    * The dialog offers a retry button with DialogApplyAction and a close button with
    * DialogDismissCallback.
    */
   fun showErrorDialog(message: String) {
        DialogFactory.createDialog(
            2131231503,
            getString(R.string.failure_show_detail),
            message,
            getString(R.string.try_again)
        ).apply {
            onApplyClicked = DialogApplyAction(29)
            onCloseClicked = DialogDismissCallback(0)
        }.let { it.show(supportFragmentManager, it.tag) }
    }

    /**
     * Every extra is read under the single key INTENT_KEY. A Bundle read of the wrong type returns
     * null, so a string result leaves productScanResultModel null and a parcelable result leaves
     * the three strings null. The first block runs only for RESULT_OK or 166, and each branch
     * inside also checks its own request code. Request 4 with result 166 and keywords "ABC" calls
     * selectedName("ABC"), then shows a toast when Utils.isBarcodeAllowed returns true for them.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val selectedValue = data?.getStringExtra("INTENT_KEY")
        val productScanResultModel: ProductScanResultModel? = data?.getParcelableExtra("INTENT_KEY")
        val productUnit = data?.getStringExtra("INTENT_KEY")
        val stockValue = data?.getStringExtra("INTENT_KEY")

        // 166 is the result code delivered together with a scan result
        if (listOf(RESULT_OK, 166).contains(resultCode)) {
            if (requestCode == 100 && resultCode == RESULT_OK && selectedValue != null) {
                viewModel.selectCategory(selectedValue)
            }
            if (requestCode == 4 && resultCode == 166 && productScanResultModel != null) {
                productScanResultModel.keywords?.let {
                    viewModel.selectedName(it)
                    if (Utils.isBarcodeAllowed(it)) {
                        viewModel.notifyToast(
                            R.string.bar_and_qr_code_prohibited_in_product_name,
                            false
                        )
                    }
                }
            }
            if (requestCode == 1 && resultCode == RESULT_OK && productUnit != null) {
                viewModel.selectUnitResults(productUnit)
            }

            // Requests 12 and 13 both read the same stock string but send it to different view
            // model methods, searchEdit and manualRequest.
            if (requestCode == 12 && resultCode == RESULT_OK) {
                if (stockValue != null) {
                    viewModel.searchEdit(stockValue)
                }
            }

            if (requestCode == 13 && resultCode == RESULT_OK) {
                if (stockValue != null) {
                    viewModel.manualRequest(stockValue)
                }
            }

        }


        // The attachment result is handled outside the block above. When the extra is present,
        // processResult gets selectedIndex and the value, followed by a success toast. Otherwise a
        // true EXTRA_IS_DELETE_IMAGE flag removes the item at selectedIndex. With neither, nothing
        // happens.
        if (requestCode == 333 && resultCode == RESULT_OK) {
            if ((data != null) && (data.hasExtra("INTENT_KEY"))) {
                viewModel.processResult(selectedIndex, data.getStringExtra("INTENT_KEY"))
                val string = getString(R.string.add_image_success)
                ErrorDialogHelper.showCustomToast(
                    this@ProductStockInputActivity, string,
                    "CUSTOM_TOAST_BLUE_LITE_OVAL",
                    12
                )
            } else if ((data != null) &&
                data.getBooleanExtra("EXTRA_IS_DELETE_IMAGE", false)
            ) {
                viewModel.removeAttribute(selectedIndex, true)
            }
        }
    }

    /**
     * A null price or ratio becomes BigDecimal.ZERO. The first argument is always null, the last
     * is always -1, and the selling price text comes from the current input. For example, price
     * null and ratio 12 give (null, name, 0, 12, input text, -1).
     */
    fun toProductUiModel(productUnitModel: ProductUnitModel2): ProductStockUnitUiModel {

        return ProductStockUnitUiModel(
            null,
            productUnitModel.name,
            productUnitModel.price ?: BigDecimal.ZERO,
            productUnitModel.ratio ?: BigDecimal.ZERO,
            getSellingPriceInput(),
            -1
        )
    }

    /**
     * Returns "" when the input has no text, so callers never receive null.
     */
    fun getSellingPriceInput(): String = binding.addUnitSection.currencyInput.textInput1.orEmpty()

    /**
     * Combines the item type text with the manage stock checkbox. itemTypeName1 with the box
     * checked gives "INVENTORY", and with the box unchecked gives "NON_INVENTORY". itemTypeName2
     * gives "SERVICE" whatever the box state, and any other text, including empty, gives "".
     */
    fun getProductType() =
        if ((binding.manageStockSection.checkBox.isChecked)
            && (binding.priceInput.textInput1 == ProductStockDetailUiModel.itemTypeName1)
        ) "INVENTORY"
        else if ((!binding.manageStockSection.checkBox.isChecked)
            && (binding.priceInput.textInput1 == ProductStockDetailUiModel.itemTypeName1)
        ) "NON_INVENTORY"
        else if (binding.priceInput.textInput1 == ProductStockDetailUiModel.itemTypeName2)
            "SERVICE"
        else
            ""

    /**
     * Undoes the Analytics.register call made at the start of onCreate.
     */
    override fun onDestroy() {
        // Unregisters before super.onDestroy, while the activity is still in its destroy callback.
        Analytics.unregister(FilterPresets.filters)
        super.onDestroy()
    }

    companion object {
        /**
         * Starting value for selectedIndex.
         */
        const val INITIAL_INDEX = 0
    }
    /**
     * super is not called, so back only opens the delete confirmation dialog and does not finish
     * the activity by itself.
     */
    override fun onBackPressed() {
        showDeleteConfirmDialog()
    }
}
