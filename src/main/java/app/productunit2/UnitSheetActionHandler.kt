/*
 * Callable that reacts to a save result (kind 0) or any other result, treated as a delete (other
 * kinds), for ProductUnitBottomSheet. Both paths mark the sheet saved, show a toast, post a new
 * Event to unitsSavedSource and dismiss the sheet. For an edit, it also renames this unit's entry
 * in the stored last-selected product unit list, so that list shows the new name.
 */
package app.productunit2

import android.app.Activity
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SearchUtil

class UnitSheetActionHandler(
    private val sheet: ProductUnitBottomSheet,
    private val viewModel: ProductUnitViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The payload must be a String, or the cast throws.
                val value = arg as String
                sheet.saved = true
                if (sheet.mode == "INPUT"){

                    sheet.showCustomToast(
                        sheet.getString(R.string.formatted_create_product_unit),
                        "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                } else {
                    // Any stored entry whose id matches the edited unit is removed by its index,
                    // and the last match is kept in found.
                    val list = SearchUtil().readFromPreferencesGeneric<GenericIdAndNameModel>("LIST_OF_STRING_LAST_SELECTED_PRODUCT_UNIT")

                    var found: GenericIdAndNameModel? = null
                    list.forEachIndexed  { index, value->

                        if (value.id == sheet.productUnitId){
                            found = list[index]
                            SearchUtil().removeWarehouseListData<GenericIdAndNameModel>(
                                index,
                                "LIST_OF_STRING_LAST_SELECTED_PRODUCT_UNIT"
                            )
                        }
                    }


                    // The kept entry is stored again with the name now typed in the sheet. When
                    // nothing matched, found is null and null is passed on.
                    SearchUtil().setTwoListPreferenceGeneric<GenericIdAndNameModel?>(found?.copy(name = sheet.viewModel.unitNameInput.value.toString()) ,
                        "LIST_OF_STRING_LAST_SELECTED_PRODUCT_UNIT")


                    sheet.showCustomToast(
                        sheet.getString(R.string.formatted_update_product_unit),
                        "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                }
                // Observers of unitsSavedSource are signalled with a fresh Event so they can
                // reload units.
                viewModel.unitsSavedSource.value = Event(Unit)
                // saved was set to true above, so every save sets RESULT_OK on the host activity.
                if (sheet.saved) sheet.requireActivity().setResult(Activity.RESULT_OK)
                sheet.dismiss()
            }
            else -> {
                // A delete result must carry Unit, or the cast throws.
                val value = arg as Unit
                sheet.showCustomToast(
                    sheet.getString(R.string.formatted_delete_product_unit),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
                sheet.saved = true
                viewModel.unitsSavedSource.value = Event(Unit)
                sheet.dismiss()
            }
        }
    }
}
