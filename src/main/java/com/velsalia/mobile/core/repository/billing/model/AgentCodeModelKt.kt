/*
 * Sets the selected flag on the first prepaid entry in place and returns the same objects; an
 * empty list stays empty.
 */
@file:JvmName("AgentCodeModelKt")

package com.velsalia.mobile.core.repository.billing.model

fun List<PrepaidModel>.asUiModels() = this.mapIndexed { index, model ->
    if (index == 0) model.apply {
        isSelected = true
    } else model
}
