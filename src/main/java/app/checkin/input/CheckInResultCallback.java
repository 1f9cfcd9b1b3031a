/*
 * Handles the check-in input screen's observed events by kind, casting the incoming value to the
 * type that kind expects. Loading toggles a dialog, and errors show an error dialog. A Unit opens
 * the customer list, and a branch list opens a picker sheet. The last two kinds set a result code
 * and finish the activity. Every kind returns Unit.
 */
package app.checkin.input;

import kotlin.Unit;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ErrorDialogHelper;

import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity;
import com.velsalia.mobile.core.utlis.Constants;

import java.util.List;

import app.save.dialog.ResultSave;

import app.hpp.setup.SwitchLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Check-in input screen callbacks, one per kind. */
public final class CheckInResultCallback implements Function1 {
  public final int kind; public final CheckInInputActivity activity;
  public CheckInResultCallback(CheckInInputActivity activity, int kind){this.kind=kind;this.activity=activity;}
  @Override public final Object invoke(Object p){
    Object it=p; Unit r=Unit.INSTANCE; CheckInInputActivity a=activity;
    switch(kind){
      case 0:{ // loading
        boolean isLoading=(Boolean)it; CheckInInputActivity this$0=a; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
        // A true value shows the loading dialog and a false value clears the dialogs; a null
        // Boolean fails on unboxing.
        Intrinsics.checkNotNullParameter(this$0,"this$0"); if(isLoading){ ErrorDialogHelper.showLoading(this$0,null,3);}else{this$0.resetDialogs();} return r; }
      case 1:{ // errorMessage
        Throwable t=(Throwable)it; CheckInInputActivity this$0=a; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0,"this$0"); Intrinsics.checkNotNullParameter(t,"it"); ErrorDialogHelper.showError(this$0,t,null,null,null,null,30); return r; }
      case 2:{ // openCustomer
        Unit u=(Unit)it; CheckInInputActivity this$0=a; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0,"this$0"); Intrinsics.checkNotNullParameter(u,"it"); Intent i=new Intent(this$0,Constants.INSTANCE.getCustomerListActivity());
        // The customer list is started for result with request code 200 and marked as not opened
        // from the menu.
        i.putExtra("EXTRA_FROM_MENU",false); this$0.launchForResult(i,200); return r; }
      case 3:{ // branches
        List branches=(List)it; CheckInInputActivity this$0=a; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0,"this$0"); Intrinsics.checkNotNullParameter(branches,"branchOptions");
        OneLineBottomSheet sheet=new OneLineBottomSheet<>();
        sheet.setTextFromResource(2132017406,null);
        // The sheet is given selectedBranch together with the branch list, and it is shown using
        // its own tag as the fragment tag.
        sheet.observeListWithClick(this$0.getViewModel().selectedBranch,branches,new SwitchLambda(6));
        FragmentManager fm=this$0.getSupportFragmentManager(); sheet.show(fm,sheet.getTag()); return r; }
      case 4:{ // onResult
        Unit u=(Unit)it; CheckInInputActivity this$0=a; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
        // Result code 320 is set with no data Intent, unlike the 321 result of the last kind.
        Intrinsics.checkNotNullParameter(this$0,"this$0"); Intrinsics.checkNotNullParameter(u,"it"); this$0.setResult(320); this$0.finish(); return r; }
      default:{ // onSalesReceiptResult
        ResultSave sr=(ResultSave)it; CheckInInputActivity this$0=a; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0,"this$0"); Intrinsics.checkNotNullParameter(sr,"it");
        Intent i=new Intent(this$0, CheckInInputActivity.class);
        // Result code 321 returns the save result under EXTRA_SALES_RECEIPT_SAVE_RESULT, so the
        // caller can tell the two finishes apart by their code.
        i.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT",sr); this$0.setResult(321,i); this$0.finish(); return r; }
    }
  }
}
