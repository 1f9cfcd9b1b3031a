package com.velsalia.mobile.core.repository.purchase.list.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

/**
 * @param transDate
 * @param keywords
 * @param branchId
 * @param vendorId
 * @param overDue
 * @param outstanding
 * @param idPurchaseList
 * @param onlyShowDueDateInSevenDays
 * @param sorting
 */
data class PurchaseInvoiceFilterModel(
    val transDate: String?,
    val keywords: String?,
    val branchId: Long?,
    val vendorId: Long? = null,
    val overDue: Boolean? = false,
    val outstanding: Boolean? = false,
    val idPurchaseList: ArrayList<String>?,
    val onlyShowDueDateInSevenDays: Boolean? = false,
    val sorting: String? = null
) : PagedParamModel {
    /** The defaults-mask form Java callers use: a set bit (1 shl index) takes that field's default. */
    constructor(transDate: String?, keywords: String?, branchId: Long?, vendorId: Long?, overDue: Boolean?, outstanding: Boolean?,
                idPurchaseList: ArrayList<String>?, onlyShowDueDateInSevenDays: Boolean?, sorting: String?, mask: Int, marker: Any?) : this(
        transDate, keywords, branchId, if (mask and 8 != 0) null else vendorId, if (mask and 16 != 0) false else overDue,
        if (mask and 32 != 0) false else outstanding, idPurchaseList, if (mask and 128 != 0) false else onlyShowDueDateInSevenDays,
        if (mask and 256 != 0) null else sorting)

    val hasTransDate: Boolean
        get() = !transDate.isNullOrEmpty()

    val hasKeyword: Boolean
        get() = !keywords.isNullOrEmpty()

    /**
     * Zero and negative ids both mean no branch here.
     */
    val hasBranch: Boolean
        get() = branchId != null && branchId > 0L

    val hasVendor: Boolean
        get() = vendorId != null && vendorId > 0L

    val hasIdPurchaseList: Boolean
        get() = !idPurchaseList.isNullOrEmpty()

    val hasSorting: Boolean
        get() = sorting.isNotBlankOrNull()

    // Null counts as active; only an explicit false turns it off.
    val hasOnlyShowDueDateInSevenDays: Boolean
        get() = onlyShowDueDateInSevenDays != false

    /**
     * Vendor, overDue, outstanding and sorting never make the filter active. Because a null
     * due-date flag counts as set, the filter is active even when every other field is empty.
     */
    override fun isFilterActive(): Boolean = hasTransDate ||
        hasKeyword ||
        hasBranch ||
        hasIdPurchaseList ||
        hasOnlyShowDueDateInSevenDays
}
