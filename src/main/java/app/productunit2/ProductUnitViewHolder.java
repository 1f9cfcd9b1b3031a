/*
 * Row holder for the unit list; it keeps the inflated ItemOtherBinding so the adapter can set each
 * row's item on it.
 */
package app.productunit2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;

import app.salesorder3.ConfirmCallback;

public final class ProductUnitViewHolder extends RecyclerView.ViewHolder {
    public final ItemOtherBinding binding;

    public ProductUnitViewHolder(ItemOtherBinding binding, ConfirmCallback onItemClicked) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
