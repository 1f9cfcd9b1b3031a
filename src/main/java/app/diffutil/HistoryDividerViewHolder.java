/*
 * Wraps a generated divider-row binding in a RecyclerView view holder and keeps that binding
 * public, so an adapter can set the row's item and rebind it.
 */
package app.diffutil;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.hpp.databinding.ItemHistoryDividerBinding;

public final class HistoryDividerViewHolder extends RecyclerView.ViewHolder
{
    public static final int DIVIDER_TYPE = 0;
    public final ItemHistoryDividerBinding binding;

   public HistoryDividerViewHolder(final ItemHistoryDividerBinding binding)
   {
      super(binding.getRoot());
      this.binding = binding;
   }
}
