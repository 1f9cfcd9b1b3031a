/*
 * Runs the screen for entering a new sales quotation or editing one passed in the intent, with the
 * shared SalesProductSelectViewModel holding all form state. onCreate loads module defaults and
 * fills the view model, either from the passed quotation or from the default customer. A check-in
 * customer may then override those values, and onCreate registers observers and listeners that
 * hand view-model changes and clicks to handler classes with numeric codes. Results from the
 * customer, warehouse, product and save screens come back through handleResult, which updates the
 * view model and calls applyCashDiscount to decide whether the cash-discount row shows. Back
 * presses go through showCancelDialog, and onDestroy unloads the defaults loaded in onCreate.
 */
package com.velsalia.mobile.alpha.quotation.presentation.input

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import agentcode.ActionCallback
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import app.listener.ClickDispatcher
import app.dispatch.ActionRouter
import listener.OnSelectionListener
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationInputBinding
import com.velsalia.mobile.alpha.sales.input.selectproduct.ExtraResultData
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import location.createEmptyLocation
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceModel
import com.velsalia.mobile.core.repository.sales.model.asModel
import com.velsalia.mobile.core.repository.sales.model.asSalesmanModel
import com.velsalia.mobile.core.repository.sales.model.withDefaultSalesman
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import app.dialog2.ConfirmDeleteDialog
import app.dispatch10.DialogActionHandler
import app.dispatch10.DispatchLambda
import app.callback.ActionDispatcher
import app.dispatch3.KeyboardVisibilityListener
import kotlin.jvm.internal.Ref
import app.cashbank.createbank.ObserverDispatcher as ProductListObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import app.actions2.ProductQuotationAdapter
import app.approval.ui2.ScreenEventHandler
import app.actions2.QuotationInputAction
import app.actions2.QuotationInputDialogAction
import app.purchase.paymentdetail.CallbackObserver as QuotationInputEventObserver
import app.actions2.QuotationInputObserver
import app.actions2.SalesProductSelectViewModel
import app.di4.ModuleDefaults
import app.save.dialog.AdditionToSave
import app.save.dialog.ResultSave

