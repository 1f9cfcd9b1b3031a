/*
 * A mutable record for saving: the header fields may be null, the detail item list may not, and
 * hasAttachment defaults to false.
 */
package com.velsalia.mobile.alpha.garredex.domain.models

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

@Keep
data class BrabeDexSaveModel(
    var id: Long?,
    var saveAsStatusType: String?,
    var orderNumber: String?,
    var transDate: LocalDate?,
    var branchId: Long?,
    var description: String?,
    var detailItem: List<DetailItemBrabeDexSaveModel>,
    val hasAttachment: Boolean? = false
)
