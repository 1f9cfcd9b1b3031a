/*
 * Runs the screen that creates or edits a purchase invoice, keeping the form's state in the shared
 * view model and showing it through data binding. When the intent carries an invoice, onCreate
 * copies it into the view model's live data, and the form is treated as a saved invoice unless it
 * comes from a purchase order or receive item detail; otherwise it starts blank with the default
 * vendor's values. After loading, init, initListener and initObserver run in that order, so they
 * see the final isNew and invoiceDetail. Observers recompute totals, route save results and open
 * the payment or success screens. Results from pickers and child screens come back through
 * onActivityResultReceived, chosen by result code.
 */
package com.velsalia.mobile.alpha.purchase.input

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.math.BigDecimal
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.base.exception.BugPotentialException
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.detail.model.asAttachmentParams
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel
import com.velsalia.mobile.core.repository.purchase.input.model.asSerialNumberList
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParamSerialize
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.vendor.model.VendorModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Event
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.dispatch.ActionRouter
import app.dispatch3.PurchaseInputAction
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity
import app.dispatch3.PurchaseInputChooser
import app.save.dialog.AdditionToSave
import app.ui.callbacks.Action2
import app.ui.callbacks.ClickListener
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import listener.OnSelectionListener
import app.ui.FocusKeyboardController
import android.app.Dialog as LoadingDialog
import app.dispatch3.SalesProductViewModel as PurchaseInputViewModel
import app.dispatch3.PurchaseInputResultHandler
import timber.log.Timber
import app.save.dialog.ResultSave as TransactionResult

/**
 * The activity keeps only view flags and the loaded invoice. Every form value lives in the view
 * model's live data, which the layout reads once binding.viewModel is set.
 */
class PurchaseInputActivity : BaseActivity() {

    /**
     * Set first thing in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPurchaseInputBinding
    /** The keyboard listener's state: whether the keyboard is hidden, what was edited while it was open, and which field takes the focus when it opens. */
    @JvmField var keyboardHidden = true
    @JvmField var discountAmountEdited = false
    @JvmField var discountPercentEdited = false
    @JvmField var focusPercentOnShow = false
    @JvmField var focusRupiahOnShow = false

    /**
     * The viewModels() delegate creates the view model on first access and scopes it to this
     * activity, so it outlives configuration changes.
     */
    val viewModel: PurchaseInputViewModel by viewModels()

    /**
     * With either flag set, an intent invoice is only a source for a new document: documentId
     * isn't taken from it, isNew stays true and the title isn't replaced.
     */
    val fromPurchaseOrderDetail: Boolean by boolIntent("EXTRA_FROM_PURCHASE_ORDER_DETAIL")
    val fromReceiveItemDetail: Boolean by boolIntent("EXTRA_FROM_RECEIVE_ITEM_DETAIL")

    /**
     * lazy reads StaticData.allowEditTax once, on first access; later changes to StaticData aren't
     * seen here.
     */
    val isEditAllowed: Boolean by lazy { StaticData.allowEditTax }

    /**
     * True only for a saved invoice that isn't approved. A blank form, or one copied from an order
     * or receive item, gives false because isNew stays true.
     */
    fun isEditable(): Boolean = invoiceDetail?.summary?.approvalStatus != "APPROVED" && !isNew

    @JvmField
    var invoiceDetail: PurchaseInvoiceDetailModel? = null
    /**
     * onCreate clears this only for a saved invoice, before init runs. The attachment observer and
     * showLeaveConfirmation read it to choose their mode and texts.
     */
    var isNew = true

    /**
     * Index into productListLiveData that a result with code 2000 replaces or removes. It must
     * point at an existing item, or set and removeAt throw IndexOutOfBoundsException.
     */
    var selectedProductIndex = 0

    var isFirstLoad = true
    var currentTitle = ""
    var currentNote = ""

    var isSaving = false

    @JvmField
    var isDirty = false

    var isPrinting = false
    var isRefreshing = false
    var isSubmitting: Boolean = false
    var isPendingSave = false
    /** Whether the save goes ahead without the approval confirmation (the result handler's kind 0). */
    @JvmField
    var skipApprovalCheck = false
    /** Whether the upload keeps the invoice as a draft (the result handler's kind 0). */
    @JvmField
    var saveAsDraft = false

    var progressHandle: LoadingDialog? = null

