/*
 * Holds the binding for one row of OtherAdapter and hands its root view to RecyclerView.
 */
package app.productstock2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;

public final class OtherViewHolder extends RecyclerView.ViewHolder {
    public final ItemOtherBinding binding;

    public OtherViewHolder(ItemOtherBinding itemOtherBinding) {
        super(itemOtherBinding.getRoot());
        this.binding = itemOtherBinding;
    }
}
