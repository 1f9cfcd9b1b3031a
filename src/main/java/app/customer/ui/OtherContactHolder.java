/*
 * Keeps the inflated ItemOtherContactDetailBinding for the first contact row, where
 * OtherContactAdapter sets the contact model; the binding's root is the row view.
 */
package app.customer.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ItemOtherContactDetailBinding;

public final class OtherContactHolder extends RecyclerView.ViewHolder {

    static final public int VIEW_TYPE = 0;


    public final ItemOtherContactDetailBinding binding;

    public OtherContactHolder(
            final ItemOtherContactDetailBinding binding
    ) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
