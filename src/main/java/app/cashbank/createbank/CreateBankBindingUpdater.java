/*
 * Reacts to values pushed from the create-bank screen and its view model, picking one of nine
 * updates by kind. Kinds 0 and 1 record a branch or user change and recompute the save state.
 * Kinds 2 and 3 fill the category and type chip groups, and kinds 4 to 6 move visibility and
 * balance values between the binding and the view model. Kind 7 toggles the error text, and any
 * other kind closes the screen or reports the save failure. Every kind that touches binding needs
 * it assigned first.
 */
package app.cashbank.createbank;

import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCreateBankBinding;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;

import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.List;

public final class CreateBankBindingUpdater implements Function1 {
   /**
    * Fixed at construction. Values 0 to 7 have their own case, and every other value takes the
    * save-outcome branch.
    */
   public final int kind;
   public final CreateBankActivity activity;

   public CreateBankBindingUpdater(CreateBankActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o1) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      CreateBankActivity activity = this.activity;
      switch (kind) {
         case 0: {
            // Unboxing throws NullPointerException on a null value, which applies to kind 1 as
            // well.
            boolean booleanValue = (Boolean) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            CreateBankViewModel viewModel = activity.getViewModel();
            // The flag is set before updateSaveEnabled so the recompute sees it. In edit mode, one
            // of the two flags being true is what lets save turn on.
            viewModel.hasBranchChange = booleanValue;
            viewModel.updateSaveEnabled();
            return unit;
         }
         case 1: {
            boolean booleanValue = (Boolean) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            CreateBankViewModel viewModel = activity.getViewModel();
            viewModel.hasUserChange = booleanValue;
            viewModel.updateSaveEnabled();
            return unit;
         }
         case 2: {
            List list = (List) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityCreateBankBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The list is cast without a null check, so a null value reaches setChipItems as is.
            binding.categoryChips.setChipItems(list);
            return unit;
         }
         case 3: {
            List list = (List) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityCreateBankBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.typeChips.setChipItems(list);
            return unit;
         }
         case 4: {
            Boolean visible = (Boolean) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityCreateBankBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // A null value throws NullPointerException here before either chip group is touched.
            // Both groups then receive the same flag.
            kotlin.jvm.internal.Intrinsics.checkNotNull(visible);
            boolean booleanValue = visible;
            binding.categoryChips.setInverseVisible(booleanValue);
            binding.typeChips.setInverseVisible(visible);
            return unit;
         }
         case 5: {
            BigDecimal decimal = (BigDecimal) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityCreateBankBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // A null balance fails here before the field is written.
            kotlin.jvm.internal.Intrinsics.checkNotNull(decimal);
            binding.balanceField.setValue(decimal);
            return unit;
         }
         case 6: {
            BigDecimal decimal = (BigDecimal) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // Unlike kind 5, this case passes a null value on to setInput without a check.
            activity.getViewModel().balanceAmount.setInput(decimal);
            return unit;
         }
         case 7: {
            Boolean visible = (Boolean) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // Save state is recomputed on every value, before the error text changes either way.
            activity.getViewModel().updateSaveEnabled();
            View errorView;
            int visibility;
            // true hides errorText with View.GONE (8), and false shows it with View.VISIBLE (0).
            // For example, an emission of false makes errorText visible.
            if (visible) {
               ActivityCreateBankBinding binding = activity.binding;
               if (binding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               errorView = binding.errorText;
               visibility = 8;
            } else {
               ActivityCreateBankBinding binding = activity.binding;
               if (binding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               errorView = binding.errorText;
               visibility = 0;
            }
            errorView.setVisibility(visibility);
            return unit;
         }
         default: {
            Boolean saved = (Boolean) o1;
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // Called before the branch so it runs on both success and failure.
            activity.resetDialogs();
            // Unboxing saved throws NullPointerException on null.
            if (saved) {
               Intent intent = new Intent();
               intent.putExtra("RESULT_BANK_NAME", (String) activity.getViewModel().bankName.getValue());
               // Result code 10 carries the debounced bank name under RESULT_BANK_NAME back to the
               // caller, and finish then closes the screen.
               activity.setResult(10, intent);
               activity.finish();
            } else {
               // On failure the screen stays open and shows lastError, which is a bare Throwable
               // until some failure has been stored.
               ErrorDialogHelper.showThrowableError(activity, activity.getViewModel().lastError, new ErrorActionCategory.Save(), null, null, null, 28);
            }
            return unit;
         }
      }
   }
}
