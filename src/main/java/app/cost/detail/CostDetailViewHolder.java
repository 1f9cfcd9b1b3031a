/*
 * Holds one cost-detail row for a RecyclerView. The item binding's root becomes the holder's view,
 * and the binding and a one-argument listener are kept for the code that fills the row.
 */
package app.cost.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ItemCostDetailBinding;

import kotlin.jvm.functions.Function1;

public final class CostDetailViewHolder extends RecyclerView.ViewHolder {

    public final ItemCostDetailBinding binding;
    public final Function1 listener;

    public CostDetailViewHolder(ItemCostDetailBinding binding, Function1 function1) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = function1;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
