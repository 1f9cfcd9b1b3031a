/*
 * RecyclerView holder that passes the binding's root view to the base holder as its item view and
 * keeps the binding and listener in final fields for later use.
 */
package vendorsearch;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.vendor.databinding.ItemLastVendorSearchBinding;

public final class VendorSearchViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemLastVendorSearchBinding binding;
    public final VendorSearchListener callback;

    public VendorSearchViewHolder(ItemLastVendorSearchBinding binding, VendorSearchListener callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
