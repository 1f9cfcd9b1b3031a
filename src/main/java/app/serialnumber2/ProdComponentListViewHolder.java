/*
 * Holds an inflated ItemSerialNumberProdComponentListBinding for one list row;
 * DetailSerialNumberAdapter uses it for every DetailSerialNumber whose snType is not "UNIQUE".
 */
package app.serialnumber2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSerialNumberProdComponentListBinding;

public final class ProdComponentListViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultId;
    public final ItemSerialNumberProdComponentListBinding binding;

    static {
        defaultId = 0;
    }

    public ProdComponentListViewHolder(ItemSerialNumberProdComponentListBinding itemSerialNumberProdComponentListBinding) {
        super(itemSerialNumberProdComponentListBinding.getRoot());
        this.binding = itemSerialNumberProdComponentListBinding;
    }
}
