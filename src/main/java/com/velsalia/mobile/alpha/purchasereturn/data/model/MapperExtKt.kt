/*
 * Builds paged request parameters from the two purchase-return filters. Each asParam fills a fresh
 * Param per call and fixes the page size at 20.
 */
@file:JvmName("MapperExtKt")

package com.velsalia.mobile.alpha.purchasereturn.data.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.filter.InvoicePurchaseReturnFilter
import com.velsalia.mobile.alpha.purchasereturn.domain.model.filter.PurchaseReturnFilter
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * A null vendorId is passed through orZero. Keywords are trimmed and sent only when hasKeyword
 * holds.
 */
fun InvoicePurchaseReturnFilter.asParam(pageIndex: Int): Param = Param().also { p ->
    p.addInt("sp.pageSize", 20)
    p.addBoolean("byAmount", false)
    p.addInt("sp.page", pageIndex)
    p.addLong("vendorId", vendorId.orZero())
    if (hasKeyword) p.addString("keywords", keywords?.trim())
}

fun PurchaseReturnFilter.asParam(pageIndex: Int): Param = Param().also {
    // Asks only for the listed fields, as one comma-joined string such as
    // "id,transDate,approvalStatus,...".
    it.addString(
        "fields", listOf(
            "id",
            "transDate",
            "approvalStatus",
            "transDateView",
            "number",
            "vendor",
            "transactionReturned",
            "totalAmount"
        ).joinToString(",")
    )
    if (hasKeyword) {
        // Keyword matching uses the CONTAIN operator, sent alongside the value entry.
        it.addString("filter.keywords.op", "CONTAIN")
        it.addString("filter.keywords.val", keyword)
    }
    if (hasBranch) {
        it.addString("filter.branchName", branchName)
    }
    // The currency comes from the shared StaticData value read at call time, not from the filter.
    it.addLong("filter.currencyId", StaticData.currencyId)
    it.addInt("sp.page", pageIndex)
    it.addInt("sp.pageSize", 20)
}
