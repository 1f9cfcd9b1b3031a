/*
 * RecyclerView row holder for one warehouse item; it keeps the view binding so the adapter can
 * fill the row, and the binding's root becomes the item view.
 */
package app.bribetia.warehouse;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectWarehouseBinding;

public final class WarehouseViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE = 0;
   public final ItemBribeTiaSelectWarehouseBinding binding;

   public WarehouseViewHolder(ItemBribeTiaSelectWarehouseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
