/*
 * Runs a no-argument action for a pick-list row that hands the row's invoice to the holder's
 * callback through toggleInvoice; both branches make the same call, so caseIndex does not alter
 * the result.
 */
package alrario;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentItemRemoveAction implements Function0<Unit> {
    public final int caseIndex;
    /**
     * Holds the row's PaymentPickViewHolder; its callback field supplies the target of
     * toggleInvoice.
     */
    public final PaymentPickViewHolder viewModel;
    public final PaymentInvoiceUiModel item;

    public PaymentItemRemoveAction(PaymentPickViewHolder paymentPickViewHolder, PaymentInvoiceUiModel paymentInvoiceUiModel, int n) {
        this.caseIndex = n;
        this.viewModel = paymentPickViewHolder;
        this.item = paymentInvoiceUiModel;
    }

    @Override
    public final Unit invoke() {
        Unit object = Unit.INSTANCE;
        int n = this.caseIndex;
        PaymentInvoiceUiModel paymentInvoiceUiModel = this.item;
        PaymentPickViewHolder paymentPickViewHolder = this.viewModel;
        switch (n) {
            default: {
                // Both null checks run on each invoke, throwing NullPointerException if the holder
                // or the item was stored as null.
                Intrinsics.checkNotNullParameter((Object)paymentPickViewHolder, (String)"this$0");
                Intrinsics.checkNotNullParameter((Object)paymentInvoiceUiModel, (String)"$item");
                paymentPickViewHolder.callback.toggleInvoice(paymentInvoiceUiModel);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter((Object)paymentPickViewHolder, (String)"this$0");
                Intrinsics.checkNotNullParameter((Object)paymentInvoiceUiModel, (String)"$item");
                paymentPickViewHolder.callback.toggleInvoice(paymentInvoiceUiModel);
            }
        }
        return object;
    }
}
