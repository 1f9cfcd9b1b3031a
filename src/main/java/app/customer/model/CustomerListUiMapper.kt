/*
 * Maps each element of an untyped list to a CustomerListUiModel, keeping the order. Each element
 * must be a CustomerList, or the cast throws. The bill address is rebuilt as an AddressModel, and
 * every other field passes across unchanged.
 */
package app.customer.model

import app.customer2.CustomerList

/** The customer list's rows as the list screens show them, field for field. */
fun mapToUiModels(customers: List<*>): List<CustomerListUiModel> = customers.map { item ->
    val customer = item as CustomerList
    val address = customer.billAddress
    // Arguments are passed by position, so their order must match the CustomerListUiModel
    // constructor.
    CustomerListUiModel(
        customer.id, customer.name, customer.email, customer.number, customer.workPhoneNumber,
        customer.mobilePhoneNumber,
        AddressModel(address.id, address.address, address.street, address.city, address.zipCode, address.province, address.country),
        customer.suspendedStatus, customer.shipAddress, customer.defaultTerm, customer.defaultIncTax,
        customer.defaultSalesDisc, customer.discountCategory, customer.priceCategory, customer.defaultProject,
        customer.defaultInvoiceDesc, customer.defaultSalesman, customer.defaultWarehouse
    )
}
