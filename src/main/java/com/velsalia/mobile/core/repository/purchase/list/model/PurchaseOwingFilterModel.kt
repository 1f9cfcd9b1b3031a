/*
 * Holds the filter criteria for the purchase owing list and reports, through isFilterActive,
 * whether any of them is set. Each has-property checks one field: text fields count when
 * non-empty, the branch only when positive, the vendor when not blank, and the three flags unless
 * explicitly false.
 */
package com.velsalia.mobile.core.repository.purchase.list.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

data class PurchaseOwingFilterModel constructor(
    val transDate: String?,
    val keywords: String?,
    val branchId: Long? = null,
    val outstanding: Boolean? = false,
    val vendorId: String? = null,
    val overDue: Boolean? = false,
    val onlyShowDueDateInSevenDays: Boolean? = false
) : PagedParamModel {
    val hasTransDate: Boolean
        get() {
            return transDate.orEmpty().isNotEmpty()
        }

    val hasKeyword: Boolean
        get() {
            return keywords.orEmpty().isNotEmpty()
        }

    val hasBranch: Boolean
        get() {
            // Zero or a negative id counts as no branch, the same as null.
            return branchId != null && branchId > 0
        }

    // A null flag counts as set; only an explicit false switches it off.
    val hasOutstanding: Boolean
        get() {
            return outstanding != false
        }

    val hasVendor: Boolean
        get() {
            return vendorId.isNotBlankOrNull()
        }

    val hasOverdue: Boolean
        get() {
            return overDue != false
        }

    val hasOnlyShowDueDateInSevenDays: Boolean
        get() {
            return onlyShowDueDateInSevenDays != false
        }

    /**
     * Example: all flags false and every other field null or empty gives false, but passing
     * outstanding = null with everything else unchanged gives true.
     */
    override fun isFilterActive(): Boolean
        {
            return hasOnlyShowDueDateInSevenDays ||
                    hasTransDate ||
                    hasKeyword ||
                    hasBranch ||
                    hasOutstanding ||
                    hasVendor ||
                    hasOverdue
        }
}
