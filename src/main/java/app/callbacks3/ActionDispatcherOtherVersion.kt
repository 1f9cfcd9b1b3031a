/*
 * Maps an integer action id to one of many screen callbacks: invoke casts the held target and the
 * incoming value to the types that id expects. It then either pushes the value into a view model,
 * binding, dialog or fragment and returns Unit, or starts a load and hands back whatever the
 * repository or use case returns. The target is fixed at construction and serves every call, so
 * one instance stands for one action. A target or input of the wrong type for the id fails with a
 * ClassCastException at its cast.
 */
package app.callbacks3

import account.AccountCashBottomSheet
import account.SelectAccountDialog
import account.TransferSelectDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.recycler.AttachmentHeaderHolder
import app.checkin.attachment.AttachmentViewModel
import attachmentimage.PreviewAttachmentImageFragment
import app.checkin.attachment.PreviewAttachmentOtherFragment
import bottomsheet.SelectionBottomSheet
import app.branch.adapter.BranchViewModel
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBinding
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBinding
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.alpha.hpp.HppHomeActivity
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivitySelectOrderBinding
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockBinding
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetDateFilterNewBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.repository.cost.list.CostRepository
import com.velsalia.mobile.core.repository.cost.list.model.CostFilterModel
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockHistoryFilterModel
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParcelUi
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import deeplink.DeeplinkViewModel
import delivery.ItemDeliveryRepository
import io.reactivex.rxjava3.core.Single
import itemlist.ItemListViewModel
import app.itemreceive.detail.ReceiveProductSheet
import app.listcost.ui.ListCostViewModel
import belbelor.EmptyPageParamModel
import app.imagedetail.OtherImageBottomSheet
import app.producthistory.ProductStockFilterViewModel
import app.adapter3.ProductPurchaseFragment
import app.productsales.ProductSalesPerformance
import app.productsales.SalesPerformanceFragment
import productstocklist.ProductStockViewModelHolder

/**
 * Actions of ActionDispatcher's merged invoke moved aside: callbacks of another version of the
 * attachment preview, item list, account select, scanner, widget selection, delivery, product
 * stock and profit screens, which name classes and view-model and binding members no file holds.
 * No file builds an ActionDispatcher of these actions (the program builds 0, 13 and 21). Stays out
 * of the build (README, What stays out).
 */
