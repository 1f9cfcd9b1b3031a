/*
 * Holds one saved-search row's view binding and the listener that the row's taps go to, using the
 * binding's root view as the RecyclerView item view.
 */
package app.productsearch;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemLastProductSearchBinding;

public final class LastSearchViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once to 0 by the static block below and never changed.
     */
    public static final int viewType;
    public final ItemLastProductSearchBinding binding;
    public final LastSearchListener listener;

    static {
        viewType = 0;
    }

    public LastSearchViewHolder(
        ItemLastProductSearchBinding binding,
        LastSearchListener listener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

}
