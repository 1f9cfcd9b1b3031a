/*
 * Immutable record of one employee's detail: ids, contact fields, branch, linked salesman user and
 * salesman and suspended flags; only id and salesmanUserId may be omitted and default to null.
 */
package com.velsalia.mobile.alpha.salesman.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.cost.detail.model.Branch
import app.people.Salesman2 as Salesman

@Keep
data class EmployeeDetail(

    val id: Long? = null,
    val salesmanUserId: Long? = null,
    val name: String?,
    val number: String?,
    val email: String?,
    val mobilePhone: String?,
    val salutation: String?,
    val branch: Branch?,
    val salesmanUser: Salesman?,
    val salesman: Boolean,
    val suspended: Boolean,
    val branchId: Long?
)
