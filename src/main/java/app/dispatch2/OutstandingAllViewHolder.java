/*
 * Holds one inflated outstanding-row binding and the listener for that row, and passes the
 * binding's root to RecyclerView as the item view.
 */
package app.dispatch2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesOutstandingAllBinding;

public final class OutstandingAllViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE = 0;
   public final ItemSalesOutstandingAllBinding binding;
   public final OnSalesOutstandingListener listener;

   public OutstandingAllViewHolder(ItemSalesOutstandingAllBinding binding, OnSalesOutstandingListener listener) {
      super(binding.getRoot());
      this.binding = binding;
      this.listener = listener;
   }
}
