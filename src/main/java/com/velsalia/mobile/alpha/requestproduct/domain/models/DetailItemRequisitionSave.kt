/*
 * Carries one requisition line item for saving: item, quantity, unit and unit ratio, required
 * date, notes, department and project. Quantity and unitRatio start at zero, and the unit, ratio,
 * notes, department and project can be changed after creation.
 */
package com.velsalia.mobile.alpha.requestproduct.domain.models

import androidx.annotation.Keep
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
data class DetailItemRequisitionSave(
    val id: Long?,
    val requiredDate: LocalDate? = null,
    val itemNo: String?,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val _status: String? = null,
    var itemUnitId: Long?,
    var unitRatio: BigDecimal = BigDecimal.ZERO,
    var detailNotes: String?,
    var departmentId: Long?,
    var projectId: Long?,
    val detailName: String?
)
