/*
 * Wraps a bound click receiver, either a purchase order overview holder or a sales order overview
 * holder, as a two-argument function whose invoke sends a tapped order to the matching list
 * screen. The classId given at construction decides in invoke which casts apply and which
 * navigation call runs, so the receiver, the first argument's type and classId must agree or a
 * cast fails. Each branch reads the order's status, skips null or unlisted statuses, and forwards
 * the status text, a note flag and, for finished statuses, the readable start date.
 */
package app.adapters

import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrder
import com.velsalia.mobile.core.utlis.extension.orFalse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to `onClicked` of the purchase order overview holder (class id 0)
 * or of the sales order overview holder (any other id).
 */
class OrderClickReference(receiver: Any?, val classId: Int) : FunctionReferenceImpl(
    2,
    receiver,
    if (classId != 1) PurchaseOrderOverviewViewHolder::class.java else SalesOrderOverviewViewHolder::class.java,
    "onClicked",
    if (classId != 1) "onClicked(Lcom/velsalia/mobile/alpha/purchaseorder/presentation/models/PurchaseOverviewDetailUiModel;I)V" else "onClicked(Lcom/velsalia/mobile/alpha/salesorder/domain/models/SalesOrder;I)V",
    0
), (Any?, Any?) -> Any? {

    /**
     * p1 is the tapped model and p2 its position as a Number; both are cast without checks, so
     * wrong types throw ClassCastException before any navigation happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            // Id 0 takes the purchase order path; every other id, not only 1, takes the sales
            // order path below.
            0 -> {
                val model = p1 as PurchaseOverviewDetailUiModel
                (p2 as Number).toInt()
                val holder = receiver as PurchaseOrderOverviewViewHolder
                // A missing status description is sent as an empty string, so openAllOrders is
                // never given null for this argument.
                val statusDesc = model.statusDesc ?: ""
                val status = model.status
                // A null status, or any status not listed below, makes the click do nothing and
                // still return Unit.
                if (status != null) {
                    // The listener is read only after the null check, so a click with a null
                    // status never touches holder.listener.
                    val listener = holder.listener
                    when (status) {
                        "ONPROCESS" -> {
                            // The note flag is worked out per branch from the model, with orFalse
                            // turning a missing result into false; ONPROCESS, UNAPPROVED, REJECTED
                            // and WAITING pass null as the date.
                            val hasNote = PurchaseOrderOverviewViewHolder.containsLocalizedNote(model).orFalse()
                            listener.activity.openAllOrders(hasNote, statusDesc, null, "ONPROCESS")
                        }
                        "UNAPPROVED" -> {
                            val hasNote = PurchaseOrderOverviewViewHolder.containsLocalizedNote(model).orFalse()
                            listener.activity.openAllOrders(hasNote, statusDesc, null, "UNAPPROVED")
                        }
                        "REJECTED" -> {
                            val hasNote = PurchaseOrderOverviewViewHolder.containsLocalizedNote(model).orFalse()
                            listener.activity.openAllOrders(hasNote, statusDesc, null, "REJECTED")
                        }
                        "FULLRECEIVED" -> {
                            // FULLRECEIVED and CLOSED are the purchase statuses that also pass the
                            // readable start date; for example, a CLOSED order calls
                            // openAllOrders(hasNote, statusDesc, readableStartDate, "CLOSED").
                            val readableStartDate = model.readableStartDate
                            val hasNote = PurchaseOrderOverviewViewHolder.containsLocalizedNote(model).orFalse()
                            listener.activity.openAllOrders(hasNote, statusDesc, readableStartDate, "FULLRECEIVED")
                        }
                        "WAITING" -> {
                            val hasNote = PurchaseOrderOverviewViewHolder.containsLocalizedNote(model).orFalse()
                            listener.activity.openAllOrders(hasNote, statusDesc, null, "WAITING")
                        }
                        "CLOSED" -> {
                            val readableStartDate = model.readableStartDate
                            val hasNote = PurchaseOrderOverviewViewHolder.containsLocalizedNote(model).orFalse()
                            listener.activity.openAllOrders(hasNote, statusDesc, readableStartDate, "CLOSED")
                        }
                    }
                }
            }
            else -> {
                // The sales branch mirrors the purchase one but calls the fragment's
                // navigateToSalesOrderList, and it uses QUEUE and PROCEED where the purchase
                // branch has ONPROCESS and FULLRECEIVED.
                val order = p1 as SalesOrder
                (p2 as Number).toInt()
                val holder = receiver as SalesOrderOverviewViewHolder
                val statusDesc = order.statusDesc ?: ""
                val status = order.status
                if (status != null) {
                    val listener = holder.listener
                    // Only statuses with a start date pass it on; the remaining arguments keep their defaults.
                    when (status) {
                        "UNAPPROVED" -> {
                            val hasNote = SalesOrderOverviewViewHolder.hasSebulanNote(order).orFalse()
                            // status is passed as order.status, which at this point equals the
                            // matched string, for example "UNAPPROVED".
                            listener.fragment.navigateToSalesOrderList(statusDesc, hasNote = hasNote, status = order.status)
                        }
                        "QUEUE" -> {
                            val hasNote = SalesOrderOverviewViewHolder.hasSebulanNote(order).orFalse()
                            listener.fragment.navigateToSalesOrderList(statusDesc, hasNote = hasNote, status = order.status)
                        }
                        "REJECTED" -> {
                            val hasNote = SalesOrderOverviewViewHolder.hasSebulanNote(order).orFalse()
                            listener.fragment.navigateToSalesOrderList(statusDesc, hasNote = hasNote, status = order.status)
                        }
                        "PROCEED" -> {
                            // PROCEED plays the part that FULLRECEIVED plays for purchases:
                            // together with CLOSED, it is one of the two sales statuses that send
                            // the start date.
                            val readableStartDate = order.readableStartDate
                            val hasNote = SalesOrderOverviewViewHolder.hasSebulanNote(order).orFalse()
                            listener.fragment.navigateToSalesOrderList(statusDesc, readableStartDate, hasNote = hasNote, status = order.status)
                        }
                        "WAITING" -> {
                            val hasNote = SalesOrderOverviewViewHolder.hasSebulanNote(order).orFalse()
                            listener.fragment.navigateToSalesOrderList(statusDesc, hasNote = hasNote, status = order.status)
                        }
                        "CLOSED" -> {
                            val readableStartDate = order.readableStartDate
                            val hasNote = SalesOrderOverviewViewHolder.hasSebulanNote(order).orFalse()
                            listener.fragment.navigateToSalesOrderList(statusDesc, readableStartDate, hasNote = hasNote, status = order.status)
                        }
                    }
                }
            }
        }
        // The result is always Unit; the Any? return type exists only to satisfy the generic
        // function interface.
        return Unit
    }
}
