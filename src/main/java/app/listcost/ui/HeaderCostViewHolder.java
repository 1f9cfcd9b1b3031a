/*
 * Holds the data binding of a cost header row and passes the binding's root view to RecyclerView
 * as the item view.
 */
package app.listcost.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ItemHeaderCostBinding;

public final class HeaderCostViewHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderCostBinding binding;

    public HeaderCostViewHolder(ItemHeaderCostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
