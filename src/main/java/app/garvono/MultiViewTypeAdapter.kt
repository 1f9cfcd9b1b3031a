/*
 * Shows one of seven row kinds in a RecyclerView, with the kind chosen once by the constructor's
 * viewType rather than per item. onCreateViewHolder inflates the binding for that kind and wraps
 * it in the matching holder. onBindViewHolder casts the holder and the item at the position to the
 * types of the same kind, fills the binding, and attaches click handling. Every element of items
 * must be the model type of the chosen kind, or binding throws ClassCastException. items is a var,
 * but the adapter never notifies itself when it is replaced, so the caller has to.
 */
package app.garvono

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimatedBarRenderer
import app.adapter3.MultiTypeListAdapter
import app.dispatch11.LambdaDispatcher
import app.productstock.input.ActionLambda
import app.bribetia.warehouse.WarehouseViewHolder
import app.purchase.detail.PaymentViewHolder
import app.sales.listeners.SalesCallbackDispatcher
import app.serialnumber.SwitchCallback
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectWarehouseBinding
import com.velsalia.mobile.alpha.bribetia.databinding.ItemSelectBranchBribeTiaBinding
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePaymentBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemPaymentInvoiceBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesReturnInvoiceBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.repository.billing.model.PendingInvoiceModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchasePaymentHistoryModel
import com.velsalia.mobile.core.repository.sales.model.PaymentHistoryModel
import com.velsalia.mobile.core.repository.sales.model.SalesReturnListModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.settings.databinding.ItemUserAccessBinding
import com.velsalia.mobile.settings.databinding.ItemWaitingForPaymentBinding
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit
import salesinvoice.detail.PaymentInvoiceViewHolder
import app.sales.invoicereturn.SalesReturnInvoiceViewHolder
import useraccess.UserAccessClickAction
import useraccess.UserAccessViewHolder
import waitingpayment.WaitingForPaymentViewHolder

