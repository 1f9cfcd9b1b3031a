/*
 * Kotlin one-argument callback that turns values emitted for the vendor detail screen into actions
 * on the stored VendorDetailActivity, with caseIndex choosing the action. Cases show error, toast,
 * loading and confirmation UI, copy text, dial, open a mail app, pass a result back, or start
 * another screen for a result, and every branch returns Unit. Each case casts obj to its own type,
 * such as Pair, String, Integer, Boolean or a model class, so the caller must pair the index with
 * that type or the cast throws ClassCastException. Indices above 16, and negative ones, reach the
 * default branch.
 */
package rx.functions;

import lang.Result;
import kotlin.Unit;
import kotlin.Pair;

import routes.BranchRoutes;

import kotlin.jvm.functions.Function1;

import app.vendor.payment.VendorDetailBottomSheet;

import kotlin.ResultKt;

import app.sales2.ConfirmSuspendedVendorUiState;
import app.sales2.SuspendedStatusUiModel;
import app.sales2.VendorSummary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ConfirmDeleteDialog;
import app.notification.NotificationSheet;
import app.save.dialog.ResultSave;
import app.ralraren.ActionRunner;

import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import kotlin.jvm.internal.Intrinsics;

import helpers.BindingHelper;

import app.ui.base.ErrorDialogHelper;

import dialog.DialogFactory;

public final class VendorDetailHandler implements Function1 {
    public final int caseIndex;
    /**
     * The activity every branch acts on; every case checks it for null first, so a null activity
     * fails before any UI work.
     */
    public final VendorDetailActivity activity;

