/*
 * Row holder for a product unit item: it keeps the row's generated binding and the product edit
 * view model that row actions report to.
 */
package app.productunit;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemUnitBinding;

import app.productstock.input.ProductEditViewModel;

public final class UnitViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_UNIT = 0;

    public final ProductEditViewModel callback;
    public final ItemUnitBinding binding;

    public UnitViewHolder(ItemUnitBinding itemView, ProductEditViewModel callback) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.callback = callback;
    }

}
