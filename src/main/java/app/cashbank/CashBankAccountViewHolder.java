package app.cashbank;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBankBinding;

/**
 * ViewHolder representing a cash bank account item.
 */
public final class CashBankAccountViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Binding instance for accessing views.
     */
    public final ItemAccountCashBankBinding binding;

    /**
     * Constructs the ViewHolder with the given binding.
     *
     * @param binding View binding for the item layout
     */
    public CashBankAccountViewHolder(ItemAccountCashBankBinding binding)
    {
        // The binding root becomes the holder's item view, and all child views are reached through
        // binding.
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int ITEM_TYPE = 0;
}