    /**
     * Loads the form before binding and wiring, so the first values the observers receive are the
     * loaded ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_input)
        if (intent.hasExtra("INTENT_KEY")) {
            // The extra must be a PurchaseInvoiceDetailModel. Otherwise the safe cast yields null
            // and the !! on the next line throws.
            invoiceDetail = intent.getParcelableExtra<Parcelable>("INTENT_KEY") as? PurchaseInvoiceDetailModel
            val invoice = invoiceDetail!!
            val isFromPurchaseOrder = fromPurchaseOrderDetail
            val isFromReceiveItem = fromReceiveItemDetail
            viewModel.apply {
                fromPurchaseOrderLiveData.value = isFromPurchaseOrder
                fromReceiveItemLiveData.value = isFromReceiveItem
                invoiceDetailLiveData.value = invoice
                // Products are rebuilt from the invoice's detail items. They aren't observed as a
                // change, because the product observer skips its first value.
                productListLiveData.value = SalesProductDetailModel.createList(invoice.detailItem)
                val summary = invoice.summary
                val taxable = summary.taxable
                // The tax flag is on when the first element of getTaxInfo's pair is neither zero
                // nor null.
                val taxCodes = getTaxInfo()
                val cashDiscount = summary.cashDiscount
                val cashDiscPercent = summary.cashDiscPercent.replaceComma()
                val paymentTermId = summary.paymentTerm.id
                val branchId = summary.branch.id
                val vendor = summary.vendor
                val shipment = summary.shipment
                if (shipment != null) {
                    shipmentLiveData.value = shipment
                }
                // A vendor with no useBillNumber value counts as using a bill number.
                useBillNumber.value = vendor.useBillNumber.orTrue()
                vendorBillAddress.value = summary.toAddress ?: ""
                if (!isFromPurchaseOrder && !isFromReceiveItem) {
                    // Only a saved invoice keeps its id as documentId; summary.id must then be
                    // non-null.
                    documentId = summary.id!!
                }
                val convertName = vendor.convertName
                // A vendor without a convertName leaves the form with no vendor at all. The
                // tax-inclusive default is read from defaultIncTax for orders and from
                // defaultTaxInc otherwise.
                vendorLiveData.value = if (convertName != null) {
                    GenericIdAndNameModel(
                        id = vendor.id,
                        name = convertName,
                        defaultIncTax = if (isFromPurchaseOrder) vendor.defaultIncTax else vendor.defaultTaxInc
                    )
                } else {
                    null
                }
                billNumberInput.value = summary.billNumber
                dateTransaction.value = summary.transDate
                shipDateLiveData.value = summary.shipDate
                descriptionLiveData.value = summary.description ?: ""
                isTaxable.value = taxable.orFalse()
                initialTaxable = taxable.orFalse()
                isTaxSelected.value = taxCodes.first.isNotZeroOrNull()
                subTotalConverted.value = summary.subTotalConverted

                // The last item carrying a warehouse decides the selected location
                var warehouse: ProductWarehouseListModel = StaticData.productWarehouseListWithoutAll.first()
                invoice.detailItem?.forEach { item ->
                    if (item.warehouse != null) {
                        warehouse = item.warehouse!!
                    }
                }
                selectedLocationLiveData.value =
                    if (warehouse.id.isZeroOrNull() && isFromPurchaseOrder) {
                        StaticData.productWarehouseListWithoutAll[0]
                    } else {
                        warehouse
                    }

                // As with the warehouse, the last item carrying a project wins. Without one, the
                // first project in the list is used, or the default when the list is empty.
                var project: ProjectModel = StaticData.projectList.firstOrNull() ?: ProjectModel.default
                invoice.detailItem?.forEach { item ->
                    if (item.project != null) {
                        project = item.project!!
                    }
                }
                selectedProjectLiveData.value = project

                attachmentList.value = (invoice.attachment ?: emptyList()).asAttachmentParams("PI", !isReadOnly())
                approvalStatusLiveData.value = summary.approvalStatus ?: ""
                // Each matching term overwrites the last, so the last match wins. No match leaves
                // paymentTermData unset, and the branch loop below works the same way.
                for (term in StaticData.paymentTermList) {
                    if (term.id == paymentTermId) {
                        paymentTermData.value = term
                    }
                }
                for (branch in StaticData.branchSelectionListWithoutAll) {
                    if (branch.id == branchId) {
                        selectedBranchLiveData.value = branch
                    }
                }
                // A non-empty percent string wins over an amount. Example: percent "5" gives
                // PERCENT mode. An empty percent with an amount of 50000 gives RUPIAH with the
                // formatted amount. An empty percent with a zero or null amount turns cash
                // discount off.
                if (cashDiscPercent.length > 0) {
                    isCashDiscountEnabled.value = true
                    cashDiscountPercent.value = cashDiscPercent
                    cashDiscountType.value = "PERCENT"
                } else if (!cashDiscount.isNotZeroOrNull()) {
                    isCashDiscountEnabled.value = false
                } else {
                    isCashDiscountEnabled.value = true
                    cashDiscountAmount.value = cashDiscount.formatCurrency()
                    cashDiscountType.value = "RUPIAH"
                }
                // Runs after vendor, tax and discount are set, so the products are recalculated
                // against the loaded header.
                recalculateProducts(false)
            }
            // A saved invoice hides the primary button when it can't be edited or approval is
            // required. A copy shows that button only when approval isn't required.
            if (!fromPurchaseOrderDetail && !fromReceiveItemDetail) {
                isNew = false
                binding.appBar.setTitle(resources.getString(R.string.purchase_invoice_detail))
                if (!isEditable() || StaticData.approvalPurchaseInvoice) {
                    binding.primaryButton.gone()
                }
            } else {
                val isShowPayButton = !StaticData.approvalPurchaseInvoice
                binding.primaryButton.viewVisible(isShowPayButton)
            }
            // Every form loaded from an intent greys out the dropSelectBasicThird chooser.
            // handleSaveResult does the same after a first save.
            binding.dropSelectBasicThird.apply {
                binding.e.isEnabled = false
                setTextColor(R.color.nonClickableItemColor)
            }
        } else {
            // A blank form takes only the default vendor's bill-number flag and bill address;
            // vendorLiveData stays unset until a vendor is picked.
            val defaultVendor = StaticData.defaultVendorModel
            viewModel.apply {
                useBillNumber.value = defaultVendor.useBillNumber.orTrue()

                vendorBillAddress.value = StaticData.defaultVendorBillAddress.address
                attachmentList.value = emptyList()
            }
            if (StaticData.approvalPurchaseInvoice) binding.primaryButton.gone()
        }

        binding.viewModel = viewModel
        // Without a lifecycle owner, the bound layout wouldn't follow live data changes.
        binding.lifecycleOwner = this

        init()
        initListener()
        initObserver()
        // Gives the two outlined edit texts fixed content descriptions, so the address and note
        // fields can be told apart.
        binding.inputFieldOutline.getEditText().contentDescription = "inputFieldOutlineAddress"
        binding.inputFieldOutlineSecond.getEditText().contentDescription = "inputFieldOutlineNote"
    }

    private fun init() {
        // Limits the combination field's text input to 50 characters.
        binding.inputFieldCombination.setMaximumLength(50)

        // The tax text is only clickable when tax editing is allowed
        val isUnlocked = isEditAllowed
        binding.inputFieldCombination.binding
            .inputfieldCombinationDropSelectCombination.apply {
                isEnabled = isUnlocked
                setTextColor(
                    getCompatColor(
                        if (isUnlocked) R.color.textBlack else R.color.nonClickableItemColor
                    )
                )
            }
        FocusKeyboardController(binding.editText)

        // The save button's state depends on whether approval is required and on the loaded
        // approval status, which is null for a blank form.
        binding.multiSaveButton
            .bindState(
                this,
                StaticData.approvalPurchaseInvoice,
                "SEMI_COLOR",
                invoiceDetail?.summary?.approvalStatus
            )

        // Only a saved, unapproved invoice shows its last-update time, as dd/MM/yyyy, and uses its
        // number as the title in place of the detail title set in onCreate.
        if (isEditable()) {
            viewModel.updatedAt.value =
                getString(
                    R.string.description_last_update,
                    DateUtils.formatDateTime(
                        invoiceDetail?.summary?.lastUpdateDate, "dd/MM/yyyy", true
                    )
                )
            binding.appBar.setTitle(invoiceDetail?.summary?.number ?: "")
        }

        // A copy from a receive item has both labels of the double picker disabled.
        if (fromReceiveItemDetail) {
            binding.dropSelectDouble.disableBothLabels()
        }

    }

    private fun initObserver() {
        with(viewModel) {
            // LiveData also delivers the current date once the activity starts, so the due date is
            // computed on load too.
            dateTransaction.observe(this@PurchaseInputActivity) {
                updateDueDate()
            }

            // The first emission is the loaded list, so it is skipped
            var isFirstEmission = true
            productListLiveData.observe(this@PurchaseInputActivity) {
                if (isFirstEmission) {
                    isFirstEmission = false
                } else {
                    calculateTotal()
                }
            }

            // Both cash discount fields recompute the total, as does the discount percent field's
            // listener in initListener.
            cashDiscountAmount.observe(this@PurchaseInputActivity) {
                calculateTotal()
            }

            cashDiscountPercent.observe(this@PurchaseInputActivity) {
                calculateTotal()
            }

            // The updated flag goes straight to recalculateProducts.
            isVendorUpdated.observe(this@PurchaseInputActivity) { isUpdated ->
                recalculateProducts(isUpdated)
            }

            taxNameInput.observe(this@PurchaseInputActivity) { text ->
                binding.inputFieldCombination.setTextInput1(text)
            }

            closeActivity.observe(this@PurchaseInputActivity) { isFinish ->
                if (isFinish) finish()
            }

            // A deletion finishes the screen with result code 11 and no data, through
            // finishWithResult(null).
            isDeleted.observe(this@PurchaseInputActivity) { isDeleted ->
                if (isDeleted) finishWithResult(null)
            }

            purchaseSaveResult.observe(this@PurchaseInputActivity, EventObserver {
                handleSaveResult(it)
            })

            // The save model made for payment goes to the payment screen with the form's attachments.
            saveRequestEvent.observe(this@PurchaseInputActivity, EventObserver { model ->
                val intent = Intent(this@PurchaseInputActivity, PurchaseCreateAndSaveActivity::class.java)
                    .putExtra("EXTRA_PURCHASE_SAVE", model.copy(attachmentParam = binding.attachmentView.getAttachmentList?.asAttachmentParamSerialize()))
                    .putExtra("EXTRA_DELETED_ATTACHMENT_ID", (binding.attachmentView.getDeletedAttachmentIdList ?: emptyList()).toLongArray())
                    .putExtra("ACTIVITY_FROM_INPUT_PURCHASE", -1L)
                // The attachments sent along are those in the attachment view when the event
                // arrives, not those in the model. The payment screen's reply comes back through
                // onActivityResultReceived.
                launchForResult(intent, 200)
            })

            // A payment status event closes the form and passes the result on to the caller.
            paymentStatus.observe(this@PurchaseInputActivity, EventObserver { result ->
                finishWithResult(result)
            })

            priceSaveModel.observe(this@PurchaseInputActivity) { price ->
                checkOverAllowedTotal(price)
            }

            headerNameInput.observe(this@PurchaseInputActivity) {
                currentTitle = it
                binding.appBar.setTitle(it)
            }

            // Each option picked on the multi-save button starts an upload of the attachments
            // under that option's save type.
            binding.multiSaveButton.value.observe(this@PurchaseInputActivity) {
                onSaveOptionSelected(it)
            }

            // The save button is rebound with the view model's approval button status before a
            // print preview.
            prepareShowPrintPreview.observe(this@PurchaseInputActivity, EventObserver {
                binding.multiSaveButton.bindState(this@PurchaseInputActivity, StaticData.approvalPurchaseInvoice, "SEMI_COLOR", approvalButtonStatus.value)
            })

            // The form's attachments go to the attachment field (nothing else sets it up; its upload needs
            // the mode): a new invoice's to add, a saved one's to update.
            attachmentList.observe(this@PurchaseInputActivity) { list ->
                binding.attachmentView.configure(list.filterIsInstance<com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam>(), this@PurchaseInputActivity,
                    if (isNew) attachment2.ConstantProviderB.INSTANCE else attachment.AttachmentMode.EDIT, documentId, "PI")
            }

            // Keeps the same limit as checkOverAllowedTotal. Example: a total of 1,000,000,000,000
            // keeps the button disabled even after loading ends, while a null total counts as
            // zero.
            isLoading.observe(this@PurchaseInputActivity) { loading ->
                binding.multiSaveButton.isEnabled = !loading && priceSaveModel.value.orZero() <= MAX_ALLOWED_TOTAL
            }

            // A save that fails shows its message through the result handler's error kind.
            @Suppress("UNCHECKED_CAST")
            (error as MutableLiveData<Event<Throwable>>).observe(this@PurchaseInputActivity,
                EventObserver(PurchaseInputResultHandler(this@PurchaseInputActivity, this, 1) as (Throwable) -> Any?))
        }
    }

    /** A save option picked on the save button: the form is saved, with its attachments, under that status. */
    fun onSaveOptionSelected(option: AdditionToSave) {
        viewModel.uploadAttachments(binding.attachmentView, false, option.saveAsType)
    }

