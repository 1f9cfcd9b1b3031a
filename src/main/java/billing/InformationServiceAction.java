/*
 * A Kotlin Function0 bound to one InformationServiceActivity, where the kind picks one screen
 * step. The steps open the profile billing or waiting-for-payment screen, show one of three bottom
 * sheets or the top-up deposit dialog, or read the billing model from the activity's own intent.
 * The navigation branches return Unit, but the last returns a BillingInfoModel or null, so a
 * caller must know which kind it holds to use the result.
 */
package billing;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Parcelable;

import app.currentbill.CurrentBillBottomSheet;
import app.inout.ui.InOutSheet;
import app.nextbill.NextBillBottomSheet;
import app.topup.TopUpDepositDialog;

import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel;
import com.velsalia.mobile.informationservice.InformationServiceActivity;
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity;
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity;

import kotlin.jvm.internal.Intrinsics;

/* Runs one of the information service screen actions, selected by kind. */
public final class InformationServiceAction implements Function0 {
    public final int kind;
    public final InformationServiceActivity activity;

    public InformationServiceAction(InformationServiceActivity informationServiceActivity, int i) {
        this.kind = i;
        this.activity = informationServiceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        InformationServiceActivity this$0 = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0, ProfileBillingActivity.class);
                // Kinds 0 and 5 and the default branch all use the extra name "INTENT_KEY".
                intent.putExtra("INTENT_KEY", this$0.databaseBilling);
                this$0.startActivity(intent);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CurrentBillBottomSheet currentBillBottomSheet = new CurrentBillBottomSheet();
                // A fragment not yet added has a null tag, so the sheet is shown without one;
                // kinds 2 to 4 do the same.
                currentBillBottomSheet.show(this$0.getSupportFragmentManager(), currentBillBottomSheet.getTag());
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NextBillBottomSheet nextBillBottomSheet = new NextBillBottomSheet(this$0);
                nextBillBottomSheet.show(this$0.getSupportFragmentManager(), nextBillBottomSheet.getTag());
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                InOutSheet inOutSheet = new InOutSheet();
                inOutSheet.show(this$0.getSupportFragmentManager(), inOutSheet.getTag());
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The two result callbacks are TopUpResultListener kinds 0 and 1, both bound to
                // this activity.
                TopUpDepositDialog topUpDepositDialog = new TopUpDepositDialog(new TopUpResultListener(this$0, 0), new TopUpResultListener(this$0, 1), this$0.databaseBilling);
                // Because it is not cancelable, back presses and outside touches leave it open;
                // the dialog must dismiss itself.
                topUpDepositDialog.setCancelable(false);
                topUpDepositDialog.show(this$0.getSupportFragmentManager(), topUpDepositDialog.getTag());
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent2 = new Intent(this$0, WaitingForPaymentActivity.class);
                // If billingInfo has not loaded yet, null is stored as the extra.
                intent2.putExtra("INTENT_KEY", (Parcelable) this$0.getViewModel().billingInfo.getValue());
                this$0.startActivity(intent2);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Parcelable parcelableExtra = this$0.getIntent().getParcelableExtra("INTENT_KEY");
                // instanceof rejects both a missing extra and one of another Parcelable type,
                // returning null in either case.
                return parcelableExtra instanceof BillingInfoModel ? (BillingInfoModel) parcelableExtra : null;
        }
    }
}
