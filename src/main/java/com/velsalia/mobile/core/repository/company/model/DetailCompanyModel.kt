/*
 * Holds a company's detail as read from JSON through a Moshi-generated adapter, with every field
 * nullable. Two helpers turn the string dates into display or typed values.
 */
package com.velsalia.mobile.core.repository.company.model

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel
import com.velsalia.mobile.core.utlis.DateUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class DetailCompanyModel(
    var name: String?,
    var phone: String?,
    var email: String?,
    var address: String?,
    var city: String?,
    var province: String?,
    var country: String?,
    var zipCode: String?,
    var startDate: String?,
    var levelDistribution: String?,
    var levelDistributionName: String?,
    var industryType: IndustryTypeModel?,
    val defaultCurrency: GenericIdAndNameModel?,
    val employeeUser: DetailCompanySalesmanModel?,
    val admin: Boolean?,
    val trial: Boolean?,
    val licenseEnd: String?,
    val databaseId: Long?,
    val alias: String?
) {

    /**
     * An empty string replaces a null result from DateUtils.formatDate.
     */
    fun getLicenseEndConverted(): String = DateUtils.formatDate(licenseEnd) ?: ""
    fun getStartDateConverted(): LocalDate {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // The text must follow day/month/year, so "25/03/2021" yields 2021-03-25. A null startDate
        // or text in any other format makes parse throw.
        val date = LocalDate.parse(startDate, formatter)
        return date
    }
}
