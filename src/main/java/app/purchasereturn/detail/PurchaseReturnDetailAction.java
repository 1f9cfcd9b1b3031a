/*
 * A no-argument action on the purchase return detail activity, where the action code chooses the
 * effect. Code 0 reloads the detail, 1 shows the invoice return sheet, and 2 publishes the summary
 * invoice id as an event. Any other code emits the back event.
 */
package app.purchasereturn.detail;

import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.InvoiceUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.SummaryPurchaseReturnDetailUi;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataUtils;

public final class PurchaseReturnDetailAction implements Function0<Unit> {
    /**
     * 0, 1 and 2 have their own branches; any other value falls through to the back event.
     */
    public final int action;
    public final PurchaseReturnDetailActivity activity;

    public PurchaseReturnDetailAction(PurchaseReturnDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PurchaseReturnDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                // Each branch first throws NullPointerException if the activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.reloadDetail();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Shown with an empty tag through the activity's support fragment manager, so the
                // sheet cannot later be found by tag.
                new PurchaseInvoiceReturnDetailSheet().show(activity.getSupportFragmentManager(), "");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PurchaseReturnDetailViewModel viewModel = activity.getViewModel();

                // Each step below may be null. A missing detail, summary or invoice leaves id null
                // instead of throwing.
                PurchaseReturnDetailUi detailUi = (PurchaseReturnDetailUi) viewModel.detailUiLive.getValue();
                SummaryPurchaseReturnDetailUi summary = null;
                if (detailUi != null) {
                    summary = detailUi.getSummary();
                }
                InvoiceUi invoice = null;
                if (summary != null) {
                    invoice = summary.getInvoice();
                }
                Long id = null;
                if (invoice != null) {
                    id = invoice.getId();
                }

                // orZero turns the possibly null id into the primitive long that the event
                // carries.
                long invoiceId = PrimitiveExtensionsKt.orZero(id);

                viewModel.summaryIdEvent.setValue(new Event<>(invoiceId));

                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Emits Unit on the view model's back event; the activity receives it through that
                // LiveData.
                LiveDataUtils.emit(unit, activity.getViewModel().backEvent);
                break;
        }
        return unit;
    }
}
