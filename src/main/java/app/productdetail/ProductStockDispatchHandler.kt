/*
 * Routes one callback to one of several screens' view models or to an attachment component, chosen
 * by `kind`, with `selectedId` carried as the id that case works on. Cases 0, 1, 2, 5 and 6 push
 * results into the owner's observable values and return Unit. Cases 3 and 4 build an item list
 * request and return the reactive chain without subscribing it. Any other kind saves an attachment
 * and returns what that save returns. Both `owner` and `p` are cast per case, so the caller must
 * pair each kind with the matching owner and argument types, or the cast throws.
 */
package app.productdetail

import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.CorrectionDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO

import com.bumptech.glide.f_2

import java.math.BigDecimal
import java.util.ArrayList

import salesorder.input.FunctionAdapter
import bridge.FunctionBridge
import deletion.DeletionViewModel
import distribution.DistributionMapper
import itemlookup.ItemLookupViewModel
import itemquery.ItemQuery
import itemsource.ItemDataSource
import itemsource.ItemResponseMapper
import lookupresult.LookupResultMapper
import minimumstock.MinimumStockViewModel
import payment.CreditItem
import app.payment.ui.PaymentViewModel
import reactive.MapOperator
import transferdetail.TransferDetailViewModel
import transferlist.TransferListViewModel

/**
 * `selectedId` means something different in each case: the id paired with the correction's view
 * flag, the transfer id to drop from the recent list, the id passed into the item query, the id of
 * the failed delete, the id for loading existing credit, or the id the attachment is saved under.
 */
class ProductStockDispatchHandler(
    val owner: Any,
    val kind: Int,
    val selectedId: Long
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when(kind){
            // The event pairs `selectedId` with `canView`, and a null `canView` becomes false
            // through `orFalse`.
            0 -> {
                (owner as ProductStockViewModel).detailEvent.setValue(
                    Event(selectedId to (p as CorrectionDetailModel).canView.orFalse())
                )
            }

            // Builds one CreditItem per invoice with a zero starting amount, and every `!!` throws
            // if that invoice lacks an id, number, date or owing.
            6 -> {
                val u2 = owner as PaymentViewModel
                val salesInvoiceModels = p as List<SalesInvoiceModel>
                val distributionItems = DistributionMapper.fromList(salesInvoiceModels)
                val creditItems = ArrayList<CreditItem>()
                for (sales in salesInvoiceModels) {
                    creditItems.add(CreditItem(
                            sales.id!!,
                            sales.number!!,
                            sales.transDate!!,
                            sales.primeOwing!!,
                            BigDecimal.ZERO
                    ))
                }
                u2.distributionItems.value = distributionItems
                u2.creditItems.value = creditItems

                // The total is stored on `salesResultModel` only after both lists are published,
                // then mirrored into `amountToApply`; `loadExistingCredit` runs last with
                // `selectedId`.
                u2.salesResultModel.totalAmount = u2.sumDistributedAmounts()

                val totalAmount = u2.salesResultModel.totalAmount
                u2.amountToApply.value = totalAmount

                u2.loadExistingCredit(selectedId)
            }

            2 -> {
                val kVM = owner as TransferDetailViewModel
                val transferModels = p as List<*>
                kVM.printResult.value = transferModels[0]
                // Drop the printed transfer from the recently selected transfers
                val lastTransferIds = SearchUtil().readFromPreferencesGeneric<GenericIdAndNameModel>("LAST_PRODUCT_TRANSFER_LIST_SELECTED_ID")
                // `index` tracks each saved entry's position so a match is removed by position; an
                // entry with a null id never matches. For example, saved ids [7, 12, 9] with
                // selectedId 12 remove index 1.
                var index = 0
                for (id in lastTransferIds) {
                    val idLong = (id as GenericIdAndNameModel).id
                    if (idLong != null && idLong == selectedId) {
                        SearchUtil().removeGenericListData<GenericIdAndNameModel>(index, "LAST_PRODUCT_TRANSFER_LIST_SELECTED_ID")
                    }
                    index++
                }
                kVM.mutableLoading.value = true
            }

            // Does the same as case 2 but on the list screen: the first element goes to
            // `printAction` and `printable` is set instead of the loading flag.
            1 -> {
                val lVM = owner as TransferListViewModel
                val transferModels = p as List<*>
                lVM.printAction.value = transferModels[0]
                // Drop the printed transfer from the recently selected transfers
                val lastTransferIds = SearchUtil().readFromPreferencesGeneric<GenericIdAndNameModel>("LAST_PRODUCT_TRANSFER_LIST_SELECTED_ID")
                var index = 0
                for (id in lastTransferIds) {
                    val idLong = (id as GenericIdAndNameModel).id
                    if (idLong != null && idLong == selectedId) {
                        SearchUtil().removeGenericListData<GenericIdAndNameModel>(index, "LAST_PRODUCT_TRANSFER_LIST_SELECTED_ID")
                    }
                    index++
                }
                lVM.printable.value = true
            }


            3 -> {
                val vm = owner as ItemLookupViewModel
                // `p` is cast to Int and handed to `f_2.i` together with the query; a null search
                // text becomes an empty string. The first ItemQuery flag is false here and true in
                // case 4.
                val result = p as Int
                val search =
                    ItemQuery(false, selectedId, vm.searchText.value ?: "")

                val dataSource = vm.repository.dataSource as ItemDataSource
                val param = f_2.i(search, result)

                val request = dataSource.module.postRequest("/accurate/api/item/list-lookup.do", param)
                val mapper = FunctionAdapter(29, ItemResponseMapper(dataSource, 8))
                // The response is mapped once through `threadIO` and then mapped again for the
                // lookup result; the caller gets the unsubscribed chain back.
                val mapped = MapOperator(request, mapper, 1).threadIO()
                return MapOperator(mapped, FunctionBridge(9, LookupResultMapper(1)), 1)
            }

            5 -> {
                // Reports a failed delete as a one-shot event that carries the Delete category,
                // the error and the id.
                val owner1 = owner as DeletionViewModel
                val p1 = p as Throwable
                owner1.deleteResult.value = Event(
                        Triple(ErrorActionCategory.Delete(), p1, selectedId)
                )
            }

            // Mirrors case 3 with the minimum-stock endpoint and query text and different mapper
            // arguments.
            4 ->{
                val vm = owner as MinimumStockViewModel
                val result = p as Int

                val search =
                    ItemQuery(true, selectedId, vm.searchQuery.value ?: "")

                val dataSource = vm.repository.dataSource as ItemDataSource
                val param = f_2.i(search, result)

                val request = dataSource.module.postRequest("/accurate/api/item/list-minimum-stock.do", param)
                val mapper = FunctionBridge(0, ItemResponseMapper(dataSource, 9))
                val mapped = MapOperator(request, mapper, 1).threadIO()
                return MapOperator(mapped, FunctionBridge(10, LookupResultMapper(2)), 1)
            }

            else -> {
                // Any unlisted kind lands here; a null attachment position is sent as 0.
                val attachment = owner as MultiAttachment
                val attachmentParam = p as AttachmentParam
                val transactionKey = attachment.transactionKey
                return attachment.saveAttachment(attachmentParam, selectedId, transactionKey, attachmentParam.position.orZero())
            }
        }
        // Reached only by cases that do not return early.
        return Unit
    }
}
