/*
 * Edits one product line of a sales or purchase-type document. onCreate reads the line (a
 * SalesProductDetailModel) and a set of boolean origin flags from the launching Intent and copies
 * them into SalesProductViewModel. It then binds the views and attaches numbered callback objects
 * that each hold this activity, as view listeners and LiveData observers. openSerialNumber
 * launches the serial-number editor, and handleResult merges its reply back into
 * viewModel.serialNumberList. updateWholeSalePrice reapplies the quantity-based wholesale price
 * and discount rules, starting from the baseline results and currentDiscount that onCreate stored,
 * and then recomputes the discount amount. finishWithResult hands the line back with a DELETE flag
 * and result code 2000.
 */
package com.velsalia.mobile.alpha.sales.input.productedit

import app.helpers.isCompanyAdmin
import app.callback.ActionDispatcher
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import agentcode.ActionCallback
import app.listener.ClickDispatcher
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.serialnumber.SerialNumberActivity
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.dialog2.ConfirmDeleteDialog
import app.sales.dispatch.SalesActionHandler
import app.dispatch3.KeyboardVisibilityListener
import java.math.BigDecimal
import app.sales.productedit.DepartmentPickerLauncher
import app.sales.productedit.ProductEditAction
import app.sales.productedit.ProductEditCallback
import app.sales.productedit.ProductEditDrawableCallback
import app.sales.productedit.ProductUnitDialogAction
import app.sales.productedit.SalesProductViewModel
import app.sales.productedit.SalesmanDialogAction
import lists.ListItemCallback
import app.callbacks.ActionTask
import livedata.debounce

/**
 * The origin flags below come from Intent extras through the longIntent, boolIntent and
 * serializableIntent delegates. onCreate copies most of them into the view model, so layout
 * expressions and the dispatch callbacks read the same values as this activity.
 */
class SalesProductEditActivity : BaseActivity() {

    /**
     * Public because the callback objects built with this activity reach the view model through
     * it; viewModels scopes it to the activity, so it outlives configuration changes.
     */
    val viewModel by viewModels<SalesProductViewModel>()
    private val customerId by longIntent("EXTRA_CUSTOMER_ID")
    private val branchId by longIntent("EXTRA_BRANCH_ID")
    private val salesmanModel: SalesmanModel? by serializableIntent("EXTRA_SALESMAN_MODEL")
    private val warehouseModel: ProductWarehouseListModel? by serializableIntent("EXTRA_WAREHOUSE_MODEL")
    private val fromSales by boolIntent("EXTRA_FROM_SALES")
    private val fromPurchaseOrder by boolIntent("EXTRA_FROM_PURCHASE_ORDER")
    private val fromPurchaseReturn by boolIntent("EXTRA_FROM_PURCHASE_RETURN")
    /**
     * Read from the EXTRA_FROM_PRODUCT_TRANSFER key. It enables the add option in the
     * serial-number screen, goes into SerialNumberDomain and the view model, and takes part in the
     * description lock.
     */
    private val fromBribeTia by boolIntent("EXTRA_FROM_PRODUCT_TRANSFER")
    private val receiveProductType by boolIntent("EXTRA_RECEIVE_PRODUCT_TYPE")
    private val fromSalesReturn by boolIntent("EXTRA_FROM_SALES_RETURN")
    private val fromQuotation by boolIntent("EXTRA_FROM_QUOTATION")
    /**
     * Selects the opname unit list and currentItemUnitOpname in onCreate and disables the name
     * input.
     */
    val fromResultOpname by boolIntent("EXTRA_FROM_RESULT_OPNAME")
    private val fromSalesOrder by boolIntent("EXTRA_FROM_SALES_ORDER")
    private val fromRequisition by boolIntent("EXTRA_FROM_REQUISITION")
    val fromSalesSearch by boolIntent("EXTRA_FROM_SALES_SEARCH")
    val fromItemReceive by boolIntent("EXTRA_FROM_ITEM_RECEIVE")
    val fromDeliveryOrder by boolIntent("EXTRA_FROM_DELIVERY_ORDER")

