/*
 * Builds or edits a sales return: header choices, product rows and a cash discount, all held in
 * SalesReturnViewModel and shown through data binding. onCreate either loads the return passed in
 * the intent or starts an empty item list, then hands dropdowns and buttons to small handler
 * objects and observes the view model's LiveData. Picker screens report back through
 * handleActivityResult, which changes the rows or header fields by request code and then calls
 * updateDiscountState, and that call always ends by posting recalculateEvent. submitSalesReturn
 * runs the save as an RxJava Single chain, and both back and the app bar open an exit confirmation
 * dialog.
 */
package com.velsalia.mobile.alpha.salesreturn.input

import io.reactivex.rxjava3.schedulers.Schedulers
import agentcode.ActionCallback
import app.purchasereturn3.PurchaseReturnItemAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.listener.ClickDispatcher
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInputBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.createChildGroup
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.dialog2.ConfirmDeleteDialog
import app.callback.ActionDispatcher
import app.sales.receipt.SalesActionHandler
import app.dispatch.ActionRouter
import app.ui.FocusKeyboardController
import app.dispatch3.KeyboardVisibilityListener
import salesorder.input.ObserverWrapper
import org.threeten.bp.LocalDate
import app.sales.mapping.SalesFunctionDispatcher
import app.sales.mapping.SalesReturnClickAction
import app.sales.mapping.SalesReturnDialogCallback
import app.sales.mapping.SalesReturnInputHandler
import app.sales.mapping.SalesReturnNavigator
import app.sales.mapping.SalesReturnObserver
import app.sales.mapping.SalesReturnSaveCallable
import app.sales.mapping.SalesReturnViewModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import salesorder.input.FunctionAdapter
import app.callbacks7.CallbackConsumer
import app.callbacks3.CallbackWrapper
import scan.ScanResultCallback
import app.salesreturn.select.ProductSelectSheet
import shared.FeatureFlagProvider
import shared.ViewModelActivityCallback
import app.ui.callbacks.ClickListener
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.core.Observable
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel

/**
 * Holds the view model, the binding and the row adapter, plus public flags that the handler
 * objects built with this activity can read and set.
 */
class SalesReturnInputActivity : BaseActivity() {
    val viewModel : SalesReturnViewModel by viewModels()
    lateinit var activityBinding : ActivitySalesReturnInputBinding
    /**
     * lazy takes FeatureFlagProvider(14) as its initializer, so the flag is read once, on first
     * access in onCreate, and cached after that.
     */
    val isFeatureEnabled by lazy(FeatureFlagProvider(14))
    lateinit var productSelectedAdapter : PurchaseReturnItemAdapter
    /**
     * Position of the row being edited; the result for request 200 removes or replaces the row at
     * this index, so it must still fall inside the current item list or the list call throws.
     */
    var selectedItemIndex : Int = 0
    @JvmField var hasPendingEdit: Boolean = false
    @JvmField var pendingDialog : ProductSelectSheet ?= null
    @JvmField var isLoaded = false
    var isLoading = false
    var isSubmitting = false

    @JvmField var isDefaultState = true
    @JvmField var extraNote = ""
    @JvmField var lastInput = ""
    /**
     * Last discount percent written by updateDiscountState or the invoice result; a blank value
     * lets a typed cash discount keep the discount switched on.
     */
    var lastDiscountPercent = ""
    /** Which discount input takes the focus when the keyboard next opens. */
    @JvmField var focusPercentOnShow = false
    @JvmField var focusRupiahOnShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and returns its binding; every later use of activityBinding depends
        // on this running first.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_sales_return_input)

        // With a lifecycle owner set, LiveData used in layout expressions refreshes the views by
        // itself.
        activityBinding.lifecycleOwner = this
        activityBinding.viewModel = viewModel

