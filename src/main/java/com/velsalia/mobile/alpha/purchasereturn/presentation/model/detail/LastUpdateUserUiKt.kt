/*
 * Maps domain LastUpdateUser objects, one at a time or as a list, to LastUpdateUserUi by copying
 * each field unchanged.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.LastUpdateUser

fun LastUpdateUser.asUiModel() = LastUpdateUserUi(
    id = id,
    name = name,
    date = date,
    lastAppKey = lastAppKey
)

fun List<LastUpdateUser>.asUiModels() = map {
    it.asUiModel()
}
