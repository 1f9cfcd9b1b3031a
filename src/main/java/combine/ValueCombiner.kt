package combine

import app.vendor.VendorDetail2
import app.vendor.VendorSummary
import com.velsalia.mobile.alpha.vendor.domain.models.VendorDetailExtra

/** Two values of the vendor detail screen into one; [kind] picks which. */
class ValueCombiner(private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // The screen is busy while the vendor loads or saves.
        7 -> first == true || second == true
        // The overview's vendor with the detail answer's branch, payment term and opening
        // balances (the overview answer leaves those out).
        else -> {
            val overview = first as VendorDetail2
            val extra = second as VendorDetailExtra
            val s = overview.summary
            val summary = VendorSummary(
                s.id, s.name, s.email, s.number, s.workPhoneNumber, s.mobilePhoneNumber, s.billAddress,
                extra.branchId, s.branchName, s.suspendedStatus, s.maxInvoiceAge, s.averageDaysToPayment,
                s.thisMonthSales, s.averageMonthlySales, s.lastSalesDate, s.suspendedStatusUpdate, s.branch,
                extra.detailOpenBalance, extra.term, s.hasAttachment
            )
            VendorDetail2(summary, overview.outstanding, overview.attachment)
        }
    }
}
