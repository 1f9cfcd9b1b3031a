/*
 * Wraps the receipt held in a shared Ref in an Event and posts it to the view model's resultEvent
 * when called as a Boolean callback.
 */
package app.syreria

import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultReceiptModel
import kotlin.jvm.internal.Ref

class RefundResultObserver(
    val viewModel: SyreRiaViewModel,
    val refundResult: Ref.ObjectRef<SalesReturnResultReceiptModel>,
    val inputIndex: Int
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // Both index cases post the same event, and the Boolean argument is not read.
        when (inputIndex) {
            0 -> {
                this@RefundResultObserver.viewModel.resultEvent.value = Event(refundResult.element)
            }
            else -> {
                this@RefundResultObserver.viewModel.resultEvent.value = Event(refundResult.element)

            }
        }
    }
}
