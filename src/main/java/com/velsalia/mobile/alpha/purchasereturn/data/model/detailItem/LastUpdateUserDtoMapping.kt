/*
 * Maps last-update-user DTOs, one at a time or as a list, into domain LastUpdateUser objects.
 */
@file:JvmName("LastUpdateUserDtoKt")

package com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem

import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.LastUpdateUser

/**
 * Copies all four fields as they are, keeping any nulls.
 */
fun LastUpdateUserDto.asModel(): LastUpdateUser {
    return LastUpdateUser(
        id = this.id,
        name = this.name,
        date = this.date,
        lastAppKey = this.lastAppKey
    )
}

/**
 * Keeps order and size; an empty list gives an empty list.
 */
fun List<LastUpdateUserDto>.asModels(): List<LastUpdateUser> {
    return this.map { it.asModel() }
}
