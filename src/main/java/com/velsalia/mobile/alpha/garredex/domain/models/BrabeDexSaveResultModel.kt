/*
 * Holds one saved BrabeDex record: header values with defaults for id, date, status and number,
 * plus its warehouse, branch, category and vendor lists, order and detail item lines.
 */
package com.velsalia.mobile.alpha.garredex.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.garredex.domain.models.detail.DetailItemBrabeDexModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.OrderModel

@Keep
data class BrabeDexSaveResultModel(
    val id: Long? = 0L,
    val lastUpdate: String? = "",
    val approvalStatus: String? = "",
    val number: String? = "",
    val transDateView: String?,
    val userList: List<Long>?,
    val orderWarehouse: GenericIdAndName,
    val orderBranch: GenericIdAndName,
    val orderCategoryList: List<GenericIdAndName>,
    val orderVendorList: List<GenericIdAndName>,
    val order: OrderModel,
    val detailItem: List<DetailItemBrabeDexModel>,
)
