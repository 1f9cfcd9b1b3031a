/*
 * Builds the request body for saving a customer from a CustomerSummary. It yields either a full
 * CustomerSaveDto, copied field by field, or a CustomerStatusUpdateDto when only the suspension
 * status is being changed. The suspendedStatusUpdate flag decides which one. On the full path,
 * open balances are converted through asSavesDto and the ship locations are passed through as they
 * are.
 */
package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerOpenBalance
import app.customer2.CustomerSummary
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.math.BigDecimal

/**
 * With generateAdapter = true, Moshi codegen creates the adapter for this class, so each property
 * name is its JSON key and renaming one changes the wire format. The properties from defaultIncTax
 * onward have defaults, so a caller can leave them out.
 */
@JsonClass(generateAdapter = true)
data class CustomerSaveDto(
    val id: Long?,
    val name: String,
    val customerNo: String,
    val workPhone: String,
    val mobilePhone: String,
    val email: String,
    val billStreet: String,
    val billCity: String,
    val billProvince: String,
    val billZipCode: String,
    val billCountry: String,
    val branchId: Long?,
    val shipSameAsBill: Boolean,
    val detailOpenBalance: List<Any>,
    val categoryName: String,
    //fields untuk shipping
    val shipAddress: String,
    val shipStreet: String,
    val shipCity: String,
    val shipZipCode: String,
    val shipProvince: String,
    val shipCountry: String,

    val npwpNo: String,
    val wpName: String,
    val idCard: String,

    val defaultIncTax: Boolean? = null,

    val detailShipAddress: List<GenericLocationModel?>? = null,

    val priceCategoryName: String? = null,
    val discountCategoryName: String? = null,
    val customerLimitAge: Boolean? = null,
    val customerLimitAgeValue: Int? = 0,
    val customerLimitAmount: Boolean? = null,
    val customerLimitAmountValue: BigDecimal = BigDecimal.ZERO,

    val hasAttachment: Boolean? = false,
)

/**
 * Returns Any because the result is one of two payload types, so callers must handle both. A
 * branchId of 0 is sent as null, missing optional text fields as "", and defaultIncTax is always
 * null. The summary's raw lists are read as open balances and ship locations.
 */
@Suppress("UNCHECKED_CAST")
fun CustomerSummary.asSaveDto(): Any {

    /**
     * When this flag is set, every other edit in the summary is dropped. Only the id and the
     * status are sent.
     */
    return if (this.suspendedStatusUpdate)
        /**
         * The second argument is the negation of suspendedStatus, so a summary with
         * suspendedStatus true produces false. The id is passed unchanged here, so -1 is not
         * turned into null on this path, unlike the full save below.
         */
        CustomerStatusUpdateDto(this.id, !this.suspendedStatus)
    else CustomerSaveDto(
        // -1 marks a customer that has no id yet
        id = if (this.id == -1L) null else this.id,
        name = this.name,
        customerNo = this.number,
        workPhone = this.workPhoneNumber,
        mobilePhone = this.mobilePhoneNumber,
        email = this.email,
        billStreet = this.billAddress.street,
        billCity = this.billAddress.city,
        billProvince = this.billAddress.province,
        billZipCode = this.billAddress.zipCode,
        billCountry = this.billAddress.country,
        branchId = if (this.branchId == 0L) null else this.branchId,
        shipSameAsBill = this.shipSameAsBill.orFalse(),
        detailOpenBalance = (this.detailOpenBalance as List<CustomerOpenBalance>).asSavesDto(),
        categoryName = this.categoryName ?: "",
        shipAddress = this.shipAddress ?: "",
        shipStreet = this.shipStreet ?: "",
        shipCity = this.shipCity ?: "",
        shipZipCode = this.shipZipCode ?: "",
        shipProvince = this.shipProvince ?: "",
        shipCountry = this.shipCountry ?: "",
        npwpNo = this.npwpNo ?: "",
        wpName = this.wpName ?: "",
        idCard = this.idCard ?: "",
        defaultIncTax = null,
        detailShipAddress = this.detailShipAddress as List<GenericLocationModel?>?,
        priceCategoryName = this.priceCategoryName,
        discountCategoryName = this.discountCategoryName,
        customerLimitAge = this.customerLimitAge,
        customerLimitAgeValue = this.customerLimitAgeValue,
        customerLimitAmount = this.customerLimitAmount,
        customerLimitAmountValue = this.customerLimitAmountValue,
        hasAttachment = this.hasAttachment,
    )
}
