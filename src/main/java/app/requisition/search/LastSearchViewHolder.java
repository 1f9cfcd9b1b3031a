/*
 * RecyclerView row holder for a last-search entry that keeps the item's view binding and a
 * last-search listener in public fields.
 */
package app.requisition.search;

import androidx.recyclerview.widget.RecyclerView;
import com.velsalia.mobile.core.utlis.listener.GenericLastSearchListener;

import com.velsalia.mobile.component.databinding.ItemGenericLastSearchBinding;

public final class LastSearchViewHolder extends RecyclerView.ViewHolder {
    public final ItemGenericLastSearchBinding binding;
    public final GenericLastSearchListener item;

    public LastSearchViewHolder(ItemGenericLastSearchBinding itemGenericLastSearchBinding,
            GenericLastSearchListener itemGenericLastSearchListener) {
        // The binding's root view becomes the row view that the base holder manages.
        super(itemGenericLastSearchBinding.getRoot());
        this.binding = itemGenericLastSearchBinding;
        this.item = itemGenericLastSearchListener;
    }
}
