/*
 * Pairs an owed amount with its due date; the transaction date defaults to today.
 */
package com.velsalia.mobile.core.generalmodel

import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class GenericDueDateModel(
    val primeOwing: BigDecimal,
    val dueDate: LocalDate,
    val transDate: LocalDate? = LocalDate.now(),
    var age: Int? = 0,
    var approvalStatus: String? = null) {

}
