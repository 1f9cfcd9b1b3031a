/*
 * Runs the sales invoice entry form. It fills a SalesInputViewModel either from an invoice detail
 * passed in the intent or from a locked or empty default customer, binds that model to the layout,
 * and forwards every tap to a view model handler. Pickers requested through the view model's
 * openPickerEvent answer in handleResult, which routes each request and result code to customer,
 * warehouse, product-row or discount updates. applyDiscount decides discount visibility and values
 * for handleResult, applyCustomer and onCreate alike, while LiveData observers recompute totals
 * and mark the form dirty. finishWithResult hands a save result back to the caller.
 */
package com.velsalia.mobile.alpha.sales.input

import listener.OnSelectionListener
import app.ui.callbacks.ClickListener
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import com.bumptech.glide.e_2
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity
import com.velsalia.mobile.alpha.sales.input.selectproduct.ExtraResultData
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.asArray
import com.velsalia.mobile.core.repository.sales.model.asModel
import com.velsalia.mobile.core.repository.sales.model.asSalesmanModel
import com.velsalia.mobile.core.repository.sales.model.withDefaultSalesman
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.dispatch3.KeyboardVisibilityListener
import org.threeten.bp.LocalDate
import salesinput.SalesInputViewModel
import sales.input.ProductInputAdapter
import sales.input.SalesInputLambda
import sales.input.SalesInputDialogAction
import salesreceipt.ReceiptCache
import app.save.dialog.ResultSave
import app.ui.FocusKeyboardController
import helpers.BindingHelper
import location.createEmptyLocation
import com.google.android.material.internal.EdgeToEdgeUtils

class SalesInputActivity : BaseActivity() {

    /**
     * Set to true by the product list observer after its first emission, and by the productAdded
     * and productChangedEvent observers.
     */
    var isDirty: Boolean = false
    var isRequestSent: Boolean = false
    var isPrefilled: Boolean = false
    var isSaving: Boolean = false
    var isApproved: Boolean = false

    lateinit var binding: ActivitySalesInputBinding
    /** The keyboard listener's state: whether the keyboard is hidden, what was edited while it was open, and which field takes the focus when it opens. */
    @JvmField var keyboardHidden = true
    @JvmField var discountAmountEdited = false
    @JvmField var discountPercentEdited = false
    @JvmField var focusPercentOnShow = false
    @JvmField var focusRupiahOnShow = false

    /**
     * Row last tapped in productAdapter. The edit result (request 200) removes or replaces the row
     * at this index, so the index must still lie inside salesProductList when that result arrives;
     * otherwise removeAt or the indexed set throws.
     */
    var selectedProductIndex = 0
    val viewModel: SalesInputViewModel by viewModels()

    /** The save choice the attachment wiring (SalesInputLambda's default case) goes with; none until one is made. */
    @JvmField var additionToSave: app.save.dialog.AdditionToSave? = null
    /** Puts the attachment view's list into the view model, as the list's observer does. */
    @JvmField val attachmentCallback: (List<com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam>) -> Unit = { viewModel.attachmentList.value = it }

    val fromQuotationDetail by boolIntent("EXTRA_FROM_QUOTATION_DETAIL")
    private val fromOrderDetail by boolIntent("EXTRA_FROM_ORDER_DETAIL")
    /**
     * Null means a new invoice is being entered; a value means an existing document is opened, and
     * onCreate fills the whole form from it.
     */
    val salesInvoiceDetail: SalesInvoiceDetailModel? by serializableIntent("INTENT_KEY")
    private val fromDeliveryOrderDetail by boolIntent("EXTRA_FROM_DELIVERY_ORDER_DETAIL")

    /**
     * Stays true for new invoices and for documents opened from a quotation or order. onCreate
     * sets it to false for a document opened directly, so confirmExit then always asks before
     * closing.
     */
    var backPressed = true
    private val defaultCustomer by lazy { CustomerListModel.createEmpty() }
    var isCustomerEditable = true
    var invoiceNumber = ""
    var cacheString = ""
    /**
     * The branch select is enabled only when there is more than one branch to choose from;
     * hasProject likewise enables the project select only when any project exists.
     */
    private val isMultiBranch by lazy { StaticData.branchSelectionListWithoutAll.size > 1 }
    private val hasProject by lazy { StaticData.projectList.isNotEmpty() }
    var isAddProductEnabled = true
    var screenCache = ReceiptCache()
    /**
     * 0 means no sales check-in; only a non-zero id is copied into the view model in onCreate.
     */
    private val salesCheckInId by longIntent("EXTRA_SALES_CHECK_IN_ID", 0L)
    private val extraCustomer: CustomerListModel? by serializableIntent("EXTRA_CUSTOMER")

