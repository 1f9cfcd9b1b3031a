/*
 * Runs one of three no-argument screen actions for the purchase create-and-save activity, chosen
 * by kind, and always returns Unit from invoke(). Kind 0 saves the purchase along with the
 * screen's attachment view, kind 1 flips the view model's loading flag, and any other kind closes
 * the activity. The result handler's error branch builds kind 2 and passes it to the error dialog,
 * which is how that dialog can close the screen.
 */
package app.invoice.print;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseCreateAndSaveBinding;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

public final class PurchaseCreateAndSaveAction implements kotlin.jvm.functions.Function0 {

    // Selects which callback body invoke() runs.
    public final int kind;
    public final PurchaseCreateAndSaveActivity activity;

    /**
     * kind is not range-checked, so every value other than 0 and 1 lands in the closing branch.
     */
    public PurchaseCreateAndSaveAction(PurchaseCreateAndSaveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0 : {
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                PurchaseInputViewModel viewModel = activity.getViewModel();
                ActivityPurchaseCreateAndSaveBinding binding = activity.binding;
                // A null binding means the layout is not bound yet, and the action then throws an
                // uninitialized-property exception instead of saving, so it must only run after
                // binding.
                if (binding != null) {
                    MultiAttachment multiAttachment = binding.multiAttachmentPurchaseCreateAndSave;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(multiAttachment, "multiAttachmentPurchaseCreateAndSave");
                    viewModel.savePurchase(multiAttachment);
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1 : {
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                MutableLiveData l2 = activity.getViewModel().mutableIsLoading;
                // orFalse treats a missing value as false, so toggling from null sets true, true
                // becomes false and false becomes true.
                l2.setValue(!PrimitiveExtensionsKt.orFalse((Boolean) l2.getValue()));
                return unit;
            }
            default : {
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return unit;
            }
        }
    }
}
