package com.velsalia.mobile.alpha.checkin.data.models

import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel

/**
 * createDateView is passed on as createDate, and id as orderId.
 */
fun CheckInListModel.asUiModel(): CheckInListUiModel {
    return CheckInListUiModel(
        storeName = this.storeName,
        contactName = this.contactName, createDate = this.createDateView, orderId = this.id
    )
}

/**
 * Keeps list order; empty input gives an empty list.
 */
fun List<CheckInListModel>.asUiModels(): List<CheckInListUiModel> {
    return this.map { it.asUiModel() }
}
