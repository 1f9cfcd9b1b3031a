/*
 * A RecyclerView view holder for one prepaid list item. It passes the binding's root view to the
 * superclass and keeps the binding so the item's views can be reached directly.
 */
package prepaid;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemPrepaidListBinding;

public final class PrepaidViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final ItemPrepaidListBinding binding;
    public PrepaidViewHolder(ItemPrepaidListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
