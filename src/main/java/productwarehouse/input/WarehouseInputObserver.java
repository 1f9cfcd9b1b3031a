/*
 * Applies the warehouse input view model's outputs to its screen: invoke casts its argument per
 * case and updates the activity. The cases return the saved name to the caller and close, show or
 * clear the loading dialog, show an error, and toggle the status and type chip groups. They also
 * ask before saving a named warehouse and store copies of the chosen roles or users in the view
 * model.
 */
package productwarehouse.input;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Intent;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBinding;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.util.Collection;
import java.util.List;

import app.ui.base.ErrorDialogHelper;

import app.dialog2.ConfirmDeleteDialog;

import kotlin.jvm.functions.Function1;

// Observers of the warehouse input screen; the type selects which one runs.
public final class WarehouseInputObserver implements Function1 {
   public final int type;
   public final ProductWarehouseInputActivity activity;

   public WarehouseInputObserver(ProductWarehouseInputActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      ProductWarehouseInputActivity activity = this.activity;
      switch(type) {
      case 0:
         String savedName = (String)value;
         Intent resultIntent = new Intent();
         resultIntent.putExtra("EXTRA_SAVED_WAREHOUSE_NAME", savedName);
         // -1 is the platform's RESULT_OK; the caller reads the name from
         // EXTRA_SAVED_WAREHOUSE_NAME.
         activity.setResult(-1, resultIntent);
         activity.finish();
         return unit;
      case 1:
         boolean loading = (Boolean)value;
         if(loading) {
            ErrorDialogHelper.showLoadingDialog(activity, null, 3);
         } else {
            // A false value hands off to the activity's resetDialogs instead of a loading dialog
            // call.
            activity.resetDialogs();
         }

         return unit;
      case 2:
         Pair errorPair = (Pair)value;
         // Only the pair's first part, the Throwable, reaches the dialog; the second is ignored.
         ErrorDialogHelper.showErrorDialog(activity, (Throwable)errorPair.getFirst(), null, null, null, null, 30);
         return unit;
      case 3:
         Boolean visible = (Boolean)value;
         ActivityProductWarehouseInputBinding binding = activity.binding;
         LabeledChipGroupView containerChipUserGroup = binding.chipGroupStatuses;
         // Both chip groups take the same negated flag, so they always show or hide together.
         ViewExtensionKt.gone(containerChipUserGroup, !visible.booleanValue());
         LabeledChipGroupView containerChipUser = binding.chipGroupTypes;
         ViewExtensionKt.gone(containerChipUser, !visible.booleanValue());
         return unit;
      case 4:
         String name = (String)value;
         String title = (String)activity.getViewModel().title.getValue();
         // The name is bolded before it fills the message string; the title is whatever the view
         // model's title holds.
         String message = activity.getString(2132020539, StringExtensionsKt.toBold(name));
         ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity, title, message, null, null, 24);
         // Type 1 makes confirming call save(true); the listener also gets the dialog so that
         // cancelling can dismiss it.
         dialog.listener = new WarehouseDialogListener(activity, dialog, 1);
         dialog.show();
         return unit;
      case 5:
         List roles = (List)value;
         QuotationFormViewModel roleViewModel = activity.getViewModel();
         // A mutable copy is stored, so the view model's list is not the caller's list.
         List selectedRoles = CollectionsKt.toMutableList((Collection)roles);
         roleViewModel.selectedRoles.setValue(selectedRoles);
         return unit;
      default:
         List users = (List)value;
         QuotationFormViewModel userViewModel = activity.getViewModel();
         List selectedUsers = CollectionsKt.toMutableList((Collection)users);
         userViewModel.selectedUsers.setValue(selectedUsers);
         return unit;
      }
   }
}