    /**
     * A total past the largest amount an amount field takes (InputFieldPrice's limit) can't be
     * saved: the screen says so, and saving waits until the total is back under it.
     */
    private fun checkOverAllowedTotal(price: BigDecimal?) {
        // Example: null counts as zero, so the button is enabled. Exactly 999,999,999,999 is not
        // over the limit; one more disables the button and shows the message, which appears again
        // on each value over the limit.
        val isOver = price.orZero() > MAX_ALLOWED_TOTAL
        binding.multiSaveButton.isEnabled = !isOver
        if (isOver) showMessage(getString(R.string.purchase_total_over_allowed))
    }

    /**
     * Chooses what follows a save by its approval status. APPROVED opens the success screen.
     * UNAPPROVED finishes with a result. Any other status keeps the form open as a saved document,
     * taking the server's ids into it.
     */
    fun handleSaveResult(model: PurchaseResultSaveModel) {
        val result = TransactionResult(
            model.approvalStatus,
            "PI",
            viewModel.vendorLiveData.value?.name
        )

        when (model.approvalStatus) {
            "APPROVED" -> {
                // The success screen gets the whole save model and its id, zero when null, under
                // the same request code 200 as the payment screen.
                launchForResult(
                    Intent(this, PurchaseSaveSuccessfulActivity::class.java)
                        .putExtra("INTENT_KEY", model)
                        .putExtra("ACTIVITY_FROM_INPUT_PURCHASE", model.id.orZero()),
                    200)
            }
            "UNAPPROVED" -> finishWithResult(result)
            else -> {
                // The confirmation dialog's callback only finishes the screen; the form below is
                // updated at once.
                binding.multiSaveButton.showConfirmDialog(result) { finish() }
                isSubmitting = true
                isPendingSave = true
                viewModel.apply {
                    // documentId becomes the server id, zero when null, so later saves refer to
                    // this document.
                    documentId = model.id.orZero()
                    val productList = productListLiveData.value ?: arrayListOf()
                    // Items match server detail rows by item id and 1-based position. Example:
                    // products X, Y, X get positions 1, 2, 3, and the second X takes the row with
                    // X at position 3, not the first X's row. An unmatched item gets a null id and
                    // no serial numbers.
                    productListLiveData.value = ArrayList(productList.mapIndexed { index, product ->
                        val seq = index + 1
                        val detailId = model.detailItem
                            ?.firstOrNull { it.item.id == product.item.id && it.seq == seq }
                            ?.id
                        val detailItem = model.detailItem
                            ?.firstOrNull { it.item.id == product.item.id && it.seq == seq }
                        product.copy(
                            id = detailId,
                            detailSerialNumber = detailItem?.detailSerialNumber?.asSerialNumberList()
                        )
                    })

                    // Attachments are marked as on the server after saving. A null list from the view
                    // becomes empty.
                    attachmentList.value = binding.attachmentView.getAttachmentList?.map { item ->
                        item.copy(viewName = item.viewName.orEmpty(), hasServerPath = true)
                    } ?: emptyList()
                    // The last-update text uses the model's lastUpdate as it comes, without the
                    // date formatting used in init.
                    updatedAt.value = getString(R.string.description_last_update, model.lastUpdate)
                }
                binding.appBar.setTitle(model.number)
                binding.dropSelectBasicThird
                    .apply {
                        binding.e.isEnabled = false
                        setTextColor(R.color.nonClickableItemColor)
                    }
            }
        }
    }

