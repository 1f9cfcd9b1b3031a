/*
 * Routes callbacks from several sales screens through one two-argument function object. The
 * integer kind picks a branch, and that branch casts the stored target and both arguments to the
 * types it expects. Some branches only forward to the target: recompute a total, set a save button
 * value or open a database. Others first record the tapped row's position on the screen or its
 * view model, then start an edit screen for a result with request code 200, so the position is
 * already stored when the result returns. Two branches build paging pages that put summary cards
 * and a divider or label ahead of the page rows, and they turn a page holding only that header
 * into an empty one.
 */
package app.sales.receipt

import sales.priceadjustment.PriceAdjustmentDomain
import android.content.Intent
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderOverviewModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderUiModel
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.productdetail.ProductAdjustmentEditActivity
import com.velsalia.mobile.alpha.garredex.domain.models.detail.asSalesProductDetailModel
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.sales.model.SalesOverviewModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.paging.common.PagingResponse
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import app.database.DatabaseUiModel
import navigation.IntentNavigator
import opnamemapping.to
import app.sales.invoicelist.SalesListItemDivider
import app.sales.invoicelist.SalesOverviewsListItem
import app.sales.navigation.SalesActivityClasses
import app.inventory.model.DetailItemBrabeDexUiModel
import overview.model.receivableOverviewData
import adjustment.DetailItemAdjustmentUiModel
import app.sales.productedit.SalesProductViewModel
import app.order.actions.PurchaseOrderInputViewModel
import app.save.dialog.AdditionToSave
import java.io.Serializable
import java.math.BigDecimal

/**
 * The target is held untyped and cast on each call, so its real type must match the kind it was
 * built with. A mismatch fails with a ClassCastException at the first cast inside invoke, not at
 * construction.
 */
