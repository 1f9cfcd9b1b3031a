package com.velsalia.mobile.alpha.checkin.data.models

import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel

/**
 * createDateView and id are passed on under the same names.
 */
fun CheckInListModel.asUiModel(): CheckInListUiModel {
    return CheckInListUiModel(
        storeName = this.storeName,
        contactName = this.contactName, createDateView = this.createDateView, id = this.id
    )
}

/**
 * Keeps list order; empty input gives an empty list.
 */
fun List<CheckInListModel>.asUiModels(): List<CheckInListUiModel> {
    return this.map { it.asUiModel() }
}
