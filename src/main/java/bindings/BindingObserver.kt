package bindings

import androidx.lifecycle.Observer
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseFormBinding

/** A flag shown on a binding's views, one case per kind. */
class BindingObserver(private val binding: Any, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (kind) {
            // the warehouse form's "all users": the role and user chips can't be picked
            18 -> (binding as ActivityProductWarehouseFormBinding).run {
                categoryChipGroup.isEnabled = value != true
                typeChipGroup.isEnabled = value != true
            }
            else -> {}
        }
    }
}
