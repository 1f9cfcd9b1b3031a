/*
 * Runs one of two no-argument actions on a PurchaseSyreRiaActivity, chosen by actionId. Id 0 flips
 * the view model's isBusy flag. Any other id finishes the activity;
 * PurchaseSyreRiaAttachmentAction uses id 1 as the action of its error dialog.
 */
package app.purchase.mapping;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSyreRiaToggleAction implements Function0 {
    public final int actionId;
    public final PurchaseSyreRiaActivity activity;

    public PurchaseSyreRiaToggleAction(PurchaseSyreRiaActivity purchaseSyreRiaActivity, int i) {
        this.actionId = i;
        this.activity = purchaseSyreRiaActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PurchaseSyreRiaActivity purchaseSyreRiaActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = PurchaseSyreRiaActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity, "this$0");
                MutableLiveData busyLive = purchaseSyreRiaActivity.getViewModel().isBusy;
                // An unset flag counts as false, so the first call sets isBusy to true and each
                // later call flips it: null becomes true, then false, then true.
                busyLive.setValue(Boolean.valueOf(!PrimitiveExtensionsKt.orFalse((Boolean) busyLive.getValue())));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity, "$owner");
                purchaseSyreRiaActivity.finish();
                return unit;
        }
    }
}
