/*
 * Routes callbacks from many screens through one two-argument function object: each instance pairs
 * a target with a kind number, and invoke picks a branch by that number. Each branch casts the
 * target and both arguments to the types it expects, then either acts on a screen or returns a
 * value. Action branches push values into view models, fill intents for a product edit screen
 * under request code 200, or show a number picker sheet, and return Unit. List branches merge a
 * set of header rows into a PagingResponse page and keep its paging unchanged, and a few branches
 * return a Boolean check instead. A kind must be paired with the matching target and argument
 * types, since the casts throw on a mismatched type.
 */
package app.approval.ui2

import android.content.Intent
import android.os.Bundle
import app.cashbank.AccountsViewModel
import app.deliveryorder.state.Empty
import app.deliveryorder.state.OnDelivery
import app.deliveryorder.state.StatementRow
import app.invoice.print.PurchaseInputViewModel
import app.itemreceive.model.OnReceive
import app.itemreceive.model.ReceiveLabel
import app.itemreceive.model.ReceiveRow
import app.model.ui.RequisitionDetailItem
import productselect.PurchaseReturnSelectSheet
import app.bribetia.SalesProductActivities
import app.obrinia.SelectItemBottomSheetDomain
import app.obrinia.SelectNumberBottomSheet
import app.productunit.ProductUnitModel2
import app.purchase.mapping.OutstandingPaymentViewModel
import app.itemreceive.model.ListRow
import app.quotation.ui.QuotationListInitialState
import app.quotation.ui.QuotationOverviewState
import app.selectnumber.search.SelectNumberSearchCallback
import app.stock.adjust.ProductLambda
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListFragment
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch.HistoryPerBranchActivity
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity
import com.velsalia.mobile.alpha.itemreceive.domain.models.OnReceiveModel
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel as ReceiveDetailItemUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.OnReceiveUiModel
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.SelectNumberFragment
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.search.SelectNumberSearchFragment
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderUiModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOverviewModel as PurchaseOrderOverviewModel
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.report.sales.SalesReportActivity
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import product.stock.model.ProductStockUnitUiModel
import com.velsalia.mobile.core.repository.cashaccount.main.model.MainAccountModel
import com.velsalia.mobile.core.repository.productstock.model.DataSet
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.asSalesProductDetail
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOverviewModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseUiModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationOverviewModel
import com.velsalia.mobile.core.repository.sales.model.ItemModel as SalesItemModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.asSalesmanModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.getFullMonthNameIndex
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.removeFormatCurrency
import com.velsalia.mobile.paging.common.PagingResponse
import org.threeten.bp.LocalDate
import overview.model.OverviewData
import alrario.AlraRioViewModel2
import alrario.AlraRioViewModel3
import report.chart.ChartHeaderDomain
import report.chart.SalesReportViewModel
import sales.chart.SalesLineChartModel
import app.sales.receipt.SalesReceiptViewModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Holds the screen object or view model a branch works on in target, and the branch number in
 * kind. Both are fixed at construction, so one instance always runs the same branch. Kinds 6, 8,
 * 15, 17 and 20 never read target, so any value works there.
 */
