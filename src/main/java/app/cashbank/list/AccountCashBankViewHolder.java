/*
 * Holds one inflated account row binding for a RecyclerView list, with the binding's root as the
 * item view and a click function stored beside it.
 */
package app.cashbank.list;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBankListBinding;

import kotlin.jvm.functions.Function1;

public final class AccountCashBankViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int VIEW_TYPE;

    public final ItemAccountCashBankListBinding binding;

    /**
     * Stored exactly as passed to the constructor.
     */
    public final Function1 clickListener;

    static {
        VIEW_TYPE = 0;
    }

    public AccountCashBankViewHolder(ItemAccountCashBankListBinding itemAccountCashBankListBinding, Function1 function1) {
        super(itemAccountCashBankListBinding.getRoot());
        this.binding = itemAccountCashBankListBinding;
        this.clickListener = function1;
    }
}
