package warehouse

import android.content.Intent
import android.view.View
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseBinding
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseActivity

/**
 * The warehouse list's add button: opens the warehouse form (ProductWarehouseFormActivity, beside
 * the list) for a new warehouse, request 444. [binding] is the list's binding.
 */
class AddClickListener(
    private val binding: ActivityProductWarehouseBinding,
    private val activity: ProductWarehouseActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.launchForResult(Intent().setClassName(activity, FORM), 444)
    }

    companion object {
        const val FORM = "com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity"
    }
}
