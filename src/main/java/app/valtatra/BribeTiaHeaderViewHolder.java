/*
 * Keeps a RecyclerView row's item binding and hands the binding's root view to the base holder as
 * the row's view, so the adapter can fill the bound views later.
 */
package app.valtatra;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaBinding;

public final class BribeTiaHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemBribeTiaBinding binding;

    public BribeTiaHeaderViewHolder(ItemBribeTiaBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
