package branchmodel

import app.branch.BranchDetailModelUi
import app.branch.UserAccessListModelUi
import com.velsalia.mobile.core.repository.branch.detail.model.BranchDetailModel

/**
 * The branch detail page's model of a branch detail answer: its users become the page's access
 * rows, and their full names its user list. The answer carries no role access.
 */
fun BranchDetailModel.toModelUi(): BranchDetailModelUi = BranchDetailModelUi(
    id,
    name,
    street,
    city,
    province,
    country,
    zipCode,
    suspended,
    null,
    useUserAccessList?.mapTo(ArrayList()) { UserAccessListModelUi(it.id, it.firstName, it.fullName) },
    useUserAccessList?.map { it.fullName.orEmpty() },
    usedAllUser
)
