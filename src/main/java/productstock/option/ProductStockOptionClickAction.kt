/*
 * Runs one of the other-options sheet's actions, chosen by index, against that sheet's shared view
 * model and host activity. Every branch dismisses the sheet first. The category and unit branches
 * then check a privilege and show the enter-denied dialog when it is missing.
 */
package productstock.option

import android.content.Intent
import com.velsalia.mobile.alpha.productstock.presentation.productunit.ProductUnitActivity
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list.ProductWarehouseListActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.ui.base.BaseActivity
import app.ui.base.showEnterDialog

// Click actions of the other-options sheet: warehouse list, product category or product unit, chosen by index.
class ProductStockOptionClickAction(private val dialog: ProductStockOtherOptionsSheet, private val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            // Indexes 0 and 3 open the warehouse list with no privilege check, tagging the intent
            // with where it came from.
            0, 3 -> {
                dialog.dismiss()
                val targetActivity = "product_stock_warehouse_activity"
                val intent = Intent(dialog.requireActivity(), ProductWarehouseListActivity::class.java)
                intent.putExtra(
                    "INTENT_KEY",
                    "from_product_stock_list"
                )
                intent.putExtra("INTENT_KEY_FROM_ACTIVITY", targetActivity)
                dialog.startActivity(intent)
            }
            1, 4 -> {
                dialog.dismiss()
                var category = dialog.viewModel.categoryProductPrivilege
                // A null privilege makes isAllowModule's result null, which orFalse turns into
                // false, so the denial dialog shows.
                if(!category?.isAllowModule().orFalse()) {
                    showEnterDialog(dialog.requireActivity() as BaseActivity, ErrorActionCategory.Enter())
                } else {
                    // Goes through the sheet so the category screen starts for a result.
                    dialog.openProductCategory()
                }
            }
            else ->{
                dialog.dismiss()
                var unitMeasure = dialog.viewModel.unitMeasurePrivilege
                val targetActivity = "product_stock_unit_activity"
                if(!unitMeasure?.isAllowModule().orFalse()) {
                    showEnterDialog(dialog.requireActivity() as BaseActivity, ErrorActionCategory.Enter())
                } else {
                    val intent = Intent(dialog.requireActivity(), ProductUnitActivity::class.java)
                    intent.putExtra("INTENT_KEY", "from_product_stock_list")
                    intent.putExtra("INTENT_KEY_FROM_ACTIVITY", targetActivity)
                    dialog.startActivity(intent)
                }
            }
        }
    }
}
