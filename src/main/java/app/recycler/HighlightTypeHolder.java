/*
 * Holds one ItemHighlightTypeBinding row, passing its root view to RecyclerView.ViewHolder as the
 * itemView. VIEW_TYPE is 0.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemHighlightTypeBinding;

public final class HighlightTypeHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemHighlightTypeBinding binding;

    public HighlightTypeHolder(ItemHighlightTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
