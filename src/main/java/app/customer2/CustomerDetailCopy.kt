package app.customer2

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import java.math.BigDecimal

/**
 * Copies of a customer's detail with some parts replaced, as a data class's copy does; the
 * address screens fill a customer's summary with the extra fields its detail request answers.
 */
fun CustomerDetail.copy(
    summary: CustomerSummary = this.summary,
    outstanding: CustomerOutstanding = this.outstanding,
    attachment: List<*>? = this.attachment,
) = CustomerDetail(summary, outstanding, attachment)

/** The summary with the detail request's fields: names as the address screens call them. */
fun CustomerSummary.copy(
    branchId: Long = this.branchId,
    customerDetailOpenBalanceModel: List<*>? = this.detailOpenBalance,
    category: String? = this.categoryName,
    defaultAddSame: Boolean? = this.shipSameAsBill,
    shipAddress: String? = this.shipAddress,
    shipStreet: String? = this.shipStreet,
    shipCity: String? = this.shipCity,
    shipZipCode: String? = this.shipZipCode,
    shipProvince: String? = this.shipProvince,
    shipCountry: String? = this.shipCountry,
    npwpNo: String? = this.npwpNo,
    wpName: String? = this.wpName,
    idcard: String? = this.idCard,
    defaultIncTax: Boolean? = this.defaultIncTax,
    customerCategoryModel: CustomerCategoryModel? = this.category,
    customerDetailShipAddModel: List<*>? = this.detailShipAddress,
    priceCategory: String? = this.priceCategoryName,
    discountCategory: String? = this.discountCategoryName,
    valuePriceCategory: GenericIdAndNameModel? = this.priceCategory,
    valueDiscountCategory: GenericIdAndNameModel? = this.discountCategory,
    term: GenericIdAndNameModel? = this.term,
    customerLimitAge: Boolean? = this.customerLimitAge,
    customerLimitAgeValue: Int? = this.customerLimitAgeValue,
    customerLimitAmount: Boolean? = this.customerLimitAmount,
    customerLimitAmountValue: BigDecimal? = this.customerLimitAmountValue,
    customerDetailContactModel: List<*>? = this.detailContact,
) = CustomerSummary(
    id, name, email, number, workPhoneNumber, mobilePhoneNumber, billAddress, branchId, branchName,
    suspendedStatus, maxInvoiceAge, averageDaysToPayment, thisMonthSales, averageMonthlySales,
    lastSalesDate, suspendedStatusUpdate, customerDetailOpenBalanceModel, category, defaultAddSame,
    shipAddress, shipStreet, shipCity, shipZipCode, shipProvince, shipCountry, npwpNo, wpName, idcard,
    defaultIncTax, customerCategoryModel, customerDetailShipAddModel, priceCategory, discountCategory,
    valuePriceCategory, valueDiscountCategory, term, customerLimitAge, customerLimitAgeValue,
    customerLimitAmount, customerLimitAmountValue, hasAttachment, customerDetailContactModel,
)
