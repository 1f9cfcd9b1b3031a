package com.velsalia.mobile.alpha.salesorder.domain.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

sealed class OrderFilterStatus {
    object NONE : OrderFilterStatus()
    object DRAFT: OrderFilterStatus()
    object QUEUE: OrderFilterStatus()
    object WAITING: OrderFilterStatus()
    object PROCEED: OrderFilterStatus()
    object REJECTED: OrderFilterStatus()
    object CLOSED: OrderFilterStatus()

    /**
     * Indices follow statusList, not declaration order: QUEUE reads 0 and DRAFT 1, so statusList
     * needs at least six entries. NONE never reads it.
     */
    val status: GenericIdAndNameModel
        get() = when (this) {
            is NONE -> GenericIdAndNameModel()
            is DRAFT -> statusList[1]
            is QUEUE -> statusList[0]
            is WAITING -> statusList[2]
            is PROCEED -> statusList[3]
            is REJECTED -> statusList[4]
            is CLOSED -> statusList[5]
        }

    /** The status's name as the filter summary shows it ("" for NONE). */
    val title: String
        get() = status.name
}

/**
 * The order statuses a filter can select, named by the codes the order list sends; the order is
 * the one OrderFilterStatus.status reads (QUEUE first, then DRAFT, whose code is UNAPPROVED).
 */
val statusList: List<GenericIdAndNameModel> = listOf(
    GenericIdAndNameModel(name = "QUEUE"),
    GenericIdAndNameModel(name = "UNAPPROVED"),
    GenericIdAndNameModel(name = "WAITING"),
    GenericIdAndNameModel(name = "PROCEED"),
    GenericIdAndNameModel(name = "REJECTED"),
    GenericIdAndNameModel(name = "CLOSED")
)
