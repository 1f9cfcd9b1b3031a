/*
 * Receives results for the purchase order input screen and writes them into its view binding.
 * Kinds 0 and 1 take a picked LocalDate, format it with the view model's formatDateLabel using the
 * stored context, and set it as the text of one of two date fields. Any other kind takes a list of
 * attachments and configures the multi-attachment view with it. Every branch null-checks its three
 * captured objects, reads the activity's binding at call time, and returns Unit.
 */
package app.order.actions;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBinding;
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import java.util.List;

import org.threeten.bp.LocalDate;

import attachment.AttachmentSource;
import attachment2.ConstantProviderA;
import attachment2.ConstantProviderB;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOrderInputFunction implements Function1 {
    public final int kind;
    public final PurchaseOrderInputActivity activity;

    /**
     * Always yields kind 2, so instances built here take the attachment branch. Its parameter
     * order is activity, context, view model, which differs from the four-argument constructor.
     */
    public PurchaseOrderInputFunction(PurchaseOrderInputActivity purchaseOrderInputActivity, PurchaseOrderInputActivity purchaseOrderInputActivity2, PurchaseOrderInputViewModel purchaseOrderInputViewModel) {
        this.kind = 2;
        this.activity = purchaseOrderInputActivity;
        this.context = purchaseOrderInputActivity2;
        this.viewModel = purchaseOrderInputViewModel;
    }

    public final PurchaseOrderInputActivity context;

    public final PurchaseOrderInputViewModel viewModel;

    /**
     * Parameter order here is activity, view model, context, then kind. Kind 0 or 1 selects a date
     * branch, and any other value selects the attachment branch.
     */
    public PurchaseOrderInputFunction(PurchaseOrderInputActivity purchaseOrderInputActivity, PurchaseOrderInputViewModel purchaseOrderInputViewModel, PurchaseOrderInputActivity purchaseOrderInputActivity2, int i) {
        this.kind = i;
        this.activity = purchaseOrderInputActivity;
        this.viewModel = purchaseOrderInputViewModel;
        this.context = purchaseOrderInputActivity2;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LocalDate date = (LocalDate) result;
                PurchaseOrderInputActivity this$0 = this.activity;
                PurchaseOrderInputViewModel this_apply = this.viewModel;
                PurchaseOrderInputActivity context2 = this.context;
                int i = PurchaseOrderInputActivity.INITIAL_RESULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(context2, "$context");
                ActivityPurchaseOrderInputBinding activityPurchaseOrderInputBinding = this$0.binding;
                if (activityPurchaseOrderInputBinding != null) {
                    // A null date fails this check before formatting, so the picker has to deliver
                    // a value.
                    Intrinsics.checkNotNull(date);
                    // Kind 0 fills the first text input of the combination field, while kind 1
                    // below fills the left text of the second drop-select field.
                    activityPurchaseOrderInputBinding.inputCombination.setTextInput1(PurchaseOrderInputViewModel.formatDateLabel(date, context2));
                    return unit;
                }
                // Reached only when binding is null; the call throws, so throw null never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                LocalDate date2 = (LocalDate) result;
                PurchaseOrderInputActivity this$02 = this.activity;
                PurchaseOrderInputViewModel this_apply2 = this.viewModel;
                PurchaseOrderInputActivity context3 = this.context;
                int i2 = PurchaseOrderInputActivity.INITIAL_RESULT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(context3, "$context");
                ActivityPurchaseOrderInputBinding activityPurchaseOrderInputBinding2 = this$02.binding;
                if (activityPurchaseOrderInputBinding2 != null) {
                    Intrinsics.checkNotNull(date2);
                    activityPurchaseOrderInputBinding2.dropSelectSecond.setTextLeft(PurchaseOrderInputViewModel.formatDateLabel(date2, context3));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // The result is cast to List without any check of its elements, which are passed
                // on as they are.
                List attachments = (List) result;
                PurchaseOrderInputActivity this$03 = this.activity;
                PurchaseOrderInputActivity context4 = this.context;
                PurchaseOrderInputViewModel this_apply3 = this.viewModel;
                int i3 = PurchaseOrderInputActivity.INITIAL_RESULT;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(context4, "$context");
                Intrinsics.checkNotNullParameter(this_apply3, "$this_apply");
                ActivityPurchaseOrderInputBinding activityPurchaseOrderInputBinding3 = this$03.binding;
                if (activityPurchaseOrderInputBinding3 != null) {
                    Intrinsics.checkNotNull(attachments);
                    MultiAttachment multiAttachment = activityPurchaseOrderInputBinding3.multiAttachmentPurchaseOrderInput;
                    // New documents use ConstantProviderB as the attachment source and existing
                    // ones use ConstantProviderA. For example, isNewDocument true gives
                    // ConstantProviderB.INSTANCE.
                    AttachmentSource apiConfig = this$03.isNewDocument ? ConstantProviderB.INSTANCE : ConstantProviderA.INSTANCE;
                    // orderId is a Long and is passed on unchanged, including when it is null.
                    Long l = this_apply3.orderId;
                    MultiAttachment.configure$default(multiAttachment, attachments, context4, apiConfig, l, "PO", null, null, 96);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
