/*
 * A Kotlin no-argument callback that closes a NotificationSheet, with type picking the variant.
 * Most types only dismiss the sheet, while types 3, 4 and 5 then run its close, apply or dismissed
 * callback. Every branch checks that the sheet is non-null first and returns Unit.INSTANCE.
 */
package app.cashbank.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.notification.NotificationSheet;

import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;
import com.velsalia.mobile.billing.BillingActivationInputActivity;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.profileaccount.ProfileAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAction implements Function0 {
    public final int type;
    public final NotificationSheet dialog;

    /**
     * type is read only in invoke, and any value outside 0 to 10 takes the default branch, which
     * just dismisses.
     */
    public DismissDialogAction(NotificationSheet dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same Unit, the value Kotlin callers of a Function0 expect.
        Unit unit = Unit.INSTANCE;
        NotificationSheet dialog = this.dialog;
        switch (this.type) {
            case 0:
                int i = HistoryTransactionActivity.DEFAULT_REQUEST_CODE;
                // checkNotNullParameter throws NullPointerException when the sheet is null, so
                // dismiss is never reached with null; the string only labels the error.
                Intrinsics.checkNotNullParameter(dialog, "$notificationDialog");
                dialog.dismiss();
                return unit;
            case 1:
                int i2 = HistoryTransactionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialog, "$notificationDialog");
                dialog.dismiss();
                return unit;
            case 2:
                int i3 = BillingActivationInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(dialog, "$baseNotificationBottomSheet");
                dialog.dismiss();
                return unit;
            case 3:
                int i4 = NotificationSheet.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // Dismiss runs before the callback, so the sheet is already closing when
                // onCloseClicked fires, and a throwing callback still leaves it dismissed.
                dialog.onCloseClicked.invoke();
                return unit;
            case 4:
                int i5 = NotificationSheet.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // Same order as type 3: the sheet closes, then onApplyClicked runs.
                dialog.onApplyClicked.invoke();
                return unit;
            case 5:
                int i6 = NotificationSheet.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // In this class onDismissed fires only through this type; the plain-dismiss types
                // never call it.
                dialog.onDismissed.invoke();
                return unit;
            case 6:
                int i7 = NotificationSheet.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Types 6, 7 and 8 behave the same: they dismiss and do nothing else.
                dialog.dismiss();
                return unit;
            case 7:
                int i8 = NotificationSheet.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return unit;
            case 8:
                int i9 = NotificationSheet.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return unit;
            case 9:
                int i10 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialog, "$notificationBottomSheet");
                dialog.dismiss();
                return unit;
            case 10:
                int i11 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$notificationDialog");
                dialog.dismiss();
                return unit;
        }
    }
}
