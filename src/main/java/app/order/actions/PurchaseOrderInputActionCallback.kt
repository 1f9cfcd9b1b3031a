/*
 * Turns one purchase order input screen action into a function: the caseId fixed at construction
 * picks a single branch of invoke, and every call runs that branch with the passed argument. Most
 * branches write view model fields and return Unit. Cases 4 and 5 return formatAmount's result,
 * case 8 returns a save stream, and cases 9 and 11 return calculateHeader's result. Any other
 * caseId clears the loading and discount flags.
 */
package app.order.actions

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderSaveModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.purchaseorder.ShipmentListModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.android.schedulers.AndroidSchedulers
import app.save.dialog.AdditionToSave
import app.ui.notifications.NotificationsViewModel
import app.ui.notifications.PurchaseOrderCalculateRemote
import app.sync.PurchaseOrderApiSource
import app.sync.PurchaseOrderResponseMapper

// View model callbacks of the purchase order input screen; caseId selects which one runs.
class PurchaseOrderInputActionCallback(
    private val viewModel: PurchaseOrderInputViewModel,
    private val caseId: Int
) : Function1<Any?, Any> {

    override fun invoke(obj: Any?): Any {
        val invoke: Any
        when (this.caseId) {
            0 -> {
                viewModel.recalculateTotals(true)
                invoke = Unit
            }
            1 -> {
                viewModel.isTaxEnabled.value = obj as Boolean
                invoke = Unit
            }

            // Draft and Rejected both post an event whose first value is true, while every other
            // status posts false. For example, a Draft saveAsType posts Pair(true, that category).
            // An Unupproved one first copies isUrgent and notes into isLoading and searchKeyword,
            // then posts Pair(false, that category).
            2 -> {
                obj as AdditionToSave
                val e = obj.saveAsType == QuotationStatusCategory.Draft().category
                val event = Event(Pair(e || obj.saveAsType == QuotationStatusCategory.Rejected().category, obj.saveAsType.orEmpty()))
                if (e || obj.saveAsType == QuotationStatusCategory.Rejected().category) {
                    viewModel.warehouseFilter.value = event
                } else if (obj.saveAsType == QuotationStatusCategory.Unupproved().category) {
                    viewModel.isLoading.value = obj.isUrgent
                    viewModel.searchKeyword.value = obj.notes
                    viewModel.warehouseFilter.value = Event(Pair(false, obj.saveAsType.orEmpty()))
                } else {
                    viewModel.warehouseFilter.value = event
                }
                invoke = Unit
            }
            3 -> {
                viewModel.attachmentName.value = (obj as ShipmentListModel).concatFullAddress
                invoke = Unit
            }

            4 -> {
                invoke = viewModel.formatAmount(viewModel.subtotal, viewModel.grandTotal)
            }
            5 -> {
                invoke = viewModel.formatAmount(viewModel.totalAmount, viewModel.discountTotal)
            }
            // All three flags follow the selection: one or more selected items sets them true, and
            // an empty selection sets them false.
            6 -> {
                val isEnabled = viewModel.getSelectedItems().isNotEmpty()
                viewModel.isLoadingDetails.value = isEnabled
                viewModel.isDiscountLoading.value = isEnabled
                viewModel.isDiscountPercent.value = isEnabled
                invoke = Unit
            }
            7 -> {
                viewModel.saveResult.value = Event(true)
                invoke = Unit
            }

            // preferences must be a NotificationsViewModel whose apiSource is a
            // PurchaseOrderApiSource, or the casts throw ClassCastException. The stream is built
            // and returned here without being subscribed.
            8 -> {
                val saveModel = obj as PurchaseOrderSaveModel
                val apiSource =
                    (viewModel.preferences as NotificationsViewModel).apiSource as PurchaseOrderApiSource
                val responseMapper = PurchaseOrderResponseMapper(apiSource, 4)
                // Each response passes through responseMapper, and observeOn comes after threadIO,
                // so subscribers receive the mapped result on the Android main thread.
                invoke = apiSource.accurateModule
                    .postRequest("/accurate/api/purchase-order/save.do", Param.create(saveModel))
                    .map { responseMapper(it) }
                    .threadIO()
                    .observeOn(AndroidSchedulers.mainThread())
            }
            // Cases 9 and 11 make the same call. The argument must be a PurchaseOrderSaveModel,
            // and calculateHeader's result is returned unchanged.
            9 -> {
                invoke = (viewModel.repository as PurchaseOrderCalculateRemote).calculateHeader(model = obj as PurchaseOrderSaveModel)
            }
            // The discount loading flag is raised before applyDiscountPercent runs with the new
            // subtotal. The grand and discount totals then take tax1Amount and totalAmount from
            // the result.
            10 -> {
                obj as SalesCalculateHeaderModel
                viewModel.isDiscountLoading.value = true
                viewModel.productSelectEvent.value = Event(obj.subTotal)
                viewModel.applyDiscountPercent(obj.subTotal)
                viewModel.currencySymbol.value = obj.formattedSubTotal
                viewModel.showDetailsEvent.value = obj.subTotal
                viewModel.grandTotal.value = obj.tax1Amount
                viewModel.discountTotal.value = obj.totalAmount
                invoke = Unit
            }
            11 -> {
                invoke = (viewModel.repository as PurchaseOrderCalculateRemote).calculateHeader(model = obj as PurchaseOrderSaveModel)
            }
            else -> {
                // Any caseId not matched above, negatives included, clears the same three flags
                // that case 6 sets.
                val value = false
                viewModel.isLoadingDetails.value = value
                viewModel.isDiscountLoading.value = value
                viewModel.isDiscountPercent.value = value
                invoke = Unit
            }
        }
        return invoke
    }
}
