package com.velsalia.mobile.core.repository.company.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * The company's profile as the edit-database screen shows and saves it: name, phone, address,
 * province and city, and the bank account its documents print (bank, owner, number).
 */
data class CompanyProfileModel(
    val companyName: String?,
    val companyPhone: String?,
    val companyAddressRaw: String?,
    val province: GenericIdAndNameModel?,
    val city: GenericIdAndNameModel?,
    val bank: GenericIdAndNameModel?,
    val bankAccountName: String?,
    val bankAccountNo: String?,
)

/** The company detail answer's data, as the edit-database screen reads it. */
data class CompanyProfileResponse(val data: CompanyProfileModel)
