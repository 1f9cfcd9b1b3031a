/*
 * Holds one inflated last-search row binding for a RecyclerView list, along with an ActivityHolder
 * kept for that row.
 */
package app.cashbank.list;

import androidx.recyclerview.widget.RecyclerView;

import app.cashbank.search.ActivityHolder;

import com.velsalia.mobile.alpha.cashbank.databinding.ItemLastCashBankSearchBinding;

public final class CashBankSearchViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int VIEW_TYPE;

    public final ItemLastCashBankSearchBinding binding;

    public final ActivityHolder presenter;

    static {
        VIEW_TYPE = 0;
    }

    public CashBankSearchViewHolder(ItemLastCashBankSearchBinding itemLastCashBankSearchBinding, ActivityHolder actionPresenter) {
        // The binding's root becomes the item view, so itemView and binding describe the same
        // layout.
        super(itemLastCashBankSearchBinding.getRoot());
        this.binding = itemLastCashBankSearchBinding;
        this.presenter = actionPresenter;
    }
}
