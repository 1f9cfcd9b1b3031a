/*
 * Groups header fields and a list of detail lines; all fields have defaults, so construction with
 * no arguments works.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import org.threeten.bp.LocalDate

data class BribeTiaSaveModel(
    var id: Long? = null,
    var transDate: LocalDate? = null,
    var warehouseId: Long? = null,
    var referenceWarehouseId: Long? = null,
    var branchId: Long? = null,
    var itemTransferType: String? = null,
    var description: String? = null,
    var detailItem: ArrayList<DetailItemSaveModel> = arrayListOf(),
    var fromItemTransferNo: String? = null,
    val hasAttachment: Boolean? = false,
)
