/*
 * RecyclerView view holder for a bill information item: the binding's root becomes the item view,
 * and the binding is kept as a ViewDataBinding.
 */
package app.nextbill;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemInformationBillBinding;

public final class InformationBillViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public InformationBillViewHolder(ItemInformationBillBinding itemInformationBillBinding) {
        super(itemInformationBillBinding.getRoot());
        this.binding = itemInformationBillBinding;
    }
}
