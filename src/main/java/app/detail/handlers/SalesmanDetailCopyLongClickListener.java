/*
 * Long-press listener for contact fields that posts a value to a view model event, and kind
 * chooses the screen and field: 0 posts a salesman's mobile phone to mutableDate, 1 posts the
 * salesman's email to mutableCode, and any other value posts a check-in's phone number to the view
 * model's copy event. The target is cast to SalesmanDetailActivity or CheckInDetailActivity
 * according to kind, so a listener built with a mismatched pair throws ClassCastException on the
 * first long press. Null values and values for which isDefault is true are skipped.
 */
package app.detail.handlers;

import app.checkin.detail.CheckInDetailViewModel;
import app.employee.model.EmployeeDetailUiModel;
import app.helpers.UiHelper;
import app.ui.base.BaseActivity;

import android.view.View;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity;
import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SalesmanDetailCopyLongClickListener implements View.OnLongClickListener {
   public final int kind;
   /**
    * Held as BaseActivity so one listener type can serve both detail screens; kind decides the
    * concrete cast.
    */
   public final BaseActivity target;


   public SalesmanDetailCopyLongClickListener(BaseActivity target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onLongClick(View view) {
      // Returned for every kind, even when nothing is posted, so the long click always counts as
      // consumed and no ordinary click follows it.
      boolean handled = true;
      int kind = this.kind;
      BaseActivity target = this.target;
      switch (kind) {
         case 0:
            SalesmanDetailActivity phoneActivity = (SalesmanDetailActivity)target;
            Intrinsics.checkNotNullParameter(phoneActivity, "this$0");
            SalesmanDetailViewModel phoneViewModel = phoneActivity.getViewModel();
            EmployeeDetailUiModel phoneDetail = (EmployeeDetailUiModel)phoneViewModel.detailState.getValue();
            if (phoneDetail != null) {
               String mobilePhone = phoneDetail.mobilePhone;
               if (mobilePhone != null && !StringExtensionsKt.isDefault(mobilePhone)) {
                  UiHelper.postEvent(mobilePhone, phoneViewModel.mutableDate);
               }
            }
            break;
         case 1:
            SalesmanDetailActivity emailActivity = (SalesmanDetailActivity)target;
            Intrinsics.checkNotNullParameter(emailActivity, "this$0");
            SalesmanDetailViewModel emailViewModel = emailActivity.getViewModel();
            EmployeeDetailUiModel emailDetail = (EmployeeDetailUiModel)emailViewModel.detailState.getValue();
            if (emailDetail != null) {
               String email = emailDetail.email;
               if (email != null && !StringExtensionsKt.isDefault(email)) {
                  UiHelper.postEvent(email, emailViewModel.mutableCode);
               }
            }
            break;
         default:
            CheckInDetailActivity checkInActivity = (CheckInDetailActivity)target;
            int checkInFlag = CheckInDetailActivity.NO_RESULT_CODE;
            Intrinsics.checkNotNullParameter(checkInActivity, "this$0");
            CheckInDetailViewModel checkInViewModel = checkInActivity.getViewModel();
            // Reads the check-in detail from mutableDetail rather than from a detailState field,
            // since this branch works on the check-in view model.
            CheckInDetailModel checkInDetail = (CheckInDetailModel)checkInViewModel.mutableDetail.getValue();
            if (checkInDetail != null) {
               String noPhone = checkInDetail.getNoPhone();
               if (noPhone != null && !StringExtensionsKt.isDefault(noPhone)) {
                  UiHelper.postEvent(noPhone, checkInViewModel.getCopy());
               }
            }
      }

      return handled;
   }
}