class ScreenEventHandler(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit for the action branches, a new PagingResponse for kinds 6, 8, 15, 17 and 20,
     * and a Boolean for kinds 14, 16, 23 and 27. Kinds 23 and 26 and the fallback branch read
     * neither argument.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        // Kinds with no branch of their own, among them 1, 5 and 18, fall to the else branch,
        // which casts target to SalesReceiptViewModel and throws for any other target type.
        return when (kind) {
            0 -> {
                val fragment = target as ApprovalListFragment
                val it = first as ApprovalListUiModel
                second as Int // position — not used in openDetail
                // customValue4 comes from the description. If it contains the localized sales
                // person label, that label is used; otherwise, if it contains the vendor name
                // label, that one is used; otherwise it is an empty string. The match is case
                // sensitive, and a null description counts as empty, so it yields an empty string.
                // For example, a description holding the sales person label gets that label even
                // when it also holds the vendor label.
                fragment.openDetail(
                    GenericIdAndNameModel(
                        id = it.id,
                        name = it.transactionType ?: "",
                        // The two references, the type and the person label ride in the generic
                        // model's custom values.
                        customValue1 = it.referenceName1 ?: "",
                        customValue2 = it.referenceName2 ?: "",
                        customValue3 = it.transactionType ?: "",
                        customValue4 = if ((it.description ?: "").contains(app().contextLanguage.getString(R.string.global_sales_person), false, )
                        )
                            app().contextLanguage.getString(R.string.global_sales_person)
                        else if ((it.description ?: "").contains(app().contextLanguage.getString(R.string.global_vendor_name), false, )
                        )
                            app().contextLanguage.getString(
                                R.string.global_vendor_name
                            )
                        else
                            "",
                    ),
                )
                Unit
            }


            2 -> {
                val activity = target as HistoryTransactionActivity
                // Either date may be null. For the stored filter values a null falls back to
                // today, but the filter text and the button label are built from the values as
                // passed.
                val start = first as LocalDate?
                val end = second as LocalDate?

                val vm = activity.viewModel

                vm.dateFilterStart.value = start ?: LocalDate.now()
                vm.dateFilterEnd.value = end ?: LocalDate.now()
                // The filter bar is made visible whenever a range comes in, even when both dates
                // were null.
                vm.filterVisible.value = true
                vm.filterText.value = DateUtils.formatDateBasic(start) + " - " + DateUtils.formatDateBasic(end)

                // The view model values are written first, so a refresh that reads them sees the
                // new range.
                activity.refreshHistories()

                val formattedDate: String =
                    DateUtils.formatDateBasic(start) + " -  " + DateUtils.formatDateBasic(
                        end,
                    )
                activity.binding.actionButton.text = formattedDate
                Unit
            }

            3 -> {
                // Unlike kind 2, nulls are stored as they are, with no fallback to today. The
                // start date goes into selectedCategory and the end date into selectedDate.
                val activity = target as HistoryPerBranchActivity
                val start = first as LocalDate?
                val end = second as LocalDate?

                val vm = activity.viewModel

                vm.filterLabel.value = DateUtils.formatDateBasic(start) + " - " + DateUtils.formatDateBasic(end)
                vm.selectedCategory.value = start
                vm.selectedDate.value = end

                // The label and both dates are set before loadHistoryTransactions runs, so the
                // load can read the new range.
                activity.loadHistoryTransactions()

                val formattedDate: String =
                    DateUtils.formatDateBasic(start) + " -  " + DateUtils.formatDateBasic(
                        end,
                    )
                activity.binding.filterButton.text = formattedDate
                Unit
            }

            4 -> {
                // Stores the main account model as the screen data. The GL account list goes to
                // StaticDataStore rather than to this view model, so code that reads the store can
                // get it.
                val r = target as AccountsViewModel
                val data = first as MainAccountModel
                // The GL account list (GLAccountRepository.list). Generic element types are not
                // checked at runtime, so a list of another element type passes this cast and fails
                // only when an element is read.
                val accountBanks = second as List<GlAccountCashList>

                r.screenData.value = data
                StaticDataStore.setAccountBankList(accountBanks)
                Unit
            }


            6 -> {
                // Builds the head of a delivery order list page without reading target. The head
                // is either OnDelivery followed by Empty, or Empty alone.
                val onDeliveryModel = first as OnDeliveryModel
                val salesPagingResponse = second as PagingResponse<StatementRow>

                val mappedList =
                    arrayListOf<StatementRow>(
                        OnDelivery(
                            OnDeliveryUiModel(
                                statusName = onDeliveryModel.statusName,
                                status = onDeliveryModel.status,
                                count =
                                    onDeliveryModel.count.orZero(),
                            ),
                        ),
                    )
                        .run {
                            // The OnDelivery status row stays only for a count that passes
                            // isNotZeroOrNull. Otherwise a fresh list holding only Empty replaces
                            // it. For example, a count of 4 gives two head rows, while a count of
                            // 0 gives one.
                            if (onDeliveryModel.count.isNotZeroOrNull()) {
                                plus(Empty.INSTANCE)
                            } else {
                                arrayListOf<StatementRow>().plus(Empty.INSTANCE)
                            }
                        }

                // The head rows are joined after the page data. The head always has at least one
                // row, so a combined size of one can only be the lone Empty row on an empty page.
                // That case returns an empty list, and the screen gets no rows at all.
                val plusData =
                    salesPagingResponse.data.plus(
                        mappedList,
                    ).let { if (it.size == 1) emptyList() else it }
                // The paging info is passed through from the incoming response, so only the rows
                // change.
                PagingResponse(
                    data = plusData,
                    paging = salesPagingResponse.paging,
                )
            }

            7 -> { // ProductEdit lambda
                // Opens the product edit screen for one delivery order line. The line index is
                // stored on the view model before the launch, where the result handling can read
                // it.
                val activity = target as DeliveryOrderInputActivity
                val detailItem = first as DetailItemUiModel
                val selectedItemIndex = second as Int
                activity.viewModel.selectedPosition = selectedItemIndex
                val intent =
                    Intent(
                        activity,
                        SalesProductEditActivity::class.java,
                    )
                // The detail model is rebuilt field by field from the delivery line. A null item
                // gives an empty product. The unit goes in with ratio 1, unitRatio is also 1, and
                // itemCashDiscountDelivery repeats itemCashDiscount. A null salesman1 leaves
                // salesmanList null.
                intent.putExtra(
                    "INTENT_KEY",
                    SalesProductDetailModel(
                        id = detailItem.id,
                        item =
                            detailItem.item?.run {
                                // The name comes from detailItem.detailName, not from the item.
                                // Stock fields start at zero, as in an empty product.
                                SalesProductListModel.createEmpty().copy(
                                    id = id.orZero(),
                                    no = no.orEmpty(),
                                    name = detailItem.detailName.orEmpty(),
                                    upcNo = upcNo,
                                    unit1 = unit1,
                                    unit2 = unit2,
                                    unit3 = unit3,
                                    unit4 = unit4,
                                    unit5 = unit5,
                                    serialNumberType = serialNumberType,
                                    manageSN = manageSN,
                                    manageExpired = manageExpired,
                                    groupId = groupId,
                                    parentGroupId = parentGroupId,
                                )
                            } ?: SalesProductListModel.createEmpty(),
                        detailName = detailItem.detailName.orEmpty(),
                        quantity = detailItem.currentQty.orZero(),
                        itemUnit =
                            ProductUnitModel(
                                detailItem.itemUnit?.id,
                                detailItem.itemUnit?.name.orEmpty(),
                                BigDecimal.ONE,
                                BigDecimal.ZERO,
                            ),
                        itemCashDiscount = detailItem.itemCashDiscount.orZero(),
                        itemDiscPercent = detailItem.itemDiscPercent.orEmpty(),
                        unitPrice = detailItem.unitPrice.orZero(),
                        totalPrice = detailItem.totalPrice.orZero(),
                        detailNotes = detailItem.detailNotes,
                        project = detailItem.project,
                        unitRatio = BigDecimal.ONE,
                        detailSerialNumber = detailItem.detailSerialNumber,
                        serialNumberType = detailItem.item?.serialNumberType,
                        manageSN = detailItem.item?.manageSN,
                        unitPriceRule = detailItem.unitPriceRule,
                        discountRule = detailItem.discountRule,
                        salesmanList = detailItem.salesman1?.asSalesmanModel(),
                        salesOrderDetailId = detailItem.salesOrderDetailId,
                        // The sales order's ordered and remaining quantities.
                        salesOrderQuantity = detailItem.qtyOrder,
                        remainingQuantitySo = detailItem.qtyRemaining,
                        salesOrderNumber = detailItem.defaultName,
                        childGroup =
                            detailItem.childGroups
                                .orEmpty()
                                .map {
                                    // Each child group entry is copied positionally into a sales
                                    // item model. The argument order must match that constructor's
                                    // parameter order, since swapping two fields of the same type
                                    // would still compile. A null childGroups gives an empty list.
                                    SalesItemModel(
                                        it.no,
                                        it.name,
                                        it.unit1,
                                        it.unit2,
                                        it.unit3,
                                        it.unit4,
                                        it.unit5,
                                        it.id,
                                        it.upcNo,
                                        it.serialNumberType,
                                        it.manageSN,
                                        it.manageExpired,
                                        it.groupId,
                                        it.parentGroupId,
                                        it.qty,
                                        it.quantityWithUnit,
                                        it.readableOrderQty,
                                        it.detailName,
                                        it.productDescUpc,
                                        it.itemUnit,
                                        it.detailId,
                                        it.salesOrderDetailId,
                                    )
                                },
                        groupSeq = detailItem.groupSeq,
                        seq = detailItem.seq,
                        groupRatio = detailItem.groupRatio,
                        department = detailItem.department,
                        itemCashDiscountDelivery = detailItem.itemCashDiscount.orZero(),
                    ),
                )
                // Marks the launch as coming from a delivery order. It also sends the warehouse
                // from the current input result, which is null when the input value or its
                // resultData is null.
                intent.putExtra("EXTRA_FROM_DELIVERY_ORDER", true)
                intent.putExtra(
                    "EXTRA_WAREHOUSE_MODEL",
                    activity.viewModel.inputDomain.value?.resultData?.warehouse,
                )
                // Request code 200 is shared by every product edit launch in this function, in
                // kinds 7, 9, 11, 21, 25 and 28.
                activity.launchForResult(
                    intent,
                    200,
                )
                Unit
            }

            8 -> {
                // Follows the same shape as kind 6, for item receive lists, without reading
                // target. The head is OnReceive followed by ReceiveLabel when the count passes
                // isNotZeroOrNull, else ReceiveLabel alone.
                val onReceiveModel = first as OnReceiveModel
                val salesPagingResponse =
                    second as PagingResponse<ReceiveRow>

                val mappedList =
                    arrayListOf<ReceiveRow>(
                        OnReceive(
                            OnReceiveUiModel(
                                statusName = onReceiveModel.statusName,
                                status = onReceiveModel.status,
                                count =
                                    onReceiveModel.count.orZero(),
                            ),
                        ),
                    )
                        .run {
                            if (onReceiveModel.count.isNotZeroOrNull()) {
                                plus(ReceiveLabel)
                            } else {
                                arrayListOf<ReceiveRow>().plus(ReceiveLabel)
                            }
                        }

                // As in kind 6, the head rows follow the page data. An empty page whose head is
                // only the label row yields an empty list.
                val plusData =
                    salesPagingResponse.data.plus(
                        mappedList,
                    ).let { if (it.size == 1) emptyList() else it }
                PagingResponse(
                    data = plusData,
                    paging = salesPagingResponse.paging,
                )
            }

            9 -> {
                // Opens the product edit screen for a receive line. The index is stored on the
                // view model before the launch.
                val activity = target as ItemReceiveInputActivity
                val detailItem = first as ReceiveDetailItemUiModel
                val positionInOrder = second as Int
                activity.viewModel.selectedItemIndex = positionInOrder
                val intent =
                    Intent(
                        activity,
                        SalesProductEditActivity::class.java,
                    )
                // Pricing is not carried over for received goods: the cash discount, unit price
                // and total price are zero, and the discount percent is empty. The chosen unit
                // keeps the line's own ratio, while unitRatio is fixed at 1.
                intent.putExtra(
                    "INTENT_KEY",
                    SalesProductDetailModel(
                        id = detailItem.id,
                        item =
                            detailItem.item?.run {
                                // Here the item's own name is used, and each unit ratio is copied
                                // from its unit, with null when the unit is null. Stock fields
                                // start at zero, as in an empty product.
                                SalesProductListModel.createEmpty().copy(
                                    id = id.orZero(),
                                    no = no.orEmpty(),
                                    name = name.orEmpty(),
                                    upcNo = upcNo,
                                    unit1 = unit1,
                                    unit2 = unit2,
                                    unit3 = unit3,
                                    unit4 = unit4,
                                    unit5 = unit5,
                                    serialNumberType = serialNumberType,
                                    manageSN = manageSN,
                                    manageExpired = manageExpired,
                                    ratio1 = unit1?.ratio,
                                    ratio2 = unit2?.ratio,
                                    ratio3 = unit3?.ratio,
                                    ratio4 = unit4?.ratio,
                                    ratio5 = unit5?.ratio,
                                )
                            } ?: run {
                                SalesProductListModel.createEmpty()
                            },
                        detailName = detailItem.detailName.orEmpty(),
                        quantity = detailItem.currentQty.orZero(),
                        itemUnit =
                            ProductUnitModel(
                                detailItem.itemUnit?.id,
                                detailItem.itemUnit?.name.orEmpty(),
                                detailItem.ratio,
                                BigDecimal.ZERO,
                            ),
                        itemCashDiscount = BigDecimal.ZERO,
                        itemDiscPercent = "",
                        unitPrice = BigDecimal.ZERO,
                        totalPrice = BigDecimal.ZERO,
                        detailNotes = detailItem.detailNotes,
                        project = detailItem.project,
                        unitRatio = BigDecimal.ONE,
                        detailSerialNumber = detailItem.detailSerialNumber,
                        department = detailItem.department,
                        serialNumberType = detailItem.item?.serialNumberType,
                        manageSN = detailItem.item?.manageSN,
                        purchaseOrderDetailId = detailItem.purchaseOrderDetailId,
                        // The purchase order's number, ordered and remaining quantities.
                        purchaseOrderNumber = detailItem.defaultName,
                        purchaseOrderQuantity = detailItem.qtyOrder,
                        remainingQuantityPo = detailItem.qtyRemaining,
                    ),
                )
                // No warehouse extra is sent here, unlike in kinds 7, 11 and 28.
                intent.putExtra(
                    "EXTRA_FROM_ITEM_RECEIVE",
                    true,
                )
                activity.launchForResult(
                    intent,
                    200,
                )
                Unit
            }

            10 -> {
                // Replaces one row of the unit list with a row built from the product unit. The
                // old row's sequence is kept, so only the other fields change.
                val activity = target as ProductStockInputActivity
                val position = first as Int
                val productModel = second as ProductUnitModel2
                val viewModel = activity.viewModel
                val newData = activity.toProductUiModel(productModel)

                // Works on a mutable copy and assigns it back, so the stored list is replaced
                // rather than changed in place. A null value counts as empty. The position must be
                // a valid index or removeAt throws IndexOutOfBoundsException, which always happens
                // for an empty list.
                val current = (viewModel.unitSource.value ?: emptyList()).toMutableList()
                // removeAt followed by add at the same index keeps the row in its place. For
                // example, with rows at 0 to 2 and position 1, the new row ends up at index 1,
                // between the same neighbours.
                val data = current.removeAt(position)

                current.add(
                    position,
                    ProductStockUnitUiModel(
                        newData.id, newData.name, newData.price, newData.ratio, newData.firstUnitName,
                        data.sequence,
                    ),
                )

                viewModel.unitSource.value = current
                Unit
            }

            11 -> { // ProductEdit lambda
                // Opens the product edit screen for a transfer line. Here the index goes on the
                // activity rather than on its view model.
                val activity = target as BribeTiaInputActivity
                val detailItem = first as BribeTiaProductModel
                val selectedItemIndex = second as Int
                // The source warehouse (the one the items leave) is read once here and sent as is.
                val warehouse = activity.viewModel.sourceWarehouseLive.value
                activity.selectedItemIndex = selectedItemIndex

                // The target class is read from SalesProductActivities instead of being fixed in
                // this code.
                val activityClass = SalesProductActivities.productEditActivity
                val intent =
                    Intent(
                        activity,
                        activityClass,
                    )
                intent.putExtra(
                    "INTENT_KEY",
                    detailItem.asSalesProductDetail(),
                )
                intent.putExtra("EXTRA_FROM_PRODUCT_TRANSFER", true)
                // Products of the second transfer type come from a received transfer.
                intent.putExtra(
                    "EXTRA_RECEIVE_PRODUCT_TYPE",
                    activity.viewModel.isSecondTransferType(),
                )
                intent.putExtra(
                    "EXTRA_WAREHOUSE_MODEL",
                    warehouse,
                )

                activity.launchForResult(
                    intent,
                    200,
                )
                Unit
            }

            12 -> { // SelectNumberBottomSheet lambda (BribeTia path)
                // Shows the number detail sheet for the picked entry. Since isCancelable is false,
                // a back press or an outside tap cannot dismiss it.
                val fragment = target as SelectNumberFragment
                val selected = first as SelectNumberListUiModel
                // The picked lines go back to the transfer input under 2003, as the other version's
                // sheet hands them on (BinderCallbackOtherVersion case 10).
                val callback =
                    SelectNumberBottomSheet {
                        // The hosting activity finishes right after setting the result, so a pick
                        // in the sheet also closes the screen behind it.
                        fragment.requireActivity().run { setResult(2003, Intent().putExtra("INTENT_KEY", it)); finish() }
                    }

                val bundle = Bundle()
                // Positional (the domain is a Java class): id, number, the two warehouses, no
                // unselected list, no input flag, and the notes.
                bundle.putParcelable(
                    "EXTRA_SELECT_NUMBER_MODEL",
                    SelectItemBottomSheetDomain(
                        selected.id,
                        selected.number,
                        selected.referenceWarehouse ?: GenericIdAndNameModel.empty(),
                        selected.warehouse ?: GenericIdAndNameModel.empty(),
                        null,
                        null,
                        selected.description,
                    ),
                )
                // Arguments go on before show, as a Fragment cannot take new arguments once its
                // state has been saved.
                callback.arguments = bundle
                callback.isCancelable = false
                callback.show(fragment.requireActivity().supportFragmentManager, callback.tag)
                Unit
            }

            13 -> { // SelectNumberBottomSheet lambda (SelectNumberSearch path)
                // Uses the same sheet as kind 12, but no description is passed. A pick is handed
                // to SelectNumberSearchCallback with kind 3 on this fragment instead of finishing
                // the activity.
                val fragment = target as SelectNumberSearchFragment
                val selected = first as SelectNumberListUiModel
                val callback =
                    SelectNumberBottomSheet { SelectNumberSearchCallback(fragment, 3).invoke(it) }

                val bundle = Bundle()
                bundle.putParcelable(
                    "EXTRA_SELECT_NUMBER_MODEL",
                    SelectItemBottomSheetDomain(
                        selected.id,
                        selected.number,
                        selected.referenceWarehouse ?: GenericIdAndNameModel.empty(),
                        selected.warehouse ?: GenericIdAndNameModel.empty(),
                        null,
                        null,
                        null,
                    ),
                )
                callback.arguments = bundle
                callback.isCancelable = false
                callback.show(fragment.requireActivity().supportFragmentManager, callback.tag)
                Unit
            }

            14 -> {
                // Checks whether a payment can go ahead: the account id is not 0, and the amount
                // is non-zero and no more than the view model's totalAmount. For example, with a
                // totalAmount of 500, an amount of 500 passes and 500.01 fails. The && chain stops
                // at the first false, so the !! is reached only after isNotZeroOrNull has passed.
                val viewModel = target as PurchaseInputViewModel
                val account = first as GlAccountCashList
                val totalAmount = second as BigDecimal?
                account.id != 0L &&
                    totalAmount.isNotZeroOrNull() &&
                    totalAmount!! <= viewModel.totalAmount
            }

            15 -> {
                // Builds the purchase list page head from three payable summaries, without reading
                // target.
                val overviewHeader = first as PurchaseOverviewModel
                val purchaseList = second as PagingResponse<PurchaseUiModel>
                // Each summary sums primeowing, with null counted as zero, and is shown only when
                // that sum is not zero. Its lower line sums the customer and invoice counts, with
                // null as 0, and labels the customer sum as vendors. For example, two entries
                // owing 100 and 50, with 1 and 2 invoices, show 150 and a count of 3 invoices.
                val unpaidTotal = overviewHeader.accountsPayable.sumOf { it.primeowing.orZero() }
                val overviewModel =
                    OverviewData(
                        // Shown flag, title, the amount as headline and the counts below it.
                        !unpaidTotal.isEqualTo(BigDecimal.ZERO),
                        app().contextLanguage.getString(R.string.global_unpaid_invoice),
                        unpaidTotal.formatCurrency("#,###.##"),
                        "${overviewHeader.accountsPayable.sumOf { it.customer ?: 0 }} " +
                            app().contextLanguage.getString(R.string.global_vendor) +
                            ", ${overviewHeader.accountsPayable.sumOf { it.invoice ?: 0 }} " +
                            app().contextLanguage.getString(R.string.global_invoice),
                    )
                val sevenDaysTotal = overviewHeader.overdueInSevenDays.sumOf { it.primeowing.orZero() }
                val overdueModel =
                    OverviewData(
                        // Shown flag, title, the amount as headline and the counts below it.
                        !sevenDaysTotal.isEqualTo(BigDecimal.ZERO),
                        app().contextLanguage.getString(R.string.global_overdue_below_seven_days),
                        sevenDaysTotal.formatCurrency("#,###.##"),
                        "${overviewHeader.overdueInSevenDays.sumOf { it.customer ?: 0 }} " +
                            app().contextLanguage.getString(R.string.global_vendor) +
                            ", ${overviewHeader.overdueInSevenDays.sumOf { it.invoice ?: 0 }} " +
                            app().contextLanguage.getString(R.string.global_invoice),
                    )
                // This third summary reads lateAccountsPayable under the plain overdue title,
                // despite its variable name. The seven-day entries feed overdueModel above.
                val lateTotal = overviewHeader.lateAccountsPayable.sumOf { it.primeowing.orZero() }
                val overdueSevenDaysModel =
                    OverviewData(
                        // Shown flag, title, the amount as headline and the counts below it.
                        !lateTotal.isEqualTo(BigDecimal.ZERO),
                        app().contextLanguage.getString(R.string.global_overdue),
                        lateTotal.formatCurrency("#,###.##"),
                        "${overviewHeader.lateAccountsPayable.sumOf { it.customer ?: 0 }} " +
                            app().contextLanguage.getString(R.string.global_vendor) +
                            ", ${overviewHeader.lateAccountsPayable.sumOf { it.invoice ?: 0 }} " +
                            app().contextLanguage.getString(R.string.global_invoice),
                    )
                // Visible summaries go in as Overviews tagged 1, 2 and 3, in that fixed order. The
                // all-invoice label is always added last, so the head has one to four rows.
                val header = mutableListOf<PurchaseUiModel>().apply {
                    if (overviewModel.visible) {
                        add(PurchaseUiModel.Overviews(overviewModel, 1))
                    }
                    if (overdueModel.visible) {
                        add(PurchaseUiModel.Overviews(overdueModel, 2))
                    }
                    if (overdueSevenDaysModel.visible) {
                        add(PurchaseUiModel.Overviews(overdueSevenDaysModel, 3))
                    }
                    add(PurchaseUiModel.LabelAllInvoice)
                }
                // The head follows the page data. A combined size of one means an empty page with
                // all three summaries hidden, and that becomes an empty list.
                PagingResponse(
                    data = purchaseList.data.plus(header).let { if (it.size == 1) emptyList() else it },
                    paging = purchaseList.paging,
                )
            }

            16 -> {
                // Runs the same kind of check as kind 14, for outstanding payments: the account
                // must not be empty, and the amount must be non-zero and at most outstandingTotal.
                // Here second must not be null, or the cast throws.
                val viewModel = target as OutstandingPaymentViewModel
                val account = first as GlAccountCashList
                val totalAmount = (second as BigDecimal)
                !account.empty && !totalAmount.isEqualTo(BigDecimal.ZERO) && totalAmount <= viewModel.outstandingTotal
            }

            17 -> {
                // Builds the purchase order list head without reading target. The Overview row
                // stays only when overviewList has entries, and the Label row is always present.
                val purchaseOverviewModel = first as PurchaseOrderOverviewModel
                val salesPagingResponse = second as PagingResponse<PurchaseOrderUiModel>

                val mappedList = run {
                    val item = PurchaseOrderUiModel.Overview(purchaseOverviewModel)
                    val initialList = arrayListOf<PurchaseOrderUiModel>(item)

                    if (purchaseOverviewModel.overviewList.isNotEmpty()) {
                        initialList.plus(PurchaseOrderUiModel.Label)
                    } else {
                        arrayListOf<PurchaseOrderUiModel>().plus(PurchaseOrderUiModel.Label)
                    }
                }

                // An empty page with an empty overview list leaves only the Label, which becomes
                // an empty list.
                val plusData =
                    salesPagingResponse.data.plus(
                        mappedList,
                    ).let { if (it.size == 1) emptyList() else it }

                PagingResponse(
                    data = plusData,
                    paging = salesPagingResponse.paging,
                )
            }


            19 -> {
                // Toggles the selection of the row at index, then recomputes allSelected. first is
                // not read.
                val sheet = target as PurchaseReturnSelectSheet
                val index = second as Int
                val viewModel = sheet.viewModel
                // The list is copied and the copy assigned back, with the row at index replaced by
                // a copy whose flag is flipped. A null list stays null, and index must be in range
                // or the access throws.
                viewModel.items.value = viewModel.items.value
                    ?.toMutableList()
                    ?.apply {
                        this[index] = this[index].copy(selected = !this[index].selected.orFalse())
                    }
                // allSelected is true only when every row has selected equal to true, so a row
                // with null counts as unselected. A null list gives false.
                viewModel.allSelected.value = viewModel.items.value?.all {
                    it.selected == true
                } ?: false
                Unit
            }

            20 -> {
                val quotationOverviewModel = first as QuotationOverviewModel
                val quotationPagingResponse = second as PagingResponse<ListRow>
                // Unlike kinds 6, 8, 15 and 17, the head rows come before the page data here.
                // target is not read.
                val mappedList =
                    arrayListOf<ListRow>(
                        QuotationOverviewState(
                            quotationOverviewModel,
                        ),
                    )
                        .run {
                            if (quotationOverviewModel.waitingToProcess
                                    .any { it.totalAmount.isNotZeroOrNull() }
                            ) {
                                plus(QuotationListInitialState.INSTANCE)
                            } else {
                                arrayListOf<ListRow>().plus(QuotationListInitialState.INSTANCE)
                            }
                        }

                // The QuotationOverviewState row stays only when some waitingToProcess entry has a
                // non-null, non-zero totalAmount. Otherwise only QuotationListInitialState is
                // added, and it is dropped too when the page has no rows. The two head the days.
                val plusData =
                    mappedList.plus(
                        quotationPagingResponse.data,
                    ).let { if (it.size == 1) emptyList() else it }
                PagingResponse(
                    data = plusData,
                    paging = quotationPagingResponse.paging,
                )
            }

            21 -> {
                // Opens the product edit screen for a quotation line. The model is passed on as
                // given, and the edit position is stored on the activity first.
                val activity = target as QuotationInputActivity
                val model = first as SalesProductDetailModel
                val position = second as Int
                activity.editPosition = position

                val intent =
                    Intent(
                        activity,
                        SalesProductEditActivity::class.java,
                    )
                intent.putExtra(
                    "INTENT_KEY",
                    model,
                )
                intent.putExtra("EXTRA_FROM_SALES", true)
                intent.putExtra("EXTRA_FROM_QUOTATION", true)
                // Salesman, branch id and customer id go along as extras. The branch and customer
                // ids are null when their live values are unset.
                intent.putExtra(
                    "EXTRA_SALESMAN_MODEL",
                    model.salesmanList,
                )
                intent.putExtra(
                    "EXTRA_BRANCH_ID",
                    activity.viewModel.branch.value?.id,
                )
                intent.putExtra(
                    "EXTRA_CUSTOMER_ID",
                    activity.viewModel.customer.value?.id,
                )
                activity.launchForResult(
                    intent,
                    200,
                )
                Unit
            }

            22 -> {
                val activity = target as SalesReportActivity
                // The tapped chart point supplies the amount shown in the header. The point's
                // index picks the month.
                val item = first as SalesLineChartModel
                val index = second as Int
                // The title reads the selected year as it stands, which may be null. The summary
                // header is the screen's title holder: headline, amount, no extra line.
                activity.viewModel.titleText.value =
                    ChartHeaderDomain(
                        activity.getString(
                            R.string.title_description_chart_sales_report_transfer,
                            getFullMonthNameIndex(index),
                            (activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)?.year,
                        ),
                        item.amount.formatCurrencyClearDecimal(),
                        "",
                    )
                // The chart index is zero-based. The same index goes to getFullMonthNameIndex,
                // while the month load gets index + 1, so index 0 selects month 1.
                activity.viewModel.loadBranchSalesForMonth(index + 1)
                Unit
            }

            23 -> {
                val viewModel = target as SalesReportViewModel
                val monthly = viewModel.selectedFilter() == BarFilterType.YEAR
                viewModel.loadEnded()
                // isRefreshing is set only when selectedFilter() is YEAR. Loading is cleared either
                // way, and the branch always returns true.
                if (monthly) {
                    viewModel.isRefreshing.value = true
                }
                true
            }

            24 -> {
                val activity = target as SalesmanReportOrderActivity
                val dataSet = first as DataSet
                val position = second as Int

                // The position is zero-based, so the month load gets position + 1 along with the data
                // set's label.
                activity.viewModel.loadMonthData(position + 1, dataSet.label.orEmpty())
                Unit
            }

            25 -> { // ProductEdit lambda (Requisition path)
                // Opens the product edit screen for a requisition line. The detail model comes
                // from SalesProductMapper, and only the requisition flag is added.
                val activity = target as RequisitionInputActivity
                val detailItem = first as RequisitionDetailItem
                val selectedItemIndex = second as Int
                activity.editPosition = selectedItemIndex

                val activityClass = SalesProductActivities.productEditActivity
                val intent =
                    Intent(
                        activity,
                        activityClass,
                    )
                intent.putExtra(
                    "INTENT_KEY",
                    app.requisition.ui.SalesProductMapper.toProductDetailModel(detailItem),
                )
                intent.putExtra("EXTRA_FROM_REQUISITION", true)
                activity.launchForResult(intent, 200)
                Unit
            }

            26 -> {
                // Both arguments are ignored. distributeAmounts runs before updateMessage, so the
                // message is built after the amounts are spread.
                val viewModel = target as AlraRioViewModel3

                viewModel.distributeAmounts()
                viewModel.updateMessage()
                Unit
            }

            27 -> { // canUpdatePayment
                // Decides whether the payment amount can be updated. The first call after
                // isInitialized was set only clears the flag and returns false; later calls run
                // the check below.
                val viewModel = target as AlraRioViewModel2
                val previousAmount = first as BigDecimal?
                val sales = second as String?
                val wasInitialized = viewModel.isInitialized
                if (wasInitialized) viewModel.isInitialized = false
                if (!wasInitialized) {
                    // total is the outstanding amount, raised by the current amount only when the
                    // amount does not exceed it. For example, outstanding 100 and amount 30 give
                    // 130, while amount 150 leaves 100. The result is true when previousAmount
                    // differs from that total and the typed text, with its currency format
                    // removed, is above zero.
                    var total = viewModel.totalOutstanding
                    val amount = viewModel.mutableAmount.value.orZero()
                    if (total >= amount) total = total.add(amount)
                    val typedAmount = sales.removeFormatCurrency()
                    previousAmount != total && typedAmount > BigDecimal.ZERO
                } else {
                    false
                }
            }

            28 -> { // ProductEdit lambda
                val activity = target as SalesInputActivity
                val detailItem = first as SalesProductDetailModel
                val selectedItemIndex = second as Int
                // The screen's own record of the row being edited, read back when the edit returns.
                activity.selectedProductIndex = selectedItemIndex
                val intent =
                    Intent(
                        activity,
                        SalesProductEditActivity::class.java,
                    )
                intent.putExtra(
                    "INTENT_KEY",
                    detailItem,
                )
                // The cast to Serializable? picks the Serializable overload of putExtra. A
                // warehouse value that is not Serializable throws ClassCastException here.
                intent.putExtra(
                    "EXTRA_WAREHOUSE_MODEL",
                    activity.viewModel.selectedWarehouse.value as Serializable?,
                )
                intent.putExtra(
                    "EXTRA_CUSTOMER_ID",
                    activity.viewModel.customer.value?.id,
                )
                intent.putExtra(
                    "EXTRA_BRANCH_ID",
                    activity.viewModel.branch.value?.id,
                )
                intent.putExtra(
                    "EXTRA_SALESMAN_MODEL",
                    detailItem.salesmanList,
                )
                intent.putExtra("EXTRA_FROM_SALES", true)
                activity.launchForResult(
                    intent,
                    200,
                )
                Unit
            }

            else -> {
                // The fallback ignores both arguments and only asks the receipt view model to
                // refresh its payment status.
                val viewModel = target as SalesReceiptViewModel
                viewModel.updatePaymentStatus()
                Unit
            }
        }
    }
}
