/*
 * Holds one cash account for JSON, Parcelable bundles and display, with helpers that build an
 * access label from its user and role lists and format its balance. Instances come from JSON via
 * the adapter or from a DetailOpenBalance via create.
 */
package com.velsalia.mobile.core.repository.cashaccount.main.model

import android.os.Parcelable
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import app.helpers.getLocalizedString
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
@Parcelize
data class AccountListModel(
    val id: Long,
    val no: String,
    var name: String = "",
    var balance: BigDecimal = BigDecimal.ZERO,
    val userRoleAccessList: List<UserRoleAccessList>?,
    val useUserAccessList : List<UserRoleAccessList>? = null,
    val userAccessList: List<UserAccessList>? = null,
    var asOf: LocalDate,
    val suspended: Boolean?,
    val usedAllUser: Boolean? = true
) : Parcelable {

    /**
     * Joins user full names first, then role names, with ", ", and drops null names. Role names
     * count only when the first role entry has a non-null userRoleId. Example: users [U1] and
     * roles [R1, R2] give "U1, R1, R2".
     */
    fun getUserRoleAccess(): String {
        val roleIds =
            if (userRoleAccessList?.firstOrNull()?.userRoleId != null) {
                userRoleAccessList.orEmpty().filter { it.name != null }.map { it.name ?: "" }
            } else {
                emptyList()
            }
        val userIds =
            userAccessList.orEmpty().filter { it.fullName != null }.map { it.fullName ?: "" }

        val nameString = (userIds + roleIds).joinToString(", ") { it }
        // No user or role names: fall back to the default label resource
        return nameString.ifEmpty { getLocalizedString(2132020402) }
    }

    val balanceFormatted: String
        get() = balance.formatCurrency("#,###.##")

    companion object {
        // A null number or name becomes an empty string and a null opening balance becomes zero;
        // userAccessList is not passed, so it stays null.
        fun create(from: DetailOpenBalance) = AccountListModel(
            id = from.id,
            no = from.no.orEmpty(),
            name = from.name.orEmpty(),
            balance = from.openBalance.orZero(),
            userRoleAccessList = from.useUserRoleAccessList,
            useUserAccessList = from.useUserAccessList,
            asOf = from.asOf,
            suspended = from.suspended,
            usedAllUser = from.usedAllUser
        )
    }
}