    /**
     * The row click only records the position; the row's own screen is opened elsewhere and
     * answers under request 200.
     */
    val productAdapter by lazy {
        ProductInputAdapter { _, position -> selectedProductIndex = position }
    }

    /**
     * Percent discount text last applied by applyDiscount. While it is blank, an existing cash
     * discount keeps the discount area visible (the fourth case there).
     */
    var lastDiscountText = ""

    /**
     * The three early checks run before anything else. Results 90 and 91 only finish when the
     * activity came from a quotation or an order respectively, and they do not return, so the rest
     * of the method still runs after finish is requested. Request 2 with RESULT_OK finishes and
     * stops.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (fromQuotationDetail && resultCode == 90) {
            finishWithResult(data?.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT"))
        }
        if (fromOrderDetail && resultCode == 91) {
            finishWithResult(data?.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT"))
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            finishWithResult(data?.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT"))
            return
        }

        // product selection is handed over through the preferences
        val extraResult = runCatching {
            PreferenceUtil.getPreferencesObjectNull("EXTRA_USE_PREF_SALES", ExtraResultData::class.java)
        }.getOrNull()

        var discount = ""
        if (extraResult != null) {
            val selectModel = viewModel.selectProductList(extraResult.salesProduct.asModel())
            viewModel.productSelectModel = selectModel
            viewModel.salesProductList.value = selectModel.selectedProductList.asArray()
            // Passing true means applyDiscount only updates visibility here, so the customer's
            // default discount text is not written into the form.
            applyDiscount(viewModel.productSelectModel.customerModel?.defaultSalesDisc ?: "", true)
        }

        // Results from the customer list (1010 with RESULT_OK) and the customer scanner (result
        // 267, whatever the request code) fall through to applyCustomer. Every other result is
        // handled inside the else block and returns before that call, so customer is always
        // assigned whenever applyCustomer runs.
        if (data != null) {
            val customer: CustomerListModel
            if (requestCode == 1010 && resultCode == RESULT_OK) {
                customer = data.getSerializableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER") as CustomerListModel
                discount = customer.defaultSalesDisc ?: ""
            } else if (resultCode == 267) {
                val scanResult = data.getSerializableExtra("INTENT_KEY") as CustomerScanResultModel
                discount = scanResult.defaultSalesDisc ?: ""
                customer = CustomerListModel.createCustomer(scanResult)
            } else {
                when {
                    requestCode == 1011 -> {
                        val warehouse =
                            data.getSerializableExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT") as? ProductWarehouseListModel
                        if (warehouse != null) {
                            viewModel.selectedWarehouse.value = warehouse
                        }
                        // A warehouse sent back is kept even when the search was cancelled;
                        // products are replaced only for RESULT_OK with a stored selection.
                        if (resultCode != RESULT_OK || extraResult == null) {
                            return
                        }
                        val selectModel = viewModel.selectProductList(extraResult.salesProduct.asModel())
                        viewModel.productSelectModel = selectModel
                        viewModel.salesProductList.value = selectModel.selectedProductList.asArray()
                        discount = viewModel.productSelectModel.customerModel?.defaultSalesDisc ?: ""
                    }
                    // Result of the product row screen: either a delete flag or an edited copy of
                    // the row at selectedProductIndex.
                    requestCode == 200 && resultCode == 2000 -> {
                        val model =
                            data.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel
                        val stringRes: Int
                        if (data.getBooleanExtra("DELETE", false)) {
                            val productList = viewModel.salesProductList.value ?: ArrayList()
                            // The removed row is always recorded as deleted, but a child row is
                            // recorded only when it has an id. For example, a parent with two
                            // children, one saved (id 7) and one not, adds the parent and child 7
                            // to deletedProducts and drops both children from the list.
                            val removed = productList.removeAt(selectedProductIndex)
                            viewModel.deletedProducts.add(removed)
                            if (removed.hasChild) {
                                // child products are removed together with their parent
                                val children = productList.filter {
                                    it.parentProductId == removed.item.id &&
                                        it.parentProductIndex == removed.productIndex
                                }
                                for (child in children) {
                                    productList.remove(child)
                                    if (child.id != null) {
                                        viewModel.deletedProducts.add(child)
                                    }
                                }
                            }
                            viewModel.salesProductList.value = productList
                            viewModel.productSelectModel.selectedProductList = productList
                            stringRes = R.string.sales_success_delete
                        } else {
                            val productList = viewModel.salesProductList.value ?: ArrayList()
                            // The edited row replaces the old one in place. Its children are then
                            // found by model.productId and productIndex.
                            productList[selectedProductIndex] = model
                            if (model.hasChild) {
                                // child products follow the quantity, discount and department of their parent
                                val children = productList.filter {
                                    it.parentProductId == model.productId &&
                                        it.parentProductIndex == model.productIndex
                                }
                                for (child in children) {
                                    // indexOf finds the first row equal to the child, and copy
                                    // leaves the child's other fields as they were. With a parent
                                    // quantity of 3 and a 10% discount, each matching child row
                                    // becomes quantity 3 with a 10% discount.
                                    productList[productList.indexOf(child)] = child.copy(
                                        itemCashDiscount = model.itemCashDiscount,
                                        itemDiscPercent = model.itemDiscPercent,
                                        quantity = model.quantity,
                                        department = model.department
                                    )
                                }
                            }
                            viewModel.salesProductList.value = productList
                            viewModel.productSelectModel.selectedProductList = productList
                            stringRes = R.string.sales_success_edit
                        }
                        showCustomToast(resources.getString(stringRes), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                        viewModel.salesProductList.notifyObserver()
                        discount = viewModel.productSelectModel.customerModel?.defaultSalesDisc ?: ""
                    }
                    // Multiple-scan result: the selection's list is stored as returned, without
                    // the asArray conversion used for the preference path.
                    requestCode == 167 -> {
                        val model =
                            data.getSerializableExtra("SCAN_MULTIPLE_RESULT_DATA") as SalesProductSelectModel
                        val selectModel = viewModel.selectProductList(model)
                        viewModel.productSelectModel = selectModel
                        viewModel.salesProductList.value = selectModel.selectedProductList
                        discount = viewModel.productSelectModel.customerModel?.defaultSalesDisc ?: ""
                    }
                    else -> {
                        // Request 1 is SalesSavedSuccessActivity from openSavedSuccess; result
                        // 9999 carries the saved receipt, which is passed on to this activity's
                        // caller.
                        if (requestCode == 1 && resultCode == 9999) {
                            finishWithResult(data.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT"))
                        }
                        return
                    }
                }
                // With isFromCallback true, the discount string is not applied; only the discount
                // area's visibility follows the cash amount and the product list.
                applyDiscount(discount, true)
                return
            }
            applyCustomer(customer, discount)
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            finishWithResult(null)
        }
    }

    /**
     * Hides the confirm button only when paying sales is enabled; otherwise its visibility is left
     * as the layout and other code set it.
     */
    fun hidePaySalesButton() {
        if (viewModel.isPaySalesEnabled) {
            binding.confirmButton.gone()
        }
    }

