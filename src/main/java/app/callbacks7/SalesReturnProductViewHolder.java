/*
 * Keeps the inflated item binding with its row, so the adapter can reach the row's views and set
 * its variables on bind; the binding's root view becomes the holder's item view.
 */
package app.callbacks7;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnProductBinding;

public final class SalesReturnProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemSalesReturnProductBinding binding;

    public final ItemSalesReturnProductBinding getBinding() {
        return this.binding;
    }

    public SalesReturnProductViewHolder(ItemSalesReturnProductBinding itemSalesReturnProductBinding) {
        super(itemSalesReturnProductBinding.getRoot());
        this.binding = itemSalesReturnProductBinding;
    }
}
