/*
 * Keeps the inflated ItemOtherAddressDetailBinding for one address row so OtherAddressAdapter can
 * set its location model; the binding's root becomes the row's view.
 */
package app.customer.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ItemOtherAddressDetailBinding;

public final class OtherAddressDetailHolder extends RecyclerView.ViewHolder {

    static final public int VIEW_TYPE = 0;


    public final ItemOtherAddressDetailBinding binding;

    public OtherAddressDetailHolder(
            final ItemOtherAddressDetailBinding binding
    ) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
