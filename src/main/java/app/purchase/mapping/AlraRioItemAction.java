/*
 * Zero-argument click actions for a row of the pick list that pass the row's item to its view
 * holder's listener. Both cases make the same call, so any case number gives the same result, and
 * each invoke returns Unit.
 */
package app.purchase.mapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlraRioItemAction implements Function0 {

    public final int i;
    public final AlraRioItemViewHolder holder;
    public final PurchaseInvoiceUiModel item;

    public AlraRioItemAction(AlraRioItemViewHolder alraRioItemViewHolder, PurchaseInvoiceUiModel purchaseInvoiceUiModel, int i) {
        this.i = i;
        this.holder = alraRioItemViewHolder;
        this.item = purchaseInvoiceUiModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.i;
        PurchaseInvoiceUiModel purchaseInvoiceUiModel = this.item;
        AlraRioItemViewHolder alraRioItemViewHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(alraRioItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceUiModel, "$item");
                // The listener gets the exact item captured at construction, not one read back
                // from the holder.
                alraRioItemViewHolder.listener.invoke(purchaseInvoiceUiModel);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(alraRioItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceUiModel, "$item");
                alraRioItemViewHolder.listener.invoke(purchaseInvoiceUiModel);
                return unit;
        }
    }
}
