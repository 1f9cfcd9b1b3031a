/*
 * Turns a stored action id plus two untyped values into one call on a purchase screen's view
 * holder, view model, activity or listener, so the object can be passed anywhere a no-argument
 * function is expected. The constructors only store the values and do no work. All work happens in
 * invoke, which casts owner and argument to the types the chosen id expects and forwards fields
 * from them. Some ids reach the same method from opposite sides, such as 13 and 14, which swap
 * which object is the activity. Ids without a branch of their own fall through to the purchase
 * return share action.
 */
package app.purchase.callbacks

import android.content.Intent
import androidx.lifecycle.combined.Quadruple
import app.dispatch10.ActionDispatcher
import app.invoice.print.PurchaseInputViewModel
import app.invoice.print.PurchaseInvoiceViewModel as PurchaseSaveSuccessfulViewModel
import app.orders.adapter.PurchaseOrderAllViewHolder
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import app.orders.adapter.PurchaseOrderOverviewContentViewHolder
import app.orders.adapter.PurchaseOrderOverviewHeaderViewHolder
import app.purchase.PurchaseInvoiceItemViewHolder
import app.purchase.PurchaseInvoiceViewHolder
import app.purchase.adapter.ByDayViewHolder
import app.purchase.detail.PurchaseInvoiceViewModel
import app.purchase.mapping.OutstandingPaymentViewModel
import app.purchase.mapping.PickPurchasePaymentViewModel
import app.purchase.search.LastSearchPurchaseViewHolder
import app.purchasereturn.detail.PurchaseReturnDetailViewModel
import base.showEnterDialog
import app.ui.extension.isLightOrBusy
import salesinvoice.detail.BitmapDownloadRequest
import org.threeten.bp.LocalDate
import com.velsalia.mobile.alpha.purchase.databinding.ActivityAlraRioPurchaseBinding
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseBinding
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBinding
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity
import com.velsalia.mobile.alpha.purchase.list.bydate.PurchaseByDateActivity
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseByDayModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

/**
 * Shared callback for the purchase screens; [actionId] selects the action, [owner] and [argument]
 * are the values it captured.
 */
