/*
 * Holds one purchase-return list row as read from JSON by a Moshi-generated adapter, with @Keep
 * stopping shrinkers from removing or renaming it. Every field is nullable, and a missing
 * totalAmount key becomes zero, while an explicit null stays null.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseReturnListDto(
    val id: Long?,

    val approvalStatus: String? = null,

    val transDate: String? = null,

    val transDateView: String? = null,

    val number: String? = null,

    val vendor: GenericIdAndNameModel? = null,

    val transactionReturned: TransactionReturnedDto? = null,

    val totalAmount: BigDecimal? = BigDecimal.ZERO,
)
