/*
 * Holds the view binding and a one-argument Kotlin callback for an add-transaction list row, and
 * gives the binding's root view to RecyclerView as the item view.
 */
package app.checkin.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.checkin.databinding.ItemAddTransactionBinding;

import kotlin.jvm.functions.Function1;

public final class AddTransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemAddTransactionBinding binding;
    public final Function1 listener;

    public AddTransactionViewHolder(ItemAddTransactionBinding itemAddTransactionBinding, Function1 function1) {
        super(itemAddTransactionBinding.getRoot());
        this.binding = itemAddTransactionBinding;
        this.listener = function1;
    }
}