class SalesActionHandler(private val target: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit from the action branches, a String from kind 1 and a new PagingResponse from
     * kinds 3 and 4, so callers must know which kind they hold before using the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0, 1 and 3 to 9 have their own branches. Every other value, 2 included, falls to
        // the else branch and is treated as a database selection.
        when (kind) {
            0 -> {
                val self = target as PurchaseOrderInputViewModel
                // Both arguments are ignored here. The call only asks the view model to recompute
                // its total.
                self.calculateTotal()
                return Unit
            }
            1 -> {
                val self = target as SalesProductViewModel
                // Both flags are cast to non-null Boolean, so a null argument throws instead of
                // counting as false.
                val hasOrder = p1 as Boolean
                val hasSalesOrder = p2 as Boolean
                var qty = ""
                // The order quantity wins when both flags are set, and with both false the result
                // stays the empty string. For example, hasOrder false and hasSalesOrder true
                // returns readableSalesOrderQty.
                if (hasOrder) {
                    qty = self.productDetail.readableOrderQty
                } else if (hasSalesOrder) {
                    qty = self.productDetail.readableSalesOrderQty
                }
                return qty
            }
            3 -> {
                val overview = p1 as SalesOverviewModel
                // The page rows are appended unchanged after the cards, and the page's paging info
                // is reused for the returned page.
                val sales = p2 as PagingResponse<Any>

                var totalReceivableOverviewAmount = BigDecimal.ZERO
                var customerCount = 0
                var invoiceCount = 0
                // map runs only for its side effects and its result list is dropped. A null
                // primeowing adds nothing to the total, and a null invoice or customer count adds
                // zero. Two entries with primeowing 100 and null, invoices 2 and null, and
                // customers 1 and 3 give a total of 100, 2 invoices and 4 customers.
                overview.accountsReceivable.map {
                    it.primeowing?.let { totalReceivableOverviewAmount = totalReceivableOverviewAmount.add(it) }
                    invoiceCount += (it.invoice ?: 0)
                    customerCount += (it.customer ?: 0)
                }

                // A card is visible only when its summed amount is not equal to zero by isEqualTo,
                // so a group with invoices or customers but a zero total is hidden. The count
                // strings put each number before a resource text fetched through contextLanguage,
                // and the amount is formatted with the pattern #,###.##.
                val receivedOverviewData = receivableOverviewData(
                    visible = !totalReceivableOverviewAmount.isEqualTo(BigDecimal.ZERO),
                    totalReceivableOverviewInvoiceAndCustomerAmount = buildString {
                        append(customerCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132017799))
                        append(", ")
                        append(invoiceCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132019054))
                    },
                    totalReceivableOverviewAmount = totalReceivableOverviewAmount.formatCurrency("#,###.##"),
                    totalReceivableOverviewInvoiceAmount = buildString {
                        append(invoiceCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132019054))
                    },
                    totalReceivableOverviewCustomerAmount = buildString {
                        append(customerCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132017799))
                    },
                    totalReceivableOverviewLabel = app().contextLanguage.getString(2132018761),
                    overviewOrigin = 1
                )

                var totalOverdueOverviewAmount = BigDecimal.ZERO
                // The counters are shared with the receivable group above, so they must be reset
                // here or the overdue card would also count the receivable entries.
                customerCount = 0
                invoiceCount = 0
                overview.overdueInSevenDays.map {
                    it.primeowing?.let { totalOverdueOverviewAmount = totalOverdueOverviewAmount.add(it) }
                    invoiceCount += (it.invoice ?: 0)
                    customerCount += (it.customer ?: 0)
                }

                val overdueOverviewData = receivableOverviewData(
                    visible = !totalOverdueOverviewAmount.isEqualTo(BigDecimal.ZERO),
                    totalReceivableOverviewInvoiceAndCustomerAmount = buildString {
                        append(customerCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132017799))
                        append(", ")
                        append(invoiceCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132019054))
                    },
                    totalReceivableOverviewAmount = totalOverdueOverviewAmount.formatCurrency("#,###.##"),
                    totalReceivableOverviewInvoiceAmount = buildString {
                        append(invoiceCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132019054))
                    },
                    totalReceivableOverviewCustomerAmount = buildString {
                        append(customerCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132017799))
                    },
                    totalReceivableOverviewLabel = app().contextLanguage.getString(2132020450),
                    overviewOrigin = 2
                )

                var totalLateOverviewAmount = BigDecimal.ZERO
                // Reset again so the late card counts only lateAccountsReceivable entries and not
                // the two earlier groups.
                customerCount = 0
                invoiceCount = 0
                overview.lateAccountsReceivable.map {
                    it.primeowing?.let { totalLateOverviewAmount = totalLateOverviewAmount.add(it) }
                    invoiceCount += (it.invoice ?: 0)
                    customerCount += (it.customer ?: 0)
                }

                val lateOverviewData = receivableOverviewData(
                    visible = !totalLateOverviewAmount.isEqualTo(BigDecimal.ZERO),
                    totalReceivableOverviewInvoiceAndCustomerAmount = buildString {
                        append(customerCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132017799))
                        append(", ")
                        append(invoiceCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132019054))
                    },
                    totalReceivableOverviewAmount = totalLateOverviewAmount.formatCurrency("#,###.##"),
                    totalReceivableOverviewInvoiceAmount = buildString {
                        append(invoiceCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132019054))
                    },
                    totalReceivableOverviewCustomerAmount = buildString {
                        append(customerCount)
                        append(" ")
                        append(app().contextLanguage.getString(2132017799))
                    },
                    totalReceivableOverviewLabel = app().contextLanguage.getString(2132018745),
                    overviewOrigin = 3
                )

                // Cards are added in a fixed order, with tags 1, 2 and 3 matching their
                // overviewOrigin. The divider is added last in every case, even when no card is
                // visible, which is what the size check below relies on.
                val overviews = mutableListOf<Any>().apply {
                    if (receivedOverviewData.visible) add(SalesOverviewsListItem(receivedOverviewData, 1))
                    if (overdueOverviewData.visible) add(SalesOverviewsListItem(overdueOverviewData, 2))
                    if (lateOverviewData.visible) add(SalesOverviewsListItem(lateOverviewData, 3))
                    add(SalesListItemDivider.INSTANCE)
                }

                // only the divider left means there is nothing to show
                val items = overviews + sales.data
                // The overview cards and divider come first and the page rows follow. With no rows
                // and three zero totals, the list is just the divider, so size 1 yields an empty
                // page.
                return PagingResponse(items.takeIf { it.size != 1 } ?: emptyList(), sales.paging)
            }
            4 -> {
                val overview = p1 as SalesOrderOverviewModel
                val sales = p2 as PagingResponse<SalesOrderUiModel>

                // The overview entry wraps the whole model, and it is kept only when the model's
                // own overviewList has entries.
                val overviewList = arrayOf<SalesOrderUiModel>(SalesOrderUiModel.Overview(overview)).toMutableList()
                val overviewListEmpty = mutableListOf<SalesOrderUiModel>()
                // Label is appended on both paths, so the header is one or two entries long.
                val firstData = if (overview.overviewList.isNotEmpty()) {
                    overviewList + SalesOrderUiModel.Label
                } else {
                    overviewListEmpty + SalesOrderUiModel.Label
                }
                // The overview and its label head the days.
                val items = firstData + sales.data

                // Only a list that is the single Label becomes empty, which happens when
                // overviewList is empty and the page has no rows. An overview with entries but no
                // rows gives two items and is kept. The paging info passes through unchanged.
                return PagingResponse(items.takeIf { it.size != 1 } ?: emptyList(), sales.paging)
            }
            5 -> {
                val self = target as SalesOrderInputFragment
                val productModel = p1 as SalesProductDetailModel
                val index = p2 as Int
                // The warehouse, customer and branch are read from the view model's live data at
                // tap time. A null customer or branch puts a null id into its extra.
                self.presenterViewModel.run {
                    // The index is stored on the view model before launching because the intent
                    // carries only the product model, not its position (the edit result replaces
                    // or removes the row at selectedCustomerId).
                    selectedCustomerId = index
                    val context = self.requireContext()
                    val intent = Intent(context, SalesProductEditActivity::class.java).apply {
                        putExtra("INTENT_KEY", productModel)
                        putExtra("EXTRA_WAREHOUSE_MODEL", warehouseLiveData.value as Serializable?)
                        putExtra("EXTRA_CUSTOMER_ID", customerLiveData.value?.id)
                        putExtra("EXTRA_BRANCH_ID", branchLiveData.value?.id)
                        putExtra("EXTRA_SALESMAN_MODEL", productModel.salesmanList)
                        putExtra("EXTRA_FROM_SALES", true)
                        putExtra("EXTRA_FROM_SALES_ORDER", true)
                    }
                    // The edit screen's result comes back to this fragment under request code 200.
                    IntentNavigator.startForResult(self, intent, 200)
                }
                return Unit
            }
            6 -> {
                val self = target as SalesReturnInputActivity
                val item = p1 as SalesReturnDetailItemsModel
                val position = p2 as Int
                // The position is set on the activity before launching. The intent carries only
                // the product model built from the return item by createFromReturn, plus the
                // return flag.
                self.selectedItemIndex = position
                val intent = Intent(self, SalesProductEditActivity::class.java).apply {
                    putExtra("INTENT_KEY", SalesProductDetailModel.createFromReturn(item))
                    putExtra("EXTRA_FROM_SALES_RETURN", true)
                }
                // The edited item returns to this activity under request code 200, where
                // selectedItemIndex identifies the row.
                self.launchForResult(intent, 200)
                return Unit
            }
            7 -> {
                val self = target as PriceAdjustmentInputActivity
                val item = p1 as DetailItemAdjustmentUiModel
                val position = p2 as Int
                // The position is kept on the view model because the intent below carries no
                // index.
                self.viewModel.selectedIndex = position
                val intent = Intent(self, ProductAdjustmentEditActivity::class.java)
                // The domain object bundles the view model's current adjustment type, the row's
                // detail data and a true flag. It is the only extra the edit screen receives.
                intent.putExtra("EXTRA_ADJUSTMENT_DOMAIN", PriceAdjustmentDomain(self.viewModel.getAdjustmentType(), item.detailData, true))
                self.launchForResult(intent, 200)
                return Unit
            }
            8 -> {
                val self = target as BrabeDexInputActivity
                val item = p1 as DetailItemBrabeDexUiModel
                val index = p2 as Int
                self.selectedIndex = index
                // The edit activity class is read from SalesActivityClasses rather than named
                // directly. The row is converted with to() and then asSalesProductDetailModel()
                // before it is sent.
                val cls = SalesActivityClasses.editActivityClass
                val intent = Intent(self, cls).apply {
                    putExtra("INTENT_KEY", item.to().asSalesProductDetailModel())
                    putExtra("EXTRA_FROM_RESULT_OPNAME", true)
                }
                self.launchForResult(intent, 200)
                return Unit
            }
            9 -> {
                val self = target as MultiSaveButton
                val note = p1 as String?
                val isUrgent = p2 as Boolean
                // The note may be null and is passed through as it is. The status string is fixed
                // to UNAPPROVED whatever the urgency.
                self.setValue(AdditionToSave(isUrgent, note, "UNAPPROVED"))
                return Unit
            }
            else -> {
                // This cast still runs, so the first argument must be a DatabaseListModel even
                // though the screen is opened with the second argument.
                val self = target as SelectDatabaseActivity
                val database = p1 as DatabaseListModel
                val current = p2 as DatabaseUiModel
                // debug log of the chosen database
                database.toString()
                // The screen opens the tapped database: the account service answers its session
                // and host, which become the data host's credentials, and the dashboard follows.
                self.openDatabase(current)
                return Unit
            }
        }
    }
}
