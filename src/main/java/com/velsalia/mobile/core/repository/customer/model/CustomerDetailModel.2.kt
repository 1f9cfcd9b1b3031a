package com.velsalia.mobile.core.repository.customer.model

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * Fields not passed here (defaultProject, defaultSalesman, defaultWarehouse, isNewCustomer,
 * checkInAddress) take the CustomerListModel constructor defaults.
 */
@Suppress("LongParameterList", "LongMethod")
/**
 * Converts a [CustomerDetailModel] instance to a [CustomerListModel], selecting the appropriate payment term.
 *
 * If [fromDetail] is true, the `paymentTerm` field from the detail model is used for the created
 * [CustomerListModel]; otherwise, the `term` field is used. All other relevant fields are copied
 * from the detail model to the list model, with location objects replaced by empty defaults.
 *
 * @param fromDetail Determines which payment term to use in the resulting list model.
 * @return A [CustomerListModel] populated with data from this [CustomerDetailModel].
 */
fun CustomerDetailModel.asCustomerList(fromDetail: Boolean): CustomerListModel {
    // Both addresses are replaced with GenericLocationModel.empty, so address data from the detail
    // model never reaches the list model.
    val listModel = CustomerListModel(
        id = id,
        customerNo = customerNo,
        name = name,
        workPhone = workPhone,
        mobilePhone = workPhone,
        email = email,
        defaultIncTax = defaultIncTax,
        defaultSalesDisc = defaultSalesDisc,
        discountCategory = discountCategory,
        priceCategory = priceCategory,
        defaultInvoiceDesc = defaultInvoiceDesc,
        suspended = suspended,
        billAddress = GenericLocationModel.empty,
        defaultTerm = if (fromDetail.orFalse()) paymentTerm else term,
        shipAddress = GenericLocationModel.empty,
    )
    return listModel
}
