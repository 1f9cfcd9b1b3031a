/*
 * Holds the binding of one inflated last-search row together with the click listener that row
 * reports to, so an adapter can reuse both when it binds data.
 */
package salesreturn.search;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesreturn.databinding.ItemLastSearchSalesReturnBinding;

/** ViewHolder for a single last-search item. */
public final class LastSearchViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE_ITEM = 0;

  public final ItemLastSearchSalesReturnBinding binding;

  public final LastSearchClickListener listener;

  public LastSearchViewHolder(
      ItemLastSearchSalesReturnBinding binding,
      LastSearchClickListener listener) {
    // The binding's root view becomes this holder's itemView, so the binding must be inflated
    // before construction.
    super(binding.getRoot());
    this.binding = binding;
    this.listener = listener;
  }
}
