/*
 * Runs the screen for adding or editing one product line of a sales or purchase document. It reads
 * the product and a set of source flags from the launching intent, loads them into a shared
 * ProductSalesViewModel, and binds that model to the layout. Most later behaviour runs through
 * numbered callback and observer objects created in onCreate with this activity as owner; they
 * read and write its public fields and view-model values. The view model is filled before the
 * binding is created, and the binding exists before any listener or observer is attached. Serial
 * numbers go out through a launched screen and come back through onActivityResultReceived.
 */
package com.velsalia.mobile.alpha.sales.input.productinput

import app.helpers.isCompanyAdmin
import actions.DialogConfirmAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import appbar.AppBarCallback
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.serialnumber.SerialNumberActivity
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import app.dialog2.ConfirmDeleteDialog
import events.ViewModelEventCallback
import app.dispatch3.KeyboardVisibilityListener
import listeners.BindingClickListener
import lists.ListItemCallback
import livedata.debounce
import app.sales.invoicereturn.LambdaObserver
import app.sales.common.DepartmentPickerAction
import salesinput.DropdownSelectCallback
import app.sales.common.ProductInputCallback
import app.sales.common.ProductSalesViewModel
import app.sales.common.SalesProductInputCallback
import app.sales.common.UnitPickerAction
import app.sales.common.SalesmanPickerAction
import app.sales.productedit.ProductEditDrawableCallback

/**
 * Uses BaseActivity's launchForResult to start the serial number screen and overrides
 * onActivityResultReceived to take its reply; the public fields below are the state that the
 * helper callbacks share with it.
 */
class SalesProductInputActivity : BaseActivity() {

    // Activity Fields
    lateinit var binding: ActivitySalesProductInputBinding
    /** The keyboard listener's state: whether the keyboard is hidden, what was edited while it was open, and which field takes the focus when it opens. */
    @JvmField var keyboardHidden = true
    @JvmField var quantityFocused = false
    @JvmField var quantityChanged = false
    @JvmField var focusPercentOnShow = false
    @JvmField var focusRupiahOnShow = false
    val viewModel: ProductSalesViewModel by viewModels()

    /**
     * Each source flag is read from the launching intent under its own key. Together they decide
     * which inputs are locked, which price permission applies, and what the serial number screen
     * is told.
     */
    val fromPurchase = boolIntent("EXTRA_FROM_PURCHASE")
    val fromPurchaseReturn = boolIntent("EXTRA_FROM_PURCHASE_RETURN")
    val fromPurchaseOrder = boolIntent("EXTRA_FROM_PURCHASE_ORDER")
    val fromSalesOrder = boolIntent("EXTRA_FROM_SALES_ORDER")
    val fromBribeTia = boolIntent("EXTRA_FROM_PRODUCT_TRANSFER")
    val receiveProductType = boolIntent("EXTRA_RECEIVE_PRODUCT_TYPE")
    val fromResultOpname = boolIntent("EXTRA_FROM_RESULT_OPNAME")
    val fromRequisition = boolIntent("EXTRA_FROM_REQUISITION")
    val fromMinStock = boolIntent("EXTRA_FROM_MIN_STOCK")
    val fromSalesReturn = boolIntent("EXTRA_FROM_SALES_RETURN")
    /**
     * customerId is copied into selectedPriceHistoryId and branchId into loadingState during
     * onCreate.
     */
    val customerId = longIntent("EXTRA_CUSTOMER_ID")
    val branchId = longIntent("EXTRA_BRANCH_ID")

    var isFirstLoadDone = false
    var isQuantityEdited = false
    var isPriceEdited = false
    var isDiscountEdited = false

    /**
     * lazy is given the callback object itself as its initializer, so it is called once, on the
     * first read of callback, and the result is kept.
     */
    val callback by lazy(SalesProductInputCallback(this, 0))
    /** Restarts the scan button's loading animation each time it ends. */
    val drawableCallback = ProductEditDrawableCallback(this, 1)

    /**
     * Only the name is used, for the serial number screen; when the value is null, that screen
     * gets a null warehouse name.
     */
    val warehouseModel = serializableIntent<ProductWarehouseListModel>(
        "EXTRA_WAREHOUSE_MODEL"
    )

    var isFirstLaunch = true
    var lastInputText = ""

