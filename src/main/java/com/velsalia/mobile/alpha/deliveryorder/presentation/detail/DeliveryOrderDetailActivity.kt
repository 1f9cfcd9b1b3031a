/*
 * Shows one delivery order's detail screen and the navigation around it. onCreate takes the order
 * from the intent extras, binds the layout to the view model and observes its LiveData and
 * one-shot events to fill the header texts, info grid, history list and lines. Approve opens the
 * input screen with its data stored in preferences. Results from child screens come back through
 * handleResult as view-model events that either reload the order or finish this screen with a
 * result. Printing goes through the PrintBroker: the picker, then the connection, then the order
 * is marked printed. SpecHelper is registered in onCreate and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.detail

import app.bitmap3.PrintDocumentBuilder
import app.printer2.PrinterConnector
import app.ui.base.showDefaultDialog
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity
import com.velsalia.mobile.core.utlis.extension.threadIO
import content.ElementProvider
import io.reactivex.rxjava3.core.Single
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderDetailBinding
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import app.deliveryorder.detail.DeliveryDetail
import app.deliveryorder.detail.DeliveryOrderDetailCallback
import app.deliveryorder.detail.DeliveryOrderDetailViewModel
import app.adapters.ProcessHistoryAdapter
import injection.SpecHelper
import app.printer2.PrintBroker
import app.quotation.DetailActivityClasses
import sales.product.ui.ProductDetailAdapter
import app.save.dialog.ResultSave
import app.ui.callbacks.GridDetailTransactionAdapter
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryOrderDetailActivity : BaseActivity() {

    lateinit var binding: ActivityDeliveryOrderDetailBinding
    val viewModel: DeliveryOrderDetailViewModel by viewModel()
    /**
     * Both delegates read the same extra key, "EXTRA_DELIVERY_DETAIL_DOMAIN", one as Parcelable
     * and one as Serializable; onCreate tries the serializable form first and uses the parcelable
     * one only when the serializable one is null.
     */
    private val parcelableDomain: DeliveryDetail? by parcelableIntent("EXTRA_DELIVERY_DETAIL_DOMAIN")
    private val serializableDomain: GenericIdAndNameModel? by serializableIntent("EXTRA_DELIVERY_DETAIL_DOMAIN")
    @JvmField var deliveryOrderProductDetailAdapter: ProductDetailAdapter? = null
    private var itemAdapter: ProcessHistoryAdapter? = null
    /**
     * Set from loadingEvent, after which invalidateOptionsMenu is called so the options menu is
     * rebuilt against the new value.
     */
    var isProcessing = false
    // A tapped info row that carries a sales order (its id in extraId) opens that order.
    val lineAdapter: GridDetailTransactionAdapter by lazy {
        GridDetailTransactionAdapter { row ->
            val intent = Intent(this, SalesOrderHomeActivity::class.java)
            // A row with no extraId sends 0 as the order id.
            intent.putExtra("ID", row.extraId.orZero())
            intent.putExtra("ACTIVITY_FROM_DELIVERY_DETAIL", true)
            // Request code 96 has no branch of its own in handleResult, so its result is handled
            // by the resultCode-only when block.
            launchForResult(intent, 96)
        }
    }
    /**
     * Built with the activity at construction; handleResult, onRequestPermissionsResult and
     * printOnPrinter all route through this one instance.
     */
    @JvmField
    val permissionDelegate = PrintBroker(this)
    private val navigationClickListener: () -> Unit = {
        finish()
    }

    /**
     * Every result first goes to the print broker, whatever its code. After that, request 10 and
     * request 200 with resultCode 9999 get their own handling; everything else is matched on
     * resultCode alone.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        permissionDelegate.onActivityResult(requestCode, resultCode)
        // Request 10 is the input screen opened by openDeliveryOrderInput. A save result found
        // there becomes the save state, which finishes this screen with it. Without that extra
        // nothing is posted, but the method still returns.
        if (resultCode == 9999 && requestCode == 10) {
            data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")?.also {
                viewModel.mutableSaveState.value = Event(it)
            }
            return
        }
        // For request 200, an APPROVED result posts the amount event, which reloads the order; any
        // other status forwards the result as the save state. If the extra is missing, the method
        // returns without posting anything. If data is null, the call falls through to the when
        // below, where 9999 also posts the amount event.
        if (resultCode == 9999 && requestCode == 200 && data != null) {
            val result = data.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT") ?: return
            if (result.approvalStatus == "APPROVED") {
                viewModel.mutableAmount.value = Event(Unit)
            } else {
                viewModel.mutableSaveState.value = Event(result)
            }
            return
        }
        // The amount, discount, tax and total events are each observed in onCreate with a plain
        // viewModel.load(), so each of these codes leads to a reload.
        when (resultCode) {
            9999 -> viewModel.mutableAmount.value = Event(Unit)
            242 -> viewModel.mutableDiscount.value = Event(Unit)
            6003 -> viewModel.mutableTax.value = Event(Unit)
            240 -> viewModel.mutableTotal.value = Event(Unit)
            Activity.RESULT_OK -> if (data != null) {
                // Requires INTENT_DATA to hold a GenericKeyAndValueModel. The non-null cast throws
                // if the extra is absent or of another type. The model is then shown as a message
                // through the counter observer.
                val model = data.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel
                viewModel.mutableCounter.value = Event(model)
            } else {
                // Without data an OK result falls back to the discount event
                viewModel.mutableDiscount.value = Event(Unit)
            }
        }
    }

    /**
     * The detail lines are regrouped before the input screen sees them. For each line, the
     * children are the lines whose item's parentGroupId equals that line's groupId. Only group
     * parents keep them as childGroups; every other line gets an empty list. Child lines are then
     * dropped from the top level, so each one appears only nested under its parent.
     */
    fun openDeliveryOrderInput() {
        val intent = Intent(this, DeliveryOrderInputActivity::class.java)
        val item = viewModel.itemDetail.value
        val branch = item?.summary?.branch
        val summary = item?.summary
        val detailItems = item?.detailItem
        val extraList = detailItems?.map { extra ->
            val subItems = detailItems.filter { sub ->
                sub.item?.parentGroupId == extra.item?.groupId
            }.map { sub ->
                val parentQty = extra.quantity.orZero()
                // Each child is rebuilt as an ItemModel carrying its own item fields and the
                // parent's quantity (zero when missing).
                ItemModel(
                    sub.item?.no,
                    sub.detailName,
                    sub.item?.unit1,
                    sub.item?.unit2,
                    sub.item?.unit3,
                    sub.item?.unit4,
                    sub.item?.unit5,
                    sub.item?.id,
                    sub.item?.upcNo,
                    sub.item?.serialNumberType,
                    sub.item?.manageSN,
                    false,
                    sub.item?.groupId,
                    sub.item?.parentGroupId,
                    sub.quantity.orOne().divideWith(parentQty),
                    detailName = sub.detailName,
                    productDescUpc = sub.numberUpcView,
                    parentQuantity = parentQty,
                    itemUnit = ProductUnitModel(
                        sub.itemUnit?.id,
                        sub.itemUnit?.name,
                        BigDecimal.ONE,
                        BigDecimal.ZERO
                    ),
                    detailId = sub.id,
                    department = sub.department
                )
            }
            extra.copy(
                childGroups = if (extra.isGroupParent()) subItems else emptyList()
            )
        }?.filterNot {
            it.isGroupChild()
        }
        // The domain carries the summary's branch, the order as a SalesOrderListUiModel with its
        // first warehouse (id 0 and an empty name when absent), and a copy of the loaded detail
        // whose lines are replaced by the regrouped list, or by an empty list when there are none.
        val domain = DeliveryOrderInputDomain(
            BranchSelectionModel.default.copy(branch?.id, branch?.name),
            false,
            SalesOrderListUiModel(
                summary?.id,
                summary?.orderNumber,
                summary?.transDate,
                ProductWarehouseListModel(
                    summary?.firstWarehouse?.id.orZero(),
                    summary?.firstWarehouse?.name.orEmpty(),
                    false,
                )
            ),
            detailData = viewModel.itemDetail.value?.copy(detailItem = extraList ?: emptyList())
        )
        // The intent carries no extras. The domain travels under the preference key
        // "EXTRA_DELIVERY_ORDER_INPUT", so it has to be stored before the launch below.
        PreferenceUtil.setPreferencesObject(
            "EXTRA_DELIVERY_ORDER_INPUT",
            DeliveryOrderInputDomain::class.java,
            domain,
        )
        // Request code 10 matches the first branch of handleResult.
        launchForResult(intent, 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with SpecHelper.unregister in onDestroy.
        SpecHelper.register()
        binding = ActivityDeliveryOrderDetailBinding.inflate(layoutInflater)
        val root = binding.root
        setFullWindow(root)
        setContentView(root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.itemList.adapter = lineAdapter
        itemAdapter = ProcessHistoryAdapter { viewModel.onHistoryClicked(it) }
        binding.approverList.adapter = itemAdapter
        // With a serializable extra, only its id is kept (0 when null), with an empty name, and
        // load is not called here. Otherwise the parcelable order, if present, is selected and
        // load runs.
        serializableDomain?.run {
            viewModel.mutableSelectedOrder.value = DeliveryDetail(id.orZero(), "")
        } ?: run {
            parcelableDomain?.let(viewModel.mutableSelectedOrder::setValue)
            viewModel.load()
        }
        // fetchDetail runs for every order that selectedOrder emits.
        viewModel.selectedOrder.observe(this) {
            viewModel.fetchDetail(it)
        }
        // The grid shows the info rows the view model builds from the loaded detail.
        viewModel.items.observe(this) {
            lineAdapter.submitList(it.orEmpty())
        }
        // The delivered lines: the first two, and a link to the rest when there are more.
        viewModel.itemDetail.observe(this) { DeliveryOrderDetailCallback(this, 6).invoke(it) }
        // Only a false flag changes anything: it swaps the creator text for its placeholder. A
        // true flag leaves both views as they are.
        viewModel.detailFlag.observe(this, EventObserver {
            if (!it) {
                binding.creatorText.visibility = View.GONE
                binding.creatorPlaceholder.visibility = View.VISIBLE
            }
        })
        viewModel.emptyList.observe(this) {
            binding.emptyHistoryText.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.sharePending.observe(this) {
            viewModel.share(this, it)
        }
        // The screen closes with RESULT_OK and the order code under "EXTRA_FOCUS_ORDER_CODE".
        viewModel.orderCode.observe(this, EventObserver {
            setResult(Activity.RESULT_OK, Intent().putExtra(
                "EXTRA_FOCUS_ORDER_CODE",
                it,
            ))
            finish()
        })
        viewModel.dismissEvent.observe(this, EventObserver {
            // The event pairs a message with an action. The action is bound to the negative button
            // labelled "YES", while the positive "NO" button only closes the dialog.
            AlertDialog.Builder(this).setTitle("Dismiss document")
                .setMessage(it.first).setPositiveButton("NO", null).setNegativeButton("YES") { _, _ ->
                    it.second()
                }.create().show()
        })
        // A local print: the printer picker opens and the chosen printer prints the order.
        viewModel.printEvent.observe(this, EventObserver { printOnPrinter(PrintDocumentBuilder(this, it, "PRINT")) })
        // Deletion runs straight from the event; this screen shows no confirmation of its own.
        viewModel.deleteEvent.observe(this, EventObserver {
            viewModel.delete()
        })
        viewModel.loadingEvent.observe(this, EventObserver {
            isProcessing = it
            invalidateOptionsMenu()
        })
        viewModel.errorEvent.observe(this, EventObserver {
            showMessage(it)
        })
        viewModel.counter.observe(this, EventObserver {
            showMessage(it)
        })
        // Load messages are re-posted as message events, which the mutableMessageEvent observer
        // shows.
        viewModel.mutableLoadEvent.observe(this, EventObserver {
            viewModel.mutableMessageEvent.value = Event(it)
        })
        // A server-rendered image of the order, printed the same way.
        viewModel.mutableShareImage.observe(this, EventObserver { printOnPrinter(it) })
        viewModel.mutableHeader.observe(this, EventObserver {
            binding.creatorText.run {
                text = it.creatorName.orEmpty()
                visibility = if (it.creatorName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            binding.creatorPlaceholder.visibility =
                if (it.creatorName.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        // The refresh, amount, total, discount and tax events all lead to the same full reload.
        viewModel.refreshEvent.observe(this, EventObserver {
            viewModel.load()
        })
        viewModel.amount.observe(this, EventObserver {
            viewModel.load()
        })
        viewModel.total.observe(this, EventObserver {
            viewModel.load()
        })
        viewModel.discount.observe(this, EventObserver {
            viewModel.load()
        })
        viewModel.tax.observe(this, EventObserver {
            viewModel.load()
        })
        viewModel.navigateEvent.observe(this, EventObserver {
            startDetail(it.first, it.second)
        })
        // Both the customer-name and warehouse events are forwarded as the save state, which
        // finishes the screen with that value as its result.
        viewModel.mutableCustomerName.observe(this, EventObserver {
            viewModel.mutableSaveState.value = Event(it)
        })
        viewModel.mutableAddress.observe(this, EventObserver {
            binding.addressText.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.addressText.text = it.orEmpty()
        })
        viewModel.mutableSignal.observe(this) {
            // The action buttons are visible exactly while mutableSignal holds a non-null value.
            binding.actionGroup.visibility = if (it != null) View.VISIBLE else View.GONE
        }
        viewModel.mutableContact.observe(this, EventObserver {
            binding.customerText.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.customerText.text = it.orEmpty()
        })
        viewModel.mutableNote.observe(this, EventObserver {
            binding.remarkText.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.remarkText.text = it.orEmpty()
        })
        viewModel.mutableMessageEvent.observe(this, EventObserver {
            showMessage(it)
        })
        viewModel.mutableDate.observe(this, EventObserver {
            binding.dateText.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.dateText.text = it.orEmpty()
        })
        viewModel.mutableWarehouse.observe(this, EventObserver {
            viewModel.mutableSaveState.value = Event(it)
        })
        viewModel.mutableStatus.observe(this, EventObserver { it: String? ->
            binding.statusText.visibility = if (it.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }
            // The status text is assigned even when null; it is hidden in that case.
            binding.statusText.text = it
        })
        viewModel.mutableCurrency.observe(this, EventObserver {
            binding.noteText.visibility = if (it.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }
            binding.noteText.text = it.orEmpty()
        })
        // An already printed order while reprinting is off: the fixed reprint dialog.
        viewModel.mutableReprintWarning.observe(this, EventObserver {
            showDefaultDialog(getString(2132018098), getString(2132020168), iconRes = 2131231502, isCancelable = true)
        })
        viewModel.itemList.observe(this) {
            itemAdapter?.submitList(it)
        }
        // Returns the result under "EXTRA_SALES_RECEIPT_SAVE_RESULT", the same key handleResult
        // reads back from child screens.
        viewModel.saveState.observe(this, EventObserver {
            setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", it))
            finish()
        })
        binding.appBar.setPaddingTop(24)
        // The navigation button and the back callback registered below both just finish the
        // screen, without setting a result.
        binding.appBar.listener = navigationClickListener
        binding.appBar.showFullTitle()
        binding.statusText.clicks { viewModel.openStatusDetail() }
        // The status's history: the sheet lists the loaded order's status steps.
        viewModel.notice.observe(this) { welvirio.history.DeliveryOrderStatusHistorySheet().show(supportFragmentManager, "") }
        binding.attachments.resultCallback = { viewModel.onAttachmentChanged(it) }
        binding.approveButton.clicks { openDeliveryOrderInput() }
        // Reject does not finish the screen here; it only asks the view model to create a draft.
        binding.rejectButton.clicks { viewModel.createDraft() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * Opens the document of a process history row: a sales invoice under "ID", any other type as a
     * sales return under "EXTRA_SALES_RETURN_ID" (as the quotation detail's history does).
     */
    private fun startDetail(type: String?, id: Long?) {
        val isInvoice = type == "SI"
        val intent = Intent(
            this,
            if (isInvoice) DetailActivityClasses.salesInvoiceDetailClass else DetailActivityClasses.salesReturnDetailClass
        )
        // A null id is passed on as it is, under whichever key the type selects.
        intent.putExtra(if (isInvoice) "ID" else "EXTRA_SALES_RETURN_ID", id)
        launchForResult(intent, 96)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the register call made right after
        // super.onCreate.
        SpecHelper.unregister()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so the broker can continue a printer request that was
        // waiting on a permission.
        permissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * The printer picker opens, and the chosen printer prints [document]; the order is then marked
     * printed. A failed connection shows the broker's connection error.
     */
    private fun printOnPrinter(document: ElementProvider) {
        // The callback is replaced on each call, so when the picker returns, only the latest
        // document is printed. markPrinted is subscribed only after the connection Single
        // succeeds, and an error from either step goes to showConnectError. The subscription is
        // kept in disposables.
        permissionDelegate.onPrinterReady = { printer ->
            disposables.add((PrinterConnector.createConnection(printer, document) as Single<Any>)
                .flatMap { viewModel.markPrinted() as Single<Any> }
                .threadIO()
                .subscribe({}, { permissionDelegate.showConnectError(it) }))
        }
        // The picker is opened only after onPrinterReady is set, so the chosen printer always
        // finds the current document.
        permissionDelegate.showPrinterPicker()
    }

    companion object {
        /**
         * Equal to the value of Activity.RESULT_CANCELED.
         */
        const val DEFAULT_RESULT = 0
    }

    /** The process history list's adapter, under the name the detail's callbacks use. */
    val orderHistoryProcessAdapter: ProcessHistoryAdapter?
        get() = itemAdapter
}
