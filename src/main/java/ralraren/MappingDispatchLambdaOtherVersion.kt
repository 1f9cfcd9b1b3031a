package ralraren

import com.velsalia.mobile.alpha.garredex.domain.models.detail.BrabeDexDetailModel
import com.velsalia.mobile.paging.common.PagingResponse
import detailitem.DetailItemMapper
import app.inventory.model.BrabeDexDetailUiModel
import app.inventory.model.SummaryUiModel
import app.inventory.model.UserUiModel
import util.ListUtils
import com.velsalia.mobile.core.utlis.extension.orDefault
import app.vendor.VendorDetail2 as VendorDetail
import vendorui.BillAddressUiModel
import app.sales2.VendorDetailUiModel
import app.sales2.VendorInvoiceUiModel
import app.sales2.VendorOpenBalanceUiModel
import app.sales2.VendorOutstandingUiModel
import vendorui.VendorSummary

/**
 * Indices of [MappingDispatchLambda] that no file builds, of other versions of their callers: the
 * opname result detail mapping (over a detail item mapper no file holds), two paged-list
 * mappings through a list mapper the tree does not have, and a vendor detail mapping into vendor
 * UI models no file holds. They stay out of the build.
 */
class MappingDispatchLambdaOtherVersion(val index: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (this.index) {
            4 -> {
                val model = input as BrabeDexDetailModel
                val summary = model.summary
                val lastUpdater = summary.lastUpdater.map { user ->
                    UserUiModel(user.id, user.name, user.date, user.lastAppKey, user.email)
                }
                val summaryUiModel = SummaryUiModel(
                    summary.id ?: -1L,
                    summary.approvalStatus,
                    summary.number,
                    summary.orderNumber,
                    summary.vendor,
                    ArrayList(lastUpdater),
                    summary.transDate,
                    summary.description,
                    summary.category,
                    ListUtils.toNamedItem(summary.warehouse),
                    ListUtils.toNamedItem(summary.branch),
                    summary.categoryList?.let { ListUtils.toNamedItems(it) },
                    summary.vendorList?.let { ListUtils.toNamedItems(it) },
                    summary.orderDate
                )
                BrabeDexDetailUiModel(summaryUiModel, DetailItemMapper.toDetailItems(model.detailItem), model.attachment)
            }

            13 -> {
                val response = input as PagingResponse<*>
                // The paging info is carried over unchanged; only the data list is converted.
                PagingResponse(com.bumptech.glide.c_2.o(response.data), response.paging)
            }

            18 -> {
                val response = input as PagingResponse<*>
                PagingResponse(com.bumptech.glide.c_2.o(response.data), response.paging)
            }
            23 -> {
                val detail = input as VendorDetail
                val summary = detail.summary
                val attachment = detail.attachment
                // Null contact fields fall back to orDefault's value, so VendorSummary gets no
                // null email or phone numbers.
                val email = summary.email.orDefault()
                val workPhoneNumber = summary.workPhoneNumber.orDefault()
                val mobilePhoneNumber = summary.mobilePhoneNumber.orDefault()
                val address = summary.billAddress
                val billAddress = BillAddressUiModel(address.id, address.address, address.street, address.city, address.zipCode, address.province, address.country)
                val openingBalance = summary.detailOpenBalance.map { balance ->
                    VendorOpenBalanceUiModel(
                        balance.id,
                        balance.sequence,
                        balance.date,
                        balance.amount,
                        balance.descriptions,
                        balance.status,
                        "",
                        balance.paymentTermId,
                        balance.currency
                    )
                }
                val vendor = VendorSummary(
                    summary.id,
                    summary.name,
                    email,
                    summary.number,
                    workPhoneNumber,
                    mobilePhoneNumber,
                    billAddress,
                    summary.branchId,
                    summary.branchName,
                    summary.suspendedStatus,
                    summary.maxInvoiceAge,
                    summary.averageDaysToPayment,
                    summary.thisMonthSales,
                    summary.averageMonthlySales,
                    summary.lastSalesDate,
                    openingBalance,
                    summary.branch,
                    term = summary.term,
                    attachment = attachment
                )
                val outstanding = detail.outstanding
                val invoices = outstanding.invoices.map { invoice ->
                    VendorInvoiceUiModel(invoice.id, invoice.number, invoice.totalAmount, invoice.primeOwning, invoice.transDate, invoice.billNumber)
                }
                VendorDetailUiModel(vendor, VendorOutstandingUiModel(invoices, outstanding.total, outstanding.count), attachment)
            }

        }
    }
}
