/*
 * Moshi model of one cash bank account, with a generated adapter, and @Keep stops shrinking from
 * stripping it. Keys that are missing take the default values here. The id, no and asOf fields
 * have no default, so JSON without those keys cannot be parsed.
 */
package com.velsalia.mobile.alpha.cashbank.main.search.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.cashbank.main.search.models.UserAccessList
import com.velsalia.mobile.alpha.cashbank.main.search.models.UserRoleAccessList
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class CashBankListDto(
    val id: Long,
    val no: String,
    var name : String = "",
    var balance: BigDecimal = BigDecimal.ZERO,
    val userRoleAccessList: List<UserRoleAccessList>? ,
    val useUserAccessList: List<UserRoleAccessList>? = null,
    val userAccessList: List<UserAccessList>? = null,
    var asOf: LocalDate ,
    val suspended: Boolean?,
    val usedAllUser: Boolean? = true
)
