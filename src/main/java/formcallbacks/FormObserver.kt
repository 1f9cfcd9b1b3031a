package formcallbacks

import androidx.lifecycle.Observer
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseFormBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel
import warehouse.WarehouseFormViewModel

/** A form's loaded data shown on its views, one case per kind. */
class FormObserver(
    private val owner: Any,
    private val binding: ActivityProductWarehouseFormBinding,
    private val viewModel: WarehouseFormViewModel,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // the loaded warehouse's roles and users are checked among all roles and users
            2 -> (value as? ProductWarehouseDetailModel)?.let { detail ->
                binding.categoryChipGroup.setChipItems(
                    viewModel.toChipItems(StaticData.userRoleList, detail.useUserRoleAccessList.map { it.id })
                )
                binding.typeChipGroup.setChipItems(
                    viewModel.toChipItems(StaticData.userList, detail.useUserAccessList.map { it.id })
                )
            }
            else -> {}
        }
    }
}
