/*
 * Holds the data binding of one last-search product-stock row, with the root view as the holder's
 * item view, plus an ActivityRef; VIEW_TYPE is fixed at 0.
 */
package app.productunit3;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemLastSearchProductStockBinding;

public final class LastSearchProductStockViewHolder extends RecyclerView.ViewHolder {
    public final ItemLastSearchProductStockBinding binding;
    public final ActivityRef activityRef;

    public LastSearchProductStockViewHolder(ItemLastSearchProductStockBinding binding, ActivityRef activityRef) {
        super(binding.getRoot());
        this.binding = binding;
        this.activityRef = activityRef;
    }

    public static final int VIEW_TYPE = 0;
}