    /**
     * departmentPickerAction is attached to categoryDropdown and salesmanPickerAction to
     * unitDropdown in onCreate.
     */
    val departmentPickerAction = DepartmentPickerAction(this)
    val departmentItemCallback = ListItemCallback(17)
    val salesmanPickerAction = SalesmanPickerAction(this)
    val unitPickerAction = UnitPickerAction(this, 1)
    val unitItemCallback = ListItemCallback(18)

    // Properties
    fun isFromPurchase() = fromPurchase.value

    fun isFromResultOpname() = fromResultOpname.value

    /**
     * For example, from a sales return with canChangeItemDescription false the name is locked;
     * when that permission is true, the name stays editable whatever the source.
     */
    fun isItemDescriptionLocked() =
        (isFromPurchase() || fromRequisition.value || fromBribeTia.value || fromSalesReturn.value)
                && !StaticData.canChangeItemDescription

    /**
     * All four conditions must hold. A company admin, a non-salesman, a user allowed to change
     * descriptions, or a source other than a sales order each leaves the name editable.
     */
    fun isSalesmanSalesOrder() = !StaticData.isCompanyAdmin && fromSalesOrder.value
            && Utils.isSalesman() && !StaticData.canChangeItemDescription

    /**
     * Brings the discount in line after the quantity changes. The percent discount is reapplied
     * from the current quantity and unit price only when a percent is present;
     * recalculateDiscountAmount runs on every path. The first and last branches do the same work.
     */
    fun submitQuantity() {
        with(viewModel) {
            // Percent "10" with amount "" takes this branch. A null amount does not count as empty
            // here, because isEmpty on null yields null and orFalse turns that into false.
            if (discountPercentText.value.orEmpty().isNotEmptyOrNull() &&
                discountAmountText.value?.isEmpty().orFalse()
            ) {
                applyPercentDiscount(
                    discountPercentText.value.orEmpty(),
                    quantityValue.input.value.orZero(),
                    unitPriceValue.input.value.orZero()
                )
                recalculateDiscountAmount()

                return@with
            }

            // Percent "" always ends here. Percent "10" with a null amount also lands here: the
            // null check gives false, and the negation makes the condition true.
            if (!discountPercentText.value.orEmpty().isNotEmptyOrNull() ||
                !discountAmountText.value?.isNotEmptyOrNull().orFalse()
            ) {
                recalculateDiscountAmount()

                return@with
            }

            // Reached only when both texts are non-empty, for example percent "10" and amount
            // "5000".
            applyPercentDiscount(
                discountPercentText.value.orEmpty(),
                quantityValue.input.value.orZero(),
                unitPriceValue.input.value.orZero()
            )
            recalculateDiscountAmount()
        }
    }

    /**
     * Any reply whose result code differs is ignored, whatever its request code.
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        with(viewModel) {
            // A null data Intent is replaced by an empty one, so the extra lookup below returns
            // null and nothing changes.
            val resultData = data ?: Intent()

            // Result code sent back by the serial number screen
            if (resultCode != 5000) {
                return
            }

            resultData.getParcelableExtra<SerialNumberIntent>("EXTRAS_SERIAL_NUMBER_INTENT")?.let { model ->
                unitPriceInput.value = Event(
                    with(serialNumbers) {
                        // The changed flag compares the list held before this reply with the
                        // returned one, with a null current list treated as empty. It must be
                        // computed before serialNumbers is overwritten on the next step; otherwise
                        // the list would be compared with itself.
                        model.copy(hasDataChanged = (value ?: emptyList()) != model.serialNumberList)
                    }
                )

                // A null returned list is stored as an empty mutable list.
                serialNumbers.value = model.serialNumberList.orEmpty().toMutableList()
            }
        }
    }

    /**
     * Starts SerialNumberActivity with request code 200, passing the current product, unit ratio,
     * serial list and source flags. isFromPurchase is sent as false for a purchase return even
     * when fromPurchase is set, and showListDate is true for purchase returns and product
     * transfers.
     */
    fun openSerialNumberScreen() {
        val serialIntent = Intent(this, SerialNumberActivity::class.java)
        // qtyProduct is the entered quantity times the selected unit's ratio, with a missing
        // ratio counted as 1. For example, an amount of 3 with a ratio of 12 gives 36.
        val serialNumberDomain = SerialNumberDomain(
            quantity = viewModel.quantityValue.input.value.orZero()
                .multiplyWith(viewModel.selectedUnit.value?.ratio.orOne()),
            serialNumberType = viewModel.discountAmountInput.value?.serialNumberType,
            serialNumberList = viewModel.serialNumbers.value,
            itemNo = viewModel.discountAmountInput.value?.no,
            warehouseName = warehouseModel.value?.name,
            manageExpired = viewModel.discountAmountInput.value?.manageExpired,
            isFromPurchase = isFromPurchase() && !fromPurchaseReturn.value,
            isFromBrabeDex = isFromResultOpname(),
            isFromBribeTiaInput = fromBribeTia.value,
            isFromPurchaseReturnInput = fromPurchaseReturn.value,
            isReceiveProductType = receiveProductType.value,
            showListDate = fromPurchaseReturn.value || fromBribeTia.value
        )

        // The reply is read back under EXTRAS_SERIAL_NUMBER_INTENT in onActivityResultReceived.
        serialIntent.putExtra("EXTRAS_SERIAL_NUMBER_DOMAIN", serialNumberDomain)

        launchForResult(serialIntent, 200)
    }

