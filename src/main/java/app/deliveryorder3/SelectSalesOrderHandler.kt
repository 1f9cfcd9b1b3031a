/*
 * Dispatches one event kind per instance for the sales-order selection screen, chosen by the
 * integer code given at construction. On each call it casts its single untyped argument to the
 * type that code expects, so a mismatched value throws ClassCastException there. Depending on the
 * code, it refreshes or feeds the order list adapter, sends a search to the view model, shows
 * warning dialogs or a bottom sheet, updates the scanner switch, toggles the loading dialog, or
 * sets a result and finishes the activity. Codes outside 0 to 13 fall to the last branch.
 */
package app.deliveryorder3

import androidx.paging.PagingData
import android.content.Intent
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SalesOrderListModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity
import com.velsalia.mobile.core.utlis.extension.toBold
import app.save.dialog.ResultSave
import app.ui.callbacks.OneLineBottomSheet
import dialog.DialogFactory
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError

class SelectSalesOrderHandler(
    val activity: SelectSalesOrderActivity,
    val what: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    when (what) {
      0 -> {

         p1 as String
        activity.itemOrderListAdapter.refresh()
      }

      1 -> {

         p1 as String

        activity.viewModel.searchSaleOrderNumber(p1)
      }

      2 -> {

         p1 as Int
      }

      3 -> {

         // The cast to PagingData<Any> is unchecked and erased at runtime. Submitting with the
         // activity's lifecycle makes the adapter stop collecting when that lifecycle is
         // destroyed.
         p1 as PagingData<SalesOrderListUiModel>
        @Suppress("UNCHECKED_CAST")
        activity.itemOrderListAdapter.submitData(activity.lifecycle, p1 as PagingData<Any>)
      }

      4 -> {

         // The string is made bold before it is inserted into the empty-order message.
         p1 as String
        val dialog =
          DialogFactory.create(
            R.drawable.ic_warning,
            activity.getString(R.string.emtpy_alert),
            activity.getString(R.string.emtpy_order_alert, p1.toBold()),
            activity.getString(R.string.lbl_ok),
          )
        dialog.show(activity.supportFragmentManager, dialog.tag)
      }

      5 -> {

         // The save result goes back to the caller under this extra key. Calling finish right
         // after is what ends the screen so that result is delivered.
         p1 as ResultSave
        val resultIntent =
          Intent().apply { putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", p1) }
        activity.setResult(9999, resultIntent)
        activity.finish()
      }

      6 -> {

         p1 as Unit
        activity.setResult(
          240
        )
        activity.finish()
      }

      7 -> {

         p1 as Unit
        activity.finish()
      }

      8 -> {

         p1 as Unit
        activity.itemOrderListAdapter.refresh()
      }

      9 -> {

         p1 as Throwable
        activity.showThrowableError(p1)
      }

      10 -> {

         // The first element tells whether the scanned order was accepted. Only on success is the
         // domain model mapped to a UI model with id, number, date and warehouse and then opened.
         p1 as Pair<Boolean, SalesOrderListModel>
        if (p1.first) {
          activity.binding.scannerSwitch.showSuccess()
          val order = p1.second
          activity.openOrderDetail(SalesOrderListUiModel(order.id, order.number, order.date, order.warehouse))
        } else {
          activity.binding.scannerSwitch.showError(R.string.errorOrder)
        }
      }

      11 -> {

         p1 as List<String>

        // The title, the default warehouse and the options are all bound before the sheet is
        // shown.
        val oneLineBottomSheet = OneLineBottomSheet<String>()
        val warehouse = activity.viewModel.defaultWarehouse
        oneLineBottomSheet.setTitle(R.string.label_serial_validation, activity)
        // Each option is a plain string, shown as the row's text.
        oneLineBottomSheet.bindItems(warehouse,   p1) { element: String -> element }
        oneLineBottomSheet.show(  activity.supportFragmentManager, oneLineBottomSheet.tag)
      }

      12 -> {

         // Only true shows the confirmation. Its apply and close buttons go to
         // DialogClickListener2 with codes 0 and 1. The scanner switch is reset as soon as the
         // dialog is shown, without waiting for the user's choice.
         p1 as Boolean
        if (p1) {
          val unScannedSerialsDialog =
            DialogFactory.create(
              R.drawable.ic_warning,
              activity.getString(R.string.delete_all),
              activity.getString(R.string.gantiOrderText),
              activity.getString(R.string.lbl_ok),
            )
          unScannedSerialsDialog.onApplyClicked = DialogClickListener2(activity, 0)
          unScannedSerialsDialog.onCloseClicked = DialogClickListener2(activity, 1)
          unScannedSerialsDialog.show(
            activity.supportFragmentManager,
            unScannedSerialsDialog.tag,
          )
          activity.binding.scannerSwitch.reset()
        }
      }

      13 -> {

         p1 as Boolean
        // True shows the loading dialog. False clears it through resetDialogs.
        if (p1) {
          activity.showLoadingDialog()
        } else {
          activity.resetDialogs()
        }
      }

      else -> {

         // This branch does the same as code 6, so any unlisted code also sets result 240 and
         // closes the screen.
         p1 as Unit
        activity.setResult(
          240
        )
        activity.finish()
      }
    }
  }
}
