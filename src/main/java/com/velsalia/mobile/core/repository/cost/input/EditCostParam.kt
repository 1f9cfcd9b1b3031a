/*
 * Edit input for a cost: a required id and DetailAccountEdit lines in an ArrayList, with no payee,
 * cheque or approval fields.
 */
package com.velsalia.mobile.core.repository.cost.input

import org.threeten.bp.LocalDate
import java.util.ArrayList

data class EditCostParam(
        val id: Long,
        val detailAccount: ArrayList<DetailAccountEdit>,
        val bankId: Long,
        val transDate: LocalDate,
        val branchId: Long,
        val description: String
)
