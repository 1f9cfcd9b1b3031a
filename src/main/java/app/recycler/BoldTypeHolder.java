/*
 * Keeps one ItemBoldTypeBinding row for a RecyclerView. Its root view becomes the holder's
 * itemView, and VIEW_TYPE is 0.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemBoldTypeBinding;

public final class BoldTypeHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemBoldTypeBinding binding;

    public BoldTypeHolder(ItemBoldTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
