/*
 * Holds one application row of the current-bill list: the row's data-binding object is kept in a
 * public field for the adapter to fill, and its root view becomes the item view.
 */
package app.currentbill;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemCurrentBillApplicationBinding;

public final class ApplicationViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public ApplicationViewHolder(ItemCurrentBillApplicationBinding itemCurrentBillApplicationBinding) {
        super(itemCurrentBillApplicationBinding.getRoot());
        this.binding = itemCurrentBillApplicationBinding;
    }
}
