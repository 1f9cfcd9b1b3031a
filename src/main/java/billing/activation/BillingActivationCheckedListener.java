/*
 * Compound-button listener that writes the detail-payment choice into the activity's view model,
 * based on the id given at construction. Id 0 stores false and any other id stores true, but only
 * when the button becomes checked.
 */
package billing.activation;

import android.widget.CompoundButton;

import com.velsalia.mobile.billing.BillingActivationInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BillingActivationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BillingActivationInputActivity f$0;

    public /* synthetic */ BillingActivationCheckedListener(BillingActivationInputActivity billingActivationInputActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = billingActivationInputActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BillingActivationInputActivity this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unchecking leaves the flag unchanged. It only flips when a listener of the other
                // kind sees its own button checked.
                if (z) {
                    this$0.getViewModel().isDetailPaymentSelected.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (z) {
                    this$0.getViewModel().isDetailPaymentSelected.setValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