class PurchaseActionCallback(private val actionId: Int, private val owner: Any, private val argument: Any) :
    () -> Unit {
    /**
     * Nothing is checked when the callback is built, so an owner or argument of the wrong type for
     * the id only surfaces here, as a ClassCastException when the action runs.
     */
    override fun invoke() {
        when (actionId) {
            1 -> {
                // The invoice row forwards its bound model to its own click listener; action 2
                // does the same for the item row.
                val owner = this.owner as PurchaseInvoiceViewHolder
                val arg = argument as PurchaseInvoiceModel
                owner.clickListener.onItemClicked(arg)
            }
            2 -> {
                val owner = this.owner as PurchaseInvoiceItemViewHolder
                val arg = argument as PurchaseInvoiceModel
                owner.clickListener.onItemClicked(arg)
            }
            3 -> {
                val owner = this.owner as PurchaseInvoiceViewModel
                val arg = argument as Pair<*, *>
                // Only the first element of the pair is read; the second plays no part in the
                // retry.
                val errorCategory = arg.first as ErrorActionCategory
                val currentData = owner.invoiceData.value
                // With no invoice loaded yet the retry does nothing, so requestPrint never
                // receives a null invoice.
                if (currentData !== null) {
                    // The invoice is read once here and handed to the nested dispatcher together
                    // with id 21, this same view model and the same error category.
                    owner.requestPrint(
                        errorCategory,
                        ActionDispatcher(
                            21,
                            owner,
                            currentData,
                            errorCategory
                        )
                    )
                }
            }
            4 -> {
                val owner = this.owner as PurchaseInvoiceViewModel
                val arg = argument as Triple<*, *, *>
                // Only the third element is used; the request's id, design and event are forwarded
                // unchanged.
                val request = arg.third as BitmapDownloadRequest
                owner.sharePrintedDesign(request.dataId, request.design, request.event)
            }
            5 -> {
                val owner = this.owner as (detailSerialNumber: List<DetailSerialNumber>) -> Unit
                val arg = argument as PurchaseDetailItemModel
                // A missing serial list becomes an empty list, so the function always receives a
                // non-null list, for example zero entries for an item whose serials are null.
                owner.invoke(arg.detailSerialNumber ?: emptyList())
            }
            7 -> {
                val owner = this.owner as PurchaseSaveSuccessfulViewModel
                val arg = argument as Quadruple<*, *, *, *>
                // The third element goes through Number so that an Int or a Long both arrive as
                // Long, for example 42 becomes 42L; the fourth element selects the printer type.
                owner.printSalesBitmap((arg.third as Number).toLong(), arg.fourth as TypePrinterGoogleModel)
            }
            8 -> {
                val owner = this.owner as PurchaseInputViewModel
                val arg = argument as PurchaseCreateAndSaveActivity
                // The attachments are read from the activity's binding when the action runs, so
                // whatever is attached at that moment is saved.
                owner.savePurchase(arg.binding.attachments)
            }
            10 -> {
                val owner = this.owner as ActivityPurchaseBinding
                val arg = argument as PurchaseActivity
                // While the root view reports light or busy, the click is dropped entirely and no
                // dialog or screen opens.
                if (owner.root.isLightOrBusy().not()) {
                    // These lists exclude suspended entries, so a list holding only suspended
                    // warehouses or branches counts as empty here.
                    val listProductWarehouse = StaticData.productWarehouseListWithoutSuspended
                    val listBranch = StaticData.branchSelectionListWithoutSuspended
                    val purchaseCreate = StaticData.createPurchaseInvoice

                    // Order matters: the creation flag is checked first, and the case with both
                    // lists empty must come before the single-list checks, or the warehouse check
                    // would catch it; with creation allowed, no branches and no warehouses,
                    // showFallbackDialog runs, while no warehouses but some branches gives
                    // closeDialog.
                    when {
                        purchaseCreate.not() -> {
                            arg.showEnterDialog()
                        }
                        listBranch.isEmpty() && listProductWarehouse.isEmpty() -> {
                            arg.showFallbackDialog()
                        }
                        listProductWarehouse.isEmpty() -> {
                            arg.closeDialog()
                        }
                        listBranch.isEmpty() -> {
                            arg.hideLoading()
                        }
                        else -> {
                            // Only when creation is allowed and both lists have entries is the
                            // input screen started, with request code 200.
                            arg.launchForResult(
                                Intent(arg, PurchaseInputActivity::class.java),
                                200
                            )
                        }
                    }

                }
            }
            11 -> {
                val owner = this.owner as PurchaseByDayModel
                val arg = argument as ByDayViewHolder
                // A day without a transaction date launches nothing.
                owner.transDate?.let { purchaseDate ->
                    val activity = arg.listener.activity
                    // The date travels as a formatted string extra, next to the branch selected in
                    // the activity's view model at the time of the click.
                    val formattedDate = DateUtils.formatDateBasic(purchaseDate)
                    activity.launchForResult(
                        Intent(activity, PurchaseByDateActivity::class.java).apply {
                            putExtra(
                                "EXTRA_BRANCH_SELECTED",
                                activity.viewModel.selectedBranch
                            )
                            putExtra("EXTRA_PURCHASE_TRANSDATE", formattedDate)
                        }, 200
                    )

                }
            }

            12 -> {
                // The listener cast cannot check its type parameter at runtime; it is the model
                // cast on the next line that enforces PurchaseOwingModel.
                val owner = this.owner as GenericItemClickListener<PurchaseOwingModel>
                val model = argument as PurchaseOwingModel
                owner.onItemClicked(model)
            }

            13 -> {
                // Actions 13 and 14 reach the same payment submission, one starting from the
                // activity with its binding, the other from the view model with the activity; both
                // pass the binding's attachments.
                val owner = this.owner as AlraRioPurchaseActivity
                val arg = argument as ActivityAlraRioPurchaseBinding
                owner.viewModel.submitPayment(arg.attachments)
            }

            14 -> {
                val owner = this.owner as PickPurchasePaymentViewModel
                val arg = argument as AlraRioPurchaseActivity
                owner.submitPayment(arg.binding.attachments)
            }

            // Actions 15 and 16 pair up the same way for saving an outstanding payment with its
            // multiple attachments.
            15 -> {
                val owner = this.owner as PurchaseSyreRiaActivity
                val arg = argument as ActivityPurchaseSyreRiaBinding
                owner.viewModel.savePaymentWithAttachment(arg.multiAttachment)
            }

            16 -> {
                val owner = this.owner as OutstandingPaymentViewModel
                val arg = argument as PurchaseSyreRiaActivity
                owner.savePaymentWithAttachment(arg.binding.multiAttachment)
            }

            17 -> {
                val owner = this.owner as LastSearchPurchaseViewHolder
                // The argument is the search text itself, passed to the listener unchanged.
                val arg = argument as String
                owner.listener.onLastSearchClick(arg)
            }

            19 -> {
                val owner = this.owner as PurchaseOrderAllViewHolder
                val arg = argument as PurchaseOrderListUiModel
                owner.listener.onItemClicked(arg)
            }

            20 -> {
                val owner = this.owner as PurchaseOrderOverviewContentViewHolder
                val arg = argument as PurchaseOverviewDetailUiModel
                // The adapter position is read when the click runs, not when the callback was
                // created, so it reflects any moves since binding; the header row in action 21
                // calls its own method the same way.
                owner.onClicked(arg, owner.absoluteAdapterPosition)
            }

            21 -> {
                val owner = this.owner as PurchaseOrderOverviewHeaderViewHolder
                val arg = argument as PurchaseOverviewDetailUiModel
                owner.onClicked(arg, owner.absoluteAdapterPosition)
            }







            28 -> {
                val owner = this.owner as PurchaseReturnDetailViewModel
                val arg = argument as Pair<*, *>
                // Retrying a purchase return print needs only the error category from the pair.
                owner.printDetail(arg.first as ErrorActionCategory)
            }

            29 -> {
                // The purchase order detail's error dialogs: a share error (a triple carrying the
                // request) shares again, a print error (a pair) prints again.
                val owner = this.owner as PurchaseOrderDetailViewModel
                val arg = argument
                // The argument's runtime type, not the id, picks between share and print; an
                // argument that is neither a triple nor a pair fails the cast in the else branch.
                if (arg is Triple<*, *, *>) {
                    val request = arg.third as BitmapDownloadRequest
                    owner.sharePng(request.dataId, request.design, request.event)
                } else owner.printOrder((arg as Pair<*, *>).first as ErrorActionCategory)
            }

            else -> {
                // Every id without a branch, such as 6, 9, 18, 22 to 27 or any other value, lands
                // here and must carry a purchase return view model and a triple whose third
                // element is the request.
                val owner = this.owner as PurchaseReturnDetailViewModel
                val arg = argument as Triple<*, *, *>
                val request = arg.third as BitmapDownloadRequest
                owner.shareDetail(request.dataId, request.design, request.event)
            }
        }
    }

    /** The purchase order detail's error-dialog retry (action 29). */
    constructor(owner: PurchaseOrderDetailViewModel, argument: Any) : this(29, owner, argument)
}
