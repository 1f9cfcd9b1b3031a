package warehouse

import android.view.View
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity

/** The warehouse form's close button: leaves through the exit confirmation. */
class CloseClickListener(private val activity: ProductWarehouseFormActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.confirmExit()
}
