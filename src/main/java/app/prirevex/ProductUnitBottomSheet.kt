package app.prirevex

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel

/** The tag the product transfer's unit picker is shown under. */
const val TAG = "ProductUnitBottomSheet"

/**
 * Picks one of a product's units: the units are listed by name with [selectedUnit] checked, and
 * the tapped unit goes to [callback] before the picker closes. These are not saved, so a picker
 * that the framework recreates (without them) closes at once.
 */
class ProductUnitBottomSheet(
    private val unitList: List<ProductUnitModel> = emptyList(),
    private val selectedUnit: ProductUnitModel? = null,
    private val callback: (Any?) -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.let { dismiss() }
        val names = unitList.map { it.name.orEmpty() }.toTypedArray()
        val checked = unitList.indexOfFirst { it.id == selectedUnit?.id }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.product_transfer_unit_select)
            .setSingleChoiceItems(names, checked) { dialog, which ->
                callback(unitList[which])
                dialog.dismiss()
            }
            .create()
    }
}
