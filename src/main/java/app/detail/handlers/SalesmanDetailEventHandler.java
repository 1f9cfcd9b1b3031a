/*
 * Function1 that applies one kind of view model output to SalesmanDetailActivity, and kind fixes
 * both the expected type of value and the reaction. Kinds 0 and 8 update views through the
 * activity's binding, 1 and the default branch mark the activity as changed, 2 and 4 launch dialer
 * and mail apps, 3 and 5 copy text to the clipboard, and 6, 7 and 9 drive dialogs. The cast at the
 * top of each branch assumes the caller pairs kind with the right value type; a mismatch throws
 * ClassCastException. Every branch returns Unit.
 */
package app.detail.handlers;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.sales.listeners.SalesCallbackDispatcher;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanDetailBinding;
import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.extension.ColorExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.employee.model.EmployeeDetailUiModel;

import kotlin.text.StringsKt;

public final class SalesmanDetailEventHandler implements Function1<Object, Unit> {
   public final int kind;
   public final SalesmanDetailActivity activity;


   public SalesmanDetailEventHandler(SalesmanDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit result = Unit.INSTANCE;
      // Holds View.VISIBLE's constant 0, used for the shimmer in kind 8.
      int visible = 0;
      int kind = this.kind;
      SalesmanDetailActivity activity = this.activity;
      switch (kind) {
         case 0:
            EmployeeDetailUiModel detail = (EmployeeDetailUiModel)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            int background;
            // A suspended salesman gets the alternate set of background and text colors; the three
            // resources below are all chosen by the same flag.
            if (detail.suspended) {
               background = 2131231006;
            } else {
               background = 2131231005;
            }

            ActivitySalesmanDetailBinding binding = activity.binding;
            // binding is a late-initialised property; reading it before it is assigned throws
            // UninitializedPropertyAccessException, and the same check repeats before each later
            // read.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.statusView.setBackgroundResource(background);
            ActivitySalesmanDetailBinding nameBinding = activity.binding;
            if (nameBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            AppCompatTextView nameView = nameBinding.initialsView;
            Intrinsics.checkNotNullExpressionValue(nameView, "initialsView");
            boolean suspended = detail.suspended;
            int nameColor;
            if (suspended) {
               nameColor = 2131099990;
            } else {
               nameColor = 2131099699;
            }

            ColorExtensionsKt.setColorText(nameView, nameColor);
            ActivitySalesmanDetailBinding statusBinding = activity.binding;
            if (statusBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            AppCompatTextView statusView = statusBinding.statusView;
            Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
            int statusColor;
            if (suspended) {
               statusColor = 2131100724;
            } else {
               statusColor = 2131099711;
            }

            ColorExtensionsKt.setColorText(statusView, statusColor);
            return result;
         case 1:
            String deletedName = (String)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(deletedName, "it");
            activity.setChanged(true);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("EXTRA_DELETED_SALESMAN_NAME", deletedName);
            // -1 is RESULT_OK, so the caller receives the deleted name in
            // EXTRA_DELETED_SALESMAN_NAME before this screen closes.
            activity.setResult(-1, resultIntent);
            activity.finish();
            break;
         case 2:
            String phone = (String)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(phone, "it");
            Intent dialIntent = new Intent("android.intent.action.DIAL");
            // For phone 0812 the data becomes tel:0812; ACTION_DIAL only fills in the dialer and
            // does not place the call.
            dialIntent.setData(Uri.parse("tel:".concat(phone)));
            Object dialResult;
            try {
               // startActivity throws when no app handles the intent; the catch turns any
               // throwable into a Result failure instead of letting it crash the screen.
               activity.startActivity(dialIntent);
               dialResult = result;
            } catch (Throwable e) {
               dialResult = ResultKt.createFailure(e);
            }

            // On success dialResult holds Unit, so only a caught throwable reaches the error
            // dialog.
            Throwable dialError = dialResult instanceof Result.Failure ? ((Result.Failure) dialResult).exception : null;
            if (dialError != null) {
               ErrorDialogHelper.showThrowableError$default(activity, dialError, null, null, null, null, 30);
            }
            break;
         case 3:
            String copiedText = (String)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(copiedText, "it");
            // Same call as kind 5, differing only in the string resource passed along with the
            // text.
            activity.copyToClipboard(2132018752, copiedText);
            break;
         case 4:
            String email = (String)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(email, "it");
            Uri mailUri = Uri.fromParts("mailto", email, null);
            Intent mailIntent = new Intent("android.intent.action.SENDTO", mailUri);
            Object mailResult;
            try {
               activity.startActivity(mailIntent);
               mailResult = result;
            } catch (Throwable e) {
               mailResult = ResultKt.createFailure(e);
            }

            Throwable mailError = mailResult instanceof Result.Failure ? ((Result.Failure) mailResult).exception : null;
            if (mailError != null) {
               ErrorDialogHelper.showThrowableError$default(activity, mailError, null, null, null, null, 30);
            }
            break;
         case 5:
            String copiedEmail = (String)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(copiedEmail, "it");
            activity.copyToClipboard(2132018691, copiedEmail);
            break;
         case 6:
            Pair errorPair = (Pair)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(errorPair, "it");
            // The pair's first element must be a Throwable; the whole pair and the activity go to
            // SalesCallbackDispatcher, which the dialog receives as its callback.
            ErrorDialogHelper.showThrowableError$default(activity, (Throwable)errorPair.getFirst(), null, null, null, new SalesCallbackDispatcher(25, errorPair, activity), 14);
            break;
         case 7:
            Throwable deleteError = (Throwable)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(deleteError, "it");
            String message = deleteError.getMessage();
            // A throwable without a message falls back to an empty string, so replace never
            // receives null.
            if (message == null) {
               message = "";
            }

            // The replacement is case-sensitive: "Karyawan A" is shown as "Salesman A", but a
            // lower-case "karyawan" is left unchanged.
            ErrorDialogHelper.showPurchaseInputError$default(activity, StringsKt.replace(message, "Karyawan", "Salesman", false), new ErrorActionCategory.Delete(), null, null, null, 28);
            break;
         case 8:
            Boolean loadingDetail = (Boolean)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivitySalesmanDetailBinding detailBinding = activity.binding;
            if (detailBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View containerDetail = detailBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(containerDetail, "rootLayout");
            // true hides the content (GONE) and shows the shimmer placeholder; false does the
            // reverse, so exactly one of the two is visible.
            containerDetail.setVisibility(!loadingDetail.booleanValue() ? 0 : 8);
            View containerShimmer = detailBinding.shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(containerShimmer, "shimmerLayout");
            containerShimmer.setVisibility(!loadingDetail.booleanValue() ? 8 : visible);
            break;
         case 9:
            // Auto-unboxing here throws NullPointerException if a null Boolean arrives.
            boolean loading = (Boolean)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // true opens the loading dialog; false calls resetDialogs rather than closing one
            // specific dialog.
            if (loading) {
               ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
            } else {
               activity.resetDialogs();
            }
            break;
         default:
            // The default kind receives Unit as a plain signal, shows a toast from a string
            // resource, then marks the activity changed as kind 1 does.
            Unit unit = (Unit)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(unit, "it");
            String toastMessage = activity.getString(2132020596);
            Intrinsics.checkNotNullExpressionValue(toastMessage, "getString(...)");
            ErrorDialogHelper.showCustomToast$default(activity, toastMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
            activity.setChanged(true);
      }

      return result;
   }
}