    public VendorDetailHandler(VendorDetailActivity vendorDetailActivity, int i) {
        this.caseIndex = i;
        this.activity = vendorDetailActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        VendorDetailActivity vendorDetailActivity = this.activity;
        switch (i) {
            case 0:
                // The Pair's first element must be a Throwable, and only that element goes to
                // showError directly.
                Pair dstr$throwable$messageResId = (Pair) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(dstr$throwable$messageResId, "it");
                // The whole Pair and the activity go into an ActionRunner with index 12, which is
                // passed to showError alongside the throwable.
                ErrorDialogHelper.showError(vendorDetailActivity, (Throwable) dstr$throwable$messageResId.getFirst(), null, null, null, new ActionRunner(12, dstr$throwable$messageResId, vendorDetailActivity), 14);
                return unit;
            case 1:
                FragmentActivity fragmentActivity = vendorDetailActivity;
                // The activity is used through its FragmentActivity type so its support fragment
                // manager can host the sheet.
                SuspendedStatusUiModel uiModel = (SuspendedStatusUiModel) obj;
                Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(uiModel, "it");
                VendorDetailBottomSheet vendorDetailBottomSheet = new VendorDetailBottomSheet();
                Bundle bundle = new Bundle();
                // "arg_ui_model" is the only link between this bundle and the code that reads it,
                // so the key must match on both sides.
                bundle.putParcelable("arg_ui_model", uiModel);
                vendorDetailBottomSheet.setArguments(bundle);
                vendorDetailBottomSheet.show(fragmentActivity.getSupportFragmentManager(), vendorDetailBottomSheet.getTag());
                return unit;
            case 2:
                String phoneNumber = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "it");
                String string = vendorDetailActivity.getString(2132018906);
                String string2 = vendorDetailActivity.getString(2132020525, phoneNumber);
                // The phone number is formatted into the message string; the dialog's listener is
                // assigned before show, so no tap can reach the dialog before it has one.
                ConfirmDeleteDialog deleteDialog = new ConfirmDeleteDialog(vendorDetailActivity, string, string2, null, null, 24);
                deleteDialog.listener = new VendorActionListener(vendorDetailActivity, deleteDialog, 1);
                deleteDialog.show();
                return unit;
            case 3:
                ConfirmSuspendedVendorUiState uiState = (ConfirmSuspendedVendorUiState) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(uiState, "it");
                // One flag picks both resources, so the title and message always come from the
                // same pair; for example, true selects 2132018912 and 2132020531, and vendorName
                // fills the message.
                boolean z = uiState.currentIsSuspended;
                String string3 = vendorDetailActivity.getString(z ? 2132018912 : 2132018909);
                String string4 = vendorDetailActivity.getString(z ? 2132020531 : 2132020528, uiState.vendorName);
                VendorDetailActivity vendorDetailActivity2 = vendorDetailActivity;
                ConfirmDeleteDialog confirm = new ConfirmDeleteDialog(vendorDetailActivity2, string3, string4, null, null, 24);
                // This listener gets index 0, while case 2 uses index 1 with the same listener
                // class.
                confirm.listener = new VendorActionListener(vendorDetailActivity, confirm, 0);
                confirm.show();
                return unit;
            case 4:
                // Here obj is a string resource id, not text; it is resolved against the activity
                // before being shown.
                int iIntValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                String string5 = vendorDetailActivity.getString(iIntValue);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                ErrorDialogHelper.showToast(vendorDetailActivity, string5, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                // Result code 999 is set with no data but the activity stays open, unlike case 6,
                // which adds data and finishes.
                vendorDetailActivity.setResult(999, null);
                return unit;
            case 5:
                Pair dstr$throwable$customMsgResId = (Pair) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(dstr$throwable$customMsgResId, "it");
                Throwable th = (Throwable) dstr$throwable$customMsgResId.getFirst();
                // The Pair's second element is a resource id, read as any Number and narrowed with
                // intValue.
                String string6 = vendorDetailActivity.getString(((Number) dstr$throwable$customMsgResId.getSecond()).intValue());
                // The resolved text is passed as a Custom error category together with the
                // throwable.
                ErrorDialogHelper.showError(vendorDetailActivity, th, new ErrorActionCategory.Custom(string6), null, null, null, 28);
                return unit;
            case 6:
                String deletedName = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(deletedName, "it");
                Intent intent = new Intent();
                intent.putExtra("EXTRA_DELETED_VENDOR_NAME", deletedName);
                // The deleted name goes back in the result Intent under EXTRA_DELETED_VENDOR_NAME,
                // and finish follows so the caller receives it right away.
                vendorDetailActivity.setResult(999, intent);
                vendorDetailActivity.finish();
                return unit;
            case 7:
                String vendorCode = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(vendorCode, "it");
                // The code is passed through HtmlTextUtil.encode with "title" and "black" before
                // it is formatted into the sheet's message.
                String strEncode = HtmlTextUtil.Companion.encode(vendorCode, "title", "black");
                String string7 = vendorDetailActivity.getResources().getString(2132020901);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                String string8 = vendorDetailActivity.getResources().getString(2132020902, strEncode);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                NotificationSheet notificationSheetI = DialogFactory.createNotificationSheet(2131231897, string7, string8, null, false, null, 56);
                notificationSheetI.show(vendorDetailActivity.getSupportFragmentManager(), notificationSheetI.getTag());
                return unit;
            case 8:
                ResultSave resultSave = (ResultSave) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSave, "it");
                String str = resultSave.name;
                // A missing name becomes an empty string, so encode and the format step always
                // receive a String.
                if (str == null) {
                    str = "";
                }
                String str2 = resultSave.transactionType;
                // Only an exact, case-sensitive "PPY" picks 2132019891; null, "ppy" or any other
                // type picks 2132019892.
                int i12 = str2 == null || !str2.equals("PPY") ? 2132019892 : 2132019891;
                String strEncode2 = HtmlTextUtil.Companion.encode(str, "title", "black");
                String string9 = vendorDetailActivity.getResources().getString(2132019947);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                String string10 = vendorDetailActivity.getResources().getString(i12, strEncode2);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                NotificationSheet notificationSheetI2 = DialogFactory.createNotificationSheet(2131231838, string9, string10, null, false, null, 56);
                notificationSheetI2.show(vendorDetailActivity.getSupportFragmentManager(), notificationSheetI2.getTag());
                return unit;
            case 9:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                // true shows a loading dialog; false calls resetDialogs rather than closing that
                // one dialog directly.
                if (zBooleanValue) {
                    ErrorDialogHelper.showLoadingDialog(vendorDetailActivity, null, 3);
                } else {
                    vendorDetailActivity.resetDialogs();
                }
                return unit;
            case 10:
                String email = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(email, "it");
                // Uri.fromParts builds the mailto address with the email as the scheme-specific
                // part, and SENDTO asks for an app that handles that scheme.
                Uri uriFromParts = Uri.fromParts("mailto", email, null);
                Intent intent2 = new Intent("android.intent.action.SENDTO", uriFromParts);
                Object result;
                // startActivity is wrapped because it throws when no app can handle the Intent;
                // the failure is kept as a Kotlin Result failure rather than thrown.
                try {
                    vendorDetailActivity.startActivity(intent2);
                    result = unit;
                } catch (Throwable th2) {
                    result = ResultKt.createFailure(th2);
                }
                // On success the result is Unit and no exception is found; on failure the caught
                // throwable is shown in an error dialog, and the method still returns Unit.
                Throwable thA = Result.exceptionOrNull(result);
                if (thA != null) {
                    ErrorDialogHelper.showError(vendorDetailActivity, thA, null, null, null, null, 30);
                }
                return unit;
            case 11:
                String email2 = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(email2, "it");
                // Cases 11, 13 and 15 copy text to the clipboard, each with its own label
                // resource.
                vendorDetailActivity.copyTextToClipboard(2132020887, email2);
                return unit;
            case 12:
                String phoneNumber2 = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber2, "it");
                // Cases 12 and 14 both dial the received number and differ only in index.
                vendorDetailActivity.dialPhone(phoneNumber2);
                return unit;
            case 13:
                String phoneNumber3 = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber3, "it");
                vendorDetailActivity.copyTextToClipboard(2132020891, phoneNumber3);
                return unit;
            case 14:
                String phone = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(phone, "it");
                vendorDetailActivity.dialPhone(phone);
                return unit;
            case 15:
                String address = (String) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(address, "it");
                vendorDetailActivity.copyTextToClipboard(2132018752, address);
                return unit;
            case 16:
                VendorSummary vendor = (VendorSummary) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(vendor, "it");
                // Only the target class differs between this case and the default:
                // BranchRoutes.primary here, secondary there.
                Class primary = BranchRoutes.primary;
                Intent intent3 = new Intent(vendorDetailActivity, primary);
                // The summary is converted by BindingHelper for INTENT_KEY, while its branch goes
                // in as a separate extra.
                intent3.putExtra("INTENT_KEY", BindingHelper.toIntentExtra(vendor));
                intent3.putExtra("EXTRA_BRANCH_SELECTED", vendor.branch);
                // Both branch routes use request code 101, so the result handler cannot tell them
                // apart by code alone; the input screen in VendorInputLauncher uses 100.
                vendorDetailActivity.launchForResult(intent3, 101);
                return unit;
            default:
                VendorSummary vendor2 = (VendorSummary) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(vendor2, "it");
                Class secondary = BranchRoutes.secondary;
                Intent intent4 = new Intent(vendorDetailActivity, secondary);
                intent4.putExtra("INTENT_KEY", BindingHelper.toIntentExtra(vendor2));
                intent4.putExtra("EXTRA_BRANCH_SELECTED", vendor2.branch);
                vendorDetailActivity.launchForResult(intent4, 101);
                return unit;
        }
    }
}
