/*
 * Turns a dispatch code into one of two view-model actions: code 0 runs the create-privilege
 * check, and any other code treats its argument as a page index, builds a purchase-return filter
 * from the owner's selected branch and search query, and returns the use case's page result.
 */
package app.purchasereturn.ui

import com.velsalia.mobile.alpha.purchasereturn.domain.model.filter.PurchaseReturnFilter
import com.velsalia.mobile.core.utlis.extension.orZero

internal class PurchaseReturnListFunction(
    private val owner: PurchaseReturnViewModel,
    private val arity: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (arity) {
            0 -> {
                value as Unit
                owner.checkCreatePrivilege()
                return Unit
            }
            else -> {
                val pageIndex = value as Int
                val selectedBranch = owner.selectedBranch.value
                val branchId = selectedBranch?.id.orZero()
                // The branch name goes into the filter only when the branch id is positive.
                val branchNameForFilter = if (branchId > 0L) owner.selectedBranch.value?.name else ""
                val queryForFilter = owner.query.value.orEmpty()

                val filter = PurchaseReturnFilter(
                    branchName = branchNameForFilter,
                    keyword = queryForFilter
                )

                // Posts the list request, maps the response on the IO thread and converts it to the page result
                return owner.listUseCase.getList(filter, pageIndex)
            }
        }
    }
}
