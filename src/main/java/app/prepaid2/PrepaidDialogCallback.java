/*
 * Handles two callbacks for a prepaid dialog, chosen by kind. Kind 0 takes a selected
 * PrepaidModel, posts it wrapped in an Event to the billing activation view model's messageEvent,
 * and dismisses the dialog. Any other kind takes a list and shows it in the dialog's
 * prepaidListAdapter; both branches return Unit.
 */
package app.prepaid2;

import billing.activation.BillingActivationViewModel;

import com.velsalia.mobile.core.repository.billing.model.PrepaidModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import prepaid.PrepaidListAdapter;

import java.util.List;

public final class PrepaidDialogCallback implements Function1 {
    public final int kind;
    /**
     * The dialog whose view model and adapter both branches read; it is stored without a null
     * check and is only checked inside invoke.
     */
    public final BinderCallback dialog;

    public PrepaidDialogCallback(BinderCallback binderCallback, int kind) {
        this.kind = kind;
        this.dialog = binderCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BinderCallback binderCallback = this.dialog;
        switch (i) {
            case 0: {
                PrepaidModel prepaidModel = (PrepaidModel) obj;
                Intrinsics.checkNotNullParameter(binderCallback, "this$0");
                Intrinsics.checkNotNullParameter(prepaidModel, "it");
                BillingActivationViewModel billingActivationViewModel = (BillingActivationViewModel) binderCallback.viewModel.getValue();
                billingActivationViewModel.getClass();
                // The selection is posted before the dialog is dismissed on the next line.
                billingActivationViewModel.messageEvent.setValue(new Event(prepaidModel));
                binderCallback.dismiss();
                return unit;
            }
            default: {
                List<PrepaidModel> list = (List) obj;
                Intrinsics.checkNotNullParameter(binderCallback, "this$0");
                PrepaidListAdapter prepaidListAdapter = binderCallback.prepaidListAdapter;
                // If the adapter was never assigned, this branch throws
                // UninitializedPropertyAccessException instead of dropping the list.
                if (prepaidListAdapter != null) {
                    Intrinsics.checkNotNull(list);
                    prepaidListAdapter.submitList(list);
                    // After submitList, redraws every row from position 0 up to getItemCount.
                    prepaidListAdapter.notifyItemRangeChanged(0, prepaidListAdapter.getItemCount());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prepaidListAdapter");
                throw null;
            }
        }
    }
}
