package activities

import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity

/** The detail screens that a sales order's process history opens, by the document each row names. */
object SalesOrderActivities {
    val deliveryOrderActivity: Class<*> = DeliveryOrderDetailActivity::class.java
    val salesReturnActivity: Class<*> = SalesReturnDetailActivity::class.java
    val salesInvoiceActivity: Class<*> = SalesInvoiceDetailActivity::class.java
}
