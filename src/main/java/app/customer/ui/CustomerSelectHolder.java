/*
 * Holds a customer row exactly as CustomerHolder does: the same binding type, the same
 * click-to-callback wiring and the same immediate rebinding in bindTo.
 */
package app.customer.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.customer.model.CustomerListUiModel;

import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerBinding;
import kotlin.jvm.functions.Function1;

public final class CustomerSelectHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemCustomerBinding binding;
    public final Function1 callback;

    public CustomerSelectHolder(
            ItemCustomerBinding binding,
            Function1 callback
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    /**
     * Shows the customer in the row and hands it to the callback when the row is tapped.
     */
    public final void bindTo(CustomerListUiModel customer) {
        binding.setCustomer(customer);
        // The listener is replaced on each bind, so after recycling, a tap reports the customer
        // now shown rather than the row's earlier one.
        binding.getRoot().setOnClickListener(view -> callback.invoke(customer));
        binding.executePendingBindings();
    }
}