// One adapter class for several lists; the list kind is fixed by viewType at construction.
class MultiViewTypeAdapter(
    var items: List<Any>,
    val listener: GenericItemClickListener<*>?,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * The count is read from items on every call, so it follows a replaced list as soon as the
     * caller notifies the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The viewType parameter is ignored and the property decides, so all rows share one holder
     * type. Any value outside 0 to 5, such as 6 or -1, falls through to the user access row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // this.viewType is written out because the parameter of the same name shadows the property
        // here.
        return when (this.viewType) {
            0 -> {
                val binding: ItemSelectBranchBribeTiaBinding = ItemSelectBranchBribeTiaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BranchSelectViewHolder(binding)
            }
            1 -> {
                val binding: ItemBribeTiaSelectWarehouseBinding =
                    ItemBribeTiaSelectWarehouseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                WarehouseViewHolder(binding)
            }
            2 -> {
                val binding: ItemPurchasePaymentBinding = ItemPurchasePaymentBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                // Kinds 2, 3 and 4 pass the listener into their holder, while kinds 0, 1 and 5 and
                // the fallback take it at bind time instead.
                PaymentViewHolder(binding, listener)
            }
            3 -> {
                val binding: ItemPaymentInvoiceBinding = ItemPaymentInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                PaymentInvoiceViewHolder(binding, listener)
            }
            4 -> {
                val binding: ItemSalesReturnInvoiceBinding = ItemSalesReturnInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                SalesReturnInvoiceViewHolder(binding, listener)
            }
            5 -> {
                val binding: ItemWaitingForPaymentBinding = ItemWaitingForPaymentBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                WaitingForPaymentViewHolder(binding)
            }
            else -> {
                val binding: ItemUserAccessBinding = ItemUserAccessBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                UserAccessViewHolder(binding)
            }
        }
    }

    /**
     * The branch is picked by the same property as in onCreateViewHolder, so each cast matches the
     * holder created there. Each branch calls executePendingBindings so the row's views are
     * updated during this bind rather than on the next frame.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val branch: BranchSelectViewHolder = holder as BranchSelectViewHolder
                val item: BranchSelectionModel = items[position] as BranchSelectionModel
                branch.binding.branch = item

                // This is the lambda form of clicks from the core utils, not the RxBinding
                // Observable used in other branches. listener!! throws if the adapter was built
                // with a null listener, and the same holds for kinds 1 and 5 and the fallback.
                branch.binding.root.clicks { ActionLambda(23, listener!!, item).invoke() }
                branch.binding.executePendingBindings()
            }
            1 -> {
                val branch: WarehouseViewHolder = holder as WarehouseViewHolder
                val item: ProductWarehouseListModel = items[position] as ProductWarehouseListModel
                // The variable is set through its generated numeric id instead of a typed setter,
                // and the Boolean result of setVariable is not checked.
                branch.binding.setVariable(
                    93,
                    item
                )
                branch.binding.executePendingBindings()
                // RxBinding emits on each click, and debounce(200 ms) passes on only the last
                // click of a burst once 200 ms have gone by without another. Five quick taps
                // therefore give one call, delivered on RxJava's computation scheduler rather than
                // the main thread.
                branch.binding.root.clicks().debounce(200, TimeUnit.MILLISECONDS).subscribe(
                    LambdaDispatcher(25, listener!!, item)::invoke
                )
            }

            2 -> {
                val vh: PaymentViewHolder = holder as PaymentViewHolder
                val item: PurchasePaymentHistoryModel = items[position] as PurchasePaymentHistoryModel
                vh.binding.purchasePaymentHistoryModel = item

                // Status text and colour come from the item on every bind, so a recycled row never
                // keeps the previous item's status. The gravity and margin are set again each time
                // as well.
                val sub: String = item.approvalStatusConverted
                vh.binding.paymentRow.textSubHeadlineExtra = sub
                vh.binding.paymentRow.setTextColorSubHeadlineExtra(item.approvalStatusColor)
                vh.binding.paymentRow.setGravitySubHeadlineExtra(Gravity.END)
                vh.binding.paymentRow.setMarginRightSubheadlineExtra(40)

                vh.binding.executePendingBindings()
                // Here the subscriber receives the holder and the item rather than the listener.
                vh.binding.root.clicks().debounce(200, TimeUnit.MILLISECONDS).subscribe(
                    AnimatedBarRenderer(2, vh, item)
                )
            }
            3 -> {
                val vh: PaymentInvoiceViewHolder = holder as PaymentInvoiceViewHolder
                val item: PaymentHistoryModel = items[position] as PaymentHistoryModel
                vh.binding.paymentHistory = item

                val sub: String = item.approvalStatusConverted
                vh.binding.contentRow.setTextSubHeadlineExtraSecond(sub)
                vh.binding.contentRow.setTextColorSubHeadlineExtraSecond(item.approvalStatusColor)
                vh.binding.contentRow.setGravitySubHeadlineExtraSecond(Gravity.END)
                vh.binding.contentRow.setMarginRightSubheadlineExtraSecond(40)

                // Both calls take raw integer constants, and kind 4 passes the same two values.
                vh.binding.contentRow.setStyleContentArrow(2132083511)
                vh.binding.contentRow.setImageContentArrow(2131231321)

                vh.binding.root.clicks(action = SalesCallbackDispatcher(2, vh, item))
                vh.binding.executePendingBindings()
            }
            4 -> {
                val vh: SalesReturnInvoiceViewHolder = holder as SalesReturnInvoiceViewHolder
                val item: SalesReturnListModel = items[position] as SalesReturnListModel
                vh.binding.returnListModel = item

                vh.binding.listItemView.setStyleContentArrow(2132083511)
                vh.binding.listItemView.setImageContentArrow(2131231321)

                // Unlike kind 3, this row sets no status extra, only the arrow style and image.
                vh.binding.root.clicks(action = SalesCallbackDispatcher(6, vh, item))
                vh.binding.executePendingBindings()
            }
            5 -> {
                val vh: WaitingForPaymentViewHolder = holder as WaitingForPaymentViewHolder
                val item: PendingInvoiceModel = items[position] as PendingInvoiceModel
                vh.binding.pendingInvoiceModel = item

                // There is no debounce here: each click runs the callback at once, and it needs a
                // non-null listener.
                vh.binding.root.clicks { SwitchCallback(8, listener!!, item).invoke() }
                vh.binding.executePendingBindings()
            }
            else -> {
                val vh: UserAccessViewHolder = holder as UserAccessViewHolder
                val item: UserAccessModel = items[position] as UserAccessModel
                vh.binding.setVariable(97, item)
                vh.binding.executePendingBindings()

                vh.binding.levelTypeText.setBackgroundResource(
                    if (item.levelTypeView == "Administrator") {
                        2131230947
                    } else {
                        2131230987
                    }
                )

                // roles.length only controls visibility. For example, a length of 0 hides the list
                // with GONE, so it takes no space. The inner adapter is fed from getRoles instead.
                val roleSize: Int = item.roles.length
                vh.binding.listPrivilege.visibility = if (roleSize != 0) View.VISIBLE else View.GONE

                // Every bind builds a new inner adapter and a new horizontal layout manager,
                // replacing the ones a recycled holder carried from its earlier item.
                vh.selectionHelper = MultiTypeListAdapter(13, item.getRoles)
                vh.binding.listPrivilege.context.let{ context ->
                    vh.binding.listPrivilege.layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL, false
                    )
                }
                vh.binding.listPrivilege.adapter = vh.selectionHelper
                // This is called right after the adapter is assigned, so the list draws the new
                // roles at once.
                vh.selectionHelper.notifyDataSetChanged()

                // The fallback row uses the same 200 ms debounce as kinds 1 and 2, so its action
                // also runs off the main thread.
                vh.binding.root.clicks().debounce(200, TimeUnit.MILLISECONDS).subscribe(
                    UserAccessClickAction(1, listener!!, item)::invoke
                )
            }
        }
    }
}
