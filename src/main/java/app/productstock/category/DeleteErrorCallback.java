/*
 * Dialog callbacks for a CategoryFormSheet, where confirming closes the sheet and posts a
 * delete-error value to its view model's navigationState. Variant 0 posts the unit-item error and
 * any other variant posts the category error. Cancelling does nothing.
 */
package app.productstock.category;

import app.dialog2.DialogCallbacks;

public final class DeleteErrorCallback implements DialogCallbacks {
   public final CategoryFormSheet fragment;
   // Selects which of the callback bodies below this instance runs.
   public final int variant;

   public DeleteErrorCallback(CategoryFormSheet fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onConfirm() {
      int variant = this.variant;
      CategoryFormSheet fragment = this.fragment;
      switch (variant) {
         case 0:
            fragment.dismiss();
            fragment.getViewModel().navigationState.setValue("error_delete_unit_item");
            return;
         default:
            fragment.dismiss();
            fragment.getViewModel().navigationState.setValue("error_delete_category");
            return;
      }
   }
}