    /**
     * Assigned in onCreate only after super.onCreate, so updateWholeSalePrice, which writes
     * binding.discountInput, must not run before the layout is set.
     */
    lateinit var binding: ActivitySalesProductEditBinding
    /** The keyboard listener's state: whether the keyboard is hidden, what was edited while it was open, and which field takes the focus when it opens. */
    @JvmField var keyboardHidden = true
    @JvmField var quantityFocused = false
    @JvmField var quantityChanged = false
    @JvmField var focusPercentOnShow = false
    @JvmField var focusRupiahOnShow = false
    @JvmField
    var isLoaded = false
    @JvmField
    var isDiscountChanged = false
    /**
     * Not delegated: onCreate reads it with getBooleanExtra (default false). It decides which
     * price permission applies, the screen title, whether canEditDiscount is set at all, and
     * whether quantity is locked in the serial-number screen.
     */
    @JvmField
    var fromPurchase = false
    @JvmField
    var isWholeSaleEnabled = false
    var isPriceEdited = false
    var isQuantityEdited = false
    /**
     * Base price for wholesale rules when the selected unit has a null or zero price, and the unit
     * price used when the price rule result is unchanged.
     */
    @JvmField
    var fallbackPrice = BigDecimal.ZERO
    /**
     * Set in onCreate to the line's saved percent when wholesale pricing applies;
     * updateWholeSalePrice puts it back into the percent field whenever the discount rule result
     * does not change.
     */
    @JvmField
    var currentDiscount = ""
    /**
     * Last result of CalculateUtil.getWholeSalePrices. It is passed back in as the previous rule
     * and compared with each new result to detect a change.
     */
    @JvmField
    var wholeSalePriceRule = UnitPriceRule.empty()
    /**
     * Last result of CalculateUtil.getWholeSaleDiscounts, used the same way for discount rules.
     */
    @JvmField
    var wholeSaleDiscountRule = DiscountRule.empty()
    @JvmField
    var isAutoCalculate = true
    /**
     * onCreate already evaluates both rule lists for the initial quantity, so the first
     * updateWholeSalePrice call skips rule evaluation and only runs the discount recomputation at
     * its end.
     */
    var isFirstPriceCalc = true
    @JvmField
    var pendingDiscountText: String = ""

    /**
     * Select listener for unitDropdown.
     */
    private val productListener = SalesmanDialogAction(this)
    /** Row text of the salesman sheet and of the department sheet. */
    @JvmField val clickHandler = ListItemCallback(18)
    /**
     * Select listener for categoryDropdown.
     */
    private val dropdownListener = DepartmentPickerLauncher(this)
    @JvmField val textHandler = ListItemCallback(17)
    /** The scan button's loading drawable, made when first shown (the loading observer reads the Lazy). */
    @JvmField val lazyValue = lazy(ProductEditCallback(this, 0))
    /**
     * Delegates to lazyValue, so reading it here or through the Lazy builds the drawable only
     * once.
     */
    val deferredValue by lazyValue
    @JvmField val drawableCallback = ProductEditDrawableCallback(this, 0)

