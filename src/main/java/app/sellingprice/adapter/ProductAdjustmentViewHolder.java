/*
 * Row holder for a product adjustment detail item; it keeps the data binding so the adapter can
 * set a new item on rebind without looking up views again.
 */
package app.sellingprice.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.tordania.databinding.ItemProductAdjustmentDetailBinding;

public final class ProductAdjustmentViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductAdjustmentDetailBinding binding;

    public ProductAdjustmentViewHolder(ItemProductAdjustmentDetailBinding itemProductAdjustmentDetailBinding) {
        super(itemProductAdjustmentDetailBinding.getRoot());
        this.binding = itemProductAdjustmentDetailBinding;
    }
}