    /**
     * With no result, the code is 11 and no data is returned. Otherwise the code is 9999 and the
     * result is put under the sales receipt key. The screen finishes either way.
     */
    fun finishWithResult(result: TransactionResult?) {
        if (result == null) {
            setResult(11)
        } else {
            val intent = Intent().putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", result)
            setResult(9999, intent)
        }
        finish()
    }

    private fun initListener() {
        // The app bar's back action goes through onBackPressed, so it also asks for confirmation.
        binding.appBar.setListener { onBackPressed() }

        // The pickers are the form's own choosers: vendor (0) and payment term (1), and the
        // branch list of the router's kind 0.
        binding.dropSelectBasicThird.setOnSelectListener(PurchaseInputChooser(this, 0))

        binding.titleText.clicks { viewModel.toggleSeeMore() }

        // Picking in the combination field clears the current focus, which hides the keyboard's
        // target.
        binding.inputFieldCombination.selectionListener = OnSelectionListener { currentFocus?.clearFocus() }

        binding.dropSelectBasic.setOnSelectListener(PurchaseInputChooser(this, 1))

        // Both sides only clear focus; neither calls onSelected, so the double picker's values
        // aren't set from here.
        binding.dropSelectDouble.listener = object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) { currentFocus?.clearFocus() }
            override fun onClickRight(onSelected: (String?) -> Unit) { currentFocus?.clearFocus() }
        }

        // The secondary button runs the form action of kind 1.
        binding.secondaryButton.clicks { PurchaseInputAction(this, 1).invoke() }

        // dropSelectBasicSecond opens ActionRouter of kind 0 through an Action2 wrapper.
        binding.dropSelectBasicSecond.setOnSelectListener(Action2 { ActionRouter(this, 0).onOpen() })

        // Any change in the discount percent field recomputes the total, changed or not.
        binding.discountPercentField.setListener(object : InputFieldDiscountPricePercent.DiscountListener {
            override fun onValueChanged(text: String, isChanged: Boolean) { viewModel.calculateTotal() }
        })

        // Paying saves through the payment screen: the form's action builds the save model.
        binding.primaryButton.clicks { PurchaseInputAction(this, 2).invoke() }

        setupKeyboardListener()
    }

    private fun setupKeyboardListener() {
        // Add OnGlobalLayoutListener to detect keyboard visibility changes
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        val view = rootView.getChildAt(0)
        // The listener runs on every layout pass and is never removed, so while the keyboard is
        // hidden it clears the focus each time.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            ViewTreeObserver.OnGlobalLayoutListener {
                // keypadHeight is the root height below the visible frame. Example: with a 2000 px
                // screen, a bottom of 1200 gives 800, over the 300 px limit, so the keyboard
                // counts as shown. A bottom of 1900 gives 100, so the edit text loses focus.
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.rootView.height

                // If the covered height is more than 15% of the screen height, the keyboard is likely visible
                val keypadHeight = screenHeight - r.bottom
                val isKeyboardVisible = keypadHeight > screenHeight * 0.15

                if (!isKeyboardVisible) {
                    binding.editText.clearFocus()
                }
            })
    }

    /**
     * Branches on resultCode, not requestCode. A reply with data is read by its code, while a
     * reply without data only handles codes 11 and 12.
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            when (resultCode) {
                2002 -> {
                    // A vendor reply without its vendor extra throws BugPotentialException.
                    val pickVendor = data.getParcelableExtra<VendorModel>("INTENT_KEY_SELECT_VENDOR")
                        ?: throw BugPotentialException("Check Data Vendor Result")

                    viewModel.apply {
                        // Requires a vendor and a product list to be set already, since both use
                        // !!. Products are recalculated only when the vendor changes and there are
                        // products, and this runs before vendorLiveData is replaced.
                        if (vendorLiveData.value!!.id != pickVendor.id &&
                            productListLiveData.value!!.isNotEmpty()
                        ) {
                            recalculateProducts(false)
                        }
                        vendorLiveData.value = GenericIdAndNameModel(
                            id = pickVendor.id,
                            name = pickVendor.convertName,
                            useBillNumber = pickVendor.useBillNumber,
                            defaultIncTax = pickVendor.defaultIncTax
                        )
                        // A vendor without its own payment term gets the default term.
                        paymentTermData.value = pickVendor.defaultTerm ?: StaticData.defaultPaymentTerm
                        vendorBillAddress.value = pickVendor.billAddress?.address ?: ""
                        useBillNumber.value = pickVendor.useBillNumber.orTrue()
                        pickVendor.defaultInvoiceDesc?.let { descriptionLiveData.value = it }
                        // When the vendor has a default purchase discount, setDefaultDiscount runs
                        // twice: first with true here, then with false after the apply block.
                        pickVendor.defaultPurchaseDisc?.let {
                            Timber.d("lmao $it")
                            setDefaultDiscount(it, true)
                        }
                    }
                    pickVendor.defaultPurchaseDisc?.let { viewModel.setDefaultDiscount(it, false) }
                }
                -1 -> {
                    val selectedWarehouse =
                        data.getSerializableExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT") as? ProductWarehouseListModel

                    if (selectedWarehouse != null) {
                        viewModel.selectedLocationLiveData.value = selectedWarehouse
                    }
                    val productSelectModel =
                        data.getSerializableExtra("INTENT_KEY") as SalesProductSelectModel

                    // Compares the old list with the new one before replacing it, so the toast
                    // only appears when the selection really changed.
                    val isProductChanged =
                        (viewModel.productListLiveData.value ?: emptyList()) != productSelectModel.selectedProductList

                    viewModel.productSelectModel = productSelectModel
                    viewModel.productListLiveData.value = productSelectModel.selectedProductList

                    if (isProductChanged) {
                        val message = resources.getString(R.string.popup_product_has_been_added)
                        this@PurchaseInputActivity.showCustomToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    }
                    // The default discount comes from the selection's customer, or an empty string
                    // when there is none.
                    viewModel.setDefaultDiscount(
                        viewModel.productSelectModel.customerModel?.defaultSalesDisc ?: "",
                        true
                    )
                }
                2000 -> {
                    val pickItem = data.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT")
                        as SalesProductDetailModel
                    val message: String
                    if (data.getBooleanExtra("DELETE", false)) {
                        // Removes the item in place. Only items with a server id are recorded for
                        // deletion, since unsaved items have nothing to delete.
                        val removedItem = viewModel.productListLiveData.value!!.removeAt(
                            selectedProductIndex
                        )
                        removedItem.id?.let { viewModel.deletedProductIds.add(it) }
                        message = resources.getString(R.string.popup_product_has_been_deleted)
                    } else {
                        viewModel.productListLiveData.value!![selectedProductIndex] = pickItem
                        message = resources.getString(R.string.popup_product_has_been_updated)
                    }
                    this.showCustomToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    // In-place changes don't notify LiveData, so this notification triggers the
                    // product observer and the total.
                    viewModel.productListLiveData.notifyObserver()
                    viewModel.setDefaultDiscount(
                        viewModel.productSelectModel.customerModel?.defaultSalesDisc ?: "",
                        true
                    )
                }
                else -> {
                }
            }
        } else {
            // Code 11 is passed on to the caller unchanged. Code 12 finishes with an OUTSTANDING
            // result of type "PPY" for the current vendor. Any other code without data is ignored.
            if (resultCode == 11) {
                finishWithResult(null)
            } else if (resultCode == 12) {
                finishWithResult(
                    TransactionResult(
                        "OUTSTANDING",
                        "PPY",
                        viewModel.vendorLiveData.value?.name
                    )
                )
            }
        }
    }

    /**
     * Back never finishes directly; it always asks first.
     */
    override fun onBackPressed() {
        showLeaveConfirmation()
    }

    fun showLeaveConfirmation() {
        var title = resources.getString(R.string.popup_purchase_invoice_title)
        var description = resources.getString(R.string.popup_purchase_invoice_description)

        // A saved invoice uses two other string resources, given by their numeric ids.
        if (!isNew) {
            title = resources.getString(2132017462)
            description = resources.getString(2132017463)
        }

        val dialog = ConfirmDeleteDialog(this, title, description)
        dialog.listener = object : ConfirmDialogListener {
            // Cancel does nothing here and leaves the dialog's state to the dialog itself.
            override fun onCancel() {}
            override fun onConfirm() {
                // Confirming closes the dialog and finishes without setting a result.
                dialog.dismiss()
                finish()
            }
        }
        dialog.show()
    }

    companion object {
        const val RESULT_NONE = 0

        /** The largest amount an amount field takes (InputFieldPrice's default maximum). */
        val MAX_ALLOWED_TOTAL: BigDecimal = BigDecimal(999999999999)
    }
}
