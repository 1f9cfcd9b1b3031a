package app.warehouse.detail

import android.content.Intent
import app.reference.WarehouseSaveRepository
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity
import org.koin.android.ext.android.get

/**
 * The warehouse detail sheet's actions by code: 1 opens the loaded warehouse in the input screen
 * for editing (request 100, on which the detail screen reloads), 0 deletes it, 2 saves it with its
 * activation flipped. The sheet closes after each.
 */
class WarehouseActionCallback(
    private val sheet: WarehouseDetailBottomSheet,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = sheet.viewModel
        when (action) {
            1 -> {
                val activity = sheet.requireActivity()
                val intent = Intent(activity, ProductWarehouseInputActivity::class.java)
                    .putExtra("EXTRA_WAREHOUSE", viewModel.getDetailState())
                activity.startActivityForResult(intent, 100)
            }
            0 -> viewModel.deleteWarehouse()
            else -> viewModel.toggleActivation(sheet.get<WarehouseSaveRepository>())
        }
        sheet.dismiss()
    }
}
