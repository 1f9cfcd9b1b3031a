/*
 * Runs one of two single-argument actions for the invoice-picking screen, chosen by actionId. Id 0
 * takes a Throwable and shows an error dialog on activity whose action closes otherActivity. Any
 * other id takes a PurchaseAlraRioModel and opens one of two payment screens, chosen by the sign
 * of its total payment, for result with request code 200. activity shows the dialog and starts the
 * next screen, while otherActivity supplies the branch and overdue values and is the one closed
 * after an error.
 */
package app.purchase.mapping;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.PickPurchaseAlraRioActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel;

import java.math.BigDecimal;

import app.ui.base.ErrorDialogHelper;
import util.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickPurchasePaymentResultAction implements Function1 {
    public final int actionId;
    public final PickPurchaseAlraRioActivity activity;
    /**
     * Separate from activity: it is the target of the dialog's close action and the source of the
     * branch and overdue extras for a negative total.
     */
    public final PickPurchaseAlraRioActivity otherActivity;

    public PickPurchasePaymentResultAction(PickPurchaseAlraRioActivity pickPurchaseAlraRioActivity, PickPurchaseAlraRioActivity pickPurchaseAlraRioActivity2, int i) {
        this.actionId = i;
        this.activity = pickPurchaseAlraRioActivity;
        this.otherActivity = pickPurchaseAlraRioActivity2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PickPurchaseAlraRioActivity pickPurchaseAlraRioActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Throwable th = (Throwable) obj;
                int i = PickPurchaseAlraRioActivity.initialFlag;
                Intrinsics.checkNotNullParameter(pickPurchaseAlraRioActivity, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                PickPurchaseAlraRioActivity pickPurchaseAlraRioActivity2 = this.otherActivity;
                // The error is shown on activity, but the dialog's action is
                // PickPurchasePaymentAction id 2, which falls to that class's default branch and
                // finishes otherActivity.
                ErrorDialogHelper.showThrowableError(pickPurchaseAlraRioActivity, th, new ErrorActionCategory.Process(), null, new PickPurchasePaymentAction(pickPurchaseAlraRioActivity2, 2), null, 20);
                return unit;
            default:
                PurchaseAlraRioModel purchaseAlraRioModel = (PurchaseAlraRioModel) obj;
                Intrinsics.checkNotNullParameter(pickPurchaseAlraRioActivity, "$owner");
                PickPurchaseAlraRioActivity pickPurchaseAlraRioActivity3 = this.otherActivity;
                Intrinsics.checkNotNullParameter(pickPurchaseAlraRioActivity3, "this$0");
                Intrinsics.checkNotNullParameter(purchaseAlraRioModel, "it");
                Intent intent;
                // A zero or positive total goes to AlraRioPurchaseActivity and a negative one goes
                // to PurchaseSyreRiaActivity. For example, a total of 0 gives compareTo 0, so
                // AlraRioPurchaseActivity opens; a total of -50 gives -1, so
                // PurchaseSyreRiaActivity opens.
                if (purchaseAlraRioModel.getTotalPayment().compareTo(BigDecimal.ZERO) >= 0) {
                    intent = new Intent(pickPurchaseAlraRioActivity, (Class<?>) AlraRioPurchaseActivity.class);
                    intent.putExtra("INTENT_KEY", purchaseAlraRioModel);
                    // The branch id comes from the first item only. It becomes null when the item
                    // list is empty or the first item has no branch.
                    AlraRioModel alraRioModel = (AlraRioModel) ListUtils.firstOrNull(purchaseAlraRioModel.getAlraRioModel());
                    BranchSelectionModel branch;
                    intent.putExtra("EXTRA_PICK_BRANCH_ID", (alraRioModel == null || (branch = alraRioModel.getBranch()) == null) ? null : branch.getId());
                    intent.putExtra("EXTRA_IS_PAYMENT_FROM_DETAIL", false);
                } else {
                    intent = new Intent(pickPurchaseAlraRioActivity, (Class<?>) PurchaseSyreRiaActivity.class);
                    intent.putExtra("INTENT_KEY", purchaseAlraRioModel);
                    // For a negative total, the branch id and both overdue flags come from
                    // otherActivity, not from the model.
                    intent.putExtra("EXTRA_PICK_BRANCH_ID", pickPurchaseAlraRioActivity3.getPurchaseBranchId());
                    intent.putExtra("EXTRA_SEVEN_OVERDUE", pickPurchaseAlraRioActivity3.isSevenOverdue());
                    intent.putExtra("EXTRA_OVERDUE_OWING", pickPurchaseAlraRioActivity3.isOverdueOwing());
                }
                // Both paths launch with the same request code, so the result handler cannot tell
                // the two target screens apart by code alone.
                pickPurchaseAlraRioActivity.launchForResult(intent, 200);
                return unit;
        }
    }
}
