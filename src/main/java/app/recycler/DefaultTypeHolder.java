/*
 * Holds one ItemDefaultTypeBinding row, passing its root view to RecyclerView.ViewHolder as the
 * itemView. VIEW_TYPE is 0.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemDefaultTypeBinding;

public final class DefaultTypeHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemDefaultTypeBinding binding;

    public DefaultTypeHolder(ItemDefaultTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
