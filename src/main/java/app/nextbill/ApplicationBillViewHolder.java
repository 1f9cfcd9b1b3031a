/*
 * RecyclerView view holder for an application bill detail item: the binding's root view becomes
 * the item view, and the binding itself is kept as a ViewDataBinding.
 */
package app.nextbill;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemDetailApplicationBillBinding;

public final class ApplicationBillViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ApplicationBillViewHolder(ItemDetailApplicationBillBinding itemDetailApplicationBillBinding) {
        super(itemDetailApplicationBillBinding.getRoot());
        this.binding = itemDetailApplicationBillBinding;
    }
}
