/*
 * Holds one ItemSummaryTypeBinding row whose root view becomes the itemView. VIEW_TYPE is 0, the
 * same value several other holders in this package use.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemSummaryTypeBinding;

public final class SummaryTypeHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemSummaryTypeBinding binding;

    public SummaryTypeHolder(ItemSummaryTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