internal class ActionDispatcherOtherVersion(
    @JvmField val target: Any?,
    @JvmField val actionId: Int
) : (Any?) -> Any? {
    /**
     * The suppression covers the unchecked cast of the input to List<GenericIdAndNameModel> in
     * action 18, since the element type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: Any?): Any? {
        // The when is the return value. Side-effect actions end in Unit, while 9, 10, 17, 25 and
        // the else branch return their load result to the caller. Any id without a branch, 0 for
        // example, lands in else and casts the target to ProductStockViewModelHolder.
        return when (actionId) {
            2 -> {
                val holder = target as AttachmentHeaderHolder
                val bitmap = input as Bitmap
                // Stores the decoded bitmap on the header holder.
                holder.bitmap = bitmap
                Unit
            }

            4 -> {
                val binding = target as ActivityDetailCostBinding
                val attachments = input as List<*>
                // The chain is null-safe, so nothing happens if the binding has no view model or
                // the cost detail is not yet loaded. The attachments are converted with
                // asAttachmentParcelUi before being set.
                binding.viewModel?.costDetail?.value?.setAttachment(attachments.asAttachmentParcelUi())
                Unit
            }

            5 -> {
                val fragment = target as PreviewAttachmentOtherFragment
                val deleted = input as Boolean
                with(fragment) {
                    // Loading is hidden on both outcomes.
                    hideLoading()
                    // Only a successful delete closes the preview, and it does so before the
                    // listener hears of it. On false the preview stays open with its loading
                    // ended.
                    if (deleted) {
                        dismiss()
                        listener.onAttachmentDeleteSuccess()
                    }
                }
                Unit
            }

            6 -> {
                val fragment = target as PreviewAttachmentImageFragment
                val deleted = input as Boolean
                fragment.hideLoading()
                if (deleted) {
                    // On success the preview's activity returns result code 10 with this extra set
                    // to true, then finishes. On false only the loading indicator is hidden.
                    val data = Intent().putExtra("EXTRA_ATTACHMENT_IMAGE_ID_DELETE_SUCCESS", true)
                    val activity = fragment.resultHandler.activity
                    activity.setResult(10, data)
                    activity.finish()
                }
                Unit
            }

            7 -> {
                val viewModel = target as AttachmentViewModel
                val deleted = input as Boolean
                // Passes the raw delete outcome, true or false, to the view model's deleteResult.
                viewModel.deleteResult.value = deleted
                Unit
            }

            8 -> {
                val viewModel = target as ItemListViewModel
                val items = input as ArrayList<*>
                viewModel.items.value = items
                Unit
            }

            // Paged cost list. The page number comes in as the input. The branch id is null when
            // no branch is selected, and the keyword is read at call time.
            9 -> {
                val viewModel = target as ListCostViewModel
                val page = input as Int
                CostRepository.getList(viewModel.selectedBranch.value?.id, CostFilterModel(viewModel.keyword.value), page)
            }

            10 -> {
                // Paged branch list filtered by the current keyword (empty string when null) and
                // the suspended filter's default value.
                val viewModel = target as BranchViewModel
                val page = input as Int
                val keywords = viewModel.keyword.value.orEmpty()
                val suspended = viewModel.suspendedFilter.getDefault()
                viewModel.branchUseCase.getBranchList(keywords, suspended, page)
            }

            11 -> {
                val dialog = target as SelectAccountDialog
                val accountListModel = input as AccountListModel?
                val flag = dialog.arguments?.getInt("EXTRA_FLAG_TOPUP", -1)
                accountListModel?.let {
                    dialog.viewModel.selectedAccount.value = Event(Pair(it, flag.orZero()))
                }
                // The dialog is dismissed whether or not an account was picked. A null account
                // emits no selection event.
                dialog.dismiss()
                Unit
            }

            12 -> {
                val dialog = target as TransferSelectDialog
                val accountListModel = input as AccountListModel?
                val flag = dialog.arguments?.getInt("EXTRA_FLAG_TOPUP", -1)
                accountListModel?.let {
                    dialog.viewModel.selectedAccount.value = Event(Pair(it, flag.orZero()))
                }
                // Same handling as action 11, with TransferSelectDialog as the target.
                dialog.dismiss()
                Unit
            }

            14 -> {
                val bottomSheet = target as AccountCashBottomSheet
                val accountListModel = input as AccountListModel?
                val flag = bottomSheet.arguments?.getInt("EXTRA_FLAG_TOPUP", -1)
                accountListModel?.let {
                    bottomSheet.viewModel.selectedAccount.value = Event(Pair(it, flag.orZero()))
                }
                // Same handling as action 11, with the bottom sheet as the target.
                bottomSheet.dismiss()
                Unit
            }

            15 -> {
                val viewModel = target as DeeplinkViewModel
                val uri = input as Uri
                // postValue allows this call from a background thread. Observers get the uri later
                // on the main thread, and if several posts arrive before dispatch only the last
                // one is delivered.
                viewModel.uri.postValue(uri)
                Unit
            }

            16 -> {
                val binding = target as ActivitySelectSalesOrderBinding
                val scannerShown = input as Boolean
                // The boolean input decides which scanner image the search bar shows.
                binding.searchBar.setScannerImage(scannerShown)
                Unit
            }

            17 -> {
                val repository = target as ItemDeliveryRepository
                val model = input as ItemDeliveryDetailModel
                val salesOrderId = model.summary.salesOrder?.id
                // The sales order overview is fetched only for an id that passes isNotZeroOrNull.
                // Otherwise the model is wrapped unchanged in Single.just, so the caller receives
                // a Single either way.
                if (salesOrderId.isNotZeroOrNull()) {
                    repository.dataSource.getSalesOrderOverview(salesOrderId.orZero(), model)
                } else Single.just(model)
            }

            18 -> {
                val activity = target as HppHomeActivity
                val widgetOptions = input as List<GenericIdAndNameModel>
                val bottomSheet = SelectionBottomSheet<GenericIdAndNameModel>()
                // The sheet gets the add-warehouse title, the view model's selectedWidgetOptions
                // together with the offered options, and a no-op item callback. It is then shown
                // on the activity's fragment manager.
                bottomSheet.setTitle(R.string.add_warehose, null)
                bottomSheet.setItems(activity.viewModel.selectedWidgetOptions, widgetOptions, {})
                bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
                Unit
            }

            19 -> {
                val sheet = target as ReceiveProductSheet
                val items = input as List<*>
                // Wraps the chosen items in an Event so observers consume them once.
                sheet.viewModel.selectedItems.value = Event(items)
                Unit
            }

            20 -> {
                val binding = target as ActivitySelectOrderBinding
                val scannerShown = input as Boolean
                // Same as action 16, for the item receive order screen's search bar.
                binding.searchBar.setScannerImage(scannerShown)
                Unit
            }

            22 -> {
                val binding = target as ActivityProductStockBinding
                val product = input as ProductListModel
                binding.viewModel?.let {
                    // Exactly one event fires per product. A type listed in nonStockItemTypes
                    // emits its type name (empty when null), and any other type emits the product
                    // itself. Nothing fires when the binding has no view model.
                    if (it.nonStockItemTypes.contains(product.itemType))
                        it.nonStockItemEvent.value = Event(product.itemTypeName.orEmpty())
                    else
                        it.productSelectedEvent.value = Event(product)
                }
                Unit
            }

            23 -> {
                val bottomSheet = target as OtherImageBottomSheet
                val position = input as Int
                // Publishes the tapped image position as a one-shot Event.
                bottomSheet.viewModel.selectedPosition.value = Event(position)
                Unit
            }

            24 -> {
                val binding = target as BottomSheetDateFilterNewBinding
                val active = input as Boolean
                // The boolean input sets the filter sheet's action button active or inactive.
                binding.actionButton.setActive(active)
                Unit
            }

            25 -> {
                val viewModel = target as ProductStockFilterViewModel
                val page = input as Int
                // Requires a selected warehouse, because the !! throws when selectedWarehouse
                // holds null.
                val warehouseId = viewModel.selectedWarehouse.value!!.id
                // A date equal to DateUtils.emptyDateFake() is sent as null, so an unset start or
                // end date reaches the filter model as null rather than as that placeholder.
                val startDate = viewModel.startDate.value.takeIf { it != DateUtils.emptyDateFake() }
                val endDate = viewModel.endDate.value.takeIf { it != DateUtils.emptyDateFake() }
                val productId = viewModel.productId
                ProductDetailRepository
                    .getProductHistoryList(
                        ProductStockHistoryFilterModel(warehouseId, startDate, endDate, productId),
                        page
                    )
            }

            26 -> {
                val fragment = target as ProductPurchaseFragment
                val model = input as ProductStockDetailModel
                // A null purchase history is treated as an empty list. The adapter is cleared, and
                // the empty state below is shown with a description naming the product.
                val listPurchaseHistory = model.purchasePriceHistory.orEmpty()
                fragment.adapter.setData(listPurchaseHistory)
                val showEmptyState = listPurchaseHistory.isEmpty()
                val descriptionText = fragment.getString(
                    R.string.ll_empty_purchase,
                    model.name.orEmpty()
                )
                // The stub's empty view is shown only when the list is empty, using the
                // empty-transaction title and the product-specific description.
                fragment.binding.purchaseEmptyViewStub.showEmptyView(
                    showEmptyState,
                    R.string.ll_empty_transaction_product,
                    descriptionText = descriptionText
                )
                Unit
            }

            27 -> {
                val fragment = target as SalesPerformanceFragment
                val model = input as ProductStockDetailModel
                val listData = arrayListOf<ProductSalesPerformance>()
                // Rows are added in a fixed order: today, this month, monthly average.
                listData.add(ProductSalesPerformance(
                    fragment.getString(R.string.label_todays_sale),
                    model.todaySalesQty
                ))
                listData.add(ProductSalesPerformance(
                    fragment.getString(R.string.this_month_sales),
                    model.thisMonthSalesQty
                ))
                listData.add(ProductSalesPerformance(
                    fragment.getString(R.string.average_monthly_sale),
                    model.avrMonthlySalesQty
                ))
                // The profit row is added only when StaticData.isCanViewHpp() is true, so the
                // adapter gets four rows with that permission and three without it.
                if (StaticData.isCanViewHpp())
                    listData.add(ProductSalesPerformance(
                        fragment.getString(R.string.avr_profit_sales_last_year),
                        model.salesInfo.readableAverageProfitMarginPercent
                    ))
                fragment.adapter.setData(listData)
                Unit
            }

            else -> {
                val viewModel = target as ProductStockViewModelHolder
                val page = input as Int
                // The product stock page is built from the keyword (empty when null) and the
                // branch filter's default. Each response is mapped with asPagedListModel before it
                // reaches the caller.
                val model = EmptyPageParamModel(
                    viewModel.keyword.value.orEmpty(),
                    branchId = viewModel.branchFilter.default
                )
                viewModel.productStockSource.getProductStockList(model, page)
                    .map { response -> response.asPagedListModel() }
            }

        }
    }
}
