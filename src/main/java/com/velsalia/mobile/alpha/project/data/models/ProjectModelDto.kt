/*
 * Carries a project's summary fields, giving each date both as a LocalDate and as a separate
 * display string.
 */
package com.velsalia.mobile.alpha.project.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

/**
 * generateAdapter has Moshi's code generator build this class's JSON adapter at compile time
 * instead of using reflection.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ProjectModelDto(
    val id: Long? = 0,
    var name: String = "",
    val suspended: Boolean? = false,
    val branchId: Long? = null,
    val finished: Boolean? = false,
    val startDate: LocalDate? = null,
    val finishDate: LocalDate? = null,
    val startDateView: String? = null,
    val finishDateView: String? = null,
    val description: String? = null
)