    /**
     * Cases are tried in order, and hasCashDiscount and isCashDiscountBlank are always opposites,
     * so a callback call only sets visibility: shown when a cash amount and rows exist, hidden
     * when the cash amount is blank. Otherwise a non-blank discount with rows becomes the percent
     * discount. For example, "10" with 3 rows sets percent "10", type PERCENT, and visible. A cash
     * amount with no earlier percent stays visible. In every other case the discount text is
     * stored, and the cash amount is cleared when the text is empty, before the area is hidden.
     */
    fun applyDiscount(discount: String, isFromCallback: Boolean) {
        val productList: Collection<SalesProductDetailModel> = viewModel.salesProductList.value ?: ArrayList()
        val hasCashDiscount = !viewModel.discCashAmount.getString().isBlank()
        val isCashDiscountBlank = viewModel.discCashAmount.getString().isBlank()
        when {
            isFromCallback && hasCashDiscount -> {
                viewModel.isDiscountVisible.value = productList.isNotEmpty()
            }
            isFromCallback && isCashDiscountBlank -> {
                viewModel.isDiscountVisible.value = false
            }
            !discount.isBlank() && productList.isNotEmpty() -> {
                viewModel.isDiscountVisible.value = true
                viewModel.discPercentValue.value = discount
                if (discount.isEmpty()) {
                    viewModel.discCashAmount.value = ""
                }
                lastDiscountText = discount
                viewModel.discountType.value = "PERCENT"
            }
            hasCashDiscount && lastDiscountText.isBlank() -> {
                viewModel.isDiscountVisible.value = true
            }
            else -> {
                viewModel.discPercentValue.value = discount
                if (discount.isEmpty()) {
                    viewModel.discCashAmount.value = ""
                }
                viewModel.isDiscountVisible.value = false
                lastDiscountText = discount
            }
        }
    }

