/*
 * RecyclerView holder for an add-stock row: its item view is the binding's root, and it keeps the
 * binding so child views can be reached later.
 */
package app.productstock.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemAddManageStockBinding;

public final class StockAddViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY;
    public final ItemAddManageStockBinding binding;

    static {
        STABILITY = 0;
    }

    public StockAddViewHolder(ItemAddManageStockBinding itemAddManageStockBinding) {
        super(itemAddManageStockBinding.getRoot());
        this.binding = itemAddManageStockBinding;
    }
}