        // Compared with false, so a null taxEnabled leaves the checkbox enabled.
        if (viewModel.taxEnabled.value == false){
            // The checkbox is greyed by tint and text colour as well as disabled.
            activityBinding.checkBox.buttonTintList = ColorStateList.valueOf(getColor(R.color.color_9B9C9D))
            activityBinding.checkBox.isEnabled = false
            activityBinding.checkBox.setTextColor(getColor(R.color.color_9B9C9D))
        }

        // Only hides the view; its select listener is still set further down.
        if (!isFeatureEnabled) activityBinding.dropSelectThird.gone()

        val floatingLayout = activityBinding.editText
        // The controller is built on the edit text and not kept in a field.
        FocusKeyboardController(floatingLayout)

        with(viewModel){
            // An INTENT_KEY extra means an existing return is opened; the item list extra is
            // optional and an empty list is used without it.
            if (intent.hasExtra("INTENT_KEY")){
                if (intent.hasExtra("EXTRA_DATA_SALES_RETURN_ITEM")){
                    // Both extras are cast without checks, so an extra of another type throws
                    // here.
                    loadReturn(intent.getSerializableExtra("INTENT_KEY") as SalesReturnDetailModel, intent.getSerializableExtra("EXTRA_DATA_SALES_RETURN_ITEM") as List<SalesReturnDetailItemsModel>)
                }else{
                    loadReturn(intent.getSerializableExtra("INTENT_KEY") as SalesReturnDetailModel, emptyList())
                }

                resources.getString(R.string.sales_return_label_title).also {
                    activityBinding.appBar.setTitle(it)
                }
                // In edit mode the first dropdown's inner view is disabled, so that choice cannot
                // be changed.
                activityBinding.dropSelectFirst.binding.e.isEnabled = false
            } else {
                // A new return starts with an empty, non-null list, so the observers and the
                // result handlers never see null.
                items.value = ArrayList()
                // Its attachment field starts empty, in add mode (nothing else sets it up for a new return).
                ScanResultCallback(12, this@SalesReturnInputActivity, this@SalesReturnInputActivity, this).invoke(emptyList<Any>())
            }
        }

