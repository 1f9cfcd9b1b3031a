package com.velsalia.mobile.core.repository.customer.model

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.utlis.extension.orFalse
import location.createEmptyLocation
import java.io.Serializable

/**
 * Moshi's generated adapter rejects JSON that omits a non-null field without a default, or sets
 * one to null. Only term falls back to PaymentTermModel() when the key is absent; an explicit null
 * stays null. Java serialization also needs every nested model to be Serializable.
 */
@JsonClass(generateAdapter = true)
data class CustomerDetailModel(
    val id: Long,
    val category: GenericIdAndNameModel,
    val name: String,
    val customerNo: String,
    val workPhone: String,
    val mobilePhone: String,
    val email: String,
    val wpName: String,
    val npwpNo: String,
    val idCard: String,
    val documentCode: String,
    val billAddressId: Long,
    val billStreet: String,
    val billCity: String,
    val billZipCode: String,
    val billProvince: String,
    val billCountry: String,
    val shipAddressId: Long,
    val shipStreet: String,
    val shipCity: String,
    val shipZipCode: String,
    val shipProvince: String,
    val shipCountry: String,
    val shipSameAsBill: Boolean,
    val defaultTermId: Long,
    val defaultSalesDisc: String,
    val defaultIncTax: Boolean,
    val discountCategory: GenericIdAndNameModel?,
    val priceCategory: GenericIdAndNameModel?,
    val defaultProject: GenericIdAndNameModel?,
    val defaultInvoiceDesc: String,
    val notes: String,
    val suspended: Boolean,
    val paymentTerm: PaymentTermModel?,
    val detailShipAddress: List<GenericLocationModel>,
    val term: PaymentTermModel? = PaymentTermModel()
) : Serializable

/**
 * Fields not passed here (defaultProject, defaultSalesman, defaultWarehouse, isNewCustomer,
 * checkInAddress) take the CustomerListModel constructor defaults.
 *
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
    // Both addresses are replaced with an empty location, so address data from the detail model
    // never reaches the list model.
    val listModel = CustomerListModel(
        id = id,
        customerNo = customerNo,
        name = name,
        workPhone = workPhone,
        mobilePhone = mobilePhone,
        email = email,
        defaultIncTax = defaultIncTax,
        defaultSalesDisc = defaultSalesDisc,
        discountCategory = discountCategory,
        priceCategory = priceCategory,
        defaultInvoiceDesc = defaultInvoiceDesc,
        suspended = suspended,
        billAddress = GenericLocationModel.createEmptyLocation(),
        defaultTerm = if (fromDetail.orFalse()) paymentTerm else term,
        shipAddress = GenericLocationModel.createEmptyLocation(),
    )
    return listModel
}
