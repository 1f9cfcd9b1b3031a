package app.sales;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBinding;

public final class SelectSalesProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemSelectSalesProductBinding binding;
    /**
     * Fixed when the holder is created. The adapter passes its own flag, so every row shows the
     * same kind of price.
     */
    public final boolean showVendorPrice;
    public static final int viewType = 0;

    public SelectSalesProductViewHolder(final ItemSelectSalesProductBinding itemSelectSalesProductBinding, final boolean showVendorPrice) {
        super(itemSelectSalesProductBinding.getRoot());
        this.binding = itemSelectSalesProductBinding;
        this.showVendorPrice = showVendorPrice;
    }
}
