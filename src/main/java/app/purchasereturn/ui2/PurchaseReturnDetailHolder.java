/*
 * Holds one purchase return detail row of a RecyclerView together with its view binding, so an
 * adapter can reach the row's views; VIEW_TYPE gives this row kind the type 0.
 */
package app.purchasereturn.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnDetailBinding;

public final class PurchaseReturnDetailHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemPurchaseReturnDetailBinding binding;

    public PurchaseReturnDetailHolder(ItemPurchaseReturnDetailBinding itemPurchaseReturnDetailBinding) {
        super(itemPurchaseReturnDetailBinding.getRoot());
        this.binding = itemPurchaseReturnDetailBinding;
    }

}
