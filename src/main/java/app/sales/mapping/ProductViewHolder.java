/*
 * A recycler view holder for one product line of a sales return, built on a generated data binding
 * whose root view becomes the item view.
 */
package app.sales.mapping;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel;
import kotlin.jvm.functions.Function2;

import com.velsalia.mobile.alpha.salesreturn.databinding.ItemProductSalesInputReturnBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_PRODUCT = 0;
    public final ItemProductSalesInputReturnBinding binding;

    public ProductViewHolder(ItemProductSalesInputReturnBinding itemProductSalesInputReturnBinding) {
        super(itemProductSalesInputReturnBinding.getRoot());
        this.binding = itemProductSalesInputReturnBinding;
    }

    /** Shows the line; a tap hands it and its position to the listener (the return input's line actions). */
    public final void bind(SalesReturnDetailItemsModel item, Function2 listener) {
        binding.setDetailItem(item);
        // The position is read when the tap happens rather than at bind time, so it stays correct
        // after rows move; it can be RecyclerView.NO_POSITION while the row is being removed.
        binding.getRoot().setOnClickListener(view -> listener.invoke(item, getBindingAdapterPosition()));
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // briefly show the previous line's data.
        binding.executePendingBindings();
    }
}
