/*
 * Wraps one category-cost row binding as a RecyclerView view holder, using the binding's root as
 * the item view and keeping the binding for later field access.
 */
package app.cost;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ItemCategoryCostBinding;

public final class CostCategoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemCategoryCostBinding binding;

    public CostCategoryViewHolder(@NonNull ItemCategoryCostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