        // A row tap passes the row's item and position to SalesActionHandler.
        productSelectedAdapter = PurchaseReturnItemAdapter({ item, position -> SalesActionHandler(this, 6).invoke(item, position) }, 2)
        activityBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SalesReturnInputActivity)
            adapter = productSelectedAdapter
        }
        productSelectedAdapter.notifyDataSetChanged()

        // The app bar action and the back button both lead to the same confirmation dialog.
        activityBinding.appBar.listener = { showExitConfirmDialog() }
        // Each dropdown opens the picker of what the binding shows in it: customer, invoice,
        // project and date.
        activityBinding.dropSelectFirst.selectListener = SalesReturnNavigator(this, 0)
        activityBinding.dropSelectThird.selectListener = SalesReturnNavigator(this, 2)
        // The left and right actions of the discount dropdown each build a new ActionRouter on
        // every tap, one opening and one closing.
        activityBinding.discountDropSelect.listener = object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) = ActionRouter(this@SalesReturnInputActivity, 7).onOpen()
            override fun onClickRight(onSelected: (String?) -> Unit) = ActionRouter(this@SalesReturnInputActivity, 7).onClose()
        }
        activityBinding.dropSelectSecond.selectListener = SalesReturnNavigator(this, 3)
        activityBinding.dropSelectFourth.selectListener = SalesReturnNavigator(this, 1)

        activityBinding.discountPricePercent.listener = ActionDispatcher(this, 8)
        activityBinding.buttonDiscount.setOnClickListener(ClickDispatcher(this, 7))

        // Each button builds a SalesReturnClickAction with its own selector number on every click.
        activityBinding.buttonSalesInputSeemore.clicks { SalesReturnClickAction(this, 0).invoke() }
        activityBinding.buttonSalesAddProduct.clicks { SalesReturnClickAction(this, 1).invoke() }
        activityBinding.submitButton.clicks { SalesReturnClickAction(this, 2).invoke() }

        val vm = viewModel
        // Observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        vm.isEditable.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 0)))
        // recalculateEvent goes through EventObserver to a handler given the view model, not the
        // activity.
        vm.recalculateEvent.observe(this, EventObserver(SalesReturnInputHandler(vm, 0)))
        vm.items.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 2)))
        vm.cashDiscountInput.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 3)))
        vm.discountPercentInput.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 4)))
        vm.detailState.observe(this, ObserverWrapper(7, ViewModelActivityCallback(10, vm, this)))
        vm.errorState.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 5)))
        vm.loadingState.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 6)))
        vm.subTotal.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 7)))
        // subTotal has two observers, so both handlers run on each change, in the order they were
        // added.
        vm.subTotal.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 8)))
        // Attachment changes go to the same kind of ScanResultCallback that set up the empty
        // attachment field for a new return.
        vm.attachments.observe(this, ObserverWrapper(7, ScanResultCallback(12, this, this, vm)))
        vm.inputMode.observe(this, ObserverWrapper(7, SalesReturnObserver(this, 1)))

        // watch the root layout to track keyboard visibility
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        // The listener runs on every global layout pass of the root content child.
        val childAt = content.getChildAt(0)
        childAt.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(childAt, this))
    }

    /**
     * Each request code stands for one picker; with null data none of them runs, but the RESULT_OK
     * check at the end still does.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            when(requestCode){
                200->{
                    // The cast runs before the DELETE check, so even a delete result must carry
                    // the product model or this line throws.
                    val model = it.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel
                    if (it.getBooleanExtra("DELETE",false)){
                        val itemsLiveData = viewModel.items
                        // A copy is edited and set back whole at the end, so observers see a
                        // single change.
                        val list = (itemsLiveData.value ?: emptyList()).toMutableList()
                        val removed = list.removeAt(selectedItemIndex)
                        val deletedItems = viewModel.pendingIds
                        // pendingIds collects ids of removed rows; a row that was never saved has
                        // a null id and is recorded as 0.
                        deletedItems.add(removed.id ?: 0L)
                        if (removed.isParentGroup()) {
                            // remove the children of the deleted group as well
                            val children = list.filter { item ->
                                item.parentProductId == removed.productId && item.parentProductIndex == removed.productIndex
                            }
                            for (child in children) {
                                list.remove(child)
                                if (child.id != null) {
                                    // Unlike the parent, a child without an id is skipped rather
                                    // than recorded as 0.
                                    deletedItems.add(child.id!!)
                                }
                            }
                        }
                        // Group links are rebuilt on the shortened list before it is published,
                        // since rows after the removed ones have shifted.
                        SalesReturnViewModel.linkGroupItems(list)
                        itemsLiveData.value = list
                        showCustomToast(resources.getString(R.string.sales_input_item_delete_label), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    }else{
                        val itemsLiveData = viewModel.items
                        // The existing list is changed in place and set back; setValue notifies
                        // observers even when it is the same list object.
                        val value = itemsLiveData.value ?: ArrayList()
                        value[selectedItemIndex] = SalesReturnDetailItemsModel.createSalesProductDetail(model)
                        // children of the edited group follow its quantity and department
                        val groupItems = value.filter { item -> item.isOneGroup(model) && item.isOneGroupIndex(model) }
                        for (item in groupItems) {
                            val indexOf = value.indexOf(item)
                            val quantity = model.quantity
                            // Children follow the parent's quantity times their ratio, with a null
                            // ratio counted as 1: parent quantity 3 and ratio 2 give a child
                            // quantity of 6, and parentQuantity stores 3.
                            value[indexOf] = item.copy(
                                quantity = model.quantity.multiplyWith(item.groupRatio.orOne()),
                                department = model.department,
                                parentQuantity = quantity
                            )
                        }
                        itemsLiveData.value = value
                        showCustomToast(resources.getString(R.string.sales_input_item_update_label), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    }

                    // After an edit or delete the discount is checked again with overwrite on, so
                    // only the typed cash discount decides it.
                    updateDiscountState(viewModel.productStockUsed.customerModel?.defaultSalesDisc ?: "", true)
                }
                1014->{
                    val invoice = it.getParcelableExtra<SalesReturnInvoiceListModel>(Constants.INTENT_DATA)
                    // A safe cast: a missing or mismatched extra becomes an empty item list.
                    val models = it.getSerializableExtra("INTENT_KEY") as? Array<SalesReturnDetailItemsModel>
                    viewModel.invoice.value = invoice
                    // The invoice's taxable flag goes in with the items, and a null invoice passes
                    // null.
                    viewModel.updateItems((models ?: arrayOf()).toList(), invoice?.taxable)
                    if (invoice != null && invoice.invoiceId != null) {
                        // The toast shows only for an invoice that has an id.
                        showCustomToast(resources.getString(2132019769), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    }
                    if (invoice != null) {
                        try {
                            // first throws when no item has a project, and the !! throws when the
                            // name is null; the empty catch swallows both, leaving the project
                            // unchanged.
                            invoice.detailItem?.first { item -> item.project != null }?.let { model ->
                                viewModel.project.value = ProjectModel(model.project?.id, model.project?.name!!)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    if (invoice != null) {
                        try {
                            // Same pattern for the warehouse: no item with a warehouse, or a null
                            // id or name, leaves the current warehouse as it is.
                            invoice.detailItem?.first { item -> item.warehouse != null }?.let { model ->
                                viewModel.warehouse.value = ProductWarehouseListModel(model.warehouse?.id!!, model.warehouse?.name!!, false)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // The branch is taken from the invoice when it has one; this block sits
                    // outside any try.
                    invoice?.branch?.let { branch ->
                        viewModel.branch.value = BranchSelectionModel(branch.id!!, branch.name, 0L, false)
                    }
                    val cashDiscPercent = invoice?.cashDiscPercent
                    val hasCashDiscPercent = cashDiscPercent?.let { percent -> !percent.isBlank() }
                    // A null or blank invoice percent turns the discount off; a non-blank one is
                    // copied in and turns it on.
                    if (hasCashDiscPercent.orFalse()) {
                        viewModel.discountPercentInput.value = cashDiscPercent
                        lastDiscountPercent = getString(2132018662)
                        viewModel.isDiscountEnabled.value = true
                    } else {
                        lastDiscountPercent = getString(2132018662)
                        viewModel.isDiscountEnabled.value = false
                    }

                    // Runs with overwrite on, so it is the typed cash discount, not the customer
                    // default, that decides the final state.
                    updateDiscountState(viewModel.productStockUsed.customerModel?.defaultSalesDisc ?: "", true)
                }
                1010->{
                    val model = it.getSerializableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER") as CustomerListModel
                    // A NO_INVOICE return gets no customer default discount; a null default
                    // becomes the empty string too.
                    val defaultSalesDisc = if (viewModel.invoiceType() == "NO_INVOICE") "" else model.defaultSalesDisc ?: ""

                    // For a new return, choosing a customer resets the date to today, the invoice
                    // to the non-invoice model, branch and warehouse to their defaults, and clears
                    // the remarks.
                    if (viewModel.isNewReturn()){
                        viewModel.transDate.value = LocalDate.now()
                        viewModel.invoice.value = SalesReturnInvoiceListModel.createNonInvoice()

                        viewModel.branch.value = viewModel.defaultBranch
                        viewModel.warehouse.value = viewModel.defaultWarehouse
                        viewModel.remarks.value = ""
                    }

                    viewModel.customer.value = model
                    // With no billing address, all five address fields become null.
                    viewModel.street.value = model.billAddress?.street
                    viewModel.city.value = model.billAddress?.city
                    viewModel.province.value = model.billAddress?.province
                    viewModel.zipCode.value = model.billAddress?.zipCode
                    viewModel.country.value = model.billAddress?.country
                    val defaultProject = model.defaultProject
                    // A customer with no default project gets ProjectModel.default rather than
                    // null.
                    if (defaultProject == null) {
                        viewModel.project.value = ProjectModel.default
                    } else {
                        viewModel.project.value = ProjectModel(defaultProject.id, defaultProject.name)
                    }

                    // Overwrite is off here, so a non-blank default is applied only when rows
                    // already exist.
                    updateDiscountState(defaultSalesDisc, false)
                }
                1011->{
                    val warehouseModel = it.getSerializableExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT") as? ProductWarehouseListModel
                    // The warehouse changes only when the picker sent one back.
                    if (warehouseModel != null) {
                        viewModel.warehouse.value = warehouseModel
                    }
                    val selectModel = it.getSerializableExtra("INTENT_KEY") as SalesProductSelectModel
                    // The comparison is made before productStockUsed is replaced, against the
                    // selection the view model built from its current state.
                    val isSelectionChanged = viewModel.buildProductSelect().selectedProductList != selectModel.selectedProductList
                    viewModel.productStockUsed = selectModel
                    // flatten each selected product into its parent row followed by its group children
                    val products = ArrayList<SalesProductDetailModel>()
                    selectModel.selectedProductList.forEachIndexed { index, product ->
                        val groupChilds = product.item.groupChilds ?: emptyList()
                        val id = product.item.id
                        val groupId = product.item.groupId
                        // The parent row drops its children list and keeps its position in the
                        // selection as productIndex: a selection of A with two children and then B
                        // gives rows A, A child, A child, B, with A at index 0 and B at index 1.
                        val parent = product.copy(
                            item = product.item.copy(groupChilds = null),
                            productId = id,
                            productIndex = index,
                            groupId = groupId
                        )
                        products.add(parent)
                        for (child in groupChilds) {
                            products.add(product.createChildGroup(child.copy(name = child.getDisplayName()), parent))
                        }
                    }
                    // The whole list is rebuilt from the selection, so earlier rows and their
                    // edits are replaced.
                    val detailItems = products.map { product -> SalesReturnDetailItemsModel.createSalesProductDetail(product) }.toMutableList()
                    SalesReturnViewModel.linkGroupItems(detailItems)
                    viewModel.items.value = detailItems
                    if (isSelectionChanged) {
                        // The toast shows only when the selected products differ from before.
                        showCustomToast(resources.getString(2132019748), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    }

                    updateDiscountState(viewModel.productStockUsed.customerModel?.defaultSalesDisc ?: "", true)
                }
            }
        }

        // On RESULT_OK for request 1 the activity sets a result and finishes; the when is over the
        // literal "CREATE", so its first branch, result code 2, is the one taken.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                setResult(when ("CREATE") {
                    "CREATE" -> 2
                    "EDIT" -> Activity.RESULT_OK
                    else -> Activity.RESULT_CANCELED
                }).also { finish() }
            }
        }
    }

   /**
    * Sets whether the discount is on and which percent it uses, then always asks for a
    * recalculation. The first two checks are exact opposites, so with overWriteDiscount true the
    * typed cash discount alone decides: non-blank turns it on and blank turns it off. The later
    * branches run only with overWriteDiscount false: percent "10" with three rows turns it on at
    * 10; a blank percent keeps it on only while a cash value is typed and lastDiscountPercent is
    * blank, and otherwise writes the percent and turns it off.
    */
   fun updateDiscountState(discountPercent: String, overWriteDiscount : Boolean){

       val hasOverridePercent = !viewModel.cashDiscountInput.getString().isBlank()
       val productItems = viewModel.items.value ?: mutableListOf()
       val cachedOveridePercent = viewModel.cashDiscountInput.getString().isBlank()

       if (overWriteDiscount && hasOverridePercent){
           viewModel.isDiscountEnabled.value = true
       }

       else if(overWriteDiscount && cachedOveridePercent){
           viewModel.isDiscountEnabled.value = false
       }
       else if (!discountPercent.isBlank() && productItems.isNotEmpty()){
               viewModel.isDiscountEnabled.value = true

               viewModel.discountPercentInput.value = discountPercent

               if (discountPercent.isEmpty()){
                   viewModel.cashDiscountInput.value = ""
               }
               lastDiscountPercent = discountPercent
           }else{
               if (hasOverridePercent && lastDiscountPercent.isBlank()) {
                   viewModel.isDiscountEnabled.value = true
               } else {
                   viewModel.discountPercentInput.value = discountPercent

                   if (discountPercent.isEmpty()){
                       viewModel.cashDiscountInput.value = ""
                   }
                   viewModel.isDiscountEnabled.value = false
                   lastDiscountPercent = discountPercent
               }
           }

       // Runs on every path, so each call ends with the handler observed in onCreate.
       viewModel.recalculateEvent.value = Event(Unit)

   }

    /** Saves the sales return in the background. */
    fun submitSalesReturn(){

        // The attachment flag is true when the attachment view holds at least one entry; a null
        // list counts as empty.
        val isAttachmentUpdated = !(activityBinding.attachment.getAttachmentList ?: emptyList()).isEmpty()

        // The taxable flag and the attachment flag are read once, when the save is built; later changes do
        // not affect this save.
        val saveSource = SingleFromCallable(
            SalesReturnSaveCallable(
                viewModel, viewModel.taxable.getBoolean(), isAttachmentUpdated
            )
        )
            .subscribeOn(Schedulers.computation())
            .flatMap { model -> (SalesFunctionDispatcher(4).invoke(model) as Observable<SalesReturnResultSaveModel>).firstOrError() }
            // The saved return is kept in the view model's LiveData: back on the main thread first.
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .flatMap { result -> (SalesReturnObserver(this, 9).invoke(result) as Observable<Boolean>).last(true) }
            .flatMap { uploaded -> (SalesReturnObserver(this, 10).invoke(uploaded) as Observable<Boolean>).last(true) }
            .threadIO()
        // The subscribe hook runs when the save starts, and the doFinally action runs once it
        // succeeds, fails or is disposed.
        val source = SingleDoFinally(SingleDoOnSubscribe(saveSource, CallbackConsumer(22, SalesReturnObserver(this, 11))), ActionCallback(this, 11))
        // The first consumer receives the success value and the second receives the error.
        val observer = ConsumerSingleObserver(
            CallbackConsumer(23, SalesReturnObserver(this, 12)),
            CallbackConsumer(21, SalesReturnObserver(this, 13))
        )
        source.subscribe(observer)
        // The subscription is kept in the activity's disposables together with its other
        // subscriptions.
        disposables.add(observer)
    }

    /**
     * Only the first and fourth dropdowns change here; the enabled state and the grey or normal
     * text colour move together.
     */
    fun setDropdownsEnabled(enabled : Boolean) {

        val colorID = if (enabled) R.color.dropdown_enable_color_view else R.color.color_9B9C9D
        with(activityBinding.dropSelectFirst){
            setTextColor(colorID)
            binding.e.setEnabled(enabled)
        }
        with(activityBinding.dropSelectFourth){
            setTextColor(colorID)
            binding.e.setEnabled(enabled)
        }
    }

    fun showExitConfirmDialog() {

        val titleCancel = resources.getString(R.string.sales_return_cancel_dialog_order_title)
        val subTitleCancel = resources.getString(R.string.sales_return_cancel_dialog_order_subtitle)

        val titleExit = resources.getString(R.string.all_exit_dialog_title)
        val subTitleExit = resources.getString(R.string.all_exit_dialog_subtitle)

        // A new return gets the cancel wording and an existing one the exit wording, both chosen
        // by isNewReturn.
        val dialog = ConfirmDeleteDialog(this, if (viewModel.isNewReturn()) titleCancel else titleExit, if (viewModel.isNewReturn()) subTitleCancel else subTitleExit)
        // The callback gets both the activity and the dialog, so it can act on the choice and
        // dismiss the dialog.
        dialog.listener = SalesReturnDialogCallback(this, dialog, 0)
        dialog.show()
    }
    /**
     * Back never finishes directly; leaving always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        showExitConfirmDialog()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

}
