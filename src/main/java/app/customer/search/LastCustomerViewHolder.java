/*
 * Holds one row of the last-search history list: its view binding and the CustomerSearchCallback
 * given for that row.
 */
package app.customer.search;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ItemLastCustomerSearchBinding;

public final class LastCustomerViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final ItemLastCustomerSearchBinding binding;
    public final CustomerSearchCallback listener;

    static {
        $stable = 0;
    }

    /**
     * The binding's root view becomes the holder's itemView, so the binding must already be
     * inflated.
     */
    public LastCustomerViewHolder(ItemLastCustomerSearchBinding binding, CustomerSearchCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
