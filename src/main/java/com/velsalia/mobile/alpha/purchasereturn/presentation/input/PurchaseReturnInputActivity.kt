/*
 * Runs the purchase-return input screen, for a new return or for a saved one that the intent
 * passes in, and keeps all form state in PurchaseReturnDetailViewModel. onCreate binds the layout
 * and seeds the view model from the intent, then calls loadComponentLayout, setupObservers and
 * setupActions, in that order, because the observers use the adapter that the layout step creates.
 * Pickers are started with launchForResult, and their answers come back through handleResult into
 * the view model, whose events this activity observes to redraw lines, show notices and move the
 * save along. A save passes from the multi-save button through the attachment upload and
 * saveReturn to handleSaveResult, which either leaves the screen or refreshes the form with the
 * saved ids.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.input

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.ui.base.showPurchaseInputError
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBinding
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved.PurchaseReturnSuccessActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.asDetailSerials
import com.velsalia.mobile.core.repository.sales.model.asSerialNumberList
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.dialog2.ConfirmDeleteDialog
import java.math.BigDecimal
import app.dispatch3.KeyboardVisibilityListener
import logging.Logger
import mapper.mapToDomain
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.reportfilters.ReportFilterDefaults
import app.purchasereturn3.PurchaseReturnDetailViewModel
import app.purchasereturn3.PurchaseReturnDialogCallbacks
import app.purchasereturn3.PurchaseReturnInputActions
import app.purchasereturn3.PurchaseReturnInputCallback
import app.purchasereturn3.PurchaseReturnItemAdapter
import app.save.dialog.ResultSave
import app.dispatch.ActionRouter
import app.purchasereturn.mapping.toSalesProductDetailModel
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import productselect.PurchaseReturnSelectSheet
import analytics.Analytics as Tracker

/**
 * handleResult is the BaseActivity override that receives the answers of every screen started here
 * with launchForResult: the vendor picker (1010), the product search (1011) and the product edit
 * and success screens (200).
 */
class PurchaseReturnInputActivity : BaseActivity() {

    /**
     * Null for a new return. onCreate decides edit mode from hasExtra on the same key, not from
     * this value being null.
     */
    val purchaseReturnDetail: PurchaseReturnDetailUi? by parcelableIntent(
        "EXTRA_PURCHASE_RETURN_INPUT"
    )
    /**
     * Only affects the result code that finishWithResult sets when it closes without a save
     * result: 242424 when true, 969696 when false.
     */
    private val fromMenu: Boolean by boolIntent("EXTRA_FROM_MENU")
    lateinit var binding: ActivityPurchaseReturnInputBinding
    /**
     * Resolved through Koin on first access, which happens in onCreate. The lazy lock is left out
     * because only the main thread reads this value.
     */
    val viewModel: PurchaseReturnDetailViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    /**
     * Holds the invoice-lines sheet that openProductPicker last showed. It is replaced each time
     * the sheet opens.
     */
    var loadingDialog2: PurchaseReturnSelectSheet? = null

    private var isEditable = false
    var isCustomerSelected = false
    var isProductLoaded = false
    private var isInvoiceLoaded = false
    var isBranchSelected = false
    /**
     * Stays true for a new return. onCreate clears it for an edited one, which lets
     * loadComponentLayout fill in the saved date and number.
     */
    var isFirstLoad = true
    /**
     * Cleared when the warehouse-selected event reports true, and set again each time the item
     * list is drawn. While it is false, tapping a line opens the product search instead of the
     * line editor.
     */
    var isAutoFillEnabled = true // Flag untuk auto-fill otomatis
    /**
     * The raw text last typed into the line filter. The adapter itself receives the lowercased
     * form.
     */
    var searchText: String = ""
    var lastSearchText: String = ""
    /**
     * The keyboard listener's state: whether the keyboard is hidden, whether a discount side was
     * edited while it was open, and which side takes the focus when it opens.
     */
    @JvmField var keyboardHidden = true
    @JvmField var discountAmountEdited = false
    @JvmField var discountPercentEdited = false
    @JvmField var focusPercentOnShow = false
    @JvmField var focusRupiahOnShow = false

