/*
 * Holds one row of the sales-order picker: the row's data binding and the click listener given at
 * creation, which bind attaches to whichever order the row currently shows.
 */
package app.deliveryorder.salesorder;

import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemSelectSalesOrderListBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class SalesOrderViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE_ITEM = 0;
   public final ItemSelectSalesOrderListBinding binding;
   public final GenericItemClickListener clickListener;

   public SalesOrderViewHolder(ItemSelectSalesOrderListBinding binding, GenericItemClickListener clickListener) {
      super(binding.getRoot());
      this.binding = binding;
      this.clickListener = clickListener;
   }

   /** Shows the order; a tap on the row hands it to the listener the holder was created with. */
   public void bind(SalesOrderListUiModel item) {
      binding.setSalesOrderModel(item);
      // The handler is set again on every bind, so a recycled row reports the order it now shows,
      // not an earlier one.
      binding.getRoot().setOnClickListener(view -> clickListener.onItemClicked(item));
      binding.executePendingBindings();
   }
}
