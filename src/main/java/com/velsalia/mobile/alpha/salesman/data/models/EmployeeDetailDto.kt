/*
 * Holds one employee's details: optional ids and contact fields, the branch as both a Branch
 * object and a branchId, and the linked salesman user as a SalesmanDto. The salesman and suspended
 * flags are required and have no defaults, while id and salesmanUserId default to null.
 */
package com.velsalia.mobile.alpha.salesman.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.cost.detail.model.Branch

@Keep
data class EmployeeDetailDto(val id: Long? = null,
                             val salesmanUserId: Long? = null,
                             val name: String?,
                             val number: String?,
                             val email: String?,
                             val mobilePhone: String?,
                             val salutation: String?,
                             val branch: Branch?,
                             val salesmanUser: SalesmanDto?,
                             val salesman: Boolean,
                             val suspended: Boolean,
                             val branchId: Long?

)
