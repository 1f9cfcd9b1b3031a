/*
 * RecyclerView row holder for one other-address item. The item binding's root becomes the row
 * view, and the binding plus the select and delete callbacks are kept in fields, with VIEW_TYPE
 * fixed at 0.
 */
package app.otheraddress;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemOtherAddressBinding;

import kotlin.jvm.functions.Function1;

public final class OtherAddressViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final ItemOtherAddressBinding binding;
    public final Function1 onSelect;
    public final Function1 onDelete;

    static {
        VIEW_TYPE = 0;
    }

    public OtherAddressViewHolder(ItemOtherAddressBinding binding, Function1 function1, Function1 onSelect, Function1 onDelete) {
        super(binding.getRoot());
        this.binding = binding;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
    }
}
