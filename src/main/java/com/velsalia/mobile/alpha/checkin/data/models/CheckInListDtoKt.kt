/*
 * Maps check-in list DTOs to domain models field by field, keeping list order and size one-to-one.
 */
@file:JvmName("CheckInListDtoKt")

package com.velsalia.mobile.alpha.checkin.data.models

fun CheckInListDto.asDomainModel(): CheckInListModel {
    return CheckInListModel(
        storeName = this.storeName, id = this.id,
        contactName = this.contactName, createDateView = this.createDateView
    )
}

fun List<CheckInListDto>.asDomainModels(): List<CheckInListModel> {
    return this.map { it.asDomainModel() }
}
