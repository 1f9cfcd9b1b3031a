package mapper

import app.sales2.VendorSummary as VendorSummaryUiModel
import app.vendor.VendorAddress
import app.vendor.VendorSummary

/**
 * The vendor the detail screen shows as the form the save request takes: its fields as loaded;
 * [toggleSuspend] asks the save to switch the vendor's suspended state.
 */
fun toVendorForm(summary: VendorSummaryUiModel, toggleSuspend: Boolean = false): VendorSummary {
    val address = summary.billAddress
    return VendorSummary(
        summary.vendorId, summary.name, summary.email, summary.number, summary.workPhoneNumber,
        summary.mobilePhoneNumber,
        VendorAddress(address.id, address.address, address.street, address.city, address.zipCode, address.province, address.country),
        summary.branchId, summary.branchName, summary.suspendedStatus, summary.maxInvoiceAge,
        summary.averageDaysToPayment, summary.thisMonthSales, summary.averageMonthlySales, summary.lastSalesDate,
        toggleSuspend, summary.branch, summary.detailOpenBalance, summary.term, summary.hasAttachment
    )
}
