/*
 * Either toggles SyreRiaActivity's dirty flag or submits a sales return, depending on inputIndex.
 * On submit it reads the view model's live inputs and builds an outstanding save model or a plain
 * save model. The repository call is wrapped in RxJava Single operators, so a state callback runs
 * on subscribe and a finish action runs when the Single ends. A shared Ref holder carries the
 * receipt from the attachment step to RefundResultObserver, which posts it to resultEvent.
 */
package app.syreria

import app.attachment.handlers.AttachmentResultHandler
import app.customer.input.AttachmentSaveFunctions
import com.velsalia.mobile.alpha.salesreturn.syreria.SyreRiaActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.navigator.model.SyreRiaExtraDomain
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.DetailInvoiceSalesReceipt
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import com.velsalia.mobile.core.repository.salesreturn.model.SyreRiaOutstandingSaveModel
import com.velsalia.mobile.core.repository.salesreturn.model.SyreRiaSaveModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultReceiptModel
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import alrario.AlraRioInvoiceDomain
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

/**
 * Implements a no-argument function so it can be passed as a () -> Unit callback; inputIndex 0
 * selects the toggle, and every other value selects submit.
 */
class SyreRiaSubmitAction(
    val activity: SyreRiaActivity,
    val inputIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (inputIndex) {
            // toggles the dirty flag
            0 -> {
                activity.viewModel.apply {
                    // The cast is to a nullable Boolean so an unset flag does not fail the cast;
                    // orFalse turns it into a Boolean before it is negated and written back.
                    isDirty.value = !(isDirty.value as Boolean?).orFalse()
                }
            }
            else -> {
                activity.viewModel.apply viewModel@{
                    // The cast is to a non-null Boolean, so a null isSubmitEnabled throws here;
                    // true sends the outstanding save with an invoice list, and false sends the
                    // plain save marked UNAPPROVED.
                    if (isSubmitEnabled.value as Boolean) {
                        activity.binding.multiAttachmentSyreRia.apply {
                            // The holder starts with an empty receipt model and goes to both
                            // AttachmentSaveFunctions and RefundResultObserver; the observer posts
                            // whatever element the holder has when it runs, which is still this
                            // empty model if nothing replaced it.
                            val refundResult = Ref.ObjectRef<SalesReturnResultReceiptModel>().apply {
                                element = SalesReturnResultReceiptModel()
                            }
                            // SingleDoOnSubscribe runs SyreRiaStateCallback when the Single is
                            // subscribed, and SingleDoFinally runs SyreRiaFinishAction once after
                            // success, error or disposal, so the finish step happens on every
                            // outcome.
                            val request = SingleDoFinally(
                                SingleDoOnSubscribe(
                                    SalesReturnRepository.saveSyreRiaOutstanding(
                                        SyreRiaOutstandingSaveModel(
                                            defaultDateInvoice = endDateLive.value as LocalDate? ?: LocalDate.now(),
                                            branchId = (syreRiaInputView.value as BranchSelectionModel?)?.id!!,
                                            totalAmount = (amountPair.amount.value as BigDecimal?).orZero(),
                                            paymenType = selectedPaymentMethod.value
                                                .let {
                                                    // A null end date falls back to LocalDate.now().
                                                    // branchId and customerNo use !!, and paymenType and
                                                    // cashAccountNo use non-null casts, so a missing
                                                    // branch, customer, payment method or cash account
                                                    // throws before any request is made. chequeDate and
                                                    // chequeNo are set only when the method name is
                                                    // BANK_CHEQUE and are otherwise null. isAttachment
                                                    // is true only for a non-null, non-empty attachment
                                                    // list. Each invoice in paymentMethodsLive becomes
                                                    // one DetailInvoiceSalesReceipt of invoiceNo and
                                                    // primeOwing, so three invoices give three lines.
                                                    it as PaymentMethodModel
                                                }.name,
                                            remark = remarkText.getString(),
                                            cashAccountNo = (syreRiaInput.value as GlAccountCashList).no,
                                            customerNo = (dateInput.value as SyreRiaExtraDomain?)?.customer?.customerNo!!,
                                            invoiceSalesReceipt = paymentMethodsLive.value.let { paymentMethodData ->
                                                (paymentMethodData as List<AlraRioInvoiceDomain>)
                                                    .map { data ->
                                                        DetailInvoiceSalesReceipt(
                                                            data.invoiceNo,
                                                            data.primeOwing
                                                        )
                                                    }
                                            },
                                            chequeDate = if (selectedPaymentMethod.value.let { paymentMethod ->
                                                    paymentMethod as PaymentMethodModel?
                                                }?.name == "BANK_CHEQUE") startDateLive.getLocalDate() else null,
                                            chequeNo = if (selectedPaymentMethod.value.let { paymentMethod ->
                                                    paymentMethod as PaymentMethodModel?
                                                }?.name == "BANK_CHEQUE") dateInputFormatted.getString() else null,
                                            currencyRate = StaticData.currencyId,
                                            isAttachment = !(getAttachmentList ?: emptyList()).isEmpty()
                                        )
                                    ).e(AttachmentSaveFunctions(refundResult, this, 6))
                                        .e(AttachmentResultHandler(this, 21))
                                        .threadIO(),
                                    SyreRiaStateCallback(this@viewModel, 12)
                                ),
                                SyreRiaFinishAction(this@viewModel, 3),
                            )
                            // RefundResultObserver is the success consumer and a separate
                            // SyreRiaStateCallback is the error consumer, so a failure goes to
                            // that callback and not to resultEvent.
                            val observer = ConsumerSingleObserver(
                                RefundResultObserver(this@viewModel, refundResult, 1),
                                SyreRiaStateCallback(this@viewModel, 13)
                            )
                            // subscribe and keep the subscription with the view model
                            request.i(observer)
                            // ConsumerSingleObserver is itself a Disposable, so it can be held in
                            // disposables and disposed with them.
                            disposables.add(observer)
                        }
                    } else {
                        // This branch builds the same pipeline around saveSyreRia and
                        // SyreRiaSaveModel, with its own callback and index numbers.
                        activity.binding.multiAttachmentSyreRia.apply {
                            val refundResult = Ref.ObjectRef<SalesReturnResultReceiptModel>().apply {
                                element = SalesReturnResultReceiptModel()
                            }
                            val request = SingleDoFinally(
                                SingleDoOnSubscribe(
                                    SalesReturnRepository.saveSyreRia(
                                        SyreRiaSaveModel(
                                            defaultDateInvoice = endDateLive.value as LocalDate? ?: LocalDate.now(),
                                            branchId = (syreRiaInputView.value as BranchSelectionModel?)?.id!!,
                                            totalAmount = (amountPair.amount.value as BigDecimal?).orZero(),
                                            paymenType = selectedPaymentMethod.value
                                                .let {
                                                    // This model differs from the outstanding one in
                                                    // three ways: customerNo comes from
                                                    // selectedInput().number rather than the extra
                                                    // domain's customer, there is no invoice list, and
                                                    // status is fixed to UNAPPROVED. The date fallback,
                                                    // the non-null casts and the BANK_CHEQUE-only cheque
                                                    // fields behave the same.
                                                    it as PaymentMethodModel
                                                }.name,
                                            remark = remarkText.getString(),
                                            cashAccountNo = (syreRiaInput.value as GlAccountCashList).no,
                                            customerNo = selectedInput().number,
                                            currencyRate = StaticData.currencyId,
                                            chequeDate = if (selectedPaymentMethod.value.let { paymentMethod ->
                                                    paymentMethod as PaymentMethodModel?
                                                }?.name == "BANK_CHEQUE") startDateLive.getLocalDate() else null,
                                            chequeNo = if (selectedPaymentMethod.value.let { paymentMethod ->
                                                    paymentMethod as PaymentMethodModel?
                                                }?.name == "BANK_CHEQUE") dateInputFormatted.getString() else null,
                                            status = "UNAPPROVED",
                                            isAttachment = !(getAttachmentList ?: emptyList()).isEmpty()
                                        )
                                    ).e(AttachmentSaveFunctions(refundResult, this, 5))
                                        .e(AttachmentResultHandler(this, 20))
                                        .threadIO(),
                                    SyreRiaStateCallback(this@viewModel, 10)
                                ),
                                SyreRiaFinishAction(this@viewModel, 2),
                            )
                            // RefundResultObserver gets index 0 here and 1 in the outstanding
                            // branch, and it posts the same event for either value.
                            val observer = ConsumerSingleObserver(
                                RefundResultObserver(this@viewModel, refundResult, 0),
                                SyreRiaStateCallback(this@viewModel, 11)
                            )
                            // subscribe and keep the subscription with the view model
                            request.i(observer)
                            disposables.add(observer)
                        }
                    }
                }
            }
        }
    }
}