class QuotationInputActivity : BaseActivity() {
    companion object {
        /**
         * Child index of the root view inside the content frame; onCreate attaches the keyboard
         * visibility listener to that child.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * True until an existing quotation is loaded; while it is true and the product list is empty,
     * leaving the screen finishes without asking.
     */
    var isInitialState = true
    /**
     * Last customer default discount applied by applyCashDiscount; while it is blank, a manually
     * entered discount stays visible when the customer changes.
     */
    var lastCashDiscount = ""
    var isFirstResume = true
    lateinit var binding: ActivityQuotationInputBinding
    /** The keyboard listener's state: whether the keyboard is hidden, what was edited while it was open, and which field takes the focus when it opens. */
    @JvmField var keyboardHidden = true
    @JvmField var discountAmountEdited = false
    @JvmField var discountPercentEdited = false
    @JvmField var focusPercentOnShow = false
    @JvmField var focusRupiahOnShow = false
    /**
     * Index in the product list of the row opened for editing; the product result (request 200)
     * replaces or removes the row at this index, so it must still point at that row when the
     * result arrives.
     */
    var editPosition = 0
    val viewModel: SalesProductSelectViewModel by viewModel()
    var lastDiscountType = ""
    var lastDiscountValue = ""
    /**
     * Permission flags read once from StaticData: the edit flag enables the third drop-select, the
     * create flag enables the combination field.
     */
    val isEditable by lazy { StaticData.editSalesQuotation }
    val isAddEnabled by lazy { StaticData.createSalesQuotation }
    var isDateChanged = false
    @JvmField
    var isWarehouseChanged = false
    var isDirty: Boolean = false
    var isSubmitting: Boolean = false
    var isProductListLoaded: Boolean = false
    /**
     * The quotation to edit; when it is absent, onCreate treats the screen as a new quotation.
     */
    val salesIntentData = serializableIntent<QuotationDetailModel>("INTENT_KEY")
    /**
     * Check-in id, 0 when none; a nonzero value makes onCreate copy it and the passed customer
     * into the view model.
     */
    val checkInId = longIntent("EXTRA_SALES_CHECK_IN_ID", 0L)
    val extraCustomer = serializableIntent<CustomerListModel>("EXTRA_CUSTOMER")
    /**
     * Save option last picked on the multi-save button, stored by its observer in onCreate before
     * the save action runs.
     */
    @JvmField
    var pendingResult: AdditionToSave = AdditionToSave()
    /**
     * Set to false once an existing quotation has been loaded into the form.
     */
    var isNewInput = true

    val productAdapter: ProductQuotationAdapter by lazy {
        ProductQuotationAdapter(ScreenEventHandler(this, 21))
    }
    val defaultCustomer: CustomerListModel by lazy {
        StaticData.defaultCustomer
    }

    /**
     * Ends the screen. Without a result it reports RESULT_OK; otherwise it reports result code
     * 9999 with the ResultSave in an extra, the same code and key handleResult accepts from
     * request 1, so a save result passes up unchanged through nested screens.
     */
    fun finishWithResult(result: ResultSave?) {
        if (result == null) {
            setResult(RESULT_OK)
        } else {
            setResult(
                9999,
                Intent().apply {
                    putExtra(
                        "EXTRA_QUOTATION_SAVE_RESULT",
                        result
                    )
                })
        }
        finish()
    }

    /**
     * Dispatches on request and result code. Request 2 with RESULT_OK finishes whether or not data
     * came back. The other cases need returned data, except request 1 with RESULT_OK, which
     * finishes only when no data came back; with data attached, request 1 is handled only for
     * result code 9999.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2 && resultCode == RESULT_OK) {
            finishWithResult(null)
        } else if (data != null) {
            if (requestCode == 1010 && resultCode == RESULT_OK) {
                // Customer selection result. The extra must hold a CustomerListModel, the customer
                // must have a price category, and the view model must have a current customer and
                // product list, or the non-null assertions throw.
                val selectedCustomer =
                    data.getSerializableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER") as CustomerListModel
                val cashDiscount = selectedCustomer.defaultSalesDisc ?: ""
                viewModel.apply {
                    // Null when the customer has no discount category.
                    val discountCategoryId = selectedCustomer.discountCategory?.id.takeIf {
                        selectedCustomer.discountCategory != null
                    }
                    val priceCategoryId = selectedCustomer.priceCategory!!.id
                    // True when the same customer was picked again (equal ids); only a different
                    // customer with a non-empty product list triggers repricing.
                    val isNewCostumer = this.customer.value!!.id == selectedCustomer.id

                    if (!isNewCostumer) {
                        if (this.products.value!!.isNotEmpty()) {
                            // One pricing line per product: ordinary rows send the item id,
                            // child-group rows send their own detail id (0 when null), each with
                            // its unit id.
                            val listUpdatePricing =
                                products.value.orEmpty().mapTo(ArrayList()) { detail ->
                                    if (!detail.isChildGroup) {
                                        UpdatePriceModel.DetailItem(
                                            detail.item.id,
                                            detail.itemUnit?.id
                                        )
                                    } else {
                                        UpdatePriceModel.DetailItem(
                                            detail.id.orZero(),
                                            detail.itemUnit?.id
                                        )
                                    }
                                }

                            // Requests new prices for the whole list under the new customer's
                            // price and discount categories, using the quotation date, the current
                            // branch and the StaticData currency.
                            updatePrice(
                                UpdatePriceModel(
                                    date.getLocalDate(),
                                    priceCategoryId,
                                    discountCategoryId,
                                    branch.value!!.id,
                                    StaticData.currencyId,
                                    listUpdatePricing
                                )
                            )
                        }
                    }

                    // Customer defaults replace the form fields. The payment term falls back to
                    // the StaticData default, the remark to an empty bill address and the project
                    // to ProjectModel.default.
                    customer.value = selectedCustomer
                    paymentTerm.value = selectedCustomer.defaultTerm ?: StaticData.defaultPaymentTerm
                    remark.value = selectedCustomer.billAddress?.address.orEmpty()
                    project.value = selectedCustomer.defaultProject?.let {
                        ProjectModel(
                            it.id,
                            it.name.orEmpty()
                        )
                    } ?: ProjectModel.default
                    setSalesman(selectedCustomer.defaultSalesman ?: SalesmanModel.empty())
                    // The product list is rebuilt from the selection's list, not from
                    // products.value, with the new salesman applied; the cast needs
                    // withDefaultSalesman to return an ArrayList.
                    products.value = selection.selectedProductList.withDefaultSalesman(
                        salesman.value ?: SalesmanModel.empty(),
                        true
                    ) as ArrayList<SalesProductDetailModel>
                    refreshEvent.value = selectedCustomer.defaultInvoiceDesc.orEmpty()

                    // Passing false lets the customer's default discount decide the discount row
                    // (see applyCashDiscount).
                    applyCashDiscount(cashDiscount, false)
                }
            } else if (requestCode == 1011) {
                // Warehouse and product selection result. A returned warehouse is applied whatever
                // the result code.
                val selectedWarehouse =
                    data.getSerializableExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT") as? ProductWarehouseListModel

                selectedWarehouse?.let { viewModel.warehouse.value = it }

                // The chosen products are read from preferences rather than the intent; any
                // failure while reading gives null, which leaves the list unchanged.
                val resultFromSales: ExtraResultData? = runCatching {
                    PreferenceUtil.getPreferencesObjectNull(
                        "EXTRA_USE_PREF_SALES",
                        ExtraResultData::class.java
                    )
                }.getOrNull()

                if (resultCode == RESULT_OK && resultFromSales != null) {
                    val salesModel = resultFromSales.salesProduct.asModel()

                    viewModel.apply {
                        // The selection is replaced by the converted model and then by its
                        // recalculated form, whose product list becomes the displayed list.
                        selection = salesModel

                        val recalculated = createPyaload(salesModel)
                        selection = recalculated
                        products.value = recalculated.selectedProductList
                        // Passing true makes the row's visibility follow the value already entered
                        // and the new list, not the customer default.
                        applyCashDiscount(
                            selection.customerModel?.defaultSalesDisc.orEmpty(), true
                        )
                    }
                }
            } else if (requestCode == 200 && resultCode == 2000) {
                // Product editor result. The product extra is cast before the DELETE flag is
                // checked, so the editor must send it in both cases.
                val resultProduct =
                    data.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel
                if (data.getBooleanExtra("DELETE", false)) {
                    viewModel.apply {
                        // Delete: the row at editPosition is removed and appended to productList.
                        val index = editPosition
                        val currentList = products.value ?: arrayListOf()
                        val removed = currentList.removeAt(index)
                        productList.add(removed)
                        // Children of the removed parent are rows whose parentProductId equals its
                        // item id and whose parentProductIndex equals its productIndex. For
                        // example, a parent with item 7 at productIndex 2 takes every row with
                        // parent 7 and index 2. Only children with an id go to productList.
                        if (removed.hasChild) {
                            val relatedChildren = currentList.filter { product ->
                                product.parentProductId == removed.item.id && product.parentProductIndex == removed.productIndex
                            }
                            relatedChildren.forEach { child ->
                                currentList.remove(child)
                                if (child.id != null) {
                                    productList.add(child)
                                }
                            }
                        }
                        // The same list instance is stored in products and in the selection, so
                        // both stay in step.
                        currentList.run {
                            products.value = this
                            selection.selectedProductList = this
                        }
                    }
                    ErrorDialogHelper.showToast(
                        this, resources.getString(2132017888), "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                } else {
                    viewModel.apply {
                        // Edit: the returned product replaces the row at editPosition.
                        val index = editPosition
                        val currentList = products.value ?: arrayListOf()
                        currentList[index] = resultProduct
                        // Children matched by the parent's productId and productIndex copy its
                        // cash discount, discount percent, quantity and department, so a group
                        // keeps one quantity; their other fields are kept.
                        if (resultProduct.hasChild) {
                            val relatedChildren = currentList.filter { product ->
                                product.parentProductId == resultProduct.productId && product.parentProductIndex == resultProduct.productIndex
                            }
                            relatedChildren.forEach { child ->
                                val childIndex = currentList.indexOf(child)
                                currentList[childIndex] = child.copy(
                                    itemCashDiscount = resultProduct.itemCashDiscount,
                                    itemDiscPercent = resultProduct.itemDiscPercent,
                                    quantity = resultProduct.quantity,
                                    department = resultProduct.department
                                )
                            }
                        }
                        currentList.run {
                            products.value = this
                            selection.selectedProductList = this
                        }
                    }
                    ErrorDialogHelper.showToast(
                        this, resources.getString(2132018132), "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                }
                // Observers are notified again after the list edits, and then the discount row is
                // re-evaluated against the changed list.
                viewModel.products.notifyObserver()
                applyCashDiscount(viewModel.selection.customerModel?.defaultSalesDisc.orEmpty(), true)
            } else if (requestCode == 1 && resultCode == 9999) {
                // Save result forwarded from a nested screen; finishWithResult passes it up with
                // the same code.
                val result = data.getParcelableExtra<ResultSave>(
                    "EXTRA_QUOTATION_SAVE_RESULT"
                )
                finishWithResult(result)
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request 1 with RESULT_OK and no data finishes with a plain RESULT_OK.
            finishWithResult(null)
        }
    }

    // Helper method to apply cash discount logic
    fun applyCashDiscount(discount: String, isNewProductList: Boolean) {
        // Sets the discount row from a customer default discount or, for a new product list, from
        // the value already entered; the cases are checked in order. For example, a default of "5"
        // with three products shows the row with input "5" as PERCENT, while a new list with a
        // blank discountValue hides the row.
        val currentList = viewModel.products.value ?: arrayListOf()

        // Both flags read discountValue, not discountInput.
        val isCurrentDiscInputNotEmpty =
            !viewModel.discountValue.getString().isBlank()
        val isCurrentDiscInputEmpty = viewModel.discountValue.getString().isBlank()

        when {
            // For a new product list, the row shows only if a value is entered and the list has
            // rows; the discount argument is ignored.
            isNewProductList && isCurrentDiscInputNotEmpty -> {
                viewModel.discountVisible.value = currentList.isNotEmpty()
            }

            isNewProductList && isCurrentDiscInputEmpty -> {
                viewModel.discountVisible.value = false
            }

            // A non-blank customer default with products shows the row as a percent discount and
            // is remembered in lastCashDiscount.
            !discount.isBlank() && currentList.isNotEmpty() -> {
                viewModel.apply {
                    discountVisible.value = true
                    discountInput.value = discount
                    if (discount.isEmpty()) discountValue.value = ""
                    lastCashDiscount = discount
                    discountType.value = "PERCENT"
                }
            }

            else -> {
                // With no remembered default and a value already entered, the manual discount
                // stays shown. Otherwise the input takes the argument (an empty argument clears
                // the value too), the row hides, and the argument becomes the remembered default.
                // For example, switching from a customer with "5" to one with "" clears and hides
                // the row.
                if (lastCashDiscount.isBlank() && isCurrentDiscInputNotEmpty) {
                    viewModel.discountVisible.value = true
                } else {
                    viewModel.apply {
                        discountInput.value = discount
                        if (discount.isEmpty()) discountValue.value = ""
                        discountVisible.value = false
                    }
                    lastCashDiscount = discount
                }
            }
        }
    }

    /**
     * Asks before leaving. A null product list counts as non-empty, so it still shows the dialog.
     */
    fun showCancelDialog() {
        val products = viewModel.products.value
        //No product dan awal input can cancel
        if (products?.isEmpty().orFalse() && isInitialState) {
            finish()
        } else {
            var title = resources.getString(2132017476)
            var message = resources.getString(2132017477)

            //Jika approve and edit can show
            if (!viewModel.isNew() && salesIntentData.value?.summary?.approvalStatus == "APPROVED") {
                title = resources.getString(2132017474)
                message = resources.getString(2132017475)
            }

            val dialog = ConfirmDeleteDialog(this, title, message)
            dialog.listener = DialogActionHandler(this, dialog, 24)
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unload in onDestroy, and done before the layout is inflated.
        ModuleDefaults.load()
        binding = DataBindingUtil.setContentView(this, 2131558587)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The tax checkbox is disabled and greyed only when enableTax is explicitly false; a null
        // value leaves it enabled.
        if (viewModel.enableTax.value?.not().orFalse()) {
            binding.checkBox.apply {
                isEnabled = false

                buttonTintList = ColorStateList.valueOf(getColor(2131099997))
                setTextColor(getColor(2131099997))
            }
        }

        val defaultSalesQuotation = StaticData.approvalSalesQuotation
        val approvalStatus = salesIntentData.value?.summary?.approvalStatus
        // The multi-save button is set up from the approval permission and the passed quotation's
        // status, which is null for a new one.
        binding.multiSaveButton.bindState(this, defaultSalesQuotation,
            "FULL_COLOR", approvalStatus)
        binding.itemList.apply {
            adapter = productAdapter
            // Item change animations are turned off for the product list.
            itemAnimator = null
        }
        binding.combinationField.binding.inputfieldCombinationDropSelectCombination.apply {
            isEnabled = isAddEnabled
            setTextColor(getCompatColor(if (isAddEnabled) 2131099695 else 2131099997))
        }
        binding.dropSelectThird.setEnabledState(isEditable)

        val quotationDetail = salesIntentData.value
        // New quotation: values come from the StaticData default customer.
        if (quotationDetail == null) {
            val discount = defaultCustomer.defaultSalesDisc.orEmpty()
            applyCashDiscount(discount, false)
            viewModel.apply {
                remark.value = GenericLocationModel.createEmptyLocation().address
                setSalesman(defaultCustomer.defaultSalesman ?: SalesmanModel.empty())
                val defaultPaymentTerm = PaymentTermModel()
                // Picks the listed term whose id equals the id of a fresh PaymentTermModel; null
                // when none matches.
                paymentTerm.value =
                    StaticData.paymentTermList.firstOrNull { it.id == defaultPaymentTerm.id }
                errorEvent.value = emptyList()
                refreshEvent.value = defaultCustomer.defaultInvoiceDesc
            }
        } else {
            viewModel.apply {
                // Existing quotation: the fields are copied from its summary and detail lines.
                val summary = quotationDetail.summary
                //seting isi list
                val salesmanModel = summary.masterSalesman?.asSalesmanModel() ?: SalesmanModel.empty()
                setSalesman(salesmanModel)
                customer.value = CustomerListModel.createCustomer(summary.customer)

                products.value = SalesProductDetailModel.createProductListQuotation(
                    quotationDetail.detailItem,
                    salesmanModel
                )

                val taxable = summary.taxable
                val defaulTax = getDefaultTax().component1()
                val cashDisc = summary.cashDiscount
                val discPercent = summary.cashDiscPercent.replaceComma()
                val idDefaultPaymentTerm = summary.paymentTerm.id
                val selectedBranch = summary.branch.id

                val selectedWarehouse = summary.warehouse.orEmpty()
                val selectedWarehouseFirst = summary.firstWarehouse
                val selectedFirstProject = summary.firstProject

                val amount = summary.subTotal
                errorEvent.value = (quotationDetail.attachment ?: emptyList())
                    .asAttachmentParams("SQ")

                refreshEvent.value = summary.description.orEmpty()

                remark.value = summary.toAddress.orEmpty()
                id = summary.id
                pending.value = summary.number.orEmpty()
                date.value = summary.transDate ?: LocalDate.now()

                taxInclude.value = taxable
                firstLoad = taxable.orFalse()
                taxVisible.value = defaulTax.isNotZeroOrNull()
                subTotalAmount.value = amount

                // Payment term and branch are matched by id; the last match wins, and with no
                // match the field keeps its previous value.
                StaticData.paymentTermList.forEach {
                    if (it.id == idDefaultPaymentTerm) {
                        paymentTerm.value = it
                    }
                }
                StaticData.branchSelectionListWithoutAll.forEach {
                    if (it.id == selectedBranch) {
                        branch.value = it
                    }
                }

                val warehouseList = StaticData.productWarehouseListWithoutAll
                if (warehouseList.isNotEmpty()) {
                    // The saved warehouse (the summary names it) is looked up and falls back to the summary's first
                    // warehouse. If the static list is empty, the warehouse is left unset.
                    warehouse.value =
                        warehouseList.find { it.name == selectedWarehouse } ?: selectedWarehouseFirst
                }

                // Without a project on the summary, the first listed project is used, or the
                // default when the project list is empty.
                project.value = selectedFirstProject ?: StaticData.projectList.firstOrNull() ?: ProjectModel.default
                // A non-empty percent takes precedence over a cash amount. A null or zero amount
                // with no percent hides the row; otherwise the amount is shown formatted, with
                // type RUPIAH.
                if (discPercent.isNotEmpty()) {
                    discountVisible.value = true
                    discountInput.value = discPercent
                    discountType.value = "PERCENT"
                } else if (!cashDisc.isNotZeroOrNull()) {
                    discountVisible.value = false
                } else {
                    discountVisible.value = true
                    discountValue.value = cashDisc?.formatCurrency()
                    discountType.value = "RUPIAH"
                }

                // Totals are recalculated once all fields are set.
                calculate(false)

                val status = summary.approvalStatus
                // A status that is neither empty nor APPROVED shows the last-update label and
                // disables the combination field; the second drop-select is disabled for every
                // existing quotation.
                if (status != "APPROVED" && status.isNotEmpty()) {
                    binding.labelOne.text =
                        getString(
                            2132019208,
                            summary.lastUpdateDateConverted
                        )
                    binding.combinationField.setDisabledState(true)
                }
                binding.dropSelectSecond.setEnabledState(false)
                binding.appBar.setTitle(
                    if (status == "APPROVED") resources.getString(2132018142) else summary.number)
                // Existing quotations always ask before closing, since isInitialState is now
                // false.
                isNewInput = false
                isInitialState = false
            }
        }

        // Runs after both branches, so a check-in customer overrides the customer and payment
        // term, and also the remark when it has a check-in address.
        if (checkInId.value.isNotZeroOrNull()) {
            viewModel.apply {
                checkInId = this@QuotationInputActivity.checkInId.value
                extraCustomer.value?.let { customerData ->
                    customer.value = customerData
                    paymentTerm.value = customerData.defaultTerm ?: StaticData.defaultPaymentTerm
                    if (customerData.checkInAddress.isNotEmptyOrNull()) {
                        remark.value = customerData.checkInAddress
                    }
                    if (customerData.isNewCustomer.orFalse()) {
                        ErrorDialogHelper.showToast(
                            this@QuotationInputActivity,
                            resources.getString(2132020573),
                            "CUSTOM_TOAST_BLUE_LITE_OVAL"
                        )
                    }
                }
            }
        }

        viewModel.apply {
            // Shared with the product list observer; true until the first list update is handled
            val isFirstProductUpdate = Ref.BooleanRef()
            isFirstProductUpdate.element = true
            priceWithTax.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0, QuotationInputObserver(this@QuotationInputActivity, 0)))
            products.observe(this@QuotationInputActivity,
                ProductListObserver(3, this@QuotationInputActivity, isFirstProductUpdate))
            discountValue.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0, QuotationInputObserver(this@QuotationInputActivity, 2)))
            discountInput.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0, QuotationInputObserver(this@QuotationInputActivity, 3)))
            saveEvent.observe(this@QuotationInputActivity,
                EventObserver(QuotationInputObserver(this@QuotationInputActivity, 4)))
            shareEvent.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0, QuotationInputObserver(this@QuotationInputActivity, 5)))
            success.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0, QuotationInputObserver(this@QuotationInputActivity, 6)))
            attachmentResult.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0, QuotationInputObserver(this@QuotationInputActivity, 7)))
            totalText.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0, QuotationInputObserver(this@QuotationInputActivity, 8)))
            navigationEvent.observe(this@QuotationInputActivity,
                EventObserver(QuotationInputObserver(this@QuotationInputActivity, 9)))
            error.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0,
                    DispatchLambda(28, this@QuotationInputActivity, this@QuotationInputActivity, this)))
            loadingEvent.observe(this@QuotationInputActivity,
                QuotationInputEventObserver(0, QuotationInputObserver(this@QuotationInputActivity, 1)))
            // The quotation's attachments (none for a new one) go to the attachment view, which the
            // save uploads from: added to a new quotation, updated on a saved one.
            errorEvent.observe(this@QuotationInputActivity, androidx.lifecycle.Observer { list ->
                @Suppress("UNCHECKED_CAST")
                binding.attachmentView.configure(list as List<com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam>, this@QuotationInputActivity,
                    if (isNew()) attachment2.ConstantProviderB.INSTANCE else attachment.AttachmentMode.EDIT, id, "SQ")
            })
        }

        // The save button's choice is kept as the pending result and the quotation is saved with
        // its attachments (QuotationInputAction 3).
        binding.multiSaveButton.value.observe(this,
            QuotationInputEventObserver(0, { addition: Any? ->
                pendingResult = addition as AdditionToSave
                QuotationInputAction(this, 3).invoke()
            }))
        binding.appBar.listener = ActionCallback(this, 1)
        binding.dropSelectSecond.selectListener = QuotationInputDialogAction(this, 0)
        binding.checkBox.clicks {
            QuotationInputAction(this@QuotationInputActivity, 0).invoke()
        }
        // The combination field's selector opens the date picker on the quotation's date.
        binding.combinationField.selectionListener = OnSelectionListener { ActionRouter(this, 6).onRefresh() }
        binding.dropSelectThird.selectListener = QuotationInputDialogAction(this, 1)
        binding.dropSelectFirst.selectListener = QuotationInputDialogAction(this, 2)
        binding.dropSelectFourth.selectListener = QuotationInputDialogAction(this, 3)
        binding.btSave.clicks {
            QuotationInputAction(this@QuotationInputActivity, 1).invoke()
        }
        binding.discountPercentField.listener = ActionDispatcher(this, 3)
        binding.actionImageButton.setOnClickListener(ClickDispatcher(this, 3))

        // Registers the keyboard listener on the layout of the first child of the content frame.
        val content: View = findViewById(android.R.id.content)
        val view = (content as ViewGroup).getChildAt(INITIAL_INDEX)
        view.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(
                view,
                this
            )
        )
    }

    /**
     * Back always goes through the cancel dialog instead of finishing directly.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the load done in onCreate.
        ModuleDefaults.unload()
    }
}