    /**
     * Only resultCode 5000 is handled, and requestCode is not checked, so any reply with that code
     * and the extra is treated as a serial-number result. A null intent becomes an empty Intent,
     * whose extra is null, so nothing changes.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val data = intent ?: Intent()
        if (resultCode == 5000) {
            val serialNumberIntent =
                data.getParcelableExtra<SerialNumberIntent>("EXTRAS_SERIAL_NUMBER_INTENT")
            if (serialNumberIntent != null) {
                // Deleted entries whose serial number is no longer in the returned list
                val remainingDeleted = serialNumberIntent.allDeletedWithId?.filter { deleted ->
                    !(serialNumberIntent.serialNumberList ?: emptyList())
                        .map { it.serialNumber }
                        .contains(deleted.serialNumber)
                } ?: emptyList()
                // IDs of every deleted entry, whether or not its serial number came back.
                val deletedIds = (serialNumberIntent.allDeletedWithId ?: emptyList())
                    .mapNotNull { it.id }
                    .toSet()
                // A returned entry that reuses a deleted ID without being marked "delete" loses
                // its id. Example: deleted {id 7, "A"} plus returned {id 7, "B", status "new"}
                // gives {id null, "B"}, and since "A" is absent the final list is [{7,"A"},
                // {null,"B"}].
                val serialNumbers = (serialNumberIntent.serialNumberList ?: emptyList()).map { model ->
                    if (model.id != null && deletedIds.contains(model.id) && model.status != "delete") {
                        model.copy(id = null)
                    } else {
                        model
                    }
                }
                // Read before the list is overwritten, so hasDataChanged compares the old list
                // with the raw returned list (before ids are cleared).
                val currentSerialNumbers = viewModel.serialNumberList.value ?: emptyList()
                // The event is posted before serialNumberList changes, so its observer still sees
                // the previous list in the view model.
                viewModel.serialNumberIntentEvent.value = Event(
                    serialNumberIntent.copy(
                        hasDataChanged = currentSerialNumbers != serialNumberIntent.serialNumberList
                    )
                )
                // Remaining deleted entries come first, followed by the returned entries.
                viewModel.serialNumberList.value = (remainingDeleted + serialNumbers).toMutableList()
            }
        }
    }

    /**
     * Packs the current serial numbers and line context into SerialNumberDomain and launches
     * SerialNumberActivity; the reply comes back through handleResult.
     */
    fun openSerialNumber() {
        val intent = Intent(this, SerialNumberActivity::class.java)
        // Entries already stored (non-zero id) and marked "delete" are sent unselected; others
        // pass unchanged, and a null list is passed as null.
        val serialNumbers = viewModel.serialNumberList.value?.map { snNo ->
            if (snNo.id.isNotZeroOrNull() && snNo.status == "delete") {
                snNo.copy(selected = false)
            } else {
                snNo
            }
        }
        // Quantity input (zero when empty) combined through multiplyWith with the selected unit's
        // ratio, which falls back to one when the unit or its ratio is missing.
        val quantity = viewModel.quantity.input.value.orZero()
            .multiplyWith(viewModel.selectedProductUnit.value?.ratio.orOne())
        // The serial screen gets quantity locked for purchase and item-receive lines.
        val disableQuantity = fromPurchase || fromItemReceive
        // Sales, delivery order, purchase return and the transfer flag are the cases where adding
        // serial numbers is offered.
        val isCanShowAdd = isFromSales() || fromDeliveryOrder || fromPurchaseReturn || fromBribeTia
        intent.putExtra(
            "EXTRAS_SERIAL_NUMBER_DOMAIN",
            SerialNumberDomain(
                quantity,
                viewModel.productDetail.getSerialNumberType,
                serialNumbers,
                viewModel.productDetail.item.no,
                warehouseModel?.name,
                viewModel.productDetail.item.manageExpired,
                disableQuantity,
                fromSalesReturn,
                fromResultOpname,
                fromBribeTia,
                fromPurchaseReturn,
                receiveProductType,
                isCanShowAdd
            )
        )
        // Request code 200; handleResult keys on resultCode 5000, not on this value.
        launchForResult(intent, 200)
    }

    fun isFromSales(): Boolean {
        return fromSales
    }

    /**
     * Locked when the line comes from one of these six origins and the canChangeItemDescription
     * permission is off. With the permission on, it is never locked; with fromQuotation set and
     * the permission off, it is.
     */
    fun isDescriptionLocked(): Boolean {
        return (isFromSales() || fromQuotation || fromPurchase || fromSalesReturn || fromRequisition ||
                fromBribeTia) && !StaticData.canChangeItemDescription
    }

    /**
     * True only for a non-admin salesman on a sales order without the description permission;
     * onCreate uses it to disable the name input.
     */
    fun isSalesmanSalesOrder(): Boolean {
        return !StaticData.isCompanyAdmin && fromSalesOrder && Utils.isSalesman() &&
                !StaticData.canChangeItemDescription
    }

