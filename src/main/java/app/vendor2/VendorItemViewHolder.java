/*
 * Holds the inflated vendor item binding and a Function1 callback for one RecyclerView row; the
 * binding's root view goes to the base holder, and VIEW_TYPE is 0.
 */
package app.vendor2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorBinding;

import kotlin.jvm.functions.Function1;

public final class VendorItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemVendorBinding binding;
    public final Function1 listener;

    public VendorItemViewHolder(ItemVendorBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

}
