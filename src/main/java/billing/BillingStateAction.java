/*
 * A Kotlin Function1 that BillingViewModel passes as an RxJava callback. Each kind casts the
 * incoming item to the type it expects and writes it into the view model's fields. Kinds 0–2 serve
 * loadInformationBilling, kinds 3–4 serve checkAccessibleUntil, and kind 5 with the default serve
 * flipAutoCharge. Every branch returns Unit.
 */
package billing;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.billing.model.AccessibleUntilModel;
import com.velsalia.mobile.core.repository.billing.model.BillingAutoCharge;
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel;

import kotlin.jvm.internal.Intrinsics;

/* Updates the billing view model state; kind selects which callback this is. */
public final class BillingStateAction implements Function1 {
    /**
     * Any value other than 0 to 5 takes the default branch; flipAutoCharge uses 6 for it.
     */
    public final int kind;
    public final BillingViewModel viewModel;

    public BillingStateAction(BillingViewModel billingViewModel, int i) {
        this.kind = i;
        this.viewModel = billingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BillingViewModel this$0 = this.viewModel;
        switch (i) {
            case 0:
                // Throws at once if the constructor got a null view model; each branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 1:
                BillingInfoModel it = (BillingInfoModel) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // billingInfo is set before isLoading turns FALSE, so an observer reacting to the
                // end of loading already reads the new info.
                this$0.billingInfo.setValue(it);
                this$0.isLoading.setValue(Boolean.FALSE);
                return unit;
            case 2:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.billingError.setValue(it2);
                this$0.isLoading.setValue(Boolean.FALSE);
                return unit;
            case 3:
                AccessibleUntilModel it3 = (AccessibleUntilModel) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // accessibleUntil is a plain field, not LiveData, so observers see only the flag
                // change. Success sets the flag TRUE and failure (kind 4) sets it FALSE.
                this$0.accessibleUntil = it3;
                this$0.isAccessibleLoading.setValue(Boolean.TRUE);
                return unit;
            case 4:
                Throwable it4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isAccessibleLoading.setValue(Boolean.FALSE);
                return unit;
            case 5:
                BillingAutoCharge it5 = (BillingAutoCharge) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.autoCharge.setValue(it5);
                this$0.autoChargeEnabled.setValue(Boolean.TRUE);
                return unit;
            default:
                Throwable it6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.autoChargeEnabled.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
