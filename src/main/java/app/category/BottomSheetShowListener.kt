/*
 * Adjusts a bottom sheet dialog when it is shown, choosing the adjustment by the integer type
 * given at construction. Types 0 to 3 look up the Material sheet container, expand its behavior,
 * and ask an ancestor view to lay out again. Type 2 asks the grandparent instead of the parent.
 * Any other type sets the peek height to the full display height. Every branch casts the dialog to
 * BottomSheetDialog, so using this listener on any other dialog throws ClassCastException when the
 * dialog is shown.
 */
package app.category

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.productstock.category.CategoryFormSheet
import app.productunit2.ProductUnitBottomSheet
import app.menu.ShipmentInputSheet

/**
 * showType picks the branch in onShow; the values 0 to 3 have their own cases, and every other
 * value takes the peek-height path.
 */
class BottomSheetShowListener(private val showType: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (showType) {
            0 -> {
                val sheetDialog = dialog as BottomSheetDialog
                // This is the standard id of the container that BottomSheetDialog wraps around its
                // content. If the lookup returns null, this branch does nothing.
                val bottomSheet = sheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bs = sheetDialog.behavior
                    // STATE_EXPANDED opens the sheet to its full content height instead of
                    // stopping at the peek height.
                    bs.state = BottomSheetBehavior.STATE_EXPANDED
                    // Asking the parent to lay out again makes the container re-measure with the
                    // new state applied.
                    val params = bottomSheet.parent
                    params.requestLayout()
                }
            }

            1 -> {
                val defaultValue = CategoryFormSheet.DEFAULT_VALUE
                val sheetDialog = dialog as BottomSheetDialog
                val bottomSheet = sheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bs = sheetDialog.behavior
                    bs.state = BottomSheetBehavior.STATE_EXPANDED
                    val params = bottomSheet.parent
                    params.requestLayout()
                }
            }

            2 -> {
                val initialValue = ProductUnitBottomSheet.INITIAL_VALUE
                val sheetDialog = dialog as BottomSheetDialog
                val bottomSheet = sheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bs = sheetDialog.behavior
                    bs.state = BottomSheetBehavior.STATE_EXPANDED
                    // Unlike the other branches, this one goes two levels up, so the grandparent
                    // of the sheet container is laid out again.
                    val params = bottomSheet.parent.parent
                    params.requestLayout()
                }
            }

            3 -> {
                val defaultIndex = ShipmentInputSheet.defaultIndex
                val sheetDialog = dialog as BottomSheetDialog
                val bottomSheet = sheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bs = sheetDialog.behavior
                    bs.state = BottomSheetBehavior.STATE_EXPANDED
                    val params = bottomSheet.parent
                    params.requestLayout()
                }
            }

            else -> {
                val noFlag = SelectDatabaseActivity.NO_FLAG
                val bottomSheet =
                    (dialog as BottomSheetDialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                // The !! throws NullPointerException when the container is missing, where types 0
                // to 3 skip instead. The height comes from the system display metrics, not from
                // the window, so in the collapsed state the sheet already peeks at the whole
                // screen height.
                BottomSheetBehavior.from(bottomSheet!!)
                    .setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels)
            }
        }
    }
}
