/*
 * A Kotlin Function0 that holds a NotificationSheet and the InformationServiceActivity showing it.
 * Both kinds behave the same. invoke dismisses the sheet, then posts ActionRunnable kind 22 on the
 * activity's root view. That follow-up runs 200 ms later on the UI thread, not inside the dismiss
 * call.
 */
package billing;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.view.View;

import app.notification.NotificationSheet;
import app.receiver.ActionRunnable;

import com.velsalia.mobile.informationservice.InformationServiceActivity;

import kotlin.jvm.internal.Intrinsics;

import dialog.ConfirmationDialog;

public final class NotificationDismissAction implements Function0 {
    public final int kind;
    public final NotificationSheet dialog;
    public final InformationServiceActivity activity;

    public NotificationDismissAction(NotificationSheet notificationSheet, InformationServiceActivity informationServiceActivity, int i) {
        this.kind = i;
        this.dialog = notificationSheet;
        this.activity = informationServiceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        InformationServiceActivity this$0 = this.activity;
        // The field is read as a ConfirmationDialog, so NotificationSheet must be a
        // ConfirmationDialog subtype.
        ConfirmationDialog notificationDialog = this.dialog;
        switch (i) {
            case 0:
                // A null dialog or activity throws here, before the sheet is touched.
                Intrinsics.checkNotNullParameter(notificationDialog, "$notificationDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                notificationDialog.dismiss();
                View root = this$0.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.postDelayed(new ActionRunnable(this$0, 22), 200L);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(notificationDialog, "$notificationDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                notificationDialog.dismiss();
                View root2 = this$0.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                root2.postDelayed(new ActionRunnable(this$0, 22), 200L);
                return unit;
        }
    }
}