    // Lifecycles
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window setting is in place before any content is
        // created.
        ViewAndDataHelper.applyDecorFitsSystemWindows(window, true)

        super.onCreate(savedInstanceState)

        with(viewModel) {
            val canEditDiscountProduct = StaticData.isCanEditDiscountProduct

            // When opened from a purchase, isDepartmentLoading keeps whatever value the view model
            // already holds.
            if (!isFromPurchase()) {
                isDepartmentLoading.value = canEditDiscountProduct
            }
            // Edit mode follows fromPurchase alone. It also picks the title string and which price
            // permission applies below.
            isEditMode.value = isFromPurchase()
            isPriceHistoryVisible.value = fromPurchaseOrder.value
            isSaving.value = fromPurchaseReturn.value

            // A salesman adding a sales line is governed by canChangePurchasePrice. A non-salesman
            // outside edit mode is governed by canChangeSellingPrice.
            unitPriceHistory.value = if (isEditMode.getBoolean() || Utils.isSalesman()) {
                StaticData.canChangePurchasePrice
            } else {
                StaticData.canChangeSellingPrice
            }

            // The cast throws if the extra is missing or of another type, so the caller must
            // always supply this product.
            val salesProductInputModel =
                intent.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductListModel
            // When getUnit1WithVendorPrice yields null, unit1 becomes an empty unit from
            // createEmptyWithId instead of staying null.
            salesProductInputModel.unit1 =
                salesProductInputModel.getUnit1WithVendorPrice()
                    ?: ProductUnitModel.createEmptyWithId()
            // Set before the binding is created, so the layout's first read already sees the
            // product.
            discountAmountInput.value = salesProductInputModel

            binding = DataBindingUtil.setContentView(
                this@SalesProductInputActivity,
                R.layout.activity_sales_product_input
            )
            binding.root.setFitToSystemBar()

            binding.lifecycleOwner = this@SalesProductInputActivity
            binding.productName = resources.getString(
                if (isEditMode.getBoolean()) R.string.edit_product_input
                else R.string.add_product_input
            )
            binding.viewModel = viewModel

            with(binding.nameInput) {
                // The name input accepts at most 240 characters.
                setMaximumLength(240)
            }

            binding.appBar.setPaddingTop(24)

            // Any one of the three conditions disables name editing.
            if (isFromResultOpname() || isSalesmanSalesOrder() || isItemDescriptionLocked()) {
                binding.nameInput.disableInput()
            }

            // discountPercentInput is set only when the extra is present; otherwise it keeps its
            // previous value.
            intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")?.let {
                discountPercentInput.value = it
            }

            // Each source flag is copied into its own view-model field.
            selectedPriceHistoryId.value = customerId.value
            isEditing.value = fromBribeTia.value
            isLocked.value = receiveProductType.value
            hasDiscount.value = fromSalesOrder.value
            isDiscountEnabled.value = isFromResultOpname()
            isTaxEnabled.value = fromSalesReturn.value
            isPriceEditable.value = fromRequisition.value

            isFinalized.value = fromMinStock.value

