/*
 * Runs the sales order entry form. When the view is created, it binds the layout to a per-fragment
 * SalesOrderInputViewModel. An existing order's detail is loaded once, while a new order is
 * prefilled from the default customer, a check-in or a copied order. It then connects dozens of
 * LiveData streams from that view model and from the activity-scoped SalesOrderHomeViewModel to
 * handler objects, each built with this fragment and a number. Screen state shared with the order
 * screen lives in the home view model: leaving, saving and cancelling clear its visibility flags
 * and then pop the back stack. onDestroyView releases the binding and the keyboard layout
 * listener, so code that uses binding!! may only run while the view exists.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.input

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBinding
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel
import com.velsalia.mobile.alpha.salesorder.presentation.input.success.SalesOrderSavedSuccessDomain
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.base.showToast
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceModel
import com.velsalia.mobile.core.repository.sales.model.withDefaultSalesman
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.boolean
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.string
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.dialog2.ConfirmDeleteDialog
import app.callback.ActionDispatcher
import agentcode.ActionCallback
import app.dispatch3.KeyboardVisibilityListener
import ordercommon.HomeEventHandlers
import callbacks.SharedCallbacks
import app.salesorder2.SalesOrderHomeViewModel
import salesorder.input.SalesOrderInputCallback3 as InputEventHandlers
import salesorder.input.SalesOrderInputListeners as InputFieldListeners
import salesorder.input.SalesOrderInputCallback as InputFragmentActions
import salesorder.input.SalesOrderInputCallback4 as InputResultHandlers
import salesorder.input.SalesOrderInputCallback2 as InputStateObservers
import salesorder.input.SalesOrderInputAction as InputViewModelCallbacks
import salesorder.input.SalesOrderAttachmentListener as LeaveDialogListener
import salesorder.input.SalesOrderInputViewModel
import salesorder.input.SalesOrderSavedSuccessFragmentArgs as ToSavedSuccessDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.data.remote.ModuleDependencies as PriceDataSource
import app.data.remote.ResponseMapper as PriceResponseMapper
import app.adapters.SalesProductInputAdapter
import callbacks.SharedCallbacks as StaticCallback
import dialog.DialogFactory

/**
 * BaseFragment gets a null argument, and the layout is inflated by hand in onCreateView.
 */
class SalesOrderInputFragment : BaseFragment(null) {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Called from the back-press callback. When nothing is in the product list and the order
         * is being edited, it leaves at once without asking. Otherwise it shows a confirmation
         * dialog whose listener is built with this fragment and the dialog.
         */
        @JvmStatic
        fun showLeaveDialog(fragment: SalesOrderInputFragment) {
            if (fragment.presenterViewModel.productList.isEmpty() && fragment.presenterViewModel.isEditMode()) {
                fragment.onBackAction()
            } else {
                // The first title and message pair is used for edit mode and for new drafts. The
                // second pair, below, replaces it for any other new order.
                var title = fragment.resources.getString(2132017492)
                var message = fragment.resources.getString(2132017493)
                // A draft counts as new only when the fragment is in draft mode and was not opened
                // from an order detail. For example, draft mode from the home list gives true, and
                // draft mode from a detail gives false.
                val isNewDraft =
                    !fragment.domain?.isFromDetailOrder.orFalse() && fragment.isDraftMode
                if (!fragment.presenterViewModel.isEditMode() && !isNewDraft) {
                    title = fragment.resources.getString(2132017490)
                    message = fragment.resources.getString(2132017491)
                }
                val dialog = ConfirmDeleteDialog(fragment.requireActivity(), title, message)
                dialog.listener = LeaveDialogListener(fragment, dialog, 0)
                dialog.show()
            }
        }

