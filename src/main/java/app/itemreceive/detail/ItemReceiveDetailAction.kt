/*
 * Turns one integer code into one behaviour of the detail screen, so each instance works as a
 * zero-argument function that the activity can pass around or call. Codes 0 and 1 build and return
 * list adapters wired to ItemReceiveDetailHandler instances. The other codes act on the activity's
 * view model or fragment manager and return Unit. Codes 3 and 4 first read the view model's
 * loading flag and only call refresh while it is set. Code 4 turns the loaded record into a
 * purchase invoice draft and starts the invoice input screen with it, and every code outside 0 to
 * 4 posts the print event.
 */
package app.itemreceive.detail

import android.content.Intent
import app.adapter.ProductReceiveDetailAdapter
import dialog.DialogFactory
import app.purchase2.PurchaseActivityRegistry
import app.purchaseorder.detail.ReceiveItemStatusHistoryFragment
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.GridDetailTransactionAdapter
import app.itemreceive.model.ItemReceiveDetailUiModel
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
import com.velsalia.mobile.core.utlis.Event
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
     * Callers get Any back: an adapter for codes 0 and 1 and Unit for every other code, so they
     * must cast to the adapter type they expect. Nothing is cached, so each call builds a new
     * adapter or repeats the side effect.
     */
    override fun invoke(): Any {
        // The when is used as a statement. Only the 0 and 1 branches return early, and every other
        // branch falls through to the final return of Unit.
        when(action) {
            // Handler code 22 is passed unchanged to ItemReceiveDetailHandler. What it selects is
            // decided there, not in this class.
            0 -> return GridDetailTransactionAdapter(ItemReceiveDetailHandler(activity, 22))
            // The first argument is a callback that builds a new instance with code 5 and runs it.
            // Code 5 has no branch of its own, so it reaches the else branch and posts the print
            // event. The handler gets code 21, which differs from the 22 given to the grid adapter
            // in code 0.
            1 -> return ProductReceiveDetailAdapter({ ItemReceiveDetailAction(activity, 5).invoke() }, ItemReceiveDetailHandler(activity, 21))
            // A new fragment is created on every call and shown under an empty tag.
            2 ->
                ReceiveItemStatusHistoryFragment().show(activity.supportFragmentManager, "")
            3 -> {
                // While isLoading reads true, the call only asks the view model to refresh, and no
                // edit dialog or submit event follows.
                if (activity.viewModel.isLoading.getBoolean()) activity.viewModel.refresh() else {
                    // A lastAppKey that is not a lite key gets the edit dialog. Only a lite key
                    // lets the call post a new Event on submitEvent.
                    if (!APIUtil.isLiteAppKey(activity.viewModel.lastAppKey)) ErrorDialogHelper.showEditDialog(activity)
                    else activity.viewModel.submitEvent.value = Event(Unit)
                }
            }
            // Same loading guard as code 3: the permission check, the draft and every dialog below
            // are skipped while loading is set.
            4 -> {
                if (activity.viewModel.isLoading.getBoolean()) activity.viewModel.refresh() else {
                    // The invoice LiveData value is cast to a nullable ItemReceiveDetailUiModel. A
                    // null value gives a null canProcess, which orFalse turns into false, so a
                    // user with the create right then sees the caution dialog.
                    val value = activity.viewModel.invoice.value as ItemReceiveDetailUiModel?
                    val canProcess = value?.summary?.canProcessToInvoice
                    // The global purchase create right is checked before the record's own flag.
                    // Without that right the enter dialog is shown even when the record could be
                    // processed. A null purchaseData or a null create both count as no right.
                    if (!StaticData.purchaseData?.create.orFalse()) ErrorDialogHelper.showEnterDialog(activity)
                    else if (canProcess.orFalse()) {
                        // PurchaseActivityRegistry supplies the activity class that receives the
                        // draft, so this code does not name the input screen directly.
                        val intent = Intent(activity, PurchaseActivityRegistry.purchaseInputClass)
                        // The value is read again from the LiveData, and if it is null the
                        // INTENT_KEY extra is put as null. The draft summary takes today as both
                        // transDate and dueDate, a null number, an empty billNumber and creatorId
                        // 0. It has no payment history or attachment, and its createDate falls
                        // back to now when missing. Each line's item is copied with every price
                        // set to zero, and its unit gets ratio 1 and price 0, so the invoice form
                        // holds no catalogue prices.
                        val value1 = activity.viewModel.invoice.value as ItemReceiveDetailUiModel?
                        // Items marked closed are dropped, and a null closed flag counts as open.
                        // For each kept line, the total is unit price times quantity (a null
                        // quantity counts as 1), less one discount. The percent discount is used
                        // when its string is non-empty, otherwise the cash discount. For example,
                        // 100 × 3 with a cash discount of 20 gives 280. A null unit price leaves
                        // the total null. Every line takes the summary's first warehouse, with id
                        // 0 when none is set, and is marked as coming from this receive item.
                        intent.putExtra("INTENT_KEY", value1?.let { model ->
                            PurchaseInvoiceDetailModel(
                                summary = PurchaseSummaryModel(
                                    id = model.summary.id,
                                    vendor = VendorDetailPurchase(
                                        id = model.summary.vendor?.id.orZero(),
                                        name = model.summary.vendor?.name,
                                        customerNo = model.summary.vendor?.no,
                                        contactInfo = model.summary.vendor?.contactInfo ?: VendorContactInfo(),
                                        useBillNumber = model.summary.vendor?.useBillNumber,
                                        defaultTaxInc = model.summary.vendor?.defaultTaxInc,
                                        no = model.summary.vendor?.no
                                    ),
                                    number = null,
                                    transDate = LocalDate.now(),
                                    dueDate = LocalDate.now(),
                                    warehouse = model.summary.warehouse,
                                    branch = model.summary.branch ?: GenericIdAndNameModel(),
                                    description = model.summary.description,
                                    creatorName = model.summary.creatorName,
                                    tax1amount = model.summary.tax1Amount,
                                    cashDiscount = model.summary.cashDiscount,
                                    cashDiscPercent = model.summary.cashDiscPercent,
                                    createDate = model.summary.createDate ?: LocalDateTime.now(),
                                    lastUpdateDate = model.summary.lastUpdateDate,
                                    lastUpdaterName = model.summary.lastUpdaterName,
                                    lastAppKey = model.summary.lastAppKey,
                                    paymentTerm = model.summary.paymentTerm ?: GenericIdAndNameModel(),
                                    toAddress = model.summary.toAddress,
                                    project = model.summary.project,
                                    billNumber = "",
                                    isOpeningBalance = false,
                                    approvalStatus = model.summary.approvalStatus,
                                    creatorId = 0L,
                                    approvalHistory = model.summary.approvalHistory,
                                    taxable = model.summary.taxable,
                                    printed = model.summary.printed.orFalse(),
                                    shipDate = model.summary.shipDate,
                                    shipment = model.summary.shipment
                                ),
                                paymentHistory = ArrayList<PurchasePaymentHistoryModel>(),
                                detailItem = model.detailItem.filter { !it.closed.orFalse() }.map { m ->
                                    PurchaseDetailItemModel(
                                        id = null,
                                        detailName = m.detailName.toString(),
                                        totalPrice = m.unitPrice?.multiplyWith(m.quantity.orOne())?.minus(
                                        if (m.itemDiscPercent.orEmpty().isNotEmptyOrNull())
                                            CalculateUtil.getRupiahDiscount(
                                                m.unitPrice.orZero(), m.quantity.orOne(),
                                                m.itemDiscPercent.orEmpty()
                                            )
                                        else m.itemCashDiscount.orZero()
                                    ),
                                        quantity = m.quantity.orOne(),
                                        itemUnit = ProductUnitModel(
                                            id = m.itemUnit?.id, name = m.itemUnit?.name,
                                            ratio = BigDecimal.ONE,
                                            price = BigDecimal.ZERO
                                        ),
                                        unitPrice = m.unitPrice.orZero(),
                                        itemCashDiscount = m.itemCashDiscount.orZero(),
                                        itemDiscPercent = m.itemDiscPercent.toString(),
                                        item = m.item?.let { item ->
                                            SalesProductListModel(
                                                unit1 = item.unit1,
                                                unit2 = item.unit2, unit3 = item.unit3,
                                                unit4 = item.unit4,
                                                unit5 = item.unit5,
                                                itemType = null, id = item.id.orZero(),
                                                no = item.no.orEmpty(), name = item.name.orEmpty(),
                                                unitPrice = BigDecimal.ZERO,unit2Price = BigDecimal.ZERO, unit3Price = BigDecimal.ZERO, unit4Price = BigDecimal.ZERO,
                                                unit5Price = BigDecimal.ZERO,
                                                tax1 = null, tax2 = null, upcNo = item.upcNo,
                                                quantity = BigDecimal.ZERO, defaultDiscount = null,
                                                vendorPrice = BigDecimal.ZERO, groupRatio = null,
                                                manageSN = item.manageSN,
                                                manageExpired = item.manageExpired, serialNumberType = item.serialNumberType,
                                                quantityInAllUnit = ""
                                            )
                                        },
                                        detailNotes = m.detailNotes,
                                        warehouse = ProductWarehouseListModel(
                                            model.summary.firstWarehouse?.id.orZero(),
                                            model.summary.firstWarehouse?.name.orEmpty(),
                                            false
                                        ), project = ProjectModel(
                                            id = m.project?.id,
                                            name = m.project?.name.orEmpty()
                                        ), department = m.department,
                                        groupRatio = BigDecimal.ONE,
                                        manageSN = m.item?.manageSN,
                                        receiveItemNumber = model.summary.number,
                                        receiveItemDetailId = m.id,
                                        fromReceiveItem = true,
                                    )
                                },
                                attachment = null
                            )
                        })
                        // This boolean extra marks the launch as coming from the receive detail
                        // screen. It is separate from the fromReceiveItem flag set on each detail
                        // line.
                        intent.putExtra("EXTRA_FROM_RECEIVE_ITEM_DETAIL", true)
                        // The invoice form is launched with request code 10.
                        activity.launchForResult(intent, 10)
                    }
                    else DialogFactory.create(
                        R.drawable.ic_awu_file_error_accent_base,
                        activity.getString(R.string.msl_caution_title),
                        activity.getString(R.string.awu_un_qualify_for_notify),
                        activity.getString(R.string.msl_confirm_close)
                    ).run { show(this@ItemReceiveDetailAction.activity.supportFragmentManager, tag) }

                }
            }
            else -> {
                // Any code other than 0 to 4 ends here, including the 5 used by the adapter
                // callback in code 1, and posts a new print event on the view model.
                activity.viewModel.printEvent.value = Event(Unit)
            }
        }
        // Branches 2, 3 and 4 and the else branch all return Unit here, since their work is done
        // through side effects rather than a returned object.
        return Unit
    }
}
