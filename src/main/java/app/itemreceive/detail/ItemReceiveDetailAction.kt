package app.itemreceive.detail

import android.content.Intent
import app.adapter.ProductReceiveDetailAdapter
import dialog.DialogFactory
import app.purchase2.PurchaseActivityRegistry
import app.purchaseorder.detail.ReceiveItemStatusHistoryFragment
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.GridDetailTransactionAdapter
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchasePaymentHistoryModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorContactInfo
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

// The action number selects which of the activity's callbacks this instance performs.
class ItemReceiveDetailAction(val activity: ItemReceiveDetailActivity, val action: Int) : () -> Any {

    /**
     * Only actions 0 and 1 return something useful (an adapter). Every other action runs for its
     * side effect and returns Unit.
     */
    override fun invoke(): Any {
        when(action) {
            // Returns early, so the final Unit is never reached for this action.
            0 -> return GridDetailTransactionAdapter(BinderCallback(activity, 22))
            // Action 5 is not listed in the when, so it falls to the else branch: row callbacks
            // from this adapter always emit the print event.
            1 -> return ProductReceiveDetailAdapter(ItemReceiveDetailAction(activity, 5), BinderCallback(activity, 21))
            2 ->
                ReceiveItemStatusHistoryFragment().show(activity.supportFragmentManager, "")
            3 -> {
                // While the view model reports loading, a tap only refreshes and never submits.
                if (activity.viewModel.isLoading.getBoolean()) activity.viewModel.refresh() else {
                    // Only a lite app key emits the submit event. Any other key shows the edit
                    // dialog instead.
                    if (!APIUtil.isLiteAppKey(activity.viewModel.appKey)) ErrorDialogHelper.showEditDialog(activity)
                    else activity.viewModel.submitEvent.emit(Unit)
                }
            }
            4 -> {
                // Same loading guard as action 3: a tap during loading refreshes instead of
                // opening the invoice form.
                if (activity.viewModel.isLoading.getBoolean()) activity.viewModel.refresh() else {
                    val value = activity.viewModel.uiModel.value
                    // A null summary flag counts as false and leads to the caution dialog, not the
                    // invoice form.
                    val canProcess = value?.summary?.canProcessToInvoice
                    // A null purchaseData counts as having no create right, so the enter dialog is
                    // shown.
                    if (!StaticData.purchaseData?.create.orFalse()) ErrorDialogHelper.showEnterDialog(activity)
                    else if (canProcess.orFalse()) {
                        // The input screen class is looked up from the registry rather than
                        // referenced directly.
                        val intent = Intent(activity, PurchaseActivityRegistry.purchaseInputClass)
                        // The UI model is read again here. If it is null, the extra is put as null
                        // and the form still opens.
                        val value1 = activity.viewModel.uiModel.value
                        // Items marked closed are dropped, and a null closed flag counts as open.
                        // For each kept line, the total is unit price times quantity (a null
                        // quantity counts as 1), less one discount. The percent discount is used
                        // when its string is non-empty, otherwise the cash discount. For example,
                        // 100 × 3 with a cash discount of 20 gives 280. A null unit price leaves
                        // the total null. Every line takes the summary's first warehouse, with id
                        // 0 when none is set, and is marked as coming from the order number.
                        intent.putExtra("INTENT_KEY", value1?.let { model ->
                            PurchaseInvoiceDetailModel(
                                purchaseSummary = PurchaseSummaryModel(
                                    purchaseId = model.summary.id,
                                    vendorDetailPurchase = VendorDetailPurchase(
                                        vendorId = model.summary.vendor?.id.orZero(),
                                        vendorName = model.summary.vendor?.name,
                                        vendorNo = model.summary.vendor?.no,
                                        contactInfo = model.summary.vendor?.contactInfo ?: VendorContactInfo(),
                                        useBillNumber = model.summary.vendor?.useBillNumber,
                                        defaultTaxInc = model.summary.vendor?.defaultTaxInc,
                                        vendorCode = model.summary.vendor?.no
                                    ),
                                    invoiceDate = LocalDate.now(),
                                    dueDate = LocalDate.now(),
                                    department = null,
                                    warehouse = model.summary.warehouse,
                                    branch = model.summary.branch ?: GenericIdAndNameModel(),
                                    reason = model.summary.reason,
                                    creatorName = model.summary.creatorName,
                                    totalDownPaymentAmount = BigDecimal.ONE,
                                    totalPaymentAmount = model.summary.tax1Amount,
                                    rate = BigDecimal.ONE,
                                    finishedAmount = BigDecimal.ZERO,
                                    cashDiscount = model.summary.cashDiscount,
                                    cashDiscPercent = model.summary.cashDiscPercent,
                                    createDate = model.summary.createDate ?: LocalDateTime.now(),
                                    lastUpdateDate = model.summary.lastUpdateDate,
                                    lastUpdaterName = model.summary.lastUpdaterName,
                                    latestApprovalStatus = model.summary.latestApprovalStatus,
                                    paymentTerm = model.summary.paymentTerm ?: GenericIdAndNameModel(),
                                    toAddress = model.summary.toAddress,
                                    project = model.summary.project,
                                    projectNo = "",
                                    printed = false,
                                    purchaseRef = "",
                                    receiptNo = 0L,
                                    approvalHistory = model.summary.approvalHistory,
                                    taxable = model.summary.taxable,
                                    isPrinted = model.summary.printed.orFalse(),
                                    shipDate = model.summary.shipDate
                                ),
                                purchasePaymentHistory = ArrayList<PurchasePaymentHistoryModel>(),
                                detailItems = model.detailItems.filter { !it.closed.orFalse() }.map { m ->
                                    PurchaseDetailItemModel(
                                        poItemNo = null,
                                        itemName = m.detailName.toString(),
                                        totalPrice = m.unitPrice?.multiplyWith(m.quantity.orOne())?.minus(
                                        if (m.itemDiscPercent.orEmpty().isNotEmptyOrNull())
                                            CalculateUtil.getRupiahDiscount(
                                                m.unitPrice.orZero(), m.quantity.orOne(),
                                                m.itemDiscPercent.orEmpty()
                                            )
                                        else m.itemCashDiscount.orZero()
                                    ),
                                        salesProductListModel = m.item?.let { item ->
                                            SalesProductListModel(
                                                baseUnit = item.unit1,
                                                unit2 = item.unit2, unit3 = item.unit3,
                                                unit4 = item.unit4,
                                                unit5 = item.unit5,
                                                cash = null,
                                                 accountNoApInvoice = null, productId = item.id.orZero(),
                                                itemNo = item.no.orEmpty(), itemName = item.name.orEmpty(),
                                                unitPrice = BigDecimal.ZERO,unit2Price = BigDecimal.ZERO, unit3Price = BigDecimal.ZERO, unit4Price = BigDecimal.ZERO,
                                                unit5Price = BigDecimal.ZERO,
                                                tax1 = TaxModel(), tax2 = TaxModel(), upcNo = item.upcNo,
                                                totalStock = BigDecimal.ZERO, barcode = "",
                                                commissionRate = BigDecimal.ZERO,
                                                unit1ConvFunction = BigDecimal.ZERO,
                                                isManageSN = item.manageSN,
                                                manageExpired = item.manageExpired, serialNumberType = item.serialNumberType,
                                                accountNoCOGS = ""
                                            )
                                        },
                                        itemNotes = m.detailNotes,
                                        warehouseModel = ProductWarehouseListModel(
                                            warehouseId = model.summary.firstWarehouse?.id.orZero(),
                                            warehouseName = model.summary.firstWarehouse?.name.orEmpty(),
                                            isTransferProduct = false
                                        ), projectModel = ProjectModel(
                                            id = m.project?.id,
                                            name = m.project?.name.orEmpty()
                                        ), departmentModel = m.department,
                                        conversion = BigDecimal.ONE,
                                        qty = m.quantity.orOne(),
                                        productUnitModel = ProductUnitModel(
                                            id = m.itemUnit?.id, name = m.itemUnit?.name,
                                            conversion = BigDecimal.ONE,
                                            currentStock = BigDecimal.ZERO
                                        ),
                                        discount = m.itemCashDiscount.orZero(),
                                        discountPercent = m.itemDiscPercent.toString(),
                                        unitPrice = m.unitPrice.orZero(),
                                        srNo = m.item?.manageSN,
                                        poNo = model.summary.number,
                                        componentNo = m.id,
                                        isFromPo = true,
                                    )
                                },
                                attachment = null
                            )
                        })
                        // This flag goes with the model so the input screen can tell it was opened
                        // from a receive detail.
                        intent.putExtra("EXTRA_FROM_RECEIVE_ITEM_DETAIL", true)
                        // The intent is passed to the activity together with the code 10.
                        activity.resultChanged(intent, 10)
                    }
                    else DialogFactory.create(
                        R.drawable.ic_awu_file_error_accent_base,
                        activity.getString(R.string.msl_caution_title),
                        activity.getString(R.string.awu_un_qualify_for_notify),
                        activity.getString(R.string.msl_confirm_close)
                    ).run { show(activity.supportFragmentManager, tag) }

                }
            }
            else -> {
                // Reached by every action number other than 0–4, including the 5 that the product
                // adapter is built with.
                activity.viewModel.printEvent.emit(Unit)
            }
        }
        // Actions 2–4 and the print branch all end here, so callers get Unit whether or not a
        // dialog was shown.
        return Unit
    }
}
