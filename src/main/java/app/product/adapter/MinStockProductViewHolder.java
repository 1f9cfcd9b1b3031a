/*
 * Holds one minimum-stock product row: its generated binding, a click callback taking a
 * RequisitionMinStockUiModel, and a title string fixed when the holder is built.
 */
package app.product.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemMinStockProductBinding;

import app.model.RequisitionMinStockUiModel;
import kotlin.jvm.functions.Function1;

public final class MinStockProductViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    /** Binding for item views. */
    public final ItemMinStockProductBinding binding;

    /** Click listener lambda. */
    public final Function1<RequisitionMinStockUiModel, kotlin.Unit> clickListener;

    /**
     * Set once in the constructor, so the holder keeps the same title when it is rebound to other
     * rows.
     */
    public final String title;

    public MinStockProductViewHolder(
            ItemMinStockProductBinding binding,
            Function1<RequisitionMinStockUiModel, kotlin.Unit> clickListener,
            String title
    ) {
        // The root view becomes itemView, so the inflated binding must exist before this holder.
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
        this.title = title;
    }
}