    /**
     * Recalculates the wholesale price and discount for a new quantity, then brings the discount
     * amount in line with the percent field. Rules apply only to sales lines with
     * useWholesalePrice and a non-empty rule list.
     */
    fun updateWholeSalePrice(quantity: BigDecimal) {
        // The first call only marks the initial price calculation as done
        if (isFirstPriceCalc) {
            isFirstPriceCalc = false
        } else {
            val unitPriceRule = viewModel.productDetail.unitPriceRule ?: emptyList()
            val discountRule = viewModel.productDetail.discountRule ?: emptyList()
            val useWholeSalePrice = viewModel.productDetail.useWholesalePrice.orFalse()
            val priceUnit = viewModel.selectedProductUnit.value?.price
            if (discountRule.isNotEmpty() && isFromSales() && useWholeSalePrice) {
                val discountRuleResult = CalculateUtil.getWholeSaleDiscounts(
                    viewModel.productDetail.discountRule ?: emptyList(),
                    quantity,
                    currentDiscount,
                    viewModel.selectedProductUnit.value?.id,
                    wholeSaleDiscountRule
                )
                // When the discount rule result changes, it is stored and the input switches to
                // percent mode. In both cases the percent field is overwritten, with the new
                // rule's discount or with currentDiscount.
                isDiscountChanged = wholeSaleDiscountRule != discountRuleResult
                if (isDiscountChanged) {
                    wholeSaleDiscountRule = discountRuleResult
                    viewModel.isDiscountRupiah.value = false
                }
                viewModel.discountPercentInput.value =
                    if (isDiscountChanged) discountRuleResult.discount else currentDiscount
            }
            if (unitPriceRule.isNotEmpty() && isFromSales() && useWholeSalePrice) {
                // Example: unit price 0 or null with fallbackPrice 15000 makes the rules evaluate
                // against 15000.
                val productPrice = if (priceUnit.isNotZeroOrNull()) priceUnit.orZero() else fallbackPrice
                val priceRuleResult = CalculateUtil.getWholeSalePrices(
                    unitPriceRule,
                    quantity,
                    productPrice,
                    viewModel.selectedProductUnit.value?.id,
                    wholeSalePriceRule
                )
                val isChange = wholeSalePriceRule != priceRuleResult
                if (isChange) {
                    wholeSalePriceRule = priceRuleResult
                }
                // An unchanged rule result gives fallbackPrice, not the rule's own price.
                val unitPrice = if (isChange) priceRuleResult.price else fallbackPrice
                val discRupiah = viewModel.calculateDiscountedPrice(unitPrice.orZero())
                // The discount widget gets the discount and subtotal for the new price before the
                // view model's unit price is updated.
                binding.discountInput.latestDiscount = discRupiah
                binding.discountInput.currentSubTotal = unitPrice.orZero()
                viewModel.unitPrice.update(unitPrice)
            }
        }
        // True when the percent text is non-empty and the amount is an empty string. A null amount
        // counts as false here.
        val percentFilledRupiahEmpty =
            viewModel.discountPercentInput.value.orEmpty().isNotEmptyOrNull() &&
                    viewModel.discountAmount.value?.isEmpty().orFalse()
        // Traces: percent "10%" with amount "" recomputes from the percent; percent "" returns
        // early; percent "10%" with amount "5000" also falls through to recompute; percent "10%"
        // with a null amount returns early.
        if (!percentFilledRupiahEmpty) {
            if (!viewModel.discountPercentInput.value.orEmpty().isNotEmptyOrNull()) {
                viewModel.updateDiscountAmount()
                return
            }
            if (!viewModel.discountAmount.value?.isNotEmptyOrNull().orFalse()) {
                viewModel.updateDiscountAmount()
                return
            }
        }
        // Uses the current unit price and quantity inputs, each zero when empty.
        viewModel.updateDiscountAmountFromPercent(
            viewModel.discountPercentInput.value.orEmpty(),
            viewModel.unitPrice.input.value.orZero(),
            viewModel.quantity.input.value.orZero()
        )
        viewModel.updateDiscountAmount()
    }

    /**
     * Ends editing and returns the view model's productDetail object as it stands, with the DELETE
     * flag and result 2000.
     */
    fun finishWithResult(delete: Boolean) {
        viewModel.setEditing(false)
        val intent = Intent()
        intent.putExtra("DELETE", delete)
        intent.putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", viewModel.productDetail)
        setResult(2000, intent)
        finish()
    }

