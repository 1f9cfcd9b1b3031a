/*
 * Keeps one inflated sales-order address row together with a two-argument callback, so the binding
 * code can reach the row's views and call that callback.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAddressContentBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

/**
 * Class        : SalesOrderAddressContentViewHolder
 * Type         : ViewHolder
 */

public final class SalesOrderAddressContentViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemSalesOrderAddressContentBinding binding;
    /**
     * A raw Function2, so neither its argument types nor its result type are checked at compile
     * time.
     */
    public final Function2 listener;

    public SalesOrderAddressContentViewHolder(@NotNull ItemSalesOrderAddressContentBinding binding, Function2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
