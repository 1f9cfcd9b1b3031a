package warehouse

import app.chip2.ChipModel
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity

/** The warehouse form's user chips: the checked ones become the selected users. */
class TypeCheckedListener(private val activity: ProductWarehouseFormActivity) : (List<ChipModel>) -> Unit {
    override fun invoke(checked: List<ChipModel>) {
        activity.viewModel.selectedUsers.value = checked
    }
}
