/*
 * Runs one UI callback picked by actionId, casting owner and argument to the types that action
 * expects and calling into a screen, binding or view model. Most branches are short hand-offs:
 * passing a picked project to a listener, uploading attachments, sending an open-input or
 * no-privilege event, printing or sharing an order, or closing a sheet after a product is created.
 * Action 9 is the long path: it builds a purchase payment save model from the payment view model's
 * state, chains the save with two attachment steps in RxJava, and subscribes an observer whose two
 * consumers handle success and error. Every cast assumes the caller paired actionId with the
 * matching owner and argument, and a mismatch throws ClassCastException only when invoke runs.
 */
package app.purchase.callbacks

import app.attachment.handlers.AttachmentResultHandler
import common.sendEvent
import app.customer.input.AttachmentSaveFunctions
import app.database.ConsumerAdapter
import app.dispatch3.SalesProductViewModel
import app.invoice.print.PaymentInputCallback
import app.order.actions.PurchaseOrderSuccessViewModel
import app.projectinput.PurchaseActionFunction
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import app.ui.base.showCustomToast
import app.ui.callbacks.OneLineBottomSheet
import app.ui.extension.isLightOrBusy
import salesinvoice.detail.BitmapDownloadRequest
import salesorder.input.FunctionAdapter
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBinding
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderAllBinding
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderHomeBinding
import com.velsalia.mobile.alpha.purchaseorder.presentation.PurchaseOrderHomeActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailInvoiceModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentSaveModel
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import app.helpers.getString

/**
 * Actions 0, 6, 9, 18 and 22-27 of PurchaseActionCallback moved aside: callbacks of another version
 * of the purchase input, payment, purchase order list, input and detail screens (project dialog,
 * attachment upload, payment save, print and share of an order), which name classes and
 * view-model members no file holds; no file of the build builds a PurchaseActionCallback of these
 * actions. Stays out of the build (README, What stays out).
 */
@Suppress("UNCHECKED_CAST")
internal class PurchaseActionCallbackOtherVersion(private val actionId: Int, private val owner: Any, private val argument: Any) {
    fun invoke() {
        // Only the branch for actionId runs, and an id not listed here does nothing.
        when (actionId) {
            0 -> {
                val owner = this.owner as ProjectDialogBuilder.ActivityCallback
                val arg = argument as ProjectModelUi
                // Action 0 passes the picked project straight to the dialog callback's listener.
                owner.listener.invoke(arg)
            }
            6 -> {
                val owner = this.owner as SalesProductViewModel
                val arg = argument as PurchaseInputActivity
                // Action 6 uploads the input screen's attachment data into its attachment view
                // through the product view model.
                owner.uploadAttachmentDefault(
                    arg.binding.attachmentView,
                    arg.attachmentData
                )
            }
            9 -> {
                val owner = this.owner as PurchasePaymentInputActivity
                val arg = argument as ActivityPurchasePaymentInputBinding
                // Loading is switched on before the request is built, so the screen shows it for
                // the whole save.
                owner.viewModel.loadingState.value = true
                owner.viewModel.run {
                    val attachment = arg.attachments
                    // Shared between the save steps below
                    val attachmentResult = Ref.ObjectRef<Any?>()
                    // A null attachment list counts as empty, so isAttachmentExist is false, and
                    // that flag is the save model's last argument.
                    val isAttachmentExist = (attachment.getAttachmentList ?: emptyList()).isNotEmpty()
                    val paymentMethodName = paymentMethod.value?.name
                    var totalAmount = savedResult.totalAmount
                    // The typed amount replaces the saved total whenever they differ: saved 500
                    // and typed 300 sends 300, and a null typed value also differs from the total,
                    // so orZero sends 0.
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
                    // The success consumer gets the last flatMap's result and the same
                    // attachmentResult ref that the attachment save step was given, while the
                    // error consumer reports any failure from the save or either attachment step.
                    val observer = ConsumerSingleObserver(
                        ConsumerAdapter(15, PurchaseActionFunction(12, this, attachmentResult)),
                        ConsumerAdapter(16, PaymentInputCallback(this, 5))
                    )
                    // Subscribing starts the whole chain, so no request goes out before this line.
                    savedPayment.subscribe(observer)
                    // Holding the observer in disposables lets the view model cancel the save when
                    // it clears them.
                    disposables.add(observer)
                    disposables.add(observer)
                }
            }
            18 -> {
                val owner = this.owner as ActivityPurchaseOrderHomeBinding
                val arg = argument as PurchaseOrderHomeActivity
                // Taps are ignored while the root view reports isLightOrBusy.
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
            22 -> {
                val owner = this.owner as ActivityPurchaseOrderAllBinding
                val arg = argument as PurchaseOrderAllActivity
                // Same rule as action 18 for the all-orders list, but read from privilegeModel.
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
                // Action 23 reads only the pair's first value, as the error action category for
                // the print.
                owner.printOrderDetail(arg.first as ErrorActionCategory)
            }
            24 -> {
                val owner = this.owner as PurchaseOrderDetailViewModel
                val arg = argument as Triple<*, *, *>
                // Action 24 reads only the triple's third item, and its dataId, design and event
                // go to the share call.
                val request = arg.third as BitmapDownloadRequest
                owner.shareOrderDetail(request.dataId, request.design, request.event)
            }
            25 -> {
                val owner = this.owner as OneLineBottomSheet<*>
                val arg = argument as PurchaseOrderInputActivity
                // Action 25 runs after a product is created: it shows the success toast, resets
                // the warehouse pick to DEFAULT and then dismisses the sheet.
                owner.showCustomToast(
                    owner.getString(R.string.str_create_product_successfully),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
                arg.inputViewModel.warehouseSelection.value = ProductWarehouseListModel.DEFAULT
                owner.dismiss()
            }
            26 -> {
                val owner = this.owner as PurchaseOrderSuccessViewModel
                val arg = argument as Triple<*, *, *>
                val request = arg.third as BitmapDownloadRequest
                // Action 26 shares like action 24, but through the success screen's view model.
                owner.shareDesignAsImage(request.dataId, request.design, request.event)
            }
            27 -> {
                val owner = this.owner as PurchaseOrderSuccessViewModel
                val arg = argument as Pair<*, *>
                // Action 27 prints like action 23, taking the category from the pair's first
                // value.
                owner.printPurchaseOrder(arg.first as ErrorActionCategory)
            }
        }
    }
}
