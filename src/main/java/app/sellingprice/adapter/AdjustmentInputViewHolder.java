/*
 * Row holder for an adjustment input item. It keeps the inflated binding and a two-argument
 * callback for whoever binds the row, and its root view becomes the row's item view.
 */
package app.sellingprice.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.tordania.databinding.ItemProductAdjustmentInputBinding;

import kotlin.jvm.functions.Function2;

public final class AdjustmentInputViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed view type 0 for this row kind.
     */
    public static final int viewType = 0;
    public final ItemProductAdjustmentInputBinding binding;
    public final Function2 callback;

    public AdjustmentInputViewHolder(ItemProductAdjustmentInputBinding itemProductAdjustmentInputBinding, Function2 function2) {
        super(itemProductAdjustmentInputBinding.getRoot());
        this.binding = itemProductAdjustmentInputBinding;
        this.callback = function2;
    }
}
