/*
 * Wraps a generated history-row binding in a RecyclerView view holder, exposing the binding so an
 * adapter can set the item and rebind it.
 */
package app.diffutil;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.hpp.databinding.ItemHistoryBinding;

public final class HistoryItemViewHolder extends RecyclerView.ViewHolder
{
    public static final int ITEM_TYPE = 0;
    public final ItemHistoryBinding binding;

   public HistoryItemViewHolder(final ItemHistoryBinding binding)
   {
      super(binding.getRoot());
      this.binding = binding;
   }
}
