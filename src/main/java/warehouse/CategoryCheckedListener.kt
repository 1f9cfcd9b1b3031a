package warehouse

import app.chip2.ChipModel
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity

/** The warehouse form's role chips: the checked ones become the selected roles. */
class CategoryCheckedListener(private val activity: ProductWarehouseFormActivity) : (List<ChipModel>) -> Unit {
    override fun invoke(checked: List<ChipModel>) {
        activity.viewModel.selectedRoles.value = checked
    }
}
