package app.vendor.search

import app.sales2.AddressUiModel
import app.sales2.VendorListUiModel
import app.vendor.VendorAddress
import app.vendor.VendorList
import com.velsalia.mobile.paging.common.PagingResponse

/** A page of vendor rows as the vendor list and search adapters show them; the paging stays. */
fun PagingResponse<*>.toVendorListResponse(): PagingResponse<VendorListUiModel> =
    PagingResponse(data.map { (it as VendorList).toUiModel() }, paging, error)

fun VendorList.toUiModel(): VendorListUiModel = VendorListUiModel(
    id, name, email, number, workPhoneNumber, mobilePhoneNumber, billAddress.toUiModel(),
    suspendedStatus, defaultTerm, useBillNumber, defaultIncTax, defaultInvoiceDesc, defaultPurchaseDisc
)

fun VendorAddress.toUiModel(): AddressUiModel =
    AddressUiModel(id, address, street, city, zipCode, province, country)
