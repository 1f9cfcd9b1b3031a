/*
 * A single callback class whose kind, fixed at construction, picks one of four reactions for a
 * FeedbackActivity; invoke casts its argument to the type that reaction expects. Kind 0 takes
 * Unit, sets result code 10 with an empty Intent and finishes the activity. Kind 1 shows a save
 * error dialog for a Throwable, and kind 2 shows or clears a loading dialog from a Boolean. Any
 * other kind checks an email String against the input field. A kind paired with the wrong argument
 * type fails with a ClassCastException, and every branch returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import kotlin.NoWhenBranchMatchedException;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.feedbackoptions.feedback.FeedbackActivity;
import com.velsalia.mobile.settings.databinding.ActivityFeedbackBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FeedbackResultHandler implements Function1 {

   /**
    * Selects the branch; every value other than 0, 1 and 2 falls to the email branch.
    */
   public final int kind;
   public final FeedbackActivity activity;


   public FeedbackResultHandler(FeedbackActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int i = 0;
      int kindValue = kind;
      FeedbackActivity activity = this.activity;
      switch (kindValue) {
         case 0:
         {
            Unit ignored = (Unit) value;

            int noLayoutOption = FeedbackActivity.NO_LAYOUT_OPTION;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intent intent = new Intent();
            // The empty Intent carries no extras, so only code 10 reaches the caller.
            activity.setResult(10, intent);
            activity.finish();
            return unit;
         }

         case 1:
         {
            Throwable throwable = (Throwable) value;
            int noLayoutOption = FeedbackActivity.NO_LAYOUT_OPTION;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null Throwable fails here, before any dialog is shown.
            Intrinsics.checkNotNull(throwable);
            ErrorDialogHelper.showError(activity, throwable, new ErrorActionCategory.Save(), null, null, null,
                    28);
            return unit;
         }
         case 2:
         {
            Boolean loading = (Boolean) value;
            int noLayoutOption = FeedbackActivity.NO_LAYOUT_OPTION;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Boolean.TRUE shows the loading dialog, FALSE dismisses dialogs through resetDialogs,
            // and null throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
               ErrorDialogHelper.showLoading(activity, null, 3);
            } else if (Intrinsics.areEqual(loading, Boolean.FALSE)) {
               activity.resetDialogs();
            } else {
               throw new NoWhenBranchMatchedException();
            }
            return unit;
         }
         default:
         {
            String email = (String) value;
            int noLayoutOption = FeedbackActivity.NO_LAYOUT_OPTION;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityFeedbackBinding binding = activity.binding;
            // If binding has not been set yet, an uninitialized-property exception is thrown; each
            // later read repeats this check.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNull(email);
            binding.inputField.setInputTypeEmail(email);
            ActivityFeedbackBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Validity is read only after the email has been handed to the field through
            // setInputTypeEmail.
            boolean isValid = binding1.inputField.isValid;
            // An empty email is accepted like a valid one. For "" isEmpty is 1, so the error is
            // hidden and hasEmailError is set false even when isValid is false.
            int isEmpty = email.length() == 0 ? 1 : i;
            if (isValid || isEmpty != 0) {
               ActivityFeedbackBinding binding2 = activity.binding;
               if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
               }
               binding2.inputField.hideError();
               activity.getViewModel().hasEmailError.setValue(Boolean.FALSE);
            } else {
               ActivityFeedbackBinding binding2 = activity.binding;
               if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
               }
               // Non-empty invalid input shows the field error, flags the view model and puts a
               // message from string resources into messageText.
               binding2.inputField.showError();
               activity.getViewModel().hasEmailError.setValue(Boolean.TRUE);
               String string = activity.getString(2132019231);
               Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
               ActivityFeedbackBinding binding3 = activity.binding;
               if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
               }
               binding3.messageText.setText(string);
            }
            return unit;
         }
      }
   }
}
