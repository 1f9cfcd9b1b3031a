/*
 * RecyclerView row holder that hands the binding's root view to the base class and keeps the
 * binding for later view updates.
 */
package app.report.cost;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemListCostBinding;

public final class CostItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemListCostBinding binding;

    public CostItemViewHolder(ItemListCostBinding itemListCostBinding) {
        super(itemListCostBinding.getRoot());
        this.binding = itemListCostBinding;
    }
}
