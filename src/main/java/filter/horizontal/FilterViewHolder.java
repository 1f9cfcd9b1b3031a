/*
 * Holds one horizontal filter row's binding and updates the selection state of an item in the
 * adapter's list.
 */
package filter.horizontal;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemHorizontalFilterBinding;

import java.util.ArrayList;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final ItemHorizontalFilterBinding binding;
    public final ProductFilterAdapter adapter;
    public final static int VIEW_TYPE = 0;

    public FilterViewHolder(ProductFilterAdapter adapter, ItemHorizontalFilterBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * The selected flag of FilterModel is final, so the item is replaced by a copy. Removing and
     * then adding at the same index keeps the list order, and the position must be within the list
     * or ArrayList throws. notifyItemChanged then rebinds only that row.
     */
    public final void updateItem(boolean isSelected, int position, FilterModel oldItem) {
        ArrayList arrayList = adapter.items;
        arrayList.remove(position);
        arrayList.add(position, new FilterModel(oldItem.id, oldItem.name, isSelected));
        adapter.notifyItemChanged(position);
    }
}
