/*
 * Holds the sales order list filter passed as paging parameters and reports whether any criterion
 * is set. The has* properties are recomputed on each read, so changes to the mutable fields show
 * at once, and isFilterActive ORs them.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.extension.orZero

data class SalesOrderFilterModel(
    var startDate: String? = null,
    var endDate: String? = null,
    var status: List<OrderFilterStatus?>? = listOf(OrderFilterStatus.NONE),
    var keywords: String?,
    val branchId: Long? = null,
    val latestSelectedSearchId: ArrayList<GenericIdAndNameModel>? = arrayListOf(),
    val fromDatePage:Boolean?=false,
    val isLastMonth: Boolean? = false
) : PagedParamModel {
    /**
     * Null and empty strings both count as unset, since a null length becomes zero.
     */
    val hasStartDate: Boolean get() = startDate?.length.orZero() > 0
    val hasEndDate: Boolean get() = endDate?.length.orZero() > 0
    val hasKeyword: Boolean get() = keywords?.length.orZero() > 0
    val hasLatestSelectedSearchId: Boolean get() = latestSelectedSearchId != null && !latestSelectedSearchId.isNullOrEmpty()
    val hasStatus: Boolean
        get() {
            if (this.status==null) return false
            // Only the first entry is checked, so a list starting with NONE is inactive while an
            // empty list counts as active.
            return status.orEmpty().firstOrNull()!=OrderFilterStatus.NONE
        }
    val hasBranch : Boolean  get() = branchId != null && branchId > 0
    override fun isFilterActive(): Boolean {
        return hasStartDate || hasEndDate || hasStatus || hasKeyword || hasBranch|| hasLatestSelectedSearchId
    }

    /**
     * Copies the ids in order, passing each through orZero; a null list gives an empty result.
     */
    fun latestSelectedSearchIdToList(): List<Long?> {
        val returnVal = arrayListOf<Long?>()
        latestSelectedSearchId?.forEach {
            returnVal.add(it.id.orZero())
        }
        return returnVal
    }
}