    /**
     * Created in loadComponentLayout. onCreate calls that before setupObservers, whose
     * footer-quantity and stock callbacks use this adapter.
     */
    lateinit var productSelectedAdapter: PurchaseReturnItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy with the same filters, so the registration
        // lasts exactly as long as the activity.
        Tracker.register(
            ReportFilterDefaults.filters
        )
        // Setting viewModel and lifecycleOwner on the binding lets the layout's expressions
        // observe the view model's LiveData.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_purchase_return_input
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val isApprovalVisible = StaticData.approvalPurchaseReturn
        // The button gets the approval setting from StaticData and the return's current approval
        // status. The status is null for a new return.
        binding.multiSaveButton.bindState(
            this,
            isApprovalVisible,
            "FULL_COLOR",
            purchaseReturnDetail?.summary?.approvalStatus
        )

        // The "auto" label is the default. An edited return that is not approved gets its real
        // number in loadComponentLayout. An approved one gets the increment_number label just
        // below.
        viewModel.documentNumber.setValue(getString(R.string.auto))

        if (!intent.hasExtra("EXTRA_PURCHASE_RETURN_INPUT")) {
            viewModel.setAttachmentList(emptyList())
        } else {
            isEditMode = true
            // An approved return is marked read-only. Its number label is set here and is not
            // overwritten later, because loadComponentLayout skips approved returns.
            if (purchaseReturnDetail?.summary?.approvalStatus == "APPROVED") {
                isReadOnly = true
                viewModel.setDocumentNumber(app().contextLanguage.getString(R.string.increment_number))
            }
            isFirstLoad = false
            when {
                // Without the available-products extra, the return is bound with an empty list of
                // available items.
                !intent.hasExtra("EXTRA_DATA_PURCHASE_PRODUCT_AVAILABLE") -> viewModel.bindDetail(
                    purchaseReturnDetail,
                    emptyList()
                )

                else -> {
                    // The extra is read as a serialized list of SalesReturnDetailItemsModel, and
                    // each entry is mapped with mapToDomain before it goes to bindDetail.
                    val availableItems =
                        intent.getSerializableExtra("EXTRA_DATA_PURCHASE_PRODUCT_AVAILABLE") as List<SalesReturnDetailItemsModel>
                    // Each line's itemUnit ratio is replaced with the line's unitRatio. For
                    // example, a line with unitRatio 12 whose unit says 1 is bound with 12. Lines
                    // with a null itemUnit keep null, and a null detailItem list becomes empty.
                    val purchaseReturnDetailUi = purchaseReturnDetail?.copy(
                        detailItem = purchaseReturnDetail?.detailItem?.map { item ->
                            val itemUnit = item.itemUnit?.copy(
                                ratio = item.unitRatio
                            )
                            item.copy(itemUnit = itemUnit)
                        }.orEmpty()
                    )
                    val mappedAvailableItems = availableItems.map {
                        it.mapToDomain()
                    }
                    viewModel.bindDetail(
                        purchaseReturnDetailUi,
                        mappedAvailableItems
                    )
                }

            }
        }

        loadComponentLayout()
        setupObservers()
        setupActions()

