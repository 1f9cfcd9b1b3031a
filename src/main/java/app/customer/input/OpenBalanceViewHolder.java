/*
 * A RecyclerView row holder for an open-balance item. It keeps the item binding and the customer
 * input view model passed in as its listener, so that code binding the row can reach both.
 */
package app.customer.input;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ItemOpenBalanceBinding;

public final class OpenBalanceViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final ItemOpenBalanceBinding binding;
    public final CustomerInputViewModel listener;

    static {
        $stable = 0;
    }

    public OpenBalanceViewHolder(ItemOpenBalanceBinding binding, CustomerInputViewModel listener) {
        // The binding's root becomes the row view that RecyclerView attaches.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
