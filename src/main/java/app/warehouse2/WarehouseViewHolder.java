/*
 * Holds one warehouse row: the item binding, whose root becomes the holder's view, and the
 * Function1 listener given by its creator; VIEW_TYPE 0 names this row type.
 */
package app.warehouse2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseBinding;

import kotlin.jvm.functions.Function1;

public final class WarehouseViewHolder extends RecyclerView.ViewHolder {
    public final ItemWarehouseBinding binding;
    public final Function1 listener;
    public static final int VIEW_TYPE = 0;

    public WarehouseViewHolder(ItemWarehouseBinding itemWarehouseBinding, Function1 function1) {
        super(itemWarehouseBinding.getRoot());
        this.binding = itemWarehouseBinding;
        this.listener = function1;
    }
}
