package app.purchase.combine

import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel

/**
 * Joins the purchase-invoice approval setting (p1) with the loaded invoice (p2) for the detail
 * screen's menu; the kind picks the rule. An invoice not loaded yet shows neither entry.
 */
class ApprovalCombiner(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val approvalEnabled = p1 == true
        val summary = (p2 as PurchaseInvoiceDetailModel?)?.summary ?: return false
        return when (kind) {
            // Print: without approval any invoice prints; with it, only an approved one.
            5 -> !approvalEnabled || summary.approvalStatus == "APPROVED"
            // Approval history: shown when approval is on and the invoice has a history.
            else -> approvalEnabled && !summary.approvalHistory.isNullOrEmpty()
        }
    }
}
