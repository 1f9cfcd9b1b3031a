/*
 * Holds a last-search row binding and the SearchActivityRef listener that the caller supplies.
 * There is no create factory, so the caller inflates the binding and passes it in.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemLastReceiveSearchBinding;

import itemreceive.search.SearchActivityRef;

public final class LastReceiveSearchViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemLastReceiveSearchBinding binding;
    public final SearchActivityRef listener;

    public LastReceiveSearchViewHolder(ItemLastReceiveSearchBinding binding, SearchActivityRef listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
