/*
 * Binds one purchase-return product line to its item layout through data binding and routes taps
 * on the whole row to a listener, passing the line and its current adapter position.
 */
package app.purchasereturn3;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import kotlin.jvm.functions.Function2;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemProductPurchaseInputReturnBinding;

public final class ProductReturnViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_TYPE = 0;
   public final ItemProductPurchaseInputReturnBinding binding;

   public ProductReturnViewHolder(ItemProductPurchaseInputReturnBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

    /** Shows the line; a tap hands it and its position to the listener (the return input's line actions). */
    public final void bind(DetailItemPurchaseReturnUi item, Function2 listener) {
        binding.setItem(item);
        // The position is fetched when the tap happens, not at bind time, so it stays correct
        // after list changes; it can be NO_POSITION (-1) if the holder has been detached.
        binding.getRoot().setOnClickListener(view -> listener.invoke(item, getBindingAdapterPosition()));
        // Applies the new item to the views immediately instead of on the next frame, which avoids
        // showing the previous item's data in a recycled row.
        binding.executePendingBindings();
    }
}
