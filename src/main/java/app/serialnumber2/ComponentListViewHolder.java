/*
 * Holds an inflated ItemSerialNumberComponentListBinding for one list row, using the binding's
 * root as the item view; DetailSerialNumberAdapter sets a DetailSerialNumber model on it for
 * UNIQUE entries.
 */
package app.serialnumber2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSerialNumberComponentListBinding;

public final class ComponentListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0; the adapter reads it before inflating this row type.
     */
    public static final int defaultId;
    public final ItemSerialNumberComponentListBinding binding;

    static {
        defaultId = 0;
    }

    public ComponentListViewHolder(ItemSerialNumberComponentListBinding itemSerialNumberComponentListBinding) {
        super(itemSerialNumberComponentListBinding.getRoot());
        this.binding = itemSerialNumberComponentListBinding;
    }
}
