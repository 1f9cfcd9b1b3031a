/*
 * Row holder for a RecyclerView that keeps the row's view binding for the adapter to fill;
 * VIEW_TYPE is set to 0.
 */
package app.garvono;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemSelectBranchBribeTiaBinding;

public final class BranchSelectViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;

    public final ItemSelectBranchBribeTiaBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public BranchSelectViewHolder(ItemSelectBranchBribeTiaBinding itemSelectBranchBribeTiaBinding) {
        // The binding's root view becomes the holder's item view.
        super(itemSelectBranchBribeTiaBinding.getRoot());
        this.binding = itemSelectBranchBribeTiaBinding;
    }
}
