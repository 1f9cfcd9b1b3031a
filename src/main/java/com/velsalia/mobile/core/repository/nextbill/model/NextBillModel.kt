/*
 * Holds a bill name and an optional extension debit, and both fields are nullable.
 */
package com.velsalia.mobile.core.repository.nextbill.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextBillModel(
    val name: String?,
    val extensionDebit: ExtensionDebitModel?
)