            // From minimum stock, the product's quantity seeds unitPriceValue. A null quantity
            // gives 1, and 4 gives 4.
            if (fromMinStock.value) {
                unitPriceValue.setInput(discountAmountInput.value?.quantity.orOne())
            }

            departmentList.value = StaticData.departmentList
            loadingState.value = branchId.value
        }

        // Listeners are attached only after setContentView, because binding is uninitialised
        // before that.
        binding.appBar.listener = AppBarCallback(this, 11)
        binding.typeDropdown.selectListener = DropdownSelectCallback(this, 0)
        binding.discountInput.listener = ActionDispatcher(this, 6)
        binding.primaryButton.setOnClickListener(BindingClickListener(binding, 6))

        // Each button builds a fresh SalesProductInputCallback with its own number and invokes it
        // on every click.
        with(binding) {
            secondaryButton.clicks {
                SalesProductInputCallback(this@SalesProductInputActivity, 1).invoke()
            }

            scanButton.clicks {
                SalesProductInputCallback(this@SalesProductInputActivity, 2).invoke()
            }

            cancelButton.clicks {
                SalesProductInputCallback(this@SalesProductInputActivity, 3).invoke()
            }

            taxDropdown.selectListener = DropdownSelectCallback(this@SalesProductInputActivity, 1)
            quantityInput.onChanges = ProductInputCallback(this@SalesProductInputActivity, 0)
            quantityInput.onTextChanges = ProductInputCallback(this@SalesProductInputActivity, 1)

            categoryDropdown.setOnSelectListener(departmentPickerAction)

            // The layout's fourth select (unitDropdown) is the salesman's.
            unitDropdown.setOnSelectListener(salesmanPickerAction)
        }

        with(viewModel) {
            // Every observer below uses this activity as lifecycle owner and forwards to a
            // numbered ProductInputCallback or ViewModelEventCallback. The number selects the
            // reaction, so changing a number changes which handler runs.
            unitSelectionView.observe(
                this@SalesProductInputActivity,
                EventObserver(ProductInputCallback(this@SalesProductInputActivity, 2))
            )
            priceHistoryLoadedView.observe(
                this@SalesProductInputActivity,
                EventObserver(ViewModelEventCallback(15, this@SalesProductInputActivity, this))
            )
            isPriceHistoryEmptyView.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 10))
            )
            priceHistoryErrorView.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 11))
            )
            salesOrderUnitsView.observe(
                this@SalesProductInputActivity,
                EventObserver(ProductInputCallback(this@SalesProductInputActivity, 12))
            )
            quantityValue.output.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 13))
            )
            binding.priceInput.getValueNew().observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 14))
            )
            binding.quantityInput.value.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 15))
            )
            unitPriceValue.output.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 16))
            )
            discountAmountInput.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 17))
            )
            // Both discount texts pass through debounce(100L) and skip() before their callbacks,
            // so quick typing is not handled one keystroke at a time.
            discountAmountText.debounce(100L).skip().observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 3))
            )
            discountPercentText.debounce(100L).skip().observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 4))
            )
            // selectedUnit uses skip(1), so its callback does not see the first value delivered to
            // this observer.
            selectedUnit.skip(1).observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 5))
            )
            serialNumberList.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 6))
            )
            quantityInput.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 7))
            )
            quantityValue.input.observe(
                this@SalesProductInputActivity,
                LambdaObserver(10, ProductInputCallback(this@SalesProductInputActivity, 8))
            )
            submitEvent.observe(
                this@SalesProductInputActivity,
                EventObserver(ProductInputCallback(this@SalesProductInputActivity, 9))
            )
        }

        // The global layout listener is attached to the first child of the content view, which
        // exists only after setContentView. The listener updates the keyboard fields declared at
        // the top of the class.
        val childAt = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        childAt.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(childAt, this)
        )
    }

    /**
     * Back presses never close the screen directly; they always open the discard confirmation
     * instead.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * The dialog's answer is handled by DialogConfirmAction number 28, which receives both this
     * activity and the dialog.
     */
    fun showExitDialog() {
        ConfirmDeleteDialog(
            this,
            resources.getString(R.string.discard_changes_confirmation_title),
            resources.getString(R.string.discard_changes_confirmation_message)
        ).apply {
            listener = DialogConfirmAction(this@SalesProductInputActivity, this, 28)
        }.show()
    }
}
