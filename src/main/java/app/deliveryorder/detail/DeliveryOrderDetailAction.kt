/*
 * Turns an integer action id into one operation on the delivery order detail screen, run when the
 * object is invoked as a function. Most branches show a sheet or dialog, or start another screen,
 * and yield Unit; only the grid-adapter action returns an object the caller can use. The
 * process-to-invoice path reads the activity's view model, checks a static permission flag and the
 * branch list, copies the loaded delivery order's summary and open lines into a
 * SalesInvoiceDetailModel, and passes it to SalesInputActivity in an intent. The invoice and edit
 * actions both check the view model's loading flag first and ask it to refresh instead of acting
 * while it is set.
 */
package app.deliveryorder.detail

import android.content.Intent
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.GridDetailTransactionAdapter
import app.viewmodel2.DeliveryOrderDetailSheet
import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.ContactInfo
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.asSalesmanModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import dialog.DialogFactory
import org.threeten.bp.LocalDate
import welvirio.history.DeliveryOrderStatusHistorySheet
import java.math.BigDecimal

/**
 * Holds the screen and one action id and is invoked as a zero-argument function, so the choice of
 * action is fixed when the object is built. The callers only need to hold a function value.
 */
class DeliveryOrderDetailAction(
    private val activity: DeliveryOrderDetailActivity,
    private val actionId: Int,
) : () -> Any {
    /**
     * Each call runs the chosen action again from the view model's current state, so invoking the
     * same instance twice can show two dialogs or launch two screens.
     */
    override fun invoke(): Any {
        // Ids 0 to 3 map to the constants below, and any other value, negative ones included,
        // falls through to the else branch.
        return when (actionId) {
            // The only branch whose result is meant to be used, since it returns the adapter
            // itself rather than Unit.
            ACTION_NAV_GRID_ADAPTER -> {
                // A fresh adapter and callback are built on every invocation; the callback gets
                // the same activity this action holds.
                GridDetailTransactionAdapter(DeliveryOrderDetailCallback(activity, 24))
            }

            // Opens the status history sheet. Show returns Unit, which becomes this branch's
            // value.
            ACTION_DO_STATUS_HISTORY -> {
                // An empty tag is passed, so this sheet cannot be told apart from the detail sheet
                // in the else branch by tag.
                DeliveryOrderStatusHistorySheet().show(activity.supportFragmentManager, "")
            }

            // The work sits in a local function that is called right after it is declared, so the
            // branch's value is that call's Unit.
            ACTION_PROCESS_TO_INVOICE -> {
                fun processToInvoice() {
                    // Takes the view model's current delivery detail snapshot. It is null when no
                    // detail has been loaded, and then the permission flag below is null too.
                    val deliveryDetail = activity.viewModel.deliveryDetail.value
                    // Null here, whether from a missing detail or a missing summary flag, is
                    // treated as not allowed by orFalse in the when below.
                    val isCanProcessToInvoice = deliveryDetail?.summary?.canProcessToInvoice
                    // The branches are checked in order, so a loading view model is refreshed even
                    // when the order could be invoiced, and the not-allowed dialog only appears
                    // once loading has ended.
                    when {
                        // Acting on a half-loaded detail is avoided by refreshing and returning,
                        // so the user has to trigger the action again once loading is done.
                        activity.viewModel.isLoading.getBoolean() -> {
                            activity.viewModel.refresh()
                        }

                        isCanProcessToInvoice.orFalse() -> {
                            // Read from StaticData at call time, so a change to the
                            // suspended-branch list between calls changes the outcome.
                            val listOfBranch: List<BranchSelectionModel> =
                                StaticData.branchSelectionListWithoutSuspended
                            // A global switch for creating sales invoices, checked before any data
                            // is copied.
                            val isCreateInvoice = StaticData.createSalesInvoice
                            // When invoice creation is off, the error dialog is shown and nothing
                            // is built or launched.
                            if (!isCreateInvoice) {
                                activity.run {
                                    ErrorDialogHelper.showEnterDialog(this)
                                }
                            } else {
                                // With no usable branch the action ends after hiding the loading
                                // indicator, and the user gets no dialog.
                                if (listOfBranch.isEmpty()) {
                                    activity.hideLoading()
                                } else {
                                    // Reads the detail again instead of reusing deliveryDetail. If
                                    // it is null, model is null and the intent below is still
                                    // built and launched with that null extra.
                                    val model = activity.viewModel.deliveryDetail.value?.let {
                                        // Builds a new invoice from the delivery order. Customer,
                                        // warehouse, branch, payment term, project and tax fields
                                        // are copied, with fallbacks to empty models or empty
                                        // strings where the target needs a value. Invoice and
                                        // receipt dates are set to today, while the ship date is
                                        // kept from the delivery order.
                                        SalesInvoiceDetailModel(
                                            SummarySalesInvoiceDetail(
                                                customer = CustomerSalesInvoiceDetail(
                                                    name = it.summary.customer?.name,
                                                    customerNo = it.summary.customer?.customerNo,
                                                    id = it.summary.customer?.id,
                                                    billAddress = it.summary.customer?.billAddress,
                                                    shipAddress = it.summary.customer?.shipAddress,
                                                    contactInfo = ContactInfo(
                                                        workPhone = it.summary.customer?.contactInfo?.workPhone,
                                                        mobilePhone = it.summary.customer?.contactInfo?.mobilePhone,
                                                        email = it.summary.customer?.contactInfo?.email
                                                    ),
                                                    defaultIncTax = it.summary.customer?.defaultIncTax.orFalse(),
                                                    defaultSalesDisc = it.summary.customer?.defaultSalesDisc,
                                                    defaultInvoiceDesc = it.summary.customer?.defaultInvoiceDesc,
                                                    discountCategory = it.summary.customer?.discountCategory,
                                                    priceCategory = it.summary.customer?.priceCategory,
                                                    defaultProject = it.summary.customer?.defaultProject,
                                                    false
                                                ),
                                                null,
                                                invoiceDate = LocalDate.now(),
                                                receiptDate = LocalDate.now(),
                                                shipDate = it.summary.shipDate,
                                                warehouse = it.summary.warehouse,
                                                branch = it.summary.branch ?: GenericIdAndNameModel(),
                                                description = it.summary.description,
                                                creatorName = it.summary.creatorName,
                                                exchangeRate = BigDecimal.ONE,
                                                tax1Amount = it.summary.tax1Amount,
                                                discountPercentage = BigDecimal.ONE,
                                                cashDiscount = it.summary.cashDiscount,
                                                cashDiscPercent = it.summary.cashDiscPercent,
                                                createDate = it.summary.createDate,
                                                lastUpdateDate = it.summary.lastUpdateDate,
                                                lastUpdaterName = it.summary.lastUpdaterName ?: "",
                                                approvalToken = "",
                                                id = it.summary.id.orZero(),
                                                lastAppKey = it.summary.lastAppKey,
                                                paymentTerm = it.summary.paymentTerm
                                                    ?: GenericIdAndNameModel(),
                                                toAddress = it.summary.toAddress,
                                                project = it.summary.project ?: "",
                                                firstWarehouse = ProductWarehouseListModel(
                                                    id = it.summary.firstWarehouse?.id.orZero(),
                                                    name = it.summary.firstWarehouse?.name ?: "",
                                                    suspended = false
                                                ),
                                                firstProject = it.summary.firstProject,
                                                useXendit = false,
                                                salesman = if (it.summary.masterSalesman != null) {
                                                    // When the delivery order has a master salesman, the
                                                    // invoice salesman is built from its name, id and
                                                    // number.
                                                    it.summary.masterSalesman?.run {
                                                        // The Salesman constructor always returns an object
                                                        // here, so in this branch the Salesman.empty()
                                                        // fallback is never used.
                                                        Salesman(
                                                            name = it.summary.masterSalesman?.name,
                                                            id = it.summary.masterSalesman?.id,
                                                            number = it.summary.masterSalesman?.number,
                                                        )
                                                    } ?: Salesman.empty()
                                                } else {
                                                    // Without a master salesman, the customer's own
                                                    // salesman is used. If the customer or its salesman
                                                    // is missing, every field is null and no empty
                                                    // placeholder is used.
                                                    Salesman(
                                                        name = it.summary.customer?.salesman?.name,
                                                        id = it.summary.customer?.salesman?.id,
                                                        number = it.summary.customer?.salesman?.number,
                                                    )
                                                },
                                                taxable = it.summary.taxable,
                                                inclusiveTax = it.summary.inclusiveTax,
                                                shipment = it.summary.shipment
                                            ),
                                            taxDetail = arrayListOf(),
                                            detailItem = ArrayList<DetailItemSalesInvoiceDetail>().also { itemList ->
                                                val deliveryDetailItem = it.detailItem
                                                // Every copied line gets the same document number,
                                                // the delivery order's own number, with a null
                                                // number turned into an empty string by orEmpty.
                                                val nextId = it.summary.number.orEmpty()
                                                // Only lines that are not closed are carried over to the invoice
                                                deliveryDetailItem.filter { doc -> !doc.closed.orFalse() }
                                                    .forEach { data ->
                                                        itemList.add(
                                                            DetailItemSalesInvoiceDetail(
                                                                id = data.id,
                                                                amount = data.run {
                                                                    // Base line amount from the unit price and the
                                                                    // quantity, through multiplyWith. A null unit price
                                                                    // makes the base, and so the whole line amount,
                                                                    // null.
                                                                    val baseAmount = unitPrice?.run {
                                                                        multiplyWith(data.quantity.orOne())
                                                                    }
                                                                    // A null percent is turned into an empty string
                                                                    // before the check, so the percent rule applies only
                                                                    // when the percent text has content. Otherwise the
                                                                    // fixed cash discount is used.
                                                                    val getDiscountAmount = if ((data.itemDiscPercent
                                                                            ?: "")
                                                                            .isNotEmptyOrNull()
                                                                    ) {
                                                                        // The percent discount is worked out by
                                                                        // CalculateUtil from the same price and quantity
                                                                        // that built the base, so the two stay consistent.
                                                                        CalculateUtil.getRupiahDiscount(
                                                                            data.unitPrice.orZero(),
                                                                            data.quantity.orOne(),
                                                                            data.itemDiscPercent
                                                                                ?: ""
                                                                        )
                                                                    } else {
                                                                        // When there is no percent, the line's cash discount
                                                                        // is used, and a null value goes through orZero.
                                                                        data.itemCashDiscount.orZero()
                                                                    }
                                                                    // The line amount is the base minus the chosen
                                                                    // discount. For example, a base of 30000 with no
                                                                    // percent and an itemCashDiscount of 2000 gives
                                                                    // 28000.
                                                                    baseAmount?.subtract(
                                                                        getDiscountAmount
                                                                    )
                                                                },
                                                                detailName = data.detailName,
                                                                quantity = data.quantity,
                                                                unit = ProductUnitModel(
                                                                    itemId = data.itemUnit?.id,
                                                                    itemName = data.itemUnit?.name
                                                                        ?: "",
                                                                    unitRatio = data.unitRatio.orOne(),
                                                                    quantity = BigDecimal.ZERO
                                                                ),
                                                                unitPrice = data.unitPrice,
                                                                itemCashDiscount = data.itemCashDiscount,
                                                                itemDiscPercent = data.itemDiscPercent,
                                                                product = data.item?.run {
                                                                    // The product's name comes from the delivery line's
                                                                    // detail name, not from the item record, so a
                                                                    // renamed line keeps its name on the invoice.
                                                                    val name =
                                                                        data.detailName.orEmpty()
                                                                    // Copies unit, price, tax, grouping, serial-number
                                                                    // and discount data from the line's item. Allowance,
                                                                    // wholesale price and second-unit quantity are
                                                                    // reset, and hasBom is set to false. A line without
                                                                    // an item gets a null product.
                                                                    val model = SalesProductListModel(
                                                                        this.unit1,
                                                                        this.unit2,
                                                                        this.unit3,
                                                                        this.unit4,
                                                                        this.unit5,
                                                                        itemType = this.itemType,
                                                                        itemId = this.id.orZero(),
                                                                        itemNo = this.no
                                                                            ?: "",
                                                                        itemName = name,
                                                                        unitPrice = this.unitPrice,
                                                                        unit2Price = this.unit2Price,
                                                                        unit3Price = this.unit3Price,
                                                                        unit4Price = this.unit4Price,
                                                                        unit5Price = this.unit5Price,
                                                                        tax1 = this.tax1,
                                                                        tax2 = this.tax2,
                                                                        upcNo = this.upcNo,
                                                                        quantity = this.quantity,
                                                                        allowance = "",
                                                                        quantityUnit2 = BigDecimal.ZERO,
                                                                        groupItemId = this.groupId,
                                                                        parentGroupItemId = this.parentGroupId,
                                                                        color = null,
                                                                        manageSN = this.manageSN,
                                                                        hasBom = false,
                                                                        useWholesalePrice = this.useWholesalePrice,
                                                                        wholesalePrice = "",
                                                                        unit1Discount = this.unit1Discount,
                                                                        unit2Discount = this.unit2Discount,
                                                                        unit3Discount = this.unit3Discount,
                                                                        unit4Discount = this.unit4Discount,
                                                                        unit5Discount = this.unit5Discount,
                                                                        snType = this.snType,
                                                                    )
                                                                    // The last expression of the run block becomes the
                                                                    // value of the product argument.
                                                                    model
                                                                },
                                                                detailNotes = data.detailNotes,
                                                                groupSeq = data.groupSeq,
                                                                seq = data.seq,
                                                                groupRatio = data.groupRatio,
                                                                showChildItem = data.printChildGroup,
                                                                salesman1 = data.salesman1?.asSalesmanModel()
                                                                    ?: SalesmanModel.emptyNonReplaced(),
                                                                salesman2 = data.salesman2?.asSalesmanModel()
                                                                    ?: SalesmanModel.emptyNonReplaced(),
                                                                salesman3 = data.salesman3?.asSalesmanModel()
                                                                    ?: SalesmanModel.emptyNonReplaced(),
                                                                salesman4 = data.salesman4?.asSalesmanModel()
                                                                    ?: SalesmanModel.emptyNonReplaced(),
                                                                salesman5 = data.salesman5?.asSalesmanModel()
                                                                    ?: SalesmanModel.emptyNonReplaced(),
                                                                department = data.department,
                                                                unitPriceRules = data.unitPriceRule,
                                                                manageSN = data.item?.manageSN,
                                                                isAdditionalItem = false,
                                                                discountRules = data.discountRule,
                                                                detailDocumentNumber = nextId,
                                                                originDetailItemId = data.id
                                                            )
                                                        )
                                                    }
                                            },
                                            taxSummary = arrayListOf(),
                                            discountDetail = null
                                        )
                                    }
                                    // The built model goes into the intent under INTENT_KEY, and
                                    // two boolean flags tell SalesInputActivity where the request
                                    // came from.
                                    val extras = Intent(activity, SalesInputActivity::class.java).also { extra ->
                                        extra.putExtra("INTENT_KEY", model)
                                        // Both flags are set to true, so the receiving screen sees
                                        // this call as coming from an order detail and from a
                                        // delivery order detail.
                                        extra.putExtra("EXTRA_FROM_ORDER_DETAIL", true)
                                        extra.putExtra("EXTRA_FROM_DELIVERY_ORDER_DETAIL", true)
                                    }
                                    // The launch goes through the activity's own helper, with 200
                                    // passed next to the intent; any result comes back through
                                    // that activity.
                                    activity.launchForResult(
                                        extras,
                                        200,
                                    )
                                }
                            }
                        }

                        else -> {
                            // Reached only when the view model is not loading and the summary does
                            // not allow processing to invoice, including when that flag is null.
                            // The dialog's icon and texts come from fixed resource ids.
                            DialogFactory.createDialog(
                                iconId = 2131231502,
                                title = activity.getString(2132018098),
                                message = activity.getString(2132017932),
                                positiveButtonText = activity.getString(2132018639)
                            ).let { dialog ->
                                dialog.show(activity.supportFragmentManager, dialog.tag)
                            }
                        }
                    }
                }
                // Runs the local function at once; its Unit result is this branch's value.
                processToInvoice()
            }

            // Opens the delivery order for editing, but only after the loading and app-key checks
            // pass.
            ACTION_NAVIGATE_TO_INPUT -> {
                when {
                    // Same guard as the invoice path: while loading, the view model is refreshed
                    // and no edit screen is opened.
                    activity.viewModel.isLoading.getBoolean() -> {
                        activity.viewModel.refresh()
                    }

                    // Editing is allowed only when the view model's app key passes
                    // APIUtil.isLiteAppKey; any other key gets the edit error dialog.
                    !APIUtil.isLiteAppKey(activity.viewModel.appKey()) -> {
                        ErrorDialogHelper.showEditDialog(activity)
                    }

                    else -> {
                        // Navigation is left to the activity, and this action passes it nothing.
                        activity.openDeliveryOrderInput()
                    }
                }
                // Makes this branch yield Unit whatever the inner when's branches return.
                Unit
            }

            else -> {
                // Fallback for every id outside the four constants, including the default detail
                // sheet action. It is shown with an empty tag, like the history sheet.
                DeliveryOrderDetailSheet().show(activity.supportFragmentManager, "")
            }
        }
    }

    /**
     * The constants are private, so outside code has to pass the raw integers 0 to 3, and any
     * other integer selects the detail sheet.
     */
    companion object {
        private const val ACTION_NAV_GRID_ADAPTER = 0
        private const val ACTION_DO_STATUS_HISTORY = 1
        private const val ACTION_PROCESS_TO_INVOICE = 2
        private const val ACTION_NAVIGATE_TO_INPUT = 3
    }
}
