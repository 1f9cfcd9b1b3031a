/*
 * Holds the opening-balance detail of one cash account. Only asOf can be reassigned, and
 * usedAllUser is the one field with a default, which is true.
 */
package com.velsalia.mobile.core.repository.cashaccount.main.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class DetailOpenBalance(
    val id: Long,
    val no: String?,
    val name: String?,
    val openBalance: BigDecimal,
    val useUserRoleAccessList: List<UserRoleAccessList>?,
    val useUserAccessList: List<UserRoleAccessList>?,
    val usedAllUser: Boolean? = true,
    val balance: BigDecimal?,
    var asOf: LocalDate,
    val suspended: Boolean?
)