    /**
     * Locks the customer for documents already saved and on customerLockedEvent: the customer
     * select is disabled and the customer scan button (logoutButton) hidden.
     */
    fun resetCustomerInput() {
        binding.customerSelect.setSelectEnabled(false)
        binding.logoutButton.gone()
        viewModel.isCustomerSelectable.value = false
    }

    /**
     * Launched under request 1; handleResult then forwards a 9999 receipt, or finishes on
     * RESULT_OK with no data.
     */
    fun openSavedSuccess(data: SalesResultSaveModel) {
        val intent = Intent(this, SalesSavedSuccessActivity::class.java).apply {
            putExtra("EXTRA_FROM_QUOTATION_DETAIL", fromQuotationDetail)
            putExtra("EXTRA_FROM_ORDER_DETAIL", fromOrderDetail)
            putExtra("INTENT_KEY", data)
        }
        launchForResult(intent, 1)
    }

    /**
     * Copies the customer's defaults into the view model. The !! calls require the customer to
     * have a price category and the view model to already hold a customer and a product list.
     */
    fun applyCustomer(model: CustomerListModel, discount: String) {
        viewModel.selectProject(model.defaultProject)
        val discountCategory = model.discountCategory
        if (discountCategory != null) {
            viewModel.discountCategoryId = discountCategory.id
        }
        if (model.discountCategory == null) {
            viewModel.discountCategoryId = null
        }
        viewModel.priceCategoryId = model.priceCategory!!.id

        // The old id must be read before customer.value is replaced further down. Only a real
        // change of customer applies the new default warehouse, and onCustomerChanged is called
        // only when rows exist.
        val currentCustomerId = viewModel.customer.value!!.id
        val newCustomerId = model.id
        if (currentCustomerId != newCustomerId) {
            val defaultWarehouse = model.defaultWarehouse
            if (defaultWarehouse != null) {
                viewModel.selectedWarehouse.value = defaultWarehouse
            }
        }
        if (currentCustomerId != newCustomerId && viewModel.salesProductList.value!!.isNotEmpty()) {
            viewModel.onCustomerChanged()
        }
        viewModel.customer.value = model
        viewModel.paymentTerm.value = model.defaultTerm ?: StaticData.defaultPaymentTerm
        val billAddress = model.billAddress ?: GenericLocationModel.createEmptyLocation()
        viewModel.address.value = (billAddress.address ?: "").trim()
        viewModel.description.value = model.defaultInvoiceDesc ?: ""
        viewModel.selectSalesman(model.defaultSalesman ?: SalesmanModel.empty())

        // Runs after selectSalesman, so the rows take the new customer's salesman. The cast
        // requires withDefaultSalesman to return an ArrayList.
        val productList = viewModel.productSelectModel.selectedProductList.withDefaultSalesman(
            viewModel.salesman.value ?: SalesmanModel.empty(),
            true
        )
        viewModel.salesProductList.value = productList as ArrayList<SalesProductDetailModel>
        // false lets the customer's default discount fill the percent field. For example,
        // defaultSalesDisc "5" with rows present sets percent "5" and type PERCENT.
        applyDiscount(discount, false)
    }