    /**
     * super.onBackPressed is not called, so Back alone never closes the screen; it only shows the
     * cancel confirmation, whose listener is an ActionTask.
     */
    override fun onBackPressed() {
        val title = resources.getString(R.string.product_sales_cancel_title)
        val message = resources.getString(R.string.product_sales_cancel_message)
        val dialog = ConfirmDeleteDialog(this, title, message)
        dialog.listener = ActionTask(false, this, dialog, 4)
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before the content view is created.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        // INTENT_KEY must carry a SalesProductDetailModel; a missing extra fails this non-null
        // cast.
        viewModel.productDetail = intent.getSerializableExtra("INTENT_KEY") as SalesProductDetailModel
        fromPurchase = intent.getBooleanExtra("EXTRA_FROM_PURCHASE", false)
        val canEditDiscountProduct = StaticData.isCanEditDiscountProduct
        // For purchase lines canEditDiscount is left at whatever the view model already holds.
        if (!fromPurchase) {
            viewModel.canEditDiscount.value = canEditDiscountProduct
        }
        viewModel.canChangePrice.value = if (fromPurchase) {
            StaticData.canChangePurchasePrice
        } else {
            StaticData.canChangeSellingPrice
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_product_edit)
        val rootView = binding.root
        rootView.setFitToSystemBar()
        binding.lifecycleOwner = this
        binding.productName = if (fromPurchase) {
            resources.getString(R.string.purchase_add_product)
        } else {
            resources.getString(R.string.sales_add_product)
        }
        binding.viewModel = viewModel
        binding.nameInput.setMaximumLength(240)
        binding.appBar.setPaddingTop(24)
        // fromActivity is written only when the extra is present; the NO_INVOICE check below
        // depends on it.
        val fromActivity = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")
        if (fromActivity != null) {
            viewModel.fromActivity.value = fromActivity
        }
        // These flag copies must precede the observers below and the binding's use of the view
        // model, so both see the launch context.
        viewModel.customerId.value = customerId
        viewModel.branchId.value = branchId
        viewModel.selectedSalesman.value = salesmanModel ?: SalesmanModel.empty()
        viewModel.fromSales.value = isFromSales()
        viewModel.fromPurchase.value = fromPurchase
        viewModel.fromPurchaseOrder.value = fromPurchaseOrder
        viewModel.fromPurchaseReturn.value = fromPurchaseReturn
        viewModel.fromBribeTia.value = fromBribeTia
        viewModel.receiveProductType.value = receiveProductType
        viewModel.departmentList.value = StaticData.departmentList
        viewModel.fromQuotation.value = fromQuotation
        // fromSalesQuotation mirrors fromQuotation.
        viewModel.fromSalesQuotation.value = fromQuotation
        viewModel.fromResultOpname.value = fromResultOpname
        viewModel.fromSalesOrder.value = fromSalesOrder
        viewModel.fromRequisition.value = fromRequisition
        viewModel.fromItemReceive.value = fromItemReceive
        viewModel.fromDeliveryOrder.value = fromDeliveryOrder
        viewModel.fromSalesReturn.value = fromSalesReturn

        // Opname lines use the raw unitList and currentItemUnitOpname; every other origin uses
        // getUnits() and currentItemUnit.
        val unitList = if (viewModel.fromResultOpname.value.orFalse()) {
            viewModel.productDetail.item.unitList
        } else {
            viewModel.productDetail.item.getUnits()
        }
        // ArrayList copies the units, so edits to the view model's list leave the product's own
        // list unchanged.
        viewModel.unitList.value = ArrayList(unitList)
        // The product copy carries the line's detail name in place of the item name.
        viewModel.product.value = viewModel.productDetail.item.copy(name = viewModel.productDetail.detailName)
        viewModel.detailName.value = viewModel.productDetail.detailName
        viewModel.selectedProductUnit.value = if (viewModel.fromResultOpname.value.orFalse()) {
            viewModel.productDetail.currentItemUnitOpname
        } else {
            viewModel.productDetail.currentItemUnit
        }
        viewModel.quantity.update(viewModel.productDetail.quantity)
        viewModel.unitPrice.update(viewModel.productDetail.unitPrice)
        viewModel.remarks.value = viewModel.productDetail.detailNotes ?: ""
        viewModel.selectedDepartment.value = viewModel.productDetail.department
        viewModel.convertTotalPrice.value = viewModel.productDetail.convertTotalPrice
        viewModel.isNotesEmpty.value = viewModel.productDetail.detailNotes.isNullOrEmpty()
        viewModel.itemId = viewModel.productDetail.item.id
        viewModel.hasChild = viewModel.productDetail.hasChild
        viewModel.productIndex = viewModel.productDetail.productIndex
        // Each stored serial record becomes a SerialNumberModel; a missing number becomes "" and a
        // null quantity becomes one.
        viewModel.serialNumberList.value = (viewModel.productDetail.detailSerialNumber ?: emptyList()).map { serialNumber ->
            SerialNumberModel(
                id = serialNumber.id,
                serialNumber = serialNumber.serialNumberNo ?: "",
                serialQty = serialNumber.quantity.orOne(),
                serialExpired = serialNumber.expiredDate,
                status = serialNumber._status,
                snType = serialNumber.snType
            )
        }.toMutableList()
        // Rupiah mode is chosen only when there is no percent and the cash discount is non-zero.
        if (viewModel.productDetail.itemDiscPercent.isEmpty() && viewModel.productDetail.itemCashDiscount.compareTo(BigDecimal.ZERO) != 0) {
            viewModel.isDiscountRupiah.value = true
        }
        // NO_INVOICE lines always start with an empty discount amount, whatever discount the line
        // holds.
        val noInvoice = viewModel.fromActivity.value == "NO_INVOICE"
        val discountRupiahInput = viewModel.discountAmount
        if (!noInvoice) {
            // A saved percent wins over a cash discount: the field shows it with a "%" suffix and
            // the amount is derived from it, so when both are set the cash value is not shown.
            if (viewModel.productDetail.itemDiscPercent.isNotEmpty()) {
                val discountPercent = viewModel.productDetail.itemDiscPercent.replaceComma()
                viewModel.discountPercentInput.value = "$discountPercent%"
                viewModel.updateDiscountAmountFromPercent(
                    discountPercent,
                    viewModel.productDetail.unitPrice,
                    viewModel.productDetail.quantity
                )
            } else if (viewModel.productDetail.itemCashDiscount.compareTo(BigDecimal.ZERO) != 0) {
                discountRupiahInput.value = viewModel.productDetail.itemCashDiscount.formatCurrency()
            } else {
                discountRupiahInput.value = ""
            }
        } else {
            discountRupiahInput.value = ""
        }
        val itemCashDiscount = viewModel.productDetail.itemCashDiscount
        // hasDiscount is true if the cash discount is non-zero or the percent text is non-empty
        // once "%" is removed.
        val discountPercentText = viewModel.productDetail.itemDiscPercent.replace(Regex("%"), "")
        viewModel.hasDiscount.value =
            itemCashDiscount.isNotZeroOrNull() || discountPercentText.isNotEmptyOrNull()

        val unitPriceRules = viewModel.productDetail.unitPriceRule ?: emptyList()
        val discountRules = viewModel.productDetail.discountRule ?: emptyList()
        val initialQuantity = viewModel.productDetail.quantity
        val selectedUnit = viewModel.selectedProductUnit.value
        val itemDiscPercent = viewModel.productDetail.itemDiscPercent
        // Wholesale baselines are set only for sales lines whose price rule list is non-empty and
        // whose useWholesalePrice is true; the discount baseline is computed here even when its
        // rule list is empty.
        if (viewModel.fromSales.getBoolean()) {
            if (viewModel.productDetail.unitPriceRule?.isNotEmpty().orFalse() &&
                viewModel.productDetail.useWholesalePrice.orFalse()
            ) {
                currentDiscount = itemDiscPercent
                // Both rules start from their empty defaults and use the initial quantity and the
                // selected unit's price (zero when missing). The results are what
                // updateWholeSalePrice later compares against to detect a change.
                wholeSalePriceRule = CalculateUtil.getWholeSalePrices(
                    unitPriceRules,
                    initialQuantity,
                    selectedUnit?.price.orZero(),
                    selectedUnit?.id,
                    wholeSalePriceRule
                )
                wholeSaleDiscountRule = CalculateUtil.getWholeSaleDiscounts(
                    discountRules,
                    initialQuantity,
                    itemDiscPercent,
                    selectedUnit?.id,
                    wholeSaleDiscountRule
                )
            }
        }
        // The name becomes read-only for opname lines, salesman sales orders and locked
        // descriptions.
        if (fromResultOpname || isSalesmanSalesOrder() || isDescriptionLocked()) {
            binding.nameInput.disableInput()
        }
        // The colour values are resource ids read from the product and resolved through
        // ContextCompat.
        if (fromSalesOrder || fromQuotation || isFromSales()) {
            val colorInput = ContextCompat.getColor(
                this,
                viewModel.product.value?.footerRightColorDetailItem.orZero()
            )
            binding.hintLabel.setTextColor(colorInput)
        }
        val color = ContextCompat.getColor(
            this,
            viewModel.product.value?.footerRightColor.orZero()
        )
        binding.valueLabel.setTextColor(color)
        if (fromSalesSearch) binding.cancelButton.gone()
        // If both item-receive and delivery-order flags are set, the delivery-order caption wins
        // because it is set last.
        if (fromItemReceive) {
            binding.typeDropdown.setSelectEnabled(false)
            binding.quantityInput.setTopLabelCaption(getString(R.string.receive_produce_option_head))
        }
        if (fromDeliveryOrder) {
            binding.typeDropdown.setSelectEnabled(false)
            binding.quantityInput.setTopLabelCaption(getString(R.string.delivery_order))
        }
        // The numeric argument selects which action each shared callback class runs; each callback
        // holds this activity or binding.
        binding.appBar.listener = ActionCallback(this, 10)
        binding.typeDropdown.setOnSelectListener(ProductUnitDialogAction(this, 0))
        binding.secondaryButton.clicks(action = { ProductEditCallback(this, 1)() })
        binding.taxDropdown.setOnSelectListener(ProductUnitDialogAction(this, 1))
        binding.discountInput.listener = ActionDispatcher(this, 5)
        binding.primaryButton.setOnClickListener(ClickDispatcher(binding, 5))
        binding.saveButton.clicks(action = { ProductEditCallback(this, 2)() })
        binding.cancelButton.clicks(action = { ProductEditCallback(this, 3)() })
        binding.scanButton.clicks(action = { ProductEditCallback(this, 4)() })
        binding.unitDropdown.setOnSelectListener(productListener)
        binding.categoryDropdown.setOnSelectListener(dropdownListener)
        // The category dropdown text is updated unless the line came from a received item.
        val updateTextState = !viewModel.productDetail.fromReceiveItem.orFalse()
        binding.categoryDropdown.updateTextState(false, updateTextState)
        binding.quantityInput.onChanges = ProductEditAction(this, 15)
        binding.quantityInput.onTextChanges = ProductEditAction(this, 16)

        // Observers are attached only after every initial value above is set. The two discount
        // fields go through debounce(100L).skip(), selectedProductUnit and detailName through
        // skip(), and the rest are observed directly.
        viewModel.openSerialNumberLive.observe(this, EventObserver(SalesActionHandler(14, this, viewModel)))
        viewModel.priceLoadingState.observe(this, ProductEditAction(this, 6))
        viewModel.priceMessageText.observe(this, ProductEditAction(this, 7))
        viewModel.doubleClickProductName.observe(this, EventObserver(ProductEditAction(this, 8)))
        viewModel.serialNumberIntentEvent.observe(this, EventObserver(ProductEditAction(this, 9)))
        viewModel.unitPrice.output.observe(this, ProductEditAction(this, 10))
        viewModel.quantity.output.observe(this, ProductEditAction(this, 11))
        binding.priceInput.getValueNew().observe(this, ProductEditAction(this, 12))
        binding.quantityInput.value.observe(this, ProductEditAction(this, 13))
        viewModel.discountAmount.debounce(100L).skip()
            .observe(this, ProductEditAction(this, 14))
        viewModel.discountPercentInput.debounce(100L).skip()
            .observe(this, ProductEditAction(this, 0))
        viewModel.unitList.observe(this, ProductEditAction(this, 1))
        viewModel.selectedProductUnit.skip().observe(this, ProductEditAction(this, 2))
        viewModel.unitPrice.input.observe(this, ProductEditAction(this, 3))
        viewModel.detailName.skip().observe(this, ProductEditAction(this, 4))
        viewModel.productState.observe(this, ProductEditAction(this, 5))

        // The first child of android.R.id.content is the layout set by setContentView above. Its
        // global layout changes drive the keyboard listener that maintains the keyboard fields of
        // this activity.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        val childAt = content.getChildAt(0)
        childAt.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(childAt, this)
        )
    }
}
