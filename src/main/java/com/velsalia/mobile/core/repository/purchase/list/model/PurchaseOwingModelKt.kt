/*
 * Maps a purchase owing summary to the shared due-date model, using today's date when the due date
 * string converts to null.
 */
@file:JvmName("PurchaseOwingModelKt")

package com.velsalia.mobile.core.repository.purchase.list.model

import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orZero
import org.threeten.bp.LocalDate

fun PurchaseOwingModel.asGenericDueDate(): GenericDueDateModel {
    return GenericDueDateModel(
        primeOwing = totalPrimeOwing.orZero(),
        dueDate = DateUtils.stringToLocalDate(dueDate) ?: LocalDate.now(),
        age = age
    )
}
