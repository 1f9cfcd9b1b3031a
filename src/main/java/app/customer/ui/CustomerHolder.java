package app.customer.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerBinding;

/**
 * Row holder that keeps the customer item binding and a callback next to the row view, for binding
 * code to use.
 */
public final class CustomerHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemCustomerBinding binding;
    public final Qk.b_2 callback;

    public CustomerHolder(
            ItemCustomerBinding binding,
            Qk.b_2 callback
    ) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
