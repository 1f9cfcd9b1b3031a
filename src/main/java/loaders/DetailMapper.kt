/*
 * Copies a loaded warehouse detail into its form's view model as an RxJava mapping step, then
 * passes the same detail on so the chain continues. Only kind 3 acts; any other kind returns the
 * input untouched.
 */
package loaders

import app.chip2.ChipModel
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel
import io.reactivex.rxjava3.functions.Function
import warehouse.WarehouseFormViewModel

/** A loaded detail put into its form's view model, one case per kind; the detail goes on. */
class DetailMapper(private val viewModel: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        when (kind) {
            3 -> {
                // For kind 3 the input must be a ProductWarehouseDetailModel, or the cast throws
                // and the stream errors.
                val detail = t as ProductWarehouseDetailModel
                (viewModel as WarehouseFormViewModel).run {
                    name.value = detail.name
                    description.value = detail.street
                    address.value = detail.city
                    city.value = detail.province
                    province.value = detail.zipCode
                    country.value = detail.country
                    // A suspended warehouse checks the non-active radio button, otherwise the
                    // active one.
                    selectedStatusId.value =
                        if (detail.suspended) R.id.radio_non_active_warehouse else R.id.radio_active_warehouse
                    statusVisible.value = true
                    isAllRole.value = detail.usedAllUser
                    // Each role and user becomes a chip, with id 0 when its id is missing.
                    selectedRoles.value = detail.useUserRoleAccessList.map { ChipModel(it.id ?: 0L, it.name, it.name, true) }
                    selectedUsers.value = detail.useUserAccessList.map { ChipModel(it.id ?: 0L, it.name, it.name, true) }
                    formData.value = detail
                }
            }
            else -> {}
        }
        // Returning the input lets later steps receive the detail itself.
        return t
    }
}
