/*
 * Keeps one invoice row's view binding together with the callback its taps go to. The binding's
 * root view becomes the holder's item view.
 */
package app.purchasereturn2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnInvoiceListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseReturnInvoiceViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemPurchaseReturnInvoiceListBinding binding;
    public final Function1 invoiceClickListener;

    public PurchaseReturnInvoiceViewHolder(ItemPurchaseReturnInvoiceListBinding binding, Function1 onInvoiceClicked) {
        super(binding.getRoot());
        // A null callback fails here, when the holder is created, instead of later when the row is
        // tapped.
        Intrinsics.checkNotNullParameter(onInvoiceClicked, "onInvoiceClicked");
        this.binding = binding;
        this.invoiceClickListener = onInvoiceClicked;
    }
}
