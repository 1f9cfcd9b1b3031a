/*
 * Runs the form for creating or editing a purchase order. It reads a PurchaseOrderInputState from
 * the launching intent, gives it to PurchaseOrderInputViewModel and binds the layout to that view
 * model. From then on it mostly reacts to the view model's LiveData and Event values: it
 * recalculates totals, redraws the binding, launches the vendor and product pickers and uploads
 * attachments before sending a checked form. Picker results come back through handleResult, which
 * writes them into view model fields that fire the observers again. A save ends in
 * handleSaveResult, which opens the success screen, finishes with a save result, or keeps the form
 * open and waiting for approval.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation.input

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBinding
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.vendor.model.VendorModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.di10.FilterPresets
import app.dialog2.ConfirmDeleteDialog
import attachment2.ConstantProviderA
import attachment2.ConstantProviderB
import app.dialog2.ConfirmDialogListener
import app.dispatch3.KeyboardVisibilityListener
import injection.loadModules
import modules.unloadModules
import app.order.actions.PurchaseOrderInputState
import app.order.actions.PurchaseOrderInputViewModel
import org.koin.android.ext.android.get
import androidx.core.widget.doAfterTextChanged
import app.ui.callbacks.ClickListener
import app.save.dialog.ResultSave

class PurchaseOrderInputActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any observer or click handler is registered, so every later use
     * of it finds it set.
     */
    lateinit var binding: ActivityPurchaseOrderInputBinding
    /** The keyboard listener's state: whether the keyboard is hidden, what was edited while it was open, and which field takes the focus when it opens. */
    @JvmField var keyboardHidden = true
    @JvmField var discountAmountEdited = false
    @JvmField var discountPercentEdited = false
    @JvmField var isAttachmentsChanged = false
    @JvmField var focusRupiahOnShow = false
    /**
     * The lazy get resolves the view model from Koin on first use, and the first use is in
     * onCreate right after loadModules. Thread mode NONE takes no lock, which fits reads on the UI
     * thread as done here.
     */
    val viewModel: PurchaseOrderInputViewModel by lazy(LazyThreadSafetyMode.NONE) { get<PurchaseOrderInputViewModel>() }
    /**
     * Holds the "EXTRA_PURCHASE_ORDER_INPUT" parcelable from the launching intent, or null without
     * it. Every read goes through getInputModel and safe calls, so a missing extra gives an empty
     * new form.
     */
    val inputModel: PurchaseOrderInputState? by parcelableIntent("EXTRA_PURCHASE_ORDER_INPUT")

    /**
     * Set to true only in the fallback branch of handleSaveResult. finishWithResult then returns
     * 243 instead of 245, unless the order already has an id.
     */
    var isAwaitingApproval: Boolean = false
    /**
     * Starts true and is cleared in onCreate when the input summary has a nonzero id. It chooses
     * the page titles, the isEditable check and the leave-dialog texts.
     */
    @JvmField var isNewDocument: Boolean = true
    var isFirstLoad: Boolean = true
    var isKeyboardVisible: Boolean = false
    var isDiscountEdited: Boolean = false
    var discountPercentText: String = ""
    var discountAmountText: String = ""
    var isPriceEdited: Boolean = false
    var isItemChanged: Boolean = false

    /**
     * These handlers are kept as fields so one lambda can serve several views: the vendor handler
     * is used by labelFirst and dropSelectBasicThird, and the payment term handler by
     * labelPaymentTerm and the right side of dropSelectSecond.
     */
    private val rootButtonListener: () -> Unit = { viewModel.notifyPageFooter() }
    private val paymentTermClickListener: () -> Unit = { viewModel.selectPaymentTerm() }
    private val noOpListener: () -> Unit = {}
    private val vendorClickListener: () -> Unit = { viewModel.selectVendor() }
    private val discountListener: (String) -> Unit = { viewModel.setDiscount(it) }

    companion object {
        const val INITIAL_RESULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the first use of viewModel below, because the lazy delegate
        // resolves the view model at that point.
        loadModules(FilterPresets.presets)

        viewModel.run {
            // The input is pushed into the view model before the layout is inflated, so the first
            // binding pass already sees it.
            getInputModel()?.let { model ->
                model.detailData?.let {
                    // For example, a summary id of 0 or null makes the document new and picks the
                    // add title; an id of 15 makes it an edit and picks the edit title.
                    this@PurchaseOrderInputActivity.isNewDocument = !it.summary.id.isNotZeroOrNull()
                    val title = getString(if (this@PurchaseOrderInputActivity.isNewDocument) R.string.module_form_module_product_price_adjustment_label else R.string.module_form_module_product_price_adjustment_edit_label)
                    pageTitle(title)
                }
                data.value = model
            }
            attachments.value = arrayListOf()
        }

        binding = ActivityPurchaseOrderInputBinding.inflate(layoutInflater).apply {
            root.setFitToSystemBar()
            setContentView(root)
            setViewModel(this@PurchaseOrderInputActivity.viewModel)
            lifecycleOwner = this@PurchaseOrderInputActivity
            appBar.setPaddingTop(24)
            // The save button gets the purchase order approval setting and the current approval
            // status. Its value LiveData, observed further down, is what starts a save.
            saveButton.bindState(
                this@PurchaseOrderInputActivity,
                StaticData.approvalPurchaseOrder,
                "FULL_COLOR",
                getInputModel()?.detailData?.summary?.approvalStatus
            )
            inputOutlineFirst.setOtherLabelCaption(getString(R.string.module_purchase_order_input_item_code_label))
            // isEditable holds only for a saved order whose status is not "APPROVED". For example,
            // id 7 with status "UNAPPROVED" shows the last update, uses the order number as title
            // and locks the number field.
            if (isEditable()) {
                viewModel.run {
                    getInputModel()?.detailData?.summary?.lastUpdateDate.let {
                        // The last update date is formatted as dd/MM/yyyy before it is placed in
                        // the label string.
                        lastUpdate.value = getString(R.string.module_purchase_order_input_last_update_label, DateUtils.formatDateTime(it, "dd/MM/yyyy", true))
                    }
                    getInputModel()?.detailData?.summary?.number.let {
                        // This replaces the title set earlier from the input; a null number gives
                        // an empty title.
                        pageTitle(it ?: "")
                    }
                }
                inputOutlineSecond.setEnable(false)
            }
        }

        viewModel.run {

            inputData.observe(this@PurchaseOrderInputActivity) {
                setupForm(it)
            }

            loadingEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                showLoading(it)
            })

            errorEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                showMessage(it)
            })

            infoEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                showMessage(it)
            })

            transactionDate.observe(this@PurchaseOrderInputActivity) {
                updateDueDate()
            }

            selectVendorEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                // The request codes used here (2002 vendor, 1011 product, 200 product input) match
                // the branches in handleResult.
                launchForResult(it, 2002)
            })

            selectProductEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                launchForResult(it, 1011)
            })

            inputProductEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                launchForResult(it, 200)
            })

            attachmentList.observe(this@PurchaseOrderInputActivity) {
                // A new order adds its attachments; a saved one updates them on the data host.
                binding.attachment.configure(
                    it, this@PurchaseOrderInputActivity,
                    if (isNewPurchaseOrder) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                    purchaseOrderId, "PO"
                )
            }

            productStockEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                addProductStock(it.first, it.second)
            })

            // Totals are recomputed when the items, includeTax or discountPercent change, and on
            // recalculateEvent. The formatted totals that result each trigger invalidateAll below.
            itemsData.observe(this@PurchaseOrderInputActivity) {
                calculateTotal()
            }

            recalculateEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                calculateTotal()
            })

            subTotalFormatted.observe(this@PurchaseOrderInputActivity) {
                // invalidateAll marks every binding expression dirty, so each formatted value
                // change redraws the whole form.
                binding.invalidateAll()
            }

            discountFormatted.observe(this@PurchaseOrderInputActivity) {
                binding.invalidateAll()
            }

            taxFormatted.observe(this@PurchaseOrderInputActivity) {
                binding.invalidateAll()
            }

            snackBarEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                showMessage(it)
            })

            totalFormatted.observe(this@PurchaseOrderInputActivity) {
                binding.invalidateAll()
            }

            includeTax.observe(this@PurchaseOrderInputActivity) {
                calculateTotal()
            }

            approvalSetting.observe(this@PurchaseOrderInputActivity) {
                binding.invalidateAll()
            }

            discountPercent.observe(this@PurchaseOrderInputActivity) {
                calculateTotal()
            }

            currentStatusFormatted.observe(this@PurchaseOrderInputActivity) {
                binding.invalidateAll()
            }

            productInputEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                updateProduct(it.first, it.second)
            })

            // The save type picked on the save button becomes the approval status before save
            // runs. confirmSaveEvent below calls save without changing the status.
            binding.saveButton.value.observe(this@PurchaseOrderInputActivity) {
                setApprovalStatus(it?.saveAsType)
                save()
            }

            // A checked form is sent, with its attachments.
            saveToUiEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                uploadAttachment(binding.attachment)
            })

            vendorEmptyEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                showMessage(getString(R.string.purchase_order_vendor_empty))
            })

            deleteProductEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                deleteProduct(it)
            })

            saveResultEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                handleSaveResult(it)
            })

            openDetailEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                startActivity(it)
            })

            validationEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                showMessage(it)
            })

            confirmSaveEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                save()
            })

            successEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                finishWithResult()
            })

            buildErrorEvent.observe(this@PurchaseOrderInputActivity, EventObserver {
                loadData()
            })

            vendorName.observe(this@PurchaseOrderInputActivity) {
                binding.invalidateAll()
            }

            selectedVendor.observe(this@PurchaseOrderInputActivity) {
                // Each vendor selection, including the first, loads that vendor's settings.
                loadVendorSetting(it)
            }

            lastUpdateText.observe(this@PurchaseOrderInputActivity) {
                binding.invalidateAll()
            }

        }

        binding.appBar.setListener { rootButtonListener() }
        binding.dropSelectBasicThird.setOnSelectListener { vendorClickListener() }
        // Each edit sends the full text of the number field to the view model.
        binding.inputOutlineSecond.getEditText().doAfterTextChanged { viewModel.setNumber(it.toString()) }
        binding.labelPaymentTerm.setClickListener(paymentTermClickListener)
        binding.dropSelectSecond.setListener(object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) = viewModel.selectShipDate()
            override fun onClickRight(onSelected: (String?) -> Unit) = paymentTermClickListener()
        })
        // Each edit of the item code field starts a new item code search; the text is read by the
        // view model, not passed here.
        binding.inputOutlineFirst.getEditText().doAfterTextChanged { viewModel.searchItemCode() }
        binding.labelFirst.setOnClickListener { vendorClickListener() }
        // The double drop select above holds the ship date (left) and the payment term (right).

        binding.buttonSubmit.clicks {
            viewModel.addProduct()
        }

        // The discount percent is passed as raw text, so an empty or partly typed value goes to
        // setDiscount too.
        binding.discountInput.binding.inputfieldDiscountPercent.doAfterTextChanged { discountListener(it.toString()) }

        // Back presses go through confirmLeave instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmLeave(this@PurchaseOrderInputActivity)
            }
        })

        // Track keyboard visibility on the content root
        val activityRootView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        // The listener watches global layouts on the first child of the content view and gets this
        // activity so it can update the keyboard fields.
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(activityRootView, this))

    }

    override fun onDestroy() {
        // This mirrors loadModules in onCreate and runs before super.onDestroy.
        unloadModules(FilterPresets.presets)
        super.onDestroy()
    }

    /**
     * The property inputModel already compiles to a JVM getter named getInputModel, so this
     * function needs another JVM name to avoid a signature clash. The same holds for getViewModel
     * below.
     */
    @JvmName("readInputModel")
    private fun getInputModel(): PurchaseOrderInputState? {
        return inputModel
    }

    @JvmName("readViewModel")
    private fun getViewModel(): PurchaseOrderInputViewModel {
        return viewModel
    }

    private fun isEditable(): Boolean {
        val model = getInputModel()
        // A new document is never editable here, whatever its status.
        return  ((model?.detailData?.summary?.approvalStatus != "APPROVED") && !isNewDocument)
    }

    /**
     * A new order with no products finishes at once. Any other case asks first with a dialog whose
     * title and text depend on isNewDocument, and only a confirm finishes. The activity is passed
     * in, not taken from this.
     */
    fun confirmLeave(activity: PurchaseOrderInputActivity) {
        if (activity.getViewModel().getProductList().isEmpty() && activity.isNewDocument) {
            activity.finishWithResult()
        } else {
            val titleText = if (activity.isNewDocument) activity.resources.getString(R.string.module_purchase_order_input_dialog_new_title)
            else  activity.resources.getString(R.string.module_purchase_order_edit_input_dialog_title)
            val descriptionText = if (activity.isNewDocument) activity.resources.getString(R.string.module_purchase_order_input_dialog_new_description)
            else activity.resources.getString(R.string.module_purchase_order_edit_input_dialog_new_description)
            ConfirmDeleteDialog(
                activity,
                titleText,
                descriptionText
            ).apply {
                this.listener = object : ConfirmDialogListener {
                    override fun onConfirm() {
                        dismiss()
                        activity.finishWithResult()
                    }

                    override fun onCancel() = dismiss()
                }
                show()
            }

        }
    }

    fun finishWithResult() {
        setResult(
            if (getInputModel()?.detailData?.summary?.id.isNotZeroOrNull()) 240 else if (isAwaitingApproval) 243 else 245
        )
        finish()
    }

    /**
     * A null result returns 243 when the form came from the dashboard and 242 otherwise. A
     * non-null result returns 9999 with the ResultSave under "EXTRA_SALES_RECEIPT_SAVE_RESULT".
     */
    fun finishWithSaveResult(saveResult: ResultSave?) {
        if (saveResult == null) {
            setResult(
                if (getInputModel()?.fromDashboard.orFalse()) 243 else 242
            )
        }
        else {
            setResult(9999, Intent().apply {
                putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", saveResult)
            })
        }
        finish()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        with(getViewModel()) {
            // The vendor branch is chosen by result code 2002, whatever the request code is.
            if (resultCode == 2002) {
                data?.let {
                    // A result without the vendor extra falls back to VendorModel.default().
                    val vendorData = it.getParcelableExtra<VendorModel>("INTENT_KEY_SELECT_VENDOR") ?: VendorModel.default()
                    // Changing the vendor clears all items already entered. Picking the same
                    // vendor again keeps them. The first vendor of a new order replaces none.
                    if (vendor.value?.id != vendorData.id) {
                        // This asserts that itemsData already holds a list; with items present,
                        // deleteAllItems runs with false.
                        if (itemsData.value!!.isNotEmpty())
                            deleteAllItems(false)
                    }
                    vendor.value = GenericIdAndNameModel(
                        id = vendorData.id,
                        name = vendorData.convertName,
                        useBillNumber = vendorData.useBillNumber,
                        defaultIncTax = vendorData.defaultIncTax
                    )
                    // A vendor with no default term gets StaticData.defaultPaymentTerm.
                    payTerm.value = vendorData.defaultTerm ?: StaticData.defaultPaymentTerm
                    selectedVendorInfo.value = vendorInfoSubject.getString()
                }
            } else if (requestCode == 1011 && resultCode == -1) {
                val warehouse = data?.getSerializableExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT") as ProductWarehouseListModel
                if (resultCode != -1) {
                    productStockUpdate.value = Event(Pair(SalesProductSelectModel(), warehouse))
                } else {
                    // The picked product and its warehouse go into productStockUpdate as one pair.
                    val product = data!!.getSerializableExtra("INTENT_KEY") as SalesProductSelectModel
                    productStockUpdate.value = Event(Pair(product, warehouse))
                }
            } else if (requestCode == 200 && resultCode == 2000) {
                // The product detail and its DELETE flag, false when absent, go into
                // productInputUpdate as one pair.
                val product = data?.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel
                val isDelete = data!!.getBooleanExtra("DELETE", false)
                productInputUpdate.value = Event(Pair(product, isDelete))
            } else {
                // Any other result code runs only through this when: 240 shows success, 244 shows
                // the build error, and the rest do nothing.
                when (resultCode) {
                    240 -> {
                        showSuccess.value = Event(Unit)
                    }

                    244 -> {
                        showBuildError.value = Event(Unit)
                    }
                }
            }
        }
    }

    fun handleSaveResult(model: PurchaseOrderResultSaveModel) {
        // The ResultSave carries the status, the "PO" type and the vendor name. It is used only by
        // the "UNAPPROVED" branch and the confirm dialog.
        val saveResult = ResultSave(
            model.approvalStatus,
            "PO",
            viewModel.vendor.value?.name
        )

        when (model.approvalStatus) {
            "APPROVED" -> {
                val intent = Intent(this, PurchaseOrderSuccessActivity::class.java).apply {
                    putExtra("EXTRA_PURCHASE_ORDER_SUCCESS_DOMAIN", model)
                }
                // The success screen is opened with request 200, and its result returns through
                // handleResult.
                launchForResult(intent, 200)
            }

            "UNAPPROVED" -> {
                finishWithSaveResult(saveResult)
            }

            else -> {
                // Any other status keeps the form open. It locks the vendor and number fields,
                // shows the confirm dialog, and then copies the saved ids back into the form.
                binding.dropSelectBasicThird.isEnabled = false
                binding.inputOutlineSecond.setEnable(false)
                binding.saveButton.showConfirmDialog(saveResult) { finishWithResult() }
                viewModel.run {
                    this@PurchaseOrderInputActivity.isAwaitingApproval = true
                    docId = model.id.orZero()
                    // Each product row takes the id of the saved detail with the same item id and
                    // a seq one above its index. For example, the row at index 0 matches the
                    // detail with seq 1; when nothing matches, the id becomes null.
                    val productList = this.getProductList().mapIndexed { index, productSalesDetail ->
                        productSalesDetail.copy(
                            id = model.detailItem?.find { it.item.id == productSalesDetail.item.id && it.seq == index + 1}?.id
                        )
                    }
                    setInputProductsData(productList)
                    // Attachments still on the view are marked as draft-saved and named from
                    // viewName, with an empty name when viewName is null. With no list,
                    // attachments becomes empty.
                    val attachmentList = binding.attachment.getAttachmentList ?.
                    map {
                            it.copy(
                                name = it.viewName ?: "",
                                hasDraftSaved = true
                            )
                    }

                    attachments.value = attachmentList ?: emptyList()

                    // The last update text now comes from the save response, no longer from the
                    // launching input.
                    lastUpdate.value = getString(R.string.module_purchase_order_input_last_update_label, model.lastUpdate)
                    pageTitle(model.number.orEmpty())
                }
            }
        }
    }

    // The screen's other version of its observers (PurchaseOrderInputObserver, -Callback) keeps
    // the last texts it saw and whether they changed, and reads the editable check as a property.
    @JvmField var isTextChanged = false
    @JvmField var previousText = ""
    @JvmField var previousDiscountText = ""
    @JvmField var isDiscountChanged = false
    @JvmField var isSaveEnabled = false
    /**
     * The getter gets its own JVM name because isEditable would clash with the private
     * isEditable() function. It always gives the same answer as that function.
     */
    val isEditable: Boolean
        @JvmName("isEditableForm") get() = isEditable()
}