    /**
     * Without a receipt the caller gets a plain RESULT_OK. With one it gets 9999 and the receipt
     * under the same key handleResult reads for request 1, so stacked sales screens pass the
     * receipt back up the chain.
     */
    fun finishWithResult(receipt: ResultSave?) {
        if (receipt == null) {
            setResult(RESULT_OK)
        } else {
            val intent = Intent().apply { putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", receipt) }
            setResult(9999, intent)
        }

        finish()
    }

    /**
     * A null product list counts as not empty (orFalse turns null into false), so the dialog is
     * shown. Closing without asking needs an empty list and backPressed still true.
     */
    fun confirmExit() {
        // nothing to lose when no product was added yet
        if ((viewModel.salesProductList.value?.isEmpty()).orFalse() && backPressed) {
            finish()
            return
        }
        var title = resources.getString(R.string.dialog_confirm_not_save_title)
        var message = resources.getString(R.string.dialog_confirm_not_save_message)
        // An approved invoice that can still be edited gets its own title and message in place of
        // the not-saved warning.
        if (!viewModel.isViewOnly()) {
            if (salesInvoiceDetail?.summary?.approvalStatus == "APPROVED") {
                title = resources.getString(2132017486)
                message = resources.getString(2132017487)
            }
        }
        // Confirming closes without saving anything; cancelling only dismisses the dialog.
        val dialog = ConfirmDeleteDialog(this, title, message)
        dialog.listener = object : ConfirmDialogListener {
            override fun onConfirm() {
                dialog.dismiss()
                finish()
            }

            override fun onCancel() = dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied to the window before super.onCreate, and setFitToSystemBar then
        // pads the root view for the system bars.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)

        // The binding must exist before any of the views below are touched. The lifecycle owner
        // lets the layout's bound LiveData update the views.
        binding = BindingHelper.setContentView(this, R.layout.activity_sales_input)
        binding.root.setFitToSystemBar()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.itemInput.setSelectEnabled(isMultiBranch)
        binding.taxSelect.setSelectEnabled(hasProject)
        FocusKeyboardController(binding.searchInput)

        val orderState = salesInvoiceDetail?.summary?.approvalStatus
        binding.syncButton.bindState(this, viewModel.isPaySalesEnabled, "SEMI_COLOR", orderState)
        binding.appBar.setPaddingTop(24)

        binding.itemsList.adapter = productAdapter
        // No item animator, so replaced rows are redrawn without animation.
        binding.itemsList.itemAnimator = null

        val detail = salesInvoiceDetail
        // New invoice: starts from a customer locked in the preferences, or from the empty default
        // customer.
        if (detail == null) {
            hidePaySalesButton()
            // A locked customer is one stored with a non-zero id; its defaults replace the empty
            // customer's, and the customer scan button is disabled.
            val lockedCustomer = PreferenceUtil.getPreferencesObject(
                "CUSTOMER_LOCKED_SALES_INVOICE",
                CustomerListModel::class.java
            )
            val defaultSalesDisc: String?
            val billAddress: GenericLocationModel?
            val defaultSalesman: SalesmanModel?
            val defaultTerm: PaymentTermModel?
            val defaultInvoiceDesc: String?
            if (lockedCustomer.id.isNotZeroOrNull()) {
                defaultSalesDisc = lockedCustomer.defaultSalesDisc
                billAddress = lockedCustomer.billAddress
                defaultSalesman = lockedCustomer.defaultSalesman
                defaultTerm = lockedCustomer.defaultTerm
                defaultInvoiceDesc = lockedCustomer.defaultInvoiceDesc
                viewModel.selectProject(lockedCustomer.defaultProject)
                viewModel.updateSObject(lockedCustomer)
                viewModel.description.value = defaultInvoiceDesc
                // a locked customer cannot be changed by scanning
                binding.logoutButton.apply {
                    setImageResource(2131231846)
                    isEnabled = false
                }
            } else {
                defaultSalesDisc = defaultCustomer.defaultSalesDisc
                billAddress = defaultCustomer.billAddress
                defaultSalesman = defaultCustomer.defaultSalesman
                defaultTerm = defaultCustomer.defaultTerm
                defaultInvoiceDesc = defaultCustomer.defaultInvoiceDesc
            }

            // The default percent discount is applied only when the view model already holds a
            // customer with a non-zero id.
            if (viewModel.customer.value?.id.isNotZeroOrNull()) {
                applyDiscount(defaultSalesDisc ?: "", false)
            }
            val address = (billAddress ?: GenericLocationModel.createEmptyLocation()).address
            viewModel.address.value = (address ?: "").trim()
            viewModel.selectSalesman(defaultSalesman ?: SalesmanModel.empty())
            val term = defaultTerm ?: PaymentTermModel()
            // The term is matched by id against the loaded payment terms; when nothing matches,
            // the field becomes null.
            viewModel.paymentTerm.value = StaticData.paymentTermList.firstOrNull { it.id == term.id }
            viewModel.attachmentList.value = emptyList()
            viewModel.description.value = defaultInvoiceDesc
        } else {
            // Existing document: every field is filled from the detail's summary and rows.
            val approvalStatus = detail.summary.approvalStatus
            val isQuotation = fromQuotationDetail
            val isOrder = fromOrderDetail
            val isDeliveryOrder = fromDeliveryOrderDetail

            viewModel.selectSalesman(detail.summary.masterSalesman?.asSalesmanModel() ?: SalesmanModel.empty())
            viewModel.isFromQuotation.value = isQuotation
            viewModel.isFromOrder.value = isOrder
            viewModel.isFromDeliveryOrder.value = isDeliveryOrder
            viewModel.customer.value = CustomerListModel.createCustomer(detail.summary.customer)
            viewModel.salesProductList.value = SalesProductDetailModel.createProductList(detail.detailItem)

            val taxable = detail.summary.taxable
            // hasSelectedId reflects whether the first id of this pair is non-zero.
            val idPair = viewModel.selectedIdPair()
            val cashDiscount = detail.summary.cashDiscount
            val cashDiscPercent = detail.summary.cashDiscPercent.replaceComma()
            val paymentTermId = detail.summary.paymentTerm.id
            val branchId = detail.summary.branch.id
            val warehouseName = detail.summary.warehouse ?: ""
            val firstWarehouse = detail.summary.firstWarehouse
            val firstProject = detail.summary.firstProject

            // documents copied from a quotation or an order are saved as a new invoice
            if (!isQuotation && !isOrder) {
                viewModel.salesInvoiceId = detail.summary.id
            }
            // Missing transaction and ship dates fall back to today.
            viewModel.transDate.value = detail.summary.transDate ?: LocalDate.now()
            viewModel.shipDate.value = detail.summary.shipDate ?: LocalDate.now()
            viewModel.shipment.value = detail.summary.shipment
            viewModel.invoiceNumber.value = detail.summary.number ?: ""
            viewModel.description.value = detail.summary.description ?: ""
            viewModel.isTaxable.value = taxable
            viewModel.initialTaxable = taxable.orFalse()
            viewModel.hasSelectedId.value = idPair.first.isNotZeroOrNull()
            viewModel.subTotal.value = detail.summary.subTotalConverted
            viewModel.address.value = detail.summary.toAddress ?: ""
            viewModel.isInclusiveTax.value = detail.summary.inclusiveTax
            viewModel.attachmentList.value =
                (detail.attachment ?: emptyList()).asAttachmentParams("SI", !viewModel.isViewOnly())

            // Both loops run to the end, so when ids repeat the last match is kept.
            for (term in StaticData.paymentTermList) {
                if (term.id == paymentTermId) {
                    viewModel.paymentTerm.value = term
                }
            }
            for (branch in StaticData.branchSelectionListWithoutAll) {
                if (branch.id == branchId) {
                    viewModel.branch.value = branch
                }
            }
            // Each warehouse checked before a name match sets firstWarehouse, and the loop stops
            // at the first match. For example, with [A, B] and name "B", A sets firstWarehouse and
            // B then replaces it; with no match, firstWarehouse remains. An empty list leaves the
            // selection unchanged.
            if (!isQuotation && !isOrder) {
                for (warehouse in StaticData.productWarehouseListWithoutAll) {
                    if (warehouse.name == warehouseName) {
                        viewModel.selectedWarehouse.value = warehouse
                        break
                    }
                    viewModel.selectedWarehouse.value = firstWarehouse
                }
            }
            // From an order the warehouse is taken only on a name match, with no fallback. From a
            // quotation it is not set here at all.
            if (isOrder) {
                for (warehouse in StaticData.productWarehouseListWithoutAll) {
                    if (warehouse.name == warehouseName) {
                        viewModel.selectedWarehouse.value = warehouse
                    }
                }
            }
            viewModel.project.value = firstProject ?: StaticData.projectList.firstOrNull()

            // A non-empty percent takes precedence. Otherwise a zero or null cash discount hides
            // the area. Otherwise the cash amount is shown formatted, for example 5000 as a
            // currency string, with type RUPIAH.
            if (cashDiscPercent.length > 0) {
                viewModel.isDiscountVisible.value = true
                viewModel.discPercentValue.value = cashDiscPercent
                viewModel.discountType.value = "PERCENT"
            } else if (!cashDiscount.isNotZeroOrNull()) {
                viewModel.isDiscountVisible.value = false
            } else {
                viewModel.isDiscountVisible.value = true
                viewModel.discCashAmount.value = cashDiscount.formatCurrency()
                viewModel.discountType.value = "RUPIAH"
            }
            // Totals are recalculated once all summary values and rows are set.
            viewModel.calculateTotal(false)

            resetCustomerInput()
            // a document waiting for approval shows when it was last updated
            if (approvalStatus != "APPROVED" && approvalStatus.length > 0) {
                binding.subtitleText.text =
                    getString(2132019208, detail.summary.lastUpdateDateConverted)
                binding.itemInput.setInputEnabled(false)
            }
            // A document opened directly is view-style: its title comes from the approval status
            // or the number, backPressed false makes confirmExit always ask, and adding products
            // is turned off.
            if (!fromQuotationDetail && !fromOrderDetail) {
                val title = if (detail.summary.approvalStatus == "APPROVED") {
                    resources.getString(2132018148)
                } else {
                    detail.summary.number
                }
                binding.appBar.setTitle(title)
                if (approvalStatus != "APPROVED" && approvalStatus.length > 0) {
                    hidePaySalesButton()
                } else {
                    binding.confirmButton.visibility = View.GONE
                }
                backPressed = false
                isAddProductEnabled = false
            } else {
                hidePaySalesButton()
            }
        }

        // Only an explicit false disables the checkbox and colours it as an error; null or true
        // leave it unchanged.
        val isFreeSoftCopyResi = viewModel.freeSoftCopyResi.value
        if ((isFreeSoftCopyResi?.not()).orFalse()) {
            binding.checkBox.apply {
                isEnabled = false
                buttonTintList = ColorStateList.valueOf(getColor(R.color.md_theme_light_error))
                setTextColor(getColor(R.color.md_theme_light_error))
            }
        }

        // A sales check-in stores its id and may bring a customer along, and a new customer shows
        // a notice.
        if (salesCheckInId.isNotZeroOrNull()) {
            viewModel.salesCheckInId = salesCheckInId

            extraCustomer?.let {
                viewModel.updateSObject(it)
                if (it.isNewCustomer.orFalse()) {
                    val message = resources.getString(R.string.se_message_switch_customer)
                    showCustomToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                }
            }
        }

        // The first emission is the list already set above, so only later changes mark the form
        // dirty.
        var isFirstLoad = true
        viewModel.salesProductList.observe(this) { products ->
            productAdapter.submitList(products?.toList())
            viewModel.calculateTotal(false)
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                isDirty = true
            }
        }
        // Both discount fields and the inclusive-tax flag recompute the total on each change, just
        // as the product list does.
        viewModel.discCashAmount.observe(this) { viewModel.calculateTotal(false) }
        viewModel.discPercentValue.observe(this) { viewModel.calculateTotal(false) }
        viewModel.isInclusiveTaxChecked.observe(this) { viewModel.calculateTotal(false) }
        viewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        viewModel.isSaveEnabled.observe(this) { binding.confirmButton.isEnabled = it == true }
        viewModel.errorMessage.observe(this, EventObserver { message ->
            showCustomToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
        })
        viewModel.saveResult.observe(this, EventObserver { result -> openSavedSuccess(result) })
        viewModel.warningMessage.observe(this) { message ->
            showCustomToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
        }
        viewModel.isDiscountEnabled.observe(this) { binding.itemDiscount.isEnabled = it == true }
        // Keeps the view model's attachments in step with the attachment view, as
        // attachmentCallback does.
        binding.attachmentView.attachmentList.observe(this) { viewModel.attachmentList.value = it }
        viewModel.productAdded.observe(this) { isDirty = true }
        viewModel.productChangedEvent.observe(this, EventObserver { isDirty = true })
        viewModel.customerLockedEvent.observe(this, EventObserver { resetCustomerInput() })
        viewModel.isScanEnabled.observe(this) { binding.backIcon.isEnabled = it == true }
        // The customer list, the product search and the customer scanner answer in handleResult
        // under these codes.
        viewModel.openPickerEvent.observe(this, EventObserver { requestCode ->
            when (requestCode) {
                1010 -> launchForResult(Intent(this, Constants.customerListActivity).putExtra("EXTRA_FROM_MENU", false), 1010)
                1011 -> launchForResult(Intent(this, SalesProductSearchActivity::class.java).putExtra("EXTRA_FROM_SALES", true), 1011)
                167 -> SalesInputLambda(this, 3).invoke()
                267 -> launchForResult(Intent(this, ScannerActivityComponent::class.java).putExtra("EXTRA_MODE", "EXTRA_CUSTOMER_MODE"), 267)
            }
        })

        binding.appBar.listener = { confirmExit() }
        // Each view forwards its tap to a view model handler. The binding names do not match their
        // roles: cancelButton calls onSeeMoreClick, labelCustomer calls onAddProductClick,
        // backIcon calls onScanClick and logoutButton calls onCustomerScanClick.
        binding.customerSelect.callback = app.databinding.internal.Runnable2Step { viewModel.onCustomerClick() }
        binding.customerSelect.onClearClick = { viewModel.onCustomerClear() }
        binding.cancelButton.clicks { viewModel.onSeeMoreClick() }
        binding.itemInput.inputListener = OnSelectionListener { viewModel.onBranchClick() }
        binding.taxSelect.onClick = { viewModel.onProjectClick() }
        // A tap on the project and payment term selects opens their lists (the picked row is set on the view model).
        binding.taxSelect.setOnSelectListener(SalesInputDialogAction(this, 2))
        binding.supplierSelect.setOnSelectListener(SalesInputDialogAction(this, 1))
        // The double select shows the branch (left) and the warehouse (right); the supplier select
        // shows the payment term.
        binding.doubleDropSelect.setListener(object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) = viewModel.onBranchClick()
            override fun onClickRight(onSelected: (String?) -> Unit) = viewModel.onWarehouseClick()
        })
        binding.supplierSelect.onClick = { viewModel.onPaymentTermClick() }
        binding.labelCustomer.clicks { viewModel.onAddProductClick() }
        binding.itemDiscount.setListener(object : InputFieldDiscountPricePercent.DiscountListener {
            override fun onValueChanged(text: String, isChanged: Boolean) = viewModel.calculateTotal(false)
        })
        // A plain save, enabled only while isSaveEnabled is true; the result arrives through
        // saveResult and opens the success screen.
        binding.confirmButton.clicks { viewModel.save() }
        // The save button's choice (its approval sheet's note and urgency, or a plain save) saves the invoice.
        binding.syncButton.value.observe(this) { viewModel.save(it) }
        binding.backIcon.clicks { viewModel.onScanClick() }
        binding.logoutButton.clicks { viewModel.onCustomerScanClick() }
        binding.titleText.setOnClickListener { viewModel.onTaxOptionClick() }

