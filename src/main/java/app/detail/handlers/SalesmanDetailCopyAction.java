/*
 * Function0 that posts one contact value of the salesman detail shown by SalesmanDetailActivity to
 * a view model event, and kind chooses which value: 0 posts the mobile phone to mutableTitle, and
 * any other value posts the email to mutableStatus. Both branches read the view model's current
 * detailState. They post nothing when detailState is unset, when the field is null, or when
 * isDefault is true for it.
 */
package app.detail.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.employee.model.EmployeeDetailUiModel;
import app.helpers.UiHelper;

import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

public final class SalesmanDetailCopyAction implements Function0<Unit> {
   /**
    * Branch selector read by invoke; only 0 is treated specially.
    */
   public final int kind;
   public final SalesmanDetailActivity activity;


   public SalesmanDetailCopyAction(SalesmanDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      Unit result = Unit.INSTANCE;
      int kind = this.kind;
      SalesmanDetailActivity activity = this.activity;
      switch (kind) {
         case 0:
            // Fails fast with an exception if the activity passed to the constructor was null.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            SalesmanDetailViewModel phoneViewModel = activity.getViewModel();
            EmployeeDetailUiModel phoneDetail = (EmployeeDetailUiModel)phoneViewModel.detailState.getValue();
            if (phoneDetail != null) {
               String mobilePhone = phoneDetail.mobilePhone;
               if (mobilePhone != null && !StringExtensionsKt.isDefault(mobilePhone)) {
                  UiHelper.postEvent(mobilePhone, phoneViewModel.mutableTitle);
               }
            }
            break;
         default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            SalesmanDetailViewModel emailViewModel = activity.getViewModel();
            EmployeeDetailUiModel emailDetail = (EmployeeDetailUiModel)emailViewModel.detailState.getValue();
            if (emailDetail != null) {
               String email = emailDetail.email;
               if (email != null && !StringExtensionsKt.isDefault(email)) {
                  UiHelper.postEvent(email, emailViewModel.mutableStatus);
               }
            }
      }

      return result;
   }
}
