package app.purchase.callbacks

import android.content.Intent
import app.attachment.handlers.AttachmentResultHandler
import androidx.lifecycle.combined.Quadruple
import common.sendEvent
import app.customer.input.AttachmentSaveFunctions
import app.dispatch10.ActionDispatcher
import app.database.ConsumerAdapter
import app.dispatch3.SalesProductViewModel
import app.invoice.print.PaymentInputCallback
import app.invoice.print.PurchaseInputViewModel
import app.invoice.print.PurchaseSaveSuccessfulViewModel
import app.order.actions.PurchaseOrderSuccessViewModel
import app.orders.adapter.PurchaseOrderAllViewHolder
import app.orders.adapter.PurchaseOrderOverviewContentViewHolder
import app.orders.adapter.PurchaseOrderOverviewHeaderViewHolder
import app.projectinput.PurchaseActionFunction
import app.purchase.PurchaseInvoiceItemViewHolder
import app.purchase.PurchaseInvoiceViewHolder
import app.purchase.adapter.ByDayViewHolder
import app.purchase.detail.PurchaseInvoiceViewModel
import app.purchase.mapping.OutstandingPaymentViewModel
import app.purchase.mapping.PickPurchasePaymentViewModel
import app.purchase.search.LastSearchPurchaseViewHolder
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import app.purchasereturn.detail.PurchaseReturnDetailViewModel
import app.ui.base.showCustomToast
import base.showEnterDialog
import app.ui.callbacks.OneLineBottomSheet
import app.ui.extension.isLightOrBusy
import salesinvoice.detail.BitmapDownloadRequest
import salesorder.input.FunctionAdapter
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi
import com.velsalia.mobile.alpha.purchase.databinding.ActivityAlraRioPurchaseBinding
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseBinding
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBinding
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBinding
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity
import com.velsalia.mobile.alpha.purchase.list.bydate.PurchaseByDateActivity
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderAllBinding
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderHomeBinding
import com.velsalia.mobile.alpha.purchaseorder.presentation.PurchaseOrderHomeActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseByDayModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel
import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailInvoiceModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentSaveModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import app.helpers.getString

/**
 * Shared callback for the purchase screens; [actionId] selects the action, [owner] and [argument]
 * are the values it captured.
 */
