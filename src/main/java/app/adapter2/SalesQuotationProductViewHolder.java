/*
 * Wraps a product item binding as a RecyclerView row, giving its root view to the base holder and
 * exposing binding for adapters.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemSalesQuotationProductBinding;

public final class SalesQuotationProductViewHolder extends RecyclerView.ViewHolder {
   public final ItemSalesQuotationProductBinding binding;

   public SalesQuotationProductViewHolder(ItemSalesQuotationProductBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
