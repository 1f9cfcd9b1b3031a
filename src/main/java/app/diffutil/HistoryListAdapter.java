/*
 * Shows history models in a RecyclerView and diffs each submitted list with the callback given to
 * the constructor. Each position maps to a view type, the view type picks the item or divider
 * layout when a holder is created, and binding casts the row's model to ItemHistoryListUiModel and
 * passes it to whichever binding that holder carries.
 */
package app.diffutil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.recycler.ModelDiffCallback;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.alpha.hpp.databinding.ItemHistoryBinding;
import com.velsalia.mobile.alpha.hpp.databinding.ItemHistoryDividerBinding;
import com.velsalia.mobile.alpha.hpp.presentation.models.ItemHistoryListUiModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

public final class HistoryListAdapter extends ListAdapter
{
    /**
     * One shared diff callback instance, held statically.
     */
    public static final ModelDiffCallback DIFF_CALLBACK = new ModelDiffCallback(27);

    // The last row (or the only one) uses item_history; every other row uses item_history_divider.
    @Override
    public final int getItemViewType(int position)
    {
        // With three rows, positions 0 and 1 return 2 and position 2 returns 1. The zero check
        // only decides the single-row case, and that row is also the last one.
        return (!PrimitiveExtensionsKt.isZero(position) || getItemCount() != 1) && position != getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast throws if the submitted list holds anything other than ItemHistoryListUiModel.
        ItemHistoryListUiModel model = (ItemHistoryListUiModel) getItem(position);
        // The holder types checked here match those built in onCreateViewHolder, and any other
        // holder type is left unbound.
        if (holder instanceof HistoryItemViewHolder) {
            ItemHistoryBinding binding = ((HistoryItemViewHolder)holder).binding;
            binding.setItem(model);
            // This applies the new item to the views right away instead of at the next frame, so a
            // recycled row never shows its previous item.
            binding.executePendingBindings();
        } else if (holder instanceof HistoryDividerViewHolder) {
            ItemHistoryDividerBinding binding = ((HistoryDividerViewHolder)holder).binding;
            binding.setItem(model);
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Only type 1 gets the item layout, and every other value, including 2, gets the divider
        // layout.
        if (viewType == 1)
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            ItemHistoryBinding binding = (ItemHistoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_history, parent, false, null);
            HistoryItemViewHolder itemViewHolder = new HistoryItemViewHolder(binding);
            return itemViewHolder;
        }
        else
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemHistoryDividerBinding dividerBinding = (ItemHistoryDividerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_history_divider, parent, false, null);
            HistoryDividerViewHolder dividerViewHolder = new HistoryDividerViewHolder(dividerBinding);
            return dividerViewHolder;
        }
    }

   /**
    * The callback decides which rows changed when a new list is submitted.
    */
   public HistoryListAdapter(final DiffUtil.ItemCallback diffCallback)
   {
      super(diffCallback);
   }
}
