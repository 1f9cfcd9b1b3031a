/*
 * Row holder for a selling price list item, keeping its data binding and a generic click listener
 * alongside the row view. The holder itself attaches no listener.
 */
package app.sellingprice.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.tordania.databinding.ItemSellingPriceListBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class SellingPriceListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed view type 0 for this row kind.
     */
    public static final int viewType = 0;
    public final ItemSellingPriceListBinding binding;
    public final GenericItemClickListener clickListener;

    public SellingPriceListViewHolder(ItemSellingPriceListBinding itemSellingPriceListBinding, GenericItemClickListener genericItemClickListener) {
        super(itemSellingPriceListBinding.getRoot());
        this.binding = itemSellingPriceListBinding;
        this.clickListener = genericItemClickListener;
    }
}
