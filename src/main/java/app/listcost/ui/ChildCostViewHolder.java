/*
 * Holds the data binding of one child cost row in a RecyclerView; the binding's root view becomes
 * the holder's item view.
 */
package app.listcost.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ItemChildCostBinding;

public final class ChildCostViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_CHILD = 0;
    public final ItemChildCostBinding binding;

    public ChildCostViewHolder(ItemChildCostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
