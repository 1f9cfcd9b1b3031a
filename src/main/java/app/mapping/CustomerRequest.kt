package app.mapping

import app.customer.model.CustomerSummaryUiModel
import app.customer2.Address
import app.customer2.CustomerSummary

/**
 * The shown customer as the save request (the domain customer CustomerSaveRepository sends). With
 * statusUpdate the save sends only the id and the switched suspended status (asSaveDto).
 */
fun toCustomerRequest(customer: CustomerSummaryUiModel, statusUpdate: Boolean): CustomerSummary = with(customer) {
    CustomerSummary(
        id, name, email, number, workPhoneNumber, mobilePhoneNumber,
        billAddress.let { Address(it.id, it.address, it.street, it.city, it.zipCode, it.province, it.country) },
        branchId, branchName, suspendedStatus, maxInvoiceAge, averageDaysToPayment, thisMonthSales,
        averageMonthlySales, lastSalesDate, statusUpdate, detailOpenBalance, categoryName, shipSameAsBill,
        shipAddress, shipStreet, shipCity, shipZipCode, shipProvince, shipCountry, npwpNo, wpName, idCard,
        defaultIncTax, category, detailShipAddress, priceCategoryName, discountCategoryName, priceCategory,
        discountCategory, term, customerLimitAge, customerLimitAgeValue, customerLimitAmount,
        customerLimitAmountValue, hasAttachment, detailContact
    )
}
