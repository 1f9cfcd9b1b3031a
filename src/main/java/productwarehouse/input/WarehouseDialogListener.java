/*
 * Answers a confirm dialog of the warehouse input screen. Confirming either closes the screen
 * (type 0) or saves through the view model with true (any other type), and cancelling only
 * dismisses the dialog, whatever the type.
 */
package productwarehouse.input;

import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

// Dialog buttons of the warehouse input screen; the type selects the action.
public final class WarehouseDialogListener implements ConfirmDialogListener {
   public final ProductWarehouseInputActivity activity;
   public final ConfirmDeleteDialog dialog;
   public final int type;

   public WarehouseDialogListener(ProductWarehouseInputActivity activity, ConfirmDeleteDialog dialog, int type) {
      this.type = type;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onConfirm() {
      int type = this.type;
      ProductWarehouseInputActivity activity = this.activity;
      switch(type) {
      case 0:
         activity.finish();
         break;
      default:
         // The warehouse input observer builds its confirm dialog with type 1, so confirming there
         // reaches this save.
         activity.getViewModel().save(true);
      }

   }

   @Override
   public final void onCancel() {
      int type = this.type;
      ConfirmDeleteDialog dialog = this.dialog;
      switch(type) {
      case 0:
         dialog.dismiss();
         break;
      default:
         dialog.dismiss();
      }

   }
}
