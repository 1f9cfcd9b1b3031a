/*
 * Function0 run by the salesman detail sheet's menu entries, and kind chooses delete (0), edit (1)
 * or, for any other value, toggling active status. Delete and edit first check the employee
 * privilege from StaticData and show a denial dialog when it is missing; the status toggle has no
 * such check. Each path that goes ahead opens a dialog or an activity on the sheet's base activity
 * and then dismisses the sheet.
 */
package app.detail.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcelable;

import app.dialog2.ConfirmDeleteDialog;
import app.dialogactions.DialogActionListener;
import app.dispatch10.DialogActionHandler;
import app.employee.model.EmployeeDetailUiModel;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

public final class SalesmanDetailMenuAction implements Function0 {
   public final int kind;
   /**
    * Supplies the view model, strings and host activity for every branch.
    */
   public final SalesmanDetailSheet owner;


   public SalesmanDetailMenuAction(SalesmanDetailSheet owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object result = Unit.INSTANCE;
      int kind = this.kind;
      String fallbackName = "";
      Boolean active = null;
      String salesmanName = null;
      SalesmanDetailSheet sheet = this.owner;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            PrivilegeModel deletePrivilege = StaticData.INSTANCE.getEmployee();
            // A missing privilege model gives null, which orFalse turns into false, so access is
            // denied unless delete is granted.
            boolean canDelete = PrimitiveExtensionsKt.orFalse(deletePrivilege != null ? Boolean.valueOf(deletePrivilege.getDelete()) : null);
            if (!canDelete) {
               ErrorDialogHelper.showEnterDialog$default(sheet, new ErrorActionCategory.Delete(), null, null, 14);
               return result;
            }

            EmployeeDetailUiModel deleteDetail = (EmployeeDetailUiModel)sheet.getViewModel().detailState.getValue();
            if (deleteDetail != null) {
               salesmanName = deleteDetail.name;
            }

            // With no detail loaded, the dialog shows an empty name rather than failing.
            String deleteName = salesmanName != null ? salesmanName : fallbackName;
            String encodedDeleteName = HtmlTextUtil.Companion.encode(deleteName, "title", "black");
            ConfirmDeleteDialog deleteDialog;
            deleteDialog = new ConfirmDeleteDialog(sheet.getBaseActivity(), sheet.getString(2132017696), sheet.getString(2132017695, encodedDeleteName), null, null, 24);
            // Confirmation is handled by DialogActionHandler; this action only shows the dialog
            // and closes the sheet without waiting for an answer.
            deleteDialog.listener = new DialogActionHandler(sheet, deleteDialog, 29);
            deleteDialog.show();
            sheet.dismiss();
            return result;
         case 1:
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            PrivilegeModel editPrivilege = StaticData.INSTANCE.getEmployee();
            boolean canEdit = PrimitiveExtensionsKt.orFalse(editPrivilege != null ? Boolean.valueOf(editPrivilege.getEdit()) : null);
            if (!canEdit) {
               ErrorDialogHelper.showEnterDialog$default(sheet, new ErrorActionCategory.Edit(), null, null, 14);
               return result;
            }

            Intent editIntent = new Intent(sheet.getBaseActivity(), SalesmanInputActivity.class);
            // The current detail may be null, in which case the extra is put as null; the activity
            // is launched with request code 100.
            editIntent.putExtra("EXTRA_SALESMAN", (Parcelable)sheet.getViewModel().detailState.getValue());
            sheet.getBaseActivity().launchForResult(editIntent, 100);
            sheet.dismiss();
            return result;
         default:
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            EmployeeDetailUiModel statusDetail = (EmployeeDetailUiModel)sheet.getViewModel().detailState.getValue();
            String statusName;
            if (statusDetail != null) {
               statusName = statusDetail.name;
            } else {
               statusName = null;
            }

            String displayName = statusName != null ? statusName : fallbackName;
            String encodedStatusName = HtmlTextUtil.Companion.encode(displayName, "title", "black");
            EmployeeDetailUiModel currentDetail = (EmployeeDetailUiModel)sheet.getViewModel().detailState.getValue();
            if (currentDetail != null) {
               // active is true for a salesman who is not suspended, false for a suspended one,
               // and stays null when no detail is loaded.
               active = !currentDetail.suspended;
            }

            ConfirmDeleteDialog statusDialog;
            // Title and message follow orFalse(active): an active salesman gets the first pair of
            // strings, while a suspended salesman or a missing detail gets the second.
            statusDialog = new ConfirmDeleteDialog(sheet.getBaseActivity(), sheet.getString(PrimitiveExtensionsKt.orFalse(active) ? 2132019444 : 2132017193), sheet.getString(PrimitiveExtensionsKt.orFalse(active) ? 2132017703 : 2132017681, encodedStatusName), null, null, 24);
            // The listener is given the same active value, possibly null, that chose the dialog's
            // text.
            statusDialog.listener = new DialogActionListener(sheet, active, statusDialog, 5);
            statusDialog.show();
            sheet.dismiss();
            return result;
      }
   }
}