        // These views get fixed content descriptions, so they carry stable labels whatever text
        // they show.
        binding.labelItem.contentDescription = "subTotalTextValue"
        binding.itemDiscount.binding.inputfieldDiscountRupiah.contentDescription = "rupiahDiscountTextValue"
        binding.itemDiscount.binding.inputfieldDiscountPercent.contentDescription = "percentDiscountTextValue"
        binding.labelDiscount.contentDescription = "itemTotalPurchase"
        binding.labelTotalPrice.contentDescription = "totalTransactionPrice"
        binding.itemQty.getEditText().contentDescription = "inputFieldOutlineAddress"
        binding.itemNote.getEditText().contentDescription = "inputFieldOutlineNote"

        // The listener watches layout changes of the content root and is handed this activity,
        // whose keyboard fields it updates.
        val childAt = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        childAt.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(childAt, this))
    }

    /**
     * Back always goes through confirmExit, so unsaved rows are never dropped without the dialog.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /*
     * The form's state under the names the other version's callbacks (sales/input/SalesInputCallback)
     * use.
     */
    /** The save choice the form was last saved with. */
    var receiptCache: app.save.dialog.AdditionToSave?
        get() = additionToSave
        set(value) {
            // Both names share one stored value, so setting receiptCache changes additionToSave
            // too.
            additionToSave = value
        }
    /** A new invoice (not opened from one): its save result decides whether the form closes. */
    val canExitWhenEmpty: Boolean get() = salesInvoiceDetail == null
    var isEditMode = false
    var lastCustomerSalesDisc = ""
    var lastScanCode = ""

    /** The product rows drawn again after a save rebinds them. */
    fun refreshState() = productAdapter.notifyDataSetChanged()
}