        /**
         * Applies a chosen customer's defaults to the form. The view model must already hold a
         * customer, and the new model must have a price category, because both are read with !!.
         */
        @JvmStatic
        fun applyCustomerDefaults(viewModel: SalesOrderInputViewModel, model: CustomerListModel) {
            // The discount category id stays null when the customer has none, so the price request
            // is sent without a discount category.
            val discountCategoryId = model.discountCategory?.id.takeIf { model.discountCategory != null }
            val priceCategoryId = model.priceCategory!!.id
            val customerLiveData = viewModel.customerLiveData
            val oldCustomer = customerLiveData.value!!.id
            val newCustomer = model.id

            if (oldCustomer != newCustomer) {
                val warehouseLiveData = viewModel.warehouseLiveData
                val warehouses = viewModel.warehouseList
                // Warehouse choice on a customer change: with exactly one warehouse, for example
                // [W1], W1 is chosen; with two or more, DEFAULT is chosen. The customer's default
                // warehouse, if set, overrides either result.
                warehouseLiveData.value =
                    if (warehouses.size == 1) warehouses.first() else ProductWarehouseListModel.DEFAULT
                model.defaultWarehouse?.let { warehouse ->
                    warehouseLiveData.value = warehouse
                }
            }

            // Prices are fetched again only when the customer really changed and lines already
            // exist. Picking the same customer again, or changing customer on an empty order,
            // sends no request.
            if (oldCustomer != newCustomer && viewModel.productList.isNotEmpty()) {
                val arrayList = ArrayList<UpdatePriceModel.DetailItem>()
                for (product in viewModel.productList) {
                    // Regular lines are priced by item id, while child-group lines use the line's
                    // own id, which becomes 0 when it is null. For three lines, three DetailItems
                    // are sent.
                    val item = if (!product.isChildGroup) {
                        UpdatePriceModel.DetailItem(product.item.id, product.itemUnit?.id)
                    } else {
                        UpdatePriceModel.DetailItem(product.id.orZero(), product.itemUnit?.id)
                    }
                    arrayList.add(item)
                }

                // The request carries the form's transaction date, the new customer's price and
                // discount categories, the selected branch, and the global currency id.
                val updatePriceModel = UpdatePriceModel(
                    viewModel.transDateLiveData.getLocalDate(),
                    priceCategoryId,
                    discountCategoryId,
                    viewModel.branchLiveData.value?.id,
                    StaticData.currencyId,
                    arrayList
                )
                // This cast requires the product repository's client to be a PriceDataSource. If
                // it is not, a ClassCastException is thrown before any request is made.
                val dataSource = viewModel.productRepository.client as PriceDataSource
                // The response is mapped with !!, so a null mapping result reaches the error
                // callback. The subscribe, success and error steps are each handed to the view
                // model through the callback type, using a different number for each.
                val disposable = dataSource.accurateModule
                    .postRequest("/accurate/api/item/alpha2/get-price.do", Param.create(updatePriceModel))
                    .map { response -> PriceResponseMapper(dataSource, 0).invoke(response)!! }
                    .threadIO()
                    .doOnSubscribe { InputViewModelCallbacks(viewModel, 4).invoke(it) }
                    .subscribe({ InputViewModelCallbacks(viewModel, 5).invoke(it) }, { InputViewModelCallbacks(viewModel, 6).invoke(it) })
                // The subscription is kept in the view model's disposables, so its lifetime
                // follows the view model rather than this fragment.
                val disposables = viewModel.disposables
                disposables.add(disposable)
                disposables.add(disposable)
            }

            // Form fields are filled only after the price request is built. Missing defaults fall
            // back to the global payment term, an empty address and the default project.
            customerLiveData.value = model
            viewModel.defaultPaymentTermLiveData.value = model.defaultTerm ?: StaticData.defaultPaymentTerm
            viewModel.toAddressLiveData.value = model.shipAddress?.address ?: ""
            viewModel.descriptionLiveData.value = model.defaultInvoiceDesc
            viewModel.projectLiveData.value = if (model.defaultProject == null) {
                ProjectModel.default
            } else {
                ProjectModel(model.defaultProject?.id.orZero(), model.defaultProject?.name ?: "")
            }
            // The salesman must be set before the next statement, because the selected products
            // are stamped with salesmanLiveData's current value.
            viewModel.setSalesman(model.defaultSalesman ?: SalesmanModel.empty())
            // The product list is rebuilt from the product selection with the new salesman. When
            // there is no selection, the list becomes empty.
            val selectedProducts = viewModel.salesProductSelect?.selectedProductList
                ?.withDefaultSalesman(viewModel.salesmanLiveData.value ?: SalesmanModel.empty(), true)
                ?.toMutableList()
            viewModel.productList = ArrayList(selectedProducts ?: emptyList())
            // The customer's default sales discount is applied last. An empty string is passed
            // when the customer has none.
            SalesOrderInputViewModel.applyDiscountInput(viewModel, model.defaultSalesDisc ?: "", false)
        }
    }

    /**
     * The binding is null outside the interval from onCreateView to onDestroyView, and every use
     * in this class dereferences it with !!.
     */
    @JvmField
    var binding: FragmentSalesOrderInputBinding? = null
    private var keyboardVisibilityListener: KeyboardVisibilityListener? = null
    private var keyboardListenerView: View? = null
    /**
     * These public mutable flags are plain fields, so any code holding this fragment can read and
     * set them directly.
     */
    @JvmField
    var isCustomerChanged = false
    @JvmField
    var isPriceUpdating = false
    @JvmField
    var isWarehouseLocked = false
    @JvmField
    var isSubmitting = false
    @JvmField
    var isDraftMode = false
    /**
     * The navigation argument is read under this key. It is nullable, so each read goes through
     * safe calls and a missing argument counts as false.
     */
    val domain: SalesOrderInputDomain? by parcelableArgument("sales_order_input_domain")
    /**
     * The home view model is shared with the activity, so its flags outlive this fragment's view.
     * The presenter below is scoped to this fragment through Koin.
     */
    val inputViewModel by activityViewModels<SalesOrderHomeViewModel>()
    val presenterViewModel by viewModel<SalesOrderInputViewModel>()
    /**
     * The global default customer is read once, on first use, and is then fixed for this fragment
     * instance.
     */
    val defaultCustomer: CustomerListModel by lazy {
        StaticData.defaultCustomer
    }
    /**
     * The adapter is created once per fragment instance and reused when the view is recreated. The
     * cast requires the builder to return a SalesProductInputAdapter.
     */
    val itemAdapter by lazy { InputFragmentActions(this, 1).invoke() as SalesProductInputAdapter }

    @JvmField
    var isFirstLoad = true
    var pendingQuery: String = ""
    var pendingStatus: String = ""

    /**
     * These three lazy flags capture the global settings on first access. isApprovalEnabled is
     * true only when approvalSalesOrder is off.
     */
    val isWarehouseSelectEnabled by lazy {
        StaticData.isMultiWarehouse
    }
    val isLinkageEnabled by lazy {
        StaticData.isLinkageEnabled
    }
    val isApprovalEnabled by lazy {
        !StaticData.approvalSalesOrder
    }

    /**
     * Set to false in onCreateView for an existing order that keeps its own number.
     */
    var isAutoNumberEnabled: Boolean = true

    /**
     * Each field listener is built with this fragment and a number. The same type serves different
     * fields.
     */
    val onCheckedChangeListener = InputFieldListeners(this, 1)
    val onWarehouseSelectListener = InputFieldListeners(this, 2)
    val onNumberSelectListener = InputFieldListeners(this, 4)
    val onDateSelectListener = InputFieldListeners(this, 1)
    val onSalesmanSelectListener = InputFieldListeners(this, 0)
    val onPaymentTermSelectListener = InputFieldListeners(this, 3)
    val onAutoNumberCheckedListener = InputFieldListeners(this, 0)
    val percentListener = ActionDispatcher(this, 7)
    val staticCallback = StaticCallback(26)
    /**
     * The callback is created enabled, so every back press goes through showLeaveDialog while the
     * view lifecycle is active.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showLeaveDialog(this@SalesOrderInputFragment)
        }
    }
    /**
     * Item clicks on the product list section go to this callback.
     */
    val itemClickListener = ActionCallback(this, 12)

    /**
     * Shows a bottom sheet whose apply and close actions use shared callbacks. The sheet's own tag
     * is used as its fragment tag.
     */
    fun showRetryDialog() {
        val title = resources.getString(2132019470)
        val subtitle = resources.getString(2132019469)

        val sheet = DialogFactory.create(2131231502, title, subtitle)
        sheet.onApplyClicked = SharedCallbacks(10)
        sheet.onCloseClicked = SharedCallbacks(11)
        sheet.show(parentFragmentManager, sheet.tag)
    }

    /**
     * These three status checks compare the status of the domain's detail summary with one
     * category string. A missing domain, detail or summary gives a null status.
     */
    fun isUnapproved(): Boolean {
        val status = domain?.detailSalesOrder?.takeUnless { it == null }?.summary?.status
        val unapprovedStatus = QuotationStatusCategory.Unupproved().category

        return status == unapprovedStatus
    }

    /**
     * Locks the customer selector and hides the barcode scan button. It needs a live binding.
     */
    fun hideCustomerScan() {
        val binding1 = binding!!
        binding1.selectCustomer.setSelectEnabled(false)
        binding1.buttonScanBarcode.gone()
    }

    fun isDraft(): Boolean {
        val status = domain?.detailSalesOrder?.takeUnless { it == null }?.summary?.status
        val draftStatus = QuotationStatusCategory.Draft().category
        return status == draftStatus
    }

    /**
     * Closes the form after a save, clears the shared input flags and tells whichever screen
     * opened it.
     */
    fun handleSubmitResult(isApproved: Boolean?, message: String?) {
        // The form is popped before the shared view model's flags change.
        findNavController().popBackStack()
        val homeViewModel = inputViewModel
        homeViewModel.isDetailLoaded.value = false
        homeViewModel.isInputVisible.value = false
        homeViewModel.setInputActive(false)
        if (domain?.isFromDetailOrder.orFalse()) {
            homeViewModel.detailVisible.value = false
            homeViewModel.detailActionVisible.value = false
            // Here && binds tighter than ||. The dialog flag is true for "UNAPPROVED", for an
            // approved result, or for "QUEUE" on an existing draft. For example, "QUEUE" on a
            // rejected order with isApproved null gives false.
            val isShowApproveDialog =
                message == "UNAPPROVED" || isApproved.orFalse() || message == "QUEUE" && isDraft()
            homeViewModel.onSubmitFinished(isShowApproveDialog, message)
            homeViewModel.detailEditVisible.value = false
        } else {
            // When opened from the list, only the list is refreshed.
            homeViewModel.refreshList()
        }
    }

    /**
     * The result is copied with the shared check-in id, so the success screen receives it without
     * changing the passed model.
     */
    fun navigateToSuccess(model: SalesOrderResultSaveModel) {
        val successDomain = SalesOrderSavedSuccessDomain(
            model.copy(salesCheckInId = inputViewModel.checkInId),
            isDraft(),
            domain?.isFromDetailOrder
        )
        findNavController().navigate(ToSavedSuccessDirections(successDomain))
    }

    fun isRejected(): Boolean {
        val status = domain?.detailSalesOrder?.takeUnless { it == null }?.summary?.status
        val rejectedStatus = QuotationStatusCategory.Rejected().category
        return status == rejectedStatus
    }

    /**
     * Clears the number input and turns auto-numbering off, writing false only when the value is
     * currently true. It then hides the taxable switch.
     */
    fun resetAutoNumber() {
        val binding1 = binding!!
        binding1.inputFieldFirst.clearInput()
        if (presenterViewModel.isAutoNumber.boolean) {
            presenterViewModel.isAutoNumber.value = false
        }
        binding1.switchTaxable.gone()
    }

    /**
     * The cases are checked in order and the first match wins. A reference screen returns to it,
     * an old-style entry finishes the activity, and the later cases close the form.
     */
    fun onBackAction() {
        val homeViewModel = inputViewModel
        when {
            homeViewModel.hasReferenceScreen.boolean -> {
                homeViewModel.returnToReference("")
            }
            homeViewModel.isFromOldScreen.boolean -> {
                requireActivity().finish()
            }
            // A number starting with "DFT" marks a draft number. In draft mode, leaving is
            // reported like a save with message "DRAFT", which never asks for the approval dialog.
            presenterViewModel.numberLiveData.string.startsWith("DFT") -> {
                when (isDraftMode) {
                    true -> {
                        handleSubmitResult(false, "DRAFT")
                    }
                    else -> {
                        resetInputState()
                    }
                }
            }
            // When the domain asks for a refresh, the list reloads before the form closes.
            domain?.isRefresh.orFalse() -> {
                inputViewModel.refreshList()
                resetInputState()
            }
            else -> {
                resetInputState()
            }
        }
    }

    /**
     * Hides the form in the shared view model. Which visibility flag is cleared depends on where
     * the form was opened from.
     */
    fun resetInputState() {
        val homeViewModel = inputViewModel
        homeViewModel.setInputActive(false)
        homeViewModel.isInputVisible.value = false
        // Opening from home takes priority: in that case the order input flag is left untouched
        // even in edit or draft mode.
        when {
            domain?.isFromHome.orFalse() -> {
                homeViewModel.homeInputVisible.value = false
            }
            presenterViewModel.isEditMode() || isDraftMode -> {
                homeViewModel.orderInputVisible.value = false
            }
        }
        homeViewModel.isDetailLoaded.value = false

        // Detail screen flags are cleared only for a non-edit form that was opened from a detail.
        if (!presenterViewModel.isEditMode()) {
            if (domain?.isFromDetailOrder.orFalse()) {
                homeViewModel.detailVisible.value = false
                homeViewModel.detailEditVisible.value = false
                homeViewModel.detailActionVisible.value = false
            }
        }
        // The back stack is popped after every flag is set.
        findNavController().popBackStack()
    }

    /**
     * Shows a confirmation sheet with a third text. Confirming runs the fragment action built with
     * number 2.
     */
    fun showCancelDialog() {
        val title = this.resources.getString(2132017830)
        val subtitle = this.resources.getString(2132017829)
        val confirmation = this.resources.getString(2132017828)

        val sheet = DialogFactory.create(2131231502, title, subtitle, confirmation)
        // The lambda is built on each call and captures this fragment.
        sheet.onApplyClicked = { InputFragmentActions(this, 2).invoke() }
        sheet.onCloseClicked = SharedCallbacks(9)
        sheet.show(this.parentFragmentManager, sheet.tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Becomes true only for an existing order whose status is Draft, Rejected or Unapproved.
        var isEditableStatus = false
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_order_input, container, false)
        val lifecycleOwner = viewLifecycleOwner
        // An existing order that was not created from a quotation keeps its own number
        val isNotUnapproved = domain?.detailSalesOrder?.summary?.id.orZero() <= 0L ||
                domain?.detailSalesOrder?.detailItem?.any { it.salesQuotationDetailId != null }.orFalse()
        val binding1 = binding!!
        binding!!.appBar.setPaddingTop(24)
        binding1.setViewModel(presenterViewModel)
        binding1.lifecycleOwner = lifecycleOwner
        binding1.toggleOrderLinkage.setToggleEnabled(isLinkageEnabled)
        binding1.selectWarehouse.setSelectEnabled(isWarehouseSelectEnabled)
        // For an existing order that keeps its own number, numbering and customer changes are
        // locked before any detail is loaded.
        if (!isNotUnapproved) {
            isAutoNumberEnabled = false
            hideCustomerScan()
            val binding3 = binding!!
            presenterViewModel.isAutoNumber.value = false
            binding3.switchTaxable.gone()
        }
        // An entry from the old screen also locks the customer, and the presenter is told so.
        if (inputViewModel.isFromOldScreen.value.orFalse()) {
            presenterViewModel.isFromOldScreen = true
            hideCustomerScan()
        }
        binding1.productListSection.setOnItemClickListener(itemClickListener)
        // When approval is on, the checkbox is disabled and tinted with a fixed color.
        if (!isApprovalEnabled) {
            val box = binding!!.checkBoxTaxable
            box.isEnabled = false
            box.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), 2131099997))
            box.setTextColor(ContextCompat.getColor(requireContext(), 2131099997))
        }
        // The save button gets the activity, the approval setting, a style name and the existing
        // order's status. The status is null for a new order.
        binding1.saveButton.bindState(
            requireActivity() as BaseActivity,
            StaticData.approvalSalesOrder,
            "FULL_COLOR",
            domain?.detailSalesOrder?.summary?.status
        )
        binding1.recyclerItems.adapter = itemAdapter
        // Turning off the item animator makes line updates appear without RecyclerView's default
        // animations.
        binding1.recyclerItems.itemAnimator = null
        val presenter = presenterViewModel
        if (!isNotUnapproved) {
            // The flag lives in the activity-scoped view model, so the detail loads only once and
            // recreating the view does not overwrite edits.
            if (!inputViewModel.isDetailLoaded.boolean) {
                val detail = domain?.detailSalesOrder
                if (detail != null) {
                    if (detail.summary.status == QuotationStatusCategory.Draft().category ||
                        detail.summary.status == QuotationStatusCategory.Rejected().category ||
                        detail.summary.status == QuotationStatusCategory.Unupproved().category
                    ) {
                        isEditableStatus = true
                    }
                    // Editable statuses show the order's own number, or an empty string when it
                    // has none. Other statuses show a fixed text from resources.
                    val number = if (isEditableStatus) {
                        detail.summary.number ?: ""
                    } else {
                        getString(2132018923)
                    }
                    presenter.numberLiveData.value = number
                    // Only editable orders get a label made of the fixed prefix and the last
                    // update date as dd/MM/yyyy. Others get an empty string.
                    var updatedLabel = ""
                    if (isEditableStatus) {
                        updatedLabel = "Diperbarui per " +
                                DateUtils.formatDateTime(detail.summary.lastUpdateDate, "dd/MM/yyyy", true)
                    }
                    presenter.flUpdatedDate.value = updatedLabel
                    if (isEditableStatus) {
                        resetAutoNumber()
                    }
                    // The detail is loaded after the number and label are set.
                    presenter.loadSalesOrder(detail)
                }
                inputViewModel.isDetailLoaded.value = true
            }
        } else {
            // New orders, and orders built from a quotation, start with the resource text as their
            // number.
            presenter.numberLiveData.value = getString(2132018922)
            val homeViewModel = inputViewModel
            // skipNextDefaults works once: when set, it is cleared and this pass skips every
            // default below.
            val skipDefaults = homeViewModel.skipNextDefaults
            if (skipDefaults) {
                homeViewModel.skipNextDefaults = false
            }
            if (!skipDefaults) {
                presenter.setSalesman(defaultCustomer.defaultSalesman ?: SalesmanModel.empty())
                val checkInViewModel = inputViewModel
                // A check-in id above 0 brings its customer, payment term and any non-empty
                // check-in address into the form.
                if (checkInViewModel.checkInId > 0L) {
                    presenterViewModel.checkInId = checkInViewModel.checkInId
                    val customer = checkInViewModel.customerCheckIn.value
                    if (customer != null) {
                        val customerPresenter = presenterViewModel
                        customerPresenter.customerLiveData.value = customer
                        customerPresenter.defaultPaymentTermLiveData.value =
                            customer.defaultTerm ?: StaticData.defaultPaymentTerm
                        if (customer.checkInAddress.isNotEmptyOrNull()) {
                            customerPresenter.toAddressLiveData.value = customer.checkInAddress
                        }
                        // A customer created during the check-in triggers a toast.
                        if (customer.isNewCustomer.orFalse()) {
                            val successInsertNewCustomer = resources.getString(2132020573)
                            showToast(successInsertNewCustomer, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                        }
                    }
                }
                // The prefill is a copy with no lastUpdateDate, so the new order carries no update
                // time; the domain's own detail is left unchanged.
                val detail = domain?.detailSalesOrder
                if (detail != null) {
                    // The copied order is loaded after the check-in defaults, so the values it
                    // sets come after theirs.
                    presenter.loadSalesOrder(detail.copy(summary = detail.summary.copy(lastUpdateDate = null)))
                }
            }
        }
        return binding!!.root
    }

    /**
     * Every observer uses viewLifecycleOwner, so all of them detach when the view is destroyed and
     * are added again on the next onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        val presenter = presenterViewModel
        // Streams wrapped in Event go through EventObserver, and the others are observed directly.
        // Each handler is an object built with this fragment, the presenter, or both, plus a
        // number.
        presenter.saveSuccess.observe(lifecycleOwner, InputStateObservers(presenter, this, 0))
        presenter.sourceSelection.observe(lifecycleOwner, InputStateObservers(presenter, this, 3))
        presenter.keyboardState.observe(lifecycleOwner) { InputViewModelCallbacks(presenter, 2).invoke(it) }
        presenter.closeEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 21)))
        presenter.paymentTermSheetEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 27)))
        presenter.customerSheetEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 28)))
        presenter.productSheetEvent.observe(lifecycleOwner, EventObserver(InputResultHandlers(this, 1)))
        presenter.warehouseSheetEvent.observe(lifecycleOwner, EventObserver(InputStateObservers(presenter, this, 8)))
        presenter.submitCompleted.observe(lifecycleOwner) { InputResultHandlers(this, 0).invoke(it) }
        presenter.loadingEvent.observe(lifecycleOwner, EventObserver(InputStateObservers(presenter, this, 9)))
        presenter.hideKeyboardEvent.observe(lifecycleOwner, EventObserver(InputViewModelCallbacks(presenter, 0)))
        presenter.errorEvent.observe(lifecycleOwner, EventObserver(InputStateObservers(presenter, this, 1)))
        presenter.autoNumberEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 0)))
        presenter.creditLimitEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 1)))
        presenter.creditLimitWarningEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 2)))
        presenter.balanceEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 3)))
        presenter.balanceWarningEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 4)))
        presenter.productResponseEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 5)))
        presenter.priceUpdateEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 6)))
        presenter.orderListRefresh.observe(lifecycleOwner, InputStateObservers(this, presenter, 2))
        presenter.orderListUpdate.observe(lifecycleOwner, InputEventHandlers(this, 7))
        presenter.saveResult.observe(lifecycleOwner, InputEventHandlers(this, 8))
        presenter.productQuery.observe(lifecycleOwner) { InputViewModelCallbacks(presenter, 1).invoke(it) }
        presenter.selectedCustomer.observe(lifecycleOwner, InputEventHandlers(this, 9))
        presenter.selectedPaymentTerm.observe(lifecycleOwner, InputEventHandlers(this, 10))
        presenter.addCustomerEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 11)))
        presenter.taxChange.observe(lifecycleOwner, InputEventHandlers(this, 12))
        presenter.productDetailEvent.observe(lifecycleOwner, EventObserver(InputStateObservers(this, presenter, 4)))
        presenter.scanProductEvent.observe(lifecycleOwner, EventObserver(InputStateObservers(this, presenter, 5)))
        // Minimum quantity is observed through skip().
        presenter.minimumQuantity.skip().observe(lifecycleOwner, InputStateObservers(this, presenter, 6))
        presenter.fixedPriceUpdate.observe(lifecycleOwner, InputEventHandlers(this, 13))
        presenter.customerBarcodeScan.observe(lifecycleOwner, InputEventHandlers(this, 14))
        presenter.shipAddressLoad.observe(lifecycleOwner, InputStateObservers(this, presenter, 7))
        // The save button's own value stream is forwarded to the presenter.
        val binding1 = binding!!
        binding1.saveButton.value.observe(lifecycleOwner) { InputViewModelCallbacks(presenter, 3).invoke(it) }

        // These streams come from the activity-scoped view model, so results posted by the order
        // screen reach the form that is currently shown.
        val homeViewModel = inputViewModel
        homeViewModel.loadingEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 15)))
        homeViewModel.hideKeyboardEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 16)))
        homeViewModel.newNumberResult.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 17)))
        // The picker results that the activity's handleResult posts into the shared view model
        // (customer, customer scan, product selection, line edit or delete, multiple scan, product
        // scan, product detail) reach their handlers here.
        homeViewModel.mutableDiscount.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 18)))
        homeViewModel.mutableTotal.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 19)))
        homeViewModel.mutableTax.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 20)))
        homeViewModel.mutableShipping.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 22)))
        homeViewModel.mutableReference.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 23)))
        homeViewModel.mutableDueDate.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 24)))
        homeViewModel.mutableAttachments.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 25)))
        // Submit results are handled by the home handler type, built with the home view model.
        homeViewModel.submitResultEvent.observe(lifecycleOwner, EventObserver(HomeEventHandlers(4, this, homeViewModel)))
        homeViewModel.queueResultEvent.observe(lifecycleOwner, EventObserver(InputEventHandlers(this, 26)))

        // The click and select listeners are attached after every observer is in place.
        val binding2 = binding!!
        binding2.inputOutlineFirst.setOnClickListener { InputFragmentActions(this, 0).invoke() }
        binding2.selectCustomer.setOnSelectListener(InputFieldListeners(this, 5))
        binding2.selectWarehouse.setOnSelectListener(onWarehouseSelectListener)
        binding2.selectDoubleFirst.setListener(onNumberSelectListener)
        binding2.selectPaymentTerm.setOnSelectListener(onPaymentTermSelectListener)
        binding2.selectDoubleSecond.setListener(onDateSelectListener)
        binding2.selectSalesman.setOnSelectListener(onSalesmanSelectListener)
        // The switch ignores the checked state passed to it and always calls perform on the
        // auto-number listener.
        binding2.switchTaxable.setOnCheckedChangeListener { _, _ -> onAutoNumberCheckedListener.perform() }
        binding2.toggleOrderLinkage.setOnCheckedListener(onCheckedChangeListener)
        binding2.inputDiscount.listener = percentListener

        // Because the callback is registered with viewLifecycleOwner, it is removed when the view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        // The keyboard listener watches the first child of the activity's content view. The
        // listener and that view are kept in fields so that onDestroyView can remove the listener.
        val rootView: View = requireActivity().findViewById(android.R.id.content)
        val childView = (rootView as ViewGroup).getChildAt(0)
        val keyboardListener = KeyboardVisibilityListener(childView, this)
        keyboardVisibilityListener = keyboardListener
        keyboardListenerView = childView
        childView
            .viewTreeObserver
            .addOnGlobalLayoutListener(keyboardListener)
        // The check here uses "DFT." with the dot, while onBackAction tests only the "DFT" prefix.
        if (presenterViewModel.numberLiveData.string.startsWith("DFT.")) resetAutoNumber()
    }

    /**
     * The pickers this form opens for a result (customer 2010, customer scan 200, ...) answer the
     * order screen, whose handleResult hands each on to the form through the shared view model.
     */
    @Deprecated("The pickers are opened with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        // The super call comes first, and then the activity must be a BaseResultActivity,
        // otherwise the cast throws.
        super.onActivityResult(requestCode, resultCode, data)
        (requireActivity() as app.ui.base.BaseResultActivity).handleResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this line the binding is null, so any later binding!! call throws.
        binding = null
        // The global layout listener is removed from the view it was added to, so it no longer
        // refers to this fragment after the view is gone.
        keyboardVisibilityListener?.let { keyboardListenerView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardVisibilityListener = null
        keyboardListenerView = null
    }
}
