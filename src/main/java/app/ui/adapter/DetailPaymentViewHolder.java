/*
 * Holds one payment row and keeps its data binding, so the adapter can set the item on it without
 * looking up views again.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemDetailPaymentBinding;

public final class DetailPaymentViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailPaymentBinding binding;

    public static final int viewType = 0;

    public DetailPaymentViewHolder(ItemDetailPaymentBinding itemDetailPaymentBinding) {
        super(itemDetailPaymentBinding.getRoot());
        this.binding = itemDetailPaymentBinding;
    }
}
