/*
 * Moshi-serializable model whose id may be null but whose name may not, both defaulting to empty
 * strings.
 */
package com.velsalia.mobile.core.generalmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApprovalTransactionModel(
    val transactionTypeId: String? = "",
    var transactionTypeName: String = ""
)
