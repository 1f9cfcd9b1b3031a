/*
 * Keeps the inflated ItemOtherContactDetailContentBinding for every contact row after the first,
 * so OtherContactAdapter can set its contact model; the binding's root is the row view.
 */
package app.customer.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ItemOtherContactDetailContentBinding;

public final class OtherContactContentHolder extends RecyclerView.ViewHolder {

    static final public int VIEW_TYPE = 0;

    public final ItemOtherContactDetailContentBinding binding;

    public OtherContactContentHolder(
            final ItemOtherContactDetailContentBinding binding
    ) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