class PurchaseActionCallback(private val actionId: Int, private val owner: Any, private val argument: Any) :
    () -> Unit {
    /**
     * Each branch casts owner and argument to the types its actionId expects, with no checks. A
     * mismatched pair throws ClassCastException. Any id outside 0..28, negatives included, falls
     * to the else branch.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                val owner = this.owner as ProjectDialogBuilder.ActivityCallback
                val arg = argument as ProjectModelUi
                owner.listener.invoke(arg)
            }
            1 -> {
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
                // Only the first element of the pair is read, and the second is ignored.
                val errorCategory = arg.first as ErrorActionCategory
                val currentData = owner.invoiceData.value
                // Printing is requested only when invoiceData already holds a value. Otherwise the
                // tap does nothing and reports no error.
                if (currentData !== null) {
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
                // Only the third element of the triple is read. It carries the data id, design and
                // event for sharing.
                val arg = argument as Triple<*, *, *>
                val request = arg.third as BitmapDownloadRequest
                owner.sharePrintedDesign(request.dataId, request.design, request.event)
            }
            5 -> {
                val owner = this.owner as (detailSerialNumber: List<DetailSerialNumber>) -> Unit
                val arg = argument as PurchaseDetailItemModel
                // A null serial number list is passed on as an empty list, so the callback always
                // receives a list.
                owner.invoke(arg.detailSerialNumber ?: emptyList())
            }
            6 -> {
                val owner = this.owner as SalesProductViewModel
                val arg = argument as PurchaseInputActivity
                owner.uploadAttachmentDefault(
                    arg.binding.attachmentView,
                    arg.attachmentData
                )
            }
            7 -> {
                val owner = this.owner as PurchaseSaveSuccessfulViewModel
                val arg = argument as Quadruple<*, *, *, *>
                // The third element may be any Number and is widened to Long. The fourth must be a
                // TypePrinterGoogleModel.
                owner.printSalesBitmap((arg.third as Number).toLong(), arg.fourth as TypePrinterGoogleModel)
            }
            8 -> {
                val owner = this.owner as PurchaseInputViewModel
                val arg = argument as PurchaseCreateAndSaveActivity
                owner.savePurchase(arg.binding.attachments)
            }
            9 -> {
                val owner = this.owner as PurchasePaymentInputActivity
                val arg = argument as ActivityPurchasePaymentInputBinding
                // loadingState is set to true here before the save starts, and this branch never
                // sets it back.
                owner.viewModel.loadingState.value = true
                // The save model falls back to savedResult.branchId when no branch is selected. It
                // sends "" for a missing no or payment method, today for a missing due date, and
                // "UNAPPROVED" only when StaticData.approvalPurchasePayment is set. The one
                // invoice detail line carries the same totalAmount as the header.
                owner.viewModel.run {
                    val attachment = arg.attachments
                    // Shared between the save steps below
                    val attachmentResult = Ref.ObjectRef<Any?>()
                    // A null attachment list counts as no attachments, so isAttachmentExist is
                    // false.
                    val isAttachmentExist = (attachment.getAttachmentList ?: emptyList()).isNotEmpty()
                    val paymentMethodName = paymentMethod.value?.name
                    var totalAmount = savedResult.totalAmount
                    // A typed amount that differs from the saved total replaces it, and a null
                    // input becomes 0. Saved 100 with input 80 gives 80. Saved 100 with input null
                    // gives 0.
                    if (amountPair.input.value != totalAmount) {
                        totalAmount = amountPair.input.value.orZero()
                    }
                    val chequeDate: LocalDate?
                    val chequeNo: String?
                    if (paymentMethodName == "BANK_CHEQUE") {
                        chequeDate = transDate.getLocalDate()
                        chequeNo = isSaving.getString()
                    } else {
                        chequeDate = null
                        chequeNo = null
                    }
                    // Save the payment, then handle its attachments before reporting the result
                    val savedPayment = PurchasePaymentRepository.savePayment(
                        PurchasePaymentSaveModel(
                            branchSelectionState.value?.id ?: savedResult.branchId,
                            savedResult.vendor.vendorNo,
                            amountInput.value?.no ?: "",
                            chequeDate,
                            totalAmount,
                            note.getString(),
                            paymentMethod.value?.name ?: "",
                            listOf(
                                PurchasePaymentDetailInvoiceModel(savedResult.number, totalAmount)
                            ),
                            dueDate.value ?: LocalDate.now(),
                            StaticData.currencyId.orZero(),
                            chequeNo,
                            if (StaticData.approvalPurchasePayment) "UNAPPROVED" else null,
                            isAttachmentExist
                        )
                    )
                        .flatMap(FunctionAdapter(25, AttachmentSaveFunctions(attachmentResult, attachment, 1)) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.Single<Any>>)
                        .flatMap(FunctionAdapter(26, AttachmentResultHandler(attachment, 7)) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.Single<Any>>)
                    // The same observer instance is passed to savedPayment and to both disposable
                    // calls. Its first adapter also receives attachmentResult, which the
                    // attachment steps above share.
                    val observer = ConsumerSingleObserver(
                        ConsumerAdapter(15, PurchaseActionFunction(12, this, attachmentResult)),
                        ConsumerAdapter(16, PaymentInputCallback(this, 5))
                    )
                    savedPayment.subscribe(observer)
                    disposables.add(observer)
                    disposables.add(observer)
                }
            }
            10 -> {
                val owner = this.owner as ActivityPurchaseBinding
                val arg = argument as PurchaseActivity
                // Nothing happens while owner.root.isLightOrBusy() is true, so a repeated tap
                // during that state is dropped.
                if (owner.root.isLightOrBusy().not()) {
                    val listProductWarehouse = StaticData.productWarehouseListWithoutSuspended
                    val listBranch = StaticData.branchSelectionListWithoutSuspended
                    val purchaseCreate = StaticData.createPurchaseInvoice

                    // Order matters here. A missing create privilege wins over everything else.
                    // Both lists empty must be tested before either list alone, or the single-list
                    // branches would catch that case. For example, both empty leads to
                    // showFallbackDialog, not closeDialog.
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
                            // This uses request code 200, the same code that action 11 uses.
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
                // A day without transDate opens nothing.
                owner.transDate?.let { purchaseDate ->
                    val activity = arg.listener.activity
                    // The date is sent as a formatted string, not as a LocalDate, together with
                    // the currently selected branch.
                    val formattedDate = DateUtils.formatDateBasic(purchaseDate)
                    activity.launchForResult(
                        Intent(activity, PurchaseByDateActivity::class.java).apply {
                            putExtra(
                                "EXTRA_BRANCH_SELECTED",
                                activity.viewModel.selectedBranch()
                            )
                            putExtra("EXTRA_PURCHASE_TRANSDATE", formattedDate)
                        }, 200
                    )

                }
            }

            12 -> {
                val owner = this.owner as GenericItemClickListener<PurchaseOwingModel>
                val model = argument as PurchaseOwingModel
                owner.onItemClicked(model)
            }

            13 -> {
                val owner = this.owner as AlraRioPurchaseActivity
                val arg = argument as ActivityAlraRioPurchaseBinding
                owner.viewModel.submitPayment(arg.attachments)
            }

            14 -> {
                val owner = this.owner as PickPurchasePaymentViewModel
                val arg = argument as AlraRioPurchaseActivity
                owner.submitPayment(arg.binding.attachments)
            }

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
                val arg = argument as String
                owner.listener.onLastSearchClick(arg)
            }

            18 -> {
                val owner = this.owner as ActivityPurchaseOrderHomeBinding
                val arg = argument as PurchaseOrderHomeActivity
                // The same guard applies as in action 10. A null privilege counts as no create
                // right and sends noPrivilegeEvent.
                if (owner.root.isLightOrBusy().not()) {
                    arg.viewModel.run {
                        sendEvent(
                            Unit,
                            if (privilege?.create.orFalse()) {
                                openInputEvent
                            } else {
                                noPrivilegeEvent
                            }
                        )
                    }
                }
            }
            19 -> {
                val owner = this.owner as PurchaseOrderAllViewHolder
                val arg = argument as PurchaseOrderListUiModel
                owner.listener.onItemClicked(arg)
            }

            20 -> {
                val owner = this.owner as PurchaseOrderOverviewContentViewHolder
                val arg = argument as PurchaseOverviewDetailUiModel
                // The position is read at click time. If the holder is no longer bound to the
                // adapter, it may be RecyclerView.NO_POSITION (-1).
                owner.onClicked(arg, owner.absoluteAdapterPosition)
            }

            21 -> {
                val owner = this.owner as PurchaseOrderOverviewHeaderViewHolder
                val arg = argument as PurchaseOverviewDetailUiModel
                owner.onClicked(arg, owner.absoluteAdapterPosition)
            }

            22 -> {
                val owner = this.owner as ActivityPurchaseOrderAllBinding
                val arg = argument as PurchaseOrderAllActivity
                // privilegeModel is null-safe in the same way. Only an explicit create right opens
                // the input screen.
                if (owner.root.isLightOrBusy().not()) {
                    arg.viewModel.run {
                        sendEvent(
                            Unit,
                            if (privilegeModel?.create.orFalse()) {
                                openInputEvent
                            } else {
                                noPrivilegeEvent
                            }
                        )
                    }
                }
            }

            23 -> {
                val owner = this.owner as PurchaseOrderDetailViewModel
                val arg = argument as Pair<*, *>
                owner.printOrderDetail(arg.first as ErrorActionCategory)
            }

            24 -> {
                val owner = this.owner as PurchaseOrderDetailViewModel
                val arg = argument as Triple<*, *, *>
                val request = arg.third as BitmapDownloadRequest
                owner.shareOrderDetail(request.dataId, request.design, request.event)
            }

            25 -> {
                val owner = this.owner as OneLineBottomSheet<*>
                val arg = argument as PurchaseOrderInputActivity
                owner.showCustomToast(
                    owner.getString(R.string.str_create_product_successfully),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
                // The warehouse selection is reset to DEFAULT after a product is created, before
                // the sheet is dismissed.
                arg.inputViewModel.warehouseSelection.value = ProductWarehouseListModel.DEFAULT
                owner.dismiss()
            }

            26 -> {
                val owner = this.owner as PurchaseOrderSuccessViewModel
                val arg = argument as Triple<*, *, *>
                val request = arg.third as BitmapDownloadRequest
                owner.shareDesignAsImage(request.dataId, request.design, request.event)
            }

            27 -> {
                val owner = this.owner as PurchaseOrderSuccessViewModel
                val arg = argument as Pair<*, *>
                owner.printPurchaseOrder(arg.first as ErrorActionCategory)
            }

            28 -> {
                val owner = this.owner as PurchaseReturnDetailViewModel
                val arg = argument as Pair<*, *>
                owner.printDetail(arg.first as ErrorActionCategory)
            }

            else -> {
                // This branch handles every unlisted id as a purchase return share, so it also
                // serves as the fallback for unexpected ids.
                val owner = this.owner as PurchaseReturnDetailViewModel
                val arg = argument as Triple<*, *, *>
                val request = arg.third as BitmapDownloadRequest
                owner.shareDetail(request.dataId, request.design, request.event)
            }
        }
    }
}
