/*
 * Holds the data binding of an other-item row; the binding's root view is passed to RecyclerView
 * as this holder's item view.
 */
package app.productunit3;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;

import app.salesorder3.SavedStateSupport;

public final class OtherItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemOtherBinding binding;

    public OtherItemViewHolder(ItemOtherBinding binding, SavedStateSupport callback) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
