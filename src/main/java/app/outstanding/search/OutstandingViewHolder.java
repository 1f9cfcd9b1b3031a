/*
 * RecyclerView row holder that keeps an ItemLastSearchOutstandingBinding, whose root view becomes
 * the itemView, together with the OutstandingSearchHolder that gives access to the activity. It
 * also declares the view type constant.
 */
package app.outstanding.search;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemLastSearchOutstandingBinding;

public final class OutstandingViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0x0;

    public final ItemLastSearchOutstandingBinding binding;
    public final OutstandingSearchHolder services;

    public OutstandingViewHolder(
        final ItemLastSearchOutstandingBinding binding,
        final OutstandingSearchHolder services
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.services = services;
    }
}
