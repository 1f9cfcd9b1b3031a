/*
 * Holds the criteria for one report request, and Moshi reads and writes it as JSON through
 * ReportFilterModelJsonAdapter. The `has*` properties turn the raw optional values into presence
 * checks, and each property has its own idea of what counts as absent.
 */
package com.velsalia.mobile.core.repository.report.model

import com.squareup.moshi.JsonClass

import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull

import java.math.BigDecimal

/**
 * Because `generateAdapter = true` is set, Moshi's code generation provides the adapter for this
 * class instead of building one by reflection.
 */
@JsonClass(generateAdapter = true)
data class ReportFilterModel(
    val startDate: String? = null,
    val endDate: String? = null,
    val perYear: Boolean? = null,
    val branchId: BigDecimal? = null,
    val projectId: BigDecimal? = null,
    val dateByProjectTransaction: Boolean? = null,
    val sortBy: String? = null,
    val reportBy: String? = null,
    val salesmanId: Long? = null,
    val isDailyReport: Boolean = false,
    val isExtendedHour: Boolean = false,
    val hourTime: Int? = null
) {
    /**
     * The Java callers' form: each set bit of [mask] (bit 0 startDate ... bit 11 hourTime) takes
     * that parameter's default instead of the value given.
     */
    constructor(
        startDate: String?, endDate: String?, perYear: Boolean?, branchId: BigDecimal?, projectId: BigDecimal?,
        dateByProjectTransaction: Boolean?, sortBy: String?, reportBy: String?, salesmanId: Long?,
        isDailyReport: Boolean, isExtendedHour: Boolean, hourTime: Int?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else startDate,
        if (mask and 2 != 0) null else endDate,
        if (mask and 4 != 0) null else perYear,
        if (mask and 8 != 0) null else branchId,
        if (mask and 16 != 0) null else projectId,
        if (mask and 32 != 0) null else dateByProjectTransaction,
        if (mask and 64 != 0) null else sortBy,
        if (mask and 128 != 0) null else reportBy,
        if (mask and 256 != 0) null else salesmanId,
        if (mask and 512 != 0) false else isDailyReport,
        if (mask and 1024 != 0) false else isExtendedHour,
        if (mask and 2048 != 0) null else hourTime,
    )

    val hasStartDate: Boolean
        get() = startDate.isNotEmptyOrNull()

    val hasEndDate: Boolean
        get() = endDate.isNotEmptyOrNull()

    /**
     * Returns `perYear` unchanged, so unlike most of the other checks it can be null as well as
     * true or false.
     */
    val hasYear: Boolean?
        get() = perYear

    /**
     * Zero counts as absent here. `!=` calls `BigDecimal.equals`, which compares scale, so a value
     * of `0.00` is not equal to `ZERO` and gives true.
     */
    val hasBranchId: Boolean
        get() = branchId != null && branchId != BigDecimal.ZERO

    /**
     * Any non-null value counts as present, including zero, unlike `hasBranchId`.
     */
    val hasProjectId: Boolean
        get() = projectId != null

    val hasDateByProjectTransaction: Boolean?
        get() = dateByProjectTransaction

    val hasReportBy: Boolean
        get() = reportBy.isNotEmptyOrNull()

    val hasSalesmanId: Boolean
        get() = salesmanId.isNotZeroOrNull()

    val hasExtendedHour: Boolean
        get() = isExtendedHour

    /**
     * Only null means absent, so an `hourTime` of 0 counts as set.
     */
    val hasHourTime: Boolean
        get() = hourTime != null
}
