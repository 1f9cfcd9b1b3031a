/*
 * Holds one product row of a RecyclerView: the row's view binding, whose root view becomes the
 * holder's item view, and a two-argument function stored as listener.
 */
package app.garredex.result;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.ItemProductBrabeDexInputBinding;

import kotlin.jvm.functions.Function2;

public final class BrabeDexItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    public final ItemProductBrabeDexInputBinding binding;
    public final Function2 listener;

    public BrabeDexItemViewHolder(ItemProductBrabeDexInputBinding itemProductBrabeDexInputBinding, Function2 function2) {
        super(itemProductBrabeDexInputBinding.getRoot());
        this.binding = itemProductBrabeDexInputBinding;
        this.listener = function2;
    }
}