        // The first child of the content frame is the inflated layout root. The listener runs on
        // each of its layout passes and is given this activity, whose public keyboard fields it
        // works with.
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(rootView, this)
        )
    }

    private fun loadComponentLayout() {
        // The adapter's click passes the tapped item, cast to DetailItemPurchaseReturnUi, to
        // onProductClick. The second callback argument is ignored.
        productSelectedAdapter = PurchaseReturnItemAdapter(
            { item, _ -> onProductClick(item as DetailItemPurchaseReturnUi) }, 0
        )
        binding.itemsRecycler.layoutManager = LinearLayoutManager(this)
        binding.itemsRecycler.adapter = productSelectedAdapter
        productSelectedAdapter.notifyDataSetChanged()

        // Dokumen yang sudah APPROVED tidak memperbarui tanggal dan nomor dokumen
        if (purchaseReturnDetail?.summary?.approvalStatus != "APPROVED" && !isFirstLoad) {
            // The date comes from the last entry of the updater list, formatted as day/month/year
            // before it goes into the date_preview string.
            val druftDate =
                purchaseReturnDetail?.summary?.lastUpdater?.lastOrNull()?.date
            viewModel.setLastUpdateDateDefaultPref(
                getString(
                    R.string.date_preview,
                    DateUtils.formatDateTime(druftDate, "dd/MM/yyyy", true)
                )
            )
            // A null summary number becomes an empty document number.
            viewModel.documentNumber.value =
                purchaseReturnDetail?.summary?.number.orEmpty()
        }
    }

    private fun setupObservers() {
        val owner = this
        with(viewModel) {
            // Every new list replaces the adapter's contents through renderItems.
            detailItems.observe(owner) { items -> renderItems(items) }
            errorValid.observe(owner, EventObserver { message: String ->
                showCustomSnackBar(
                    message = message,
                    error = true
                )
            })
            resultEventFooter.observe(owner, EventObserver { pair ->
                productSelectedAdapter.updateQuantity(pair)
            })
            selectedBatchItem.observe(owner, EventObserver { data: SalesProductDetailModel ->
                checkBatchExpired(data)
            })
            expiredErrorMessage.observe(owner, EventObserver { message: String ->
                showCustomSnackBar(
                    message = message,
                    error = true
                )
            })
            // The reset flag is handed to handleAutofillAutoResetChange each time it changes.
            isNeedReset.observe(owner) { handleAutofillAutoResetChange(it) }
            // The order here is: raise the reset flag, reset the batch return, then clear the key.
            resetKey.observe(owner, EventObserver { _: Unit ->
                setIsNeedReset(true)
                resetBatchReturn()
                resetKey()
            })
            // The product chosen in the search is added to the return together with the warehouse
            // it was picked in.
            warehouseProductEvent.observe(owner, EventObserver { pair: Pair<SalesProductSelectModel, ProductWarehouseListModel> ->
                owner.viewModel.addSelectedProduct(pair.first, pair.second)
            })
            // The boolean in the pair is passed on unchanged to updateSelectedProduct with the
            // edited product.
            editProductEvent.observe(owner, EventObserver { pair: Pair<SalesProductDetailModel, Boolean> ->
                owner.viewModel.updateSelectedProduct(pair.first, pair.second)
            })
            // Whatever option the multi-save button currently holds becomes the view model's save
            // type.
            binding.multiSaveButton.value.observe(owner) { setSaveType(it) }
            // The save the button asked for: the attachments are taken first, then the return is sent.
            resultLive.observe(owner, EventObserver { save: Pair<Boolean, String> ->
                uploadAttachment(binding.attachments, save.first, save.second, isEditMode())
            })
            // Once the attachments are handled, the return is sent with the attachment component's
            // current state.
            saveResult.observe(owner, EventObserver { _: Any? -> saveReturn(binding.attachments) })
            // The loading dialog while the return is sent.
            loadingEvent.observe(owner, EventObserver { loading: Boolean -> PurchaseReturnInputCallback(owner, 2).invoke(loading) })
            mutableSaveError.observe(owner, EventObserver { error: Triple<Exception, Boolean, String> ->
                showPurchaseInputError(error.first.message.orEmpty(), ErrorActionCategory.Save())
            })
            // The input flag is cleared before the result is handled, so handleSaveResult always
            // runs after the input state has been reset.
            saveResultEvent.observe(owner, EventObserver { result: PurchaseReturnSaveResultModel ->
                setIsInput(false)
                handleSaveResult(result)
            })
            successMessage.observe(owner, EventObserver { message: String ->
                showCustomSnackBar(
                    message = message,
                    error = false
                )
            })
            warningMessage.observe(owner, EventObserver { message: String ->
                showCustomSnackBar(
                    message = message,
                    error = true
                )
            })
            // Only records that the invoice data has arrived. The flag is not read anywhere else
            // in this class.
            invoiceLoadedEvent.observe(owner, EventObserver { _: Unit ->
                isInvoiceLoaded = true
            })
            isProductSelected.observe(owner) { handleProductSelection(it) }
            // The observed value is passed as the enabled state of the type and supplier
            // dropdowns, with no inversion.
            isInputOnSaving.observe(owner) { setDropdownsEnabled(it) }
            stockUpdateEvent.observe(owner, EventObserver { _: Unit ->
                productSelectedAdapter.notifyDataSetChanged()
            })
            setupCompleteEvent.observe(owner, EventObserver { _: Unit ->
                isProductLoaded = true
            })
            // Only a true value locks the warehouse dropdown. Null and false both leave it
            // unlocked.
            isConsignment.observe(owner, EventObserver { isConsig: Boolean? ->
                handleConfig(isConsig)
            })
            isCustomerSelected.observe(owner) { handleCustomerSelection(it) }
            // Through the field's binding adapter, which sets the text only when it differs: the
            // field's own text watcher writes the value back, and an unconditional set loops.
            discountPercent.observe(owner) { com.bumptech.glide.ViewAndDataHelper.onPercentInputChanged(binding.discountInput, it) }
            // A true value turns auto-fill off, so line taps go to the product search until the
            // next list redraw turns it back on.
            isWarehouseSelected.observe(owner, EventObserver { selected: Boolean ->
                isAutoFillEnabled = !selected
            })
            lastUpdateDate.observe(owner) { binding.multiSaveButton.setLastUpdate(it) }
            isBranchSelected.observe(owner) { handleBranchSelection(it) }
            // The dropdowns' pickers: invoice, date, vendor and warehouse.
            navigationEvent.observe(owner, EventObserver { action: Int ->
                PurchaseReturnInputActions(owner, action).perform()
            })
            // The boolean tells openProductPicker whether the return follows an invoice.
            productSearchEvent.observe(owner, EventObserver { fromInvoice: Boolean -> openProductPicker(fromInvoice) })
            // A tapped line opens the product edit screen; its answer comes back as 2000 on 200.
            detailSelectionEvent.observe(owner, EventObserver { line: DetailItemPurchaseReturnUi ->
                val edit = Intent(owner, SalesProductEditActivity::class.java)
                    .putExtra("INTENT_KEY", line.toSalesProductDetailModel())
                    .putExtra("EXTRA_WAREHOUSE_MODEL", productWarehouseListHolder.value)
                    .putExtra("EXTRA_FROM_PURCHASE_RETURN", true)
                launchForResult(edit, 200)
            })
        }
    }

    /**
     * The add-product button: a return that follows an invoice picks among the invoice's lines
     * (the sheet hands them in as the invoice list's answer); otherwise the product search opens
     * in the return's warehouse, and hands back the picked products with that warehouse (1011).
     */
    private fun openProductPicker(fromInvoice: Boolean) {
        val invoice = viewModel.invoiceListUi
        // Even with fromInvoice true, a missing invoice falls through to the product search.
        if (fromInvoice && invoice != null) {
            // The sheet gets the invoice, the lines already on the return and an ActionRouter
            // built with code 0. It is kept in loadingDialog2 and shown with an empty tag.
            PurchaseReturnSelectSheet(this, invoice, viewModel.getDetailItems(), ActionRouter(this, 0))
                .also { loadingDialog2 = it }
                .show(supportFragmentManager, "")
            return
        }
        // The search is scoped by the held warehouse, the selected branch and the transaction
        // date.
        val selection = SalesProductSelectModel(
            viewModel.productWarehouseListHolder.value,
            viewModel.selectedBranch.value,
            viewModel.transDate.value,
        )
        val search = Intent(this, SalesProductSearchActivity::class.java)
            .putExtra("INTENT_KEY_SALES_SELECT_PRODUCT", selection)
            .putExtra("EXTRA_FROM_PURCHASE_RETURN", true)
            .putExtra("EXTRA_VENDOR_ID", viewModel.lineSource.value?.id)
        launchForResult(search, 1011)
    }

    /** A short notice: red for a failed check, the plain blue one otherwise. */
    private fun showCustomSnackBar(message: String, error: Boolean) =
        showCustomToast(message, if (error) "CUSTOM_TOAST_RED_ACCURATE_OVAL" else "CUSTOM_TOAST_BLUE_LITE_OVAL")

    /**
     * Mirrors the view model's branch flag into the activity field.
     */
    private fun handleBranchSelection(selected: Boolean) {
        isBranchSelected = selected
    }

    /**
     * Mirrors the view model's customer flag into the activity field.
     */
    private fun handleCustomerSelection(selected: Boolean) {
        isCustomerSelected = selected
    }

    /**
     * An explicit true comparison is needed because the event value is a nullable Boolean.
     */
    private fun handleConfig(isConsig: Boolean?) {
        binding.warehouseDropSelect.isLockIcon(isConsig == true)
    }

    private fun onProductClick(item: DetailItemPurchaseReturnUi) {
        when {
            // For example, right after a warehouse-selected event with true, a tap opens the
            // search. After the next redraw, the same tap opens the editor through
            // detailSelection.
            !isAutoFillEnabled -> viewModel.productSearch()
            else -> viewModel.detailSelection(
                data = item
            )
        }
    }

    private fun handleProductSelection(hasSelection: Boolean) {
        if (!hasSelection) {
            // With no product on the return, the warehouse dropdown detaches by the current
            // warehouse id (empty when null) and takes its state from the callback's answer.
            // Otherwise it is simply enabled.
            binding.warehouseDropSelect.detachWarehouseByProductSelection(viewModel.idWareHouse.value.orEmpty()) { isDetached ->
                binding.warehouseDropSelect.updateState(isDetached)
            }
        } else {
            binding.warehouseDropSelect.updateState(true)
        }
    }

    private fun renderItems(items: List<DetailItemPurchaseReturnUi>) {
        // The adapter receives a mutable copy, so it never holds the observed list itself.
        productSelectedAdapter.submitItems(items.toMutableList())
        isAutoFillEnabled = true
    }

    private fun setupActions() {
        // The app bar's navigation shows the same exit confirmation as the back button.
        binding.appBar.setNavigationListener(dropdownListener)
        // The vendor's drop (it shows the vendor) opens the vendor picker, the invoice's drop (it
        // shows the bill number) the vendor's invoices.
        binding.typeDropSelect.setDropdownAction(
            discountSelectListener
        )
        // The reason dropdown starts reason selection in the view model.
        binding.reasonDropSelect.setDropdownAction(
            salesSelectListener
        )
        binding.supplierDropSelect.setDropdownAction(
            warehouseSelectListener
        )
        // Text from the discount field goes to onRemarkChanged, together with the field's changed
        // flag.
        binding.discountInput.setListener(discountPercentListener)
        binding.buttonSalesAddProduct.clicks {
            viewModel.productSearch()
        }
        // Typing in this field filters the visible lines through the adapter.
        binding.doubleDropSelect.setTextChangeListener(onTextChangeListener)
        // The warehouse dropdown starts warehouse selection in the view model.
        binding.warehouseDropSelect.setDropdownAction(footerChangeListener)

    }

    private val dropdownListener = View.OnClickListener {
        showSaveConfirmDialog()
    }

    private val warehouseSelectListener =
        object : DropSelectBasicNewUi.DropdownAction {
            override fun actionDropdownSelected(view: View?, errormessage: String?) {
                viewModel.selectInvoice()
            }
        }

    private val salesSelectListener =
        object : DropSelectBasicNewUi.DropdownAction {
            override fun actionDropdownSelected(view: View?, errormessage: String?) {
                viewModel.selectReason()
            }

        }

    private val discountSelectListener =
        object : DropSelectBasicNewUi.DropdownAction {
            override fun actionDropdownSelected(view: View?, errormessage: String?) {
                viewModel.selectVendor()
            }

        }

    private val discountPercentListener =
        object : InputFieldDiscountPricePercent.DiscountListener {
            override fun onValueChanged(text: String, isChanged: Boolean) {
                viewModel.onRemarkChanged(text, isChanged)
                // Focus is dropped only when the field reports a committed change, not on each
                // keystroke.
                if (isChanged) {
                    binding.discountInput.clearFocus()
                }
            }
        }

    /**
     * The stored text keeps its case, while spotSearch gets it lowercased. For example, "Box" is
     * stored as is and searched as "box".
     */
    private val onTextChangeListener: (String) -> Unit = { text ->
        searchText = text
        productSelectedAdapter.spotSearch(text.lowercase())
    }

    private val footerChangeListener =
        object : DropSelectBasicNewUi.DropdownAction {
            override fun actionDropdownSelected(view: View?, errormessage: String?) {
                viewModel.selectWarehouse()
            }

        }

    /**
     * Only the type and supplier dropdowns follow this flag. The reason and warehouse dropdowns
     * are not touched.
     */
    fun setDropdownsEnabled(enabled: Boolean) {
        binding.typeDropSelect.updateState(enabled)
        binding.supplierDropSelect.updateState(enabled)
    }


    private fun checkBatchExpired(data: SalesProductDetailModel) {
        // The check is delegated with this activity and the "PRT" document code, which is also
        // used in ResultSave.
        viewModel.hasActionDelete(this, "PRT", data)
    }

    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        // Every extra is read before the request is checked, so a missing or differently typed
        // extra simply leaves that value null.
        with(viewModel) {
            val vendorModel =
                data?.getParcelableExtra<Parcelable>("INTENT_KEY_SELECT_VENDOR") as? VendorListModel
            val customerModel =
                data?.getParcelableExtra<Parcelable>(
                    Constants.INTENT_DATA
                ) as? PurchaseReturnInvoiceListUi
            val invoice = data?.getParcelableArrayListExtra<DetailItemPurchaseReturnUi>(
                "INTENT_KEY"
            )?.toTypedArray()

            // A vendor is taken only from request 1010 with result 2002.
            if (requestCode == 1010 && resultCode == 2002 && vendorModel != null) {
                viewModel.lineSource.value = vendorModel
            }

            // This runs for every result, whatever the request. An answer without the "INTENT_KEY"
            // list passes an empty list, and no invoice passes a null taxable flag.
            viewModel.updateDetailItems(
                invoice.orEmpty().toMutableList(),
                customerModel?.taxable
            )
            // An invoice answer fills in the invoice, project, warehouse, branch, cash discount
            // and remark in that order.
            if (customerModel != null) {
                viewModel.setInvoiceListUi(customerModel)

                // The invoice's own project is preferred, and the first line's project is the
                // fallback.
                val invoiceProject = customerModel.project
                    ?: customerModel.detailItem?.firstOrNull()?.project

                invoiceProject?.let {
                    viewModel.selectedProject.value = ProjectModel(
                        id = it.id,
                        name = it.name
                    )
                }
                // The warehouse comes from the invoice's first line and may be null.
                val invoiceWarehouse = customerModel.detailItem?.firstOrNull()?.warehouse
                viewModel.setWarehouse(
                    invoiceWarehouse
                )

                val inviceBranch = customerModel.branch
                // The branch is rebuilt from the invoice's id and name, with 0L and false for the
                // remaining two arguments.
                viewModel.selectedBranch.value = BranchSelectionModel(
                    inviceBranch?.id,
                    inviceBranch?.name,
                    0L,
                    false
                )

                val discount = customerModel.cashDiscPercent
                val initialDisc = discount?.isNotBlank().orFalse()
                // For example, "5" sets the discount input to "5" and turns the cash discount on.
                // A null or blank string turns it off and leaves the input untouched.
                when {
                    initialDisc -> {
                        viewModel.cashDiscountInputLive.value = discount ?: "0"
                        viewModel.hasCashDiscount.value = true
                    }

                    else -> viewModel.hasCashDiscount.value = false
                }

                val getSellingValue = viewModel.productSelect.value

                // The remark becomes the selected customer's default sales discount, or empty when
                // there is none, and is reported as changed.
                viewModel.onRemarkChanged(
                    getSellingValue?.customerModel?.defaultSalesDisc.orEmpty(),
                    true
                )
            }

            // The search answers with the warehouse it searched in. That warehouse becomes the
            // return's warehouse before the picked products are sent on with it.
            if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
                val newWarehouseModel =
                    data?.getSerializableExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT") as ProductWarehouseListModel

                viewModel.setWarehouse(
                    GenericIdAndNameModelUi(
                        id = newWarehouseModel.id,
                        name = newWarehouseModel.name
                    )
                )

                val getSellingValue =
                    data.getSerializableExtra("INTENT_KEY") as SalesProductSelectModel

                viewModel.warehouseProductUpdate(
                    item = getSellingValue to newWarehouseModel
                )
            } else if (requestCode == 200 && resultCode == 2000) {
                val getSellingValue =
                    data?.getSerializableExtra(
                        "INTENT_KEY_SALES_INPUT_PRODUCT"
                    ) as SalesProductDetailModel
                val deleteFlag =
                    data.getBooleanExtra(
                        "DELETE",
                        false
                    )
                viewModel.editExistingProduct(
                    data = getSellingValue,
                    isDeleted = deleteFlag
                )
            } else {
                // This covers every other answer, including the requests above with other result
                // codes: 424242 refreshes stock, 696969 completes the initial setup, and any other
                // code does nothing.
                when (resultCode) {
                    424242 -> viewModel.stockUpdate()
                    696969 -> viewModel.initSetupComplete()
                }
            }
        }
    }

    /**
     * A save result goes back with code 9999 under the sales receipt extra. Without one, fromMenu
     * picks 242424 or 969696. The screen finishes in every case.
     */
    fun finishWithResult(result: ResultSave?) {
        when (result != null) {
            true -> {
                val intent = Intent()
                intent.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", result)
                setResult(9999, intent)

            }

            else -> {
                if (fromMenu) {
                    setResult(242424)
                } else {
                    setResult(969696)
                }
            }

        }

        finish()

    }


    /**
     * A new document gets the "add" title and message. Any other document gets the plain exit
     * pair.
     */
    fun showSaveConfirmDialog() {
        var title = getString(R.string.dialog_confirm_exit_title_add)
        var message = getString(R.string.dialog_confirm_exit_message_add)

        if (!viewModel.isNewDocument()) {
            title = getString(R.string.dialog_confirm_exit_title)
            message = getString(R.string.dialog_confirm_exit_message)
        }

        val dialog = ConfirmDeleteDialog(
            this,
            title,
            message
        )

        // The dialog's buttons are handled by PurchaseReturnDialogCallbacks, built with this
        // activity, the dialog and code 0.
        dialog.listener = PurchaseReturnDialogCallbacks(this, dialog, 0)

        dialog.show()
    }

    /**
     * The ResultSave carries the returned approval status, the "PRT" code and the chosen vendor's
     * name, which may be null.
     */
    fun handleSaveResult(value: PurchaseReturnSaveResultModel) {
        val partnerName = viewModel.lineSource.value?.name
        val saveResult = ResultSave(value.approvalStatus, "PRT", partnerName)

        when (value.approvalStatus) {
            "APPROVED" -> {
                // Jika approval status APPROVED, navigate ke success page
                val intent = Intent(this, PurchaseReturnSuccessActivity::class.java)
                intent.putExtra("EXTRA_PURCHASE_RETURN_SUCCESS_DOMAIN", value)
                // The success screen uses request code 200, so its answer goes through the same
                // handleResult branches as the product editor's.
                launchForResult(
                    intent, 200
                )
            }

            "UNAPPROVED" -> {
                // Jika approval status UNAPPROVED, tutup halaman dengan hasil simpan
                finishWithResult(saveResult)
            }

            else -> {
                // For any other status, the button keeps the result and finishes with it when it
                // calls back, while the form stays open and is refreshed with the saved data.
                binding.multiSaveButton.setResultData(
                    saveResult
                ) {
                    finishWithResult(it)
                }

                // Update viewModel dengan hasil dari save operation
                viewModel.apply {
                    // A missing id is stored as 0.
                    setPurchaseReturnId(value.id.orZero())

                    // Update detail items dengan data dari response
                    val updatedDetailItems = getDetailItems().mapIndexed { index, localDetail ->
                        // Cari detail response yang sesuai berdasarkan item ID dan sequence
                        val responseDetail = value.detailItem?.find {
                            it.item.id == localDetail.item?.id && it.seq == index + 1
                        }

                        // Map detail dari response ke DetailItemPurchaseReturnUi
                        localDetail.copy(
                            id = responseDetail?.id,
                            item = localDetail.item,
                            detailSerialNumber = responseDetail?.detailSerialNumber?.asSerialNumberList()
                                ?.asDetailSerials().orEmpty()
                        )
                    }
                    setDetailItem(updatedDetailItems.toMutableList())

                    // After a save, every current attachment is marked saved with the document and a
                    // null viewName becomes empty. A null list is replaced with an empty one.
                    binding.attachments.getAttachmentList?.let { attachments ->
                        // Semua lampiran ditandai sudah tersimpan (hasDraftSaved = true)
                        val mappedAttachments = attachments.map { attachment ->
                            attachment.copy(
                                viewName = attachment.viewName ?: "",
                                hasDraftSaved = true
                            )
                        }
                        setAttachmentList(mappedAttachments)
                    } ?: run {
                        // Jika attachment list null
                        setAttachmentList(emptyList())
                    }
                    // The last-update label is rebuilt from the response's lastUpdate inside the
                    // date_preview string.
                    setLastUpdateDatePref(
                        getString(
                            R.string.date_preview, value.lastUpdate
                        )
                    )
                    setDocumentNumber(value.number)
                    setIsDraft("DRAFT")

                    // The label "Tanpa Faktur" goes in billNumber, and the saved invoice number
                    // goes in invoiceNumber.
                    val listInvoice = PurchaseReturnInvoiceListUi(
                        invoiceId = value.invoice?.id,
                        invoiceNumber = value.invoice?.number,
                        billNumber = "Tanpa Faktur"
                    )
                    setInvoiceListUi(listInvoice)

                    // A null primeOwing counts as zero. Because apply is inline, this return
                    // leaves handleSaveResult itself. For example, 0 stops here, while 150000 goes
                    // on to update the bill number and fetch the quantities.
                    if ((value.invoice?.primeOwing.orZero().compareTo(BigDecimal.ZERO) <= 0)) {
                        return
                    }
                    Logger.d("Ada primeOwing")

                    // A null bill number is sent as an empty string.
                    updatePurchaseReturnInvoiceBillNumber(
                        billNumber = value.invoice?.billNumber ?: ""
                    )
                    // A null invoiceId is sent as 0.
                    fetchQuantityForReturn(
                        invoiceId = value.invoiceId.orZero()
                    )
                }
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the filters registered in onCreate.
        Tracker.unregister(
            ReportFilterDefaults.filters
        )
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen by itself and only opens the exit
        // confirmation.
        showSaveConfirmDialog()
    }

    /** Set for a saved return opened again; an approved one is also read-only. */
    @JvmField var isEditMode = false
    /**
     * Set in onCreate only when the intent's return has approval status APPROVED.
     */
    @JvmField var isReadOnly = false

    /** The return being edited (the intent's), as the input handler reads it. */
    fun getDetailUi(): PurchaseReturnDetailUi? = purchaseReturnDetail

    /** The view model under the name the input handler calls. */
    fun getInputViewModel(): PurchaseReturnDetailViewModel = viewModel

    /** No product picked: the product list gives way to the empty space. */
    fun showEmptyState(empty: Boolean) {
        // An empty state hides the line list entirely with GONE, so it takes no space. Otherwise
        // the list is shown.
        binding.itemsRecycler.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Hides the loading dialog (the input callback's name). */
    fun dismissLoadingDialog() = hideLoading()
}
