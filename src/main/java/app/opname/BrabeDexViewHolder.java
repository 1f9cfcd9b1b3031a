/*
 * RecyclerView row holder that keeps an item_brabe_dex binding, whose root becomes the row's view,
 * and a one-argument function stored as listener. Its view type constant is 0.
 */
package app.opname;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.ItemBrabeDexBinding;
import kotlin.jvm.functions.Function1;

public final class BrabeDexViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemBrabeDexBinding binding;
    public final Function1 listener;

    public BrabeDexViewHolder(ItemBrabeDexBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
