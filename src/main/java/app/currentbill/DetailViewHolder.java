/*
 * Row holder for a current-bill detail item: the binding's root becomes the item view, and the
 * binding stays in a public field for the adapter.
 */
package app.currentbill;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemDetailCurrentBillBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public DetailViewHolder(ItemDetailCurrentBillBinding itemDetailCurrentBillBinding) {
        super(itemDetailCurrentBillBinding.getRoot());
        this.binding = itemDetailCurrentBillBinding;
    }
}
