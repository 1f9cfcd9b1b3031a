/*
 * Holder for a header row built from HeaderItemJalbeVioBinding: the binding's root is the row
 * view, and a one-argument callback is kept beside it.
 */
package opname.order;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.HeaderItemJalbeVioBinding;

import kotlin.jvm.functions.Function1;

public final class OpnameHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int itemType;
    public final HeaderItemJalbeVioBinding binding;
    /**
     * Stored as given; this class itself never invokes it.
     */
    public final Function1 listener;

    static {
        itemType = 0;
    }

    public OpnameHeaderViewHolder(HeaderItemJalbeVioBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
