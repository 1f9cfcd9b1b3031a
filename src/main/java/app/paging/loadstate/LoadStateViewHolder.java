/*
 * Holds one inflated load-state row, whose binding root becomes the item view, along with the
 * retry function the adapter passes in.
 */
package app.paging.loadstate;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.paging.databinding.ItemLoadStateBinding;

import kotlin.jvm.functions.Function0;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {

    /**
     * The only view type LoadStateAdapter reports.
     */
    public static final int VIEW_TYPE = 0;
    public final ItemLoadStateBinding binding;

    public final Function0 retry;

    public LoadStateViewHolder(ItemLoadStateBinding itemLoadStateBinding, Function0 function0) {
        super(itemLoadStateBinding.getRoot());
        this.binding = itemLoadStateBinding;
        this.retry = function0;
    }

}
