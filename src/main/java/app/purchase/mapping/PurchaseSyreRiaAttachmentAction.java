/*
 * Runs one of two single-argument actions for the attachment section of PurchaseSyreRiaActivity,
 * chosen by actionId. Id 0 takes a Throwable and shows an error dialog on activity that finishes
 * ownerActivity when acted on. Any other id takes the loaded attachment list and configures the
 * screen's multiAttachment view with ownerActivity as its host. The two activity fields can be
 * different instances, and each branch uses them in different roles.
 */
package app.purchase.mapping;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBinding;
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import java.util.List;

import attachment.AttachmentMode;
import app.ui.base.ErrorDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSyreRiaAttachmentAction implements Function1 {
    public final int actionId;
    public final PurchaseSyreRiaActivity activity;
    /**
     * Passed to the attachment view as host and closed by the error dialog's action, while
     * activity supplies the binding and shows the dialog.
     */
    public final PurchaseSyreRiaActivity ownerActivity;

    public PurchaseSyreRiaAttachmentAction(PurchaseSyreRiaActivity purchaseSyreRiaActivity, PurchaseSyreRiaActivity purchaseSyreRiaActivity2, int i) {
        this.actionId = i;
        this.activity = purchaseSyreRiaActivity;
        this.ownerActivity = purchaseSyreRiaActivity2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PurchaseSyreRiaActivity purchaseSyreRiaActivity = this.ownerActivity;
        PurchaseSyreRiaActivity purchaseSyreRiaActivity2 = this.activity;
        switch (this.actionId) {
            case 0:
                Throwable th = (Throwable) obj;
                int i = PurchaseSyreRiaActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity, "$owner");
                Intrinsics.checkNotNullParameter(th, "it");
                // The dialog's action is PurchaseSyreRiaToggleAction id 1, which finishes
                // ownerActivity.
                ErrorDialogHelper.showThrowableError(purchaseSyreRiaActivity2, th, null, null, new PurchaseSyreRiaToggleAction(purchaseSyreRiaActivity, 1), null, 22);
                return unit;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity, "$owner");
                ActivityPurchaseSyreRiaBinding activityPurchaseSyreRiaBinding = purchaseSyreRiaActivity2.binding;
                // Reading binding before it is set throws an uninitialized-property exception
                // instead of configuring a missing view.
                if (activityPurchaseSyreRiaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null list throws here, before the attachment view is touched.
                Intrinsics.checkNotNull(list);
                // Hands the whole list to the view in one call, so the displayed attachments are
                // those of the latest list to arrive.
                activityPurchaseSyreRiaBinding.multiAttachment.configure(list, purchaseSyreRiaActivity, AttachmentMode.DEFAULT, 0L, "PPY", false, null);
                return unit;
        }
    }
}
