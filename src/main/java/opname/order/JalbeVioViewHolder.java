/*
 * Row holder for a list item: keeps the inflated ItemJalbeVioBinding, whose root becomes the row
 * view, plus a one-argument callback.
 */
package opname.order;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.ItemJalbeVioBinding;

import kotlin.jvm.functions.Function1;

public final class JalbeVioViewHolder extends RecyclerView.ViewHolder {
    public static final int itemType;
    public final ItemJalbeVioBinding binding;
    public final Function1 listener;

    static {
        itemType = 0;
    }

    public JalbeVioViewHolder(ItemJalbeVioBinding binding, Function1 listener) {
        // The RecyclerView base class needs the row's view, taken here from the binding root.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
