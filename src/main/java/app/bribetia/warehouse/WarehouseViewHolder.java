package app.bribetia.warehouse;

import androidx.recyclerview.widget.J0_2;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectWarehouseBinding;

public final class WarehouseViewHolder extends J0_2 {
   public static final int VIEW_TYPE = 0;
   public final ItemBribeTiaSelectWarehouseBinding binding;

   public WarehouseViewHolder(ItemBribeTiaSelectWarehouseBinding binding) {
      // The binding is kept so the adapter can fill the row without looking up views.
      super(binding.e);
      this.binding = binding;
   }
}
