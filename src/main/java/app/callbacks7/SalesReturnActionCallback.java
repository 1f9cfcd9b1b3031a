/*
 * Runs one of two single-argument callbacks for the sales return detail screen. Which one runs is
 * fixed by the constructor used: the two constructors differ only in parameter order and set type
 * 0 or 1. Type 0 takes a Boolean permission result and, when it is true, opens the return input
 * screen with the view model's current detail and pending items. Type 1 takes an attachment list
 * and passes it to the binding's attachment view, along with ids read from the view model.
 */
package app.callbacks7;

import android.content.Intent;

import com.velsalia.mobile.alpha.salesreturn.databinding.SalesReturnActivityDetailBinding;
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import attachment2.ConstantProviderC;

public final class SalesReturnActionCallback implements Function1 {
    /**
     * Set only by the constructors, so it is 0 when the view model is the second argument and 1
     * when it is the third.
     */
    public final int type;
    public final SalesReturnDetailActivity owner;
    public final SalesReturnDetailActivity activity;
    public final SalesReturnDetailViewModel viewModel;

    public SalesReturnActionCallback(SalesReturnDetailActivity owner, SalesReturnDetailActivity activity, SalesReturnDetailViewModel viewModel) {
        this.type = 1;
        this.owner = owner;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;

        switch (this.type) {
            case 0: {
                boolean allowed = (Boolean) p1;
                SalesReturnDetailActivity self = this.owner;
                Intrinsics.checkNotNullParameter(self, "$owner");
                SalesReturnDetailViewModel vm = this.viewModel;
                Intrinsics.checkNotNullParameter(vm, "$this_apply");
                SalesReturnDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A false result opens nothing; both outcomes return Unit.
                if (allowed) {
                    Intent intent = new Intent(self, SalesReturnInputActivity.class);
                    // Both extras are read when the callback fires, so the input screen gets
                    // whatever detail and pending items the view model holds at that moment.
                    intent.putExtra("INTENT_KEY", (Serializable) vm.data.getValue());
                    intent.putExtra("EXTRA_DATA_SALES_RETURN_ITEM", vm.pendingItems);
                    // successMessage is reset to false before the input screen opens, so its
                    // observers see false first.
                    vm.successMessage.setValue(Boolean.FALSE);
                    // Request code 200 is also used by the branch-selection launch in
                    // SalesReturnDetailAction2's default branch, so results from both arrive under
                    // the same code.
                    activity.launchForResult(intent, 200);
                }
                return result;
            }

            case 1:
            default: {
                List attachments = (List) p1;
                SalesReturnDetailActivity self = this.owner;
                Intrinsics.checkNotNullParameter(self, "this$0");
                SalesReturnDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$owner");
                SalesReturnDetailViewModel vm = this.viewModel;
                Intrinsics.checkNotNullParameter(vm, "$this_apply");

                // binding is a late-initialised property; reading it before it is set throws the
                // uninitialised-property exception instead of a plain NullPointerException.
                SalesReturnActivityDetailBinding b = self.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // A null attachment list fails here, before the view is configured.
                Intrinsics.checkNotNull(attachments);
                ConstantProviderC constants = ConstantProviderC.INSTANCE;
                Long id = (Long) vm.summaryId.getValue();
                SalesReturnDetailModel tran = (SalesReturnDetailModel) vm.data.getValue();
                // Example: if data is loaded but has no summary, summary and lastApp are both
                // null, and configure still runs with a null last key.
                SalesReturnDetailModel.SummarySalesInvoiceDetail summary = tran != null ? tran.getSummary() : null;
                String lastApp = summary != null ? summary.getLastAppKey() : null;

                // summaryId may be null and is passed unchecked, together with the fixed tag "SRT"
                // and false.
                b.attachmentView.configure(attachments, activity, constants, id, "SRT", false, lastApp);
                return result;
            }
        }
    }

    public SalesReturnActionCallback(SalesReturnDetailActivity owner, SalesReturnDetailViewModel viewModel, SalesReturnDetailActivity activity) {
        this.type = 0;
        this.owner = owner;
        this.viewModel = viewModel;
        this.activity = activity;
    }
}
