/*
 * Plain row holder that keeps its ItemOtherBinding so GenericItemAdapter can reach the row's views
 * and variables when it binds.
 */
package app.productstock.category;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemOtherBinding binding;

    public ItemViewHolder(ItemOtherBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
