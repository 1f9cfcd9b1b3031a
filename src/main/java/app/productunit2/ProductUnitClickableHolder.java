/*
 * Holds a unit row's binding together with the click callback for that row.
 */
package app.productunit2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductUnitClickableHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY;
    public final ItemOtherBinding binding;
    public final Function1 onUnitClicked;

    static {
        STABILITY = 0;
    }

    public ProductUnitClickableHolder(ItemOtherBinding binding, Function1 onUnitClicked) {
        super(binding.getRoot());
        // A null onUnitClicked throws here. binding gets no such check, but getRoot has already
        // dereferenced it.
        Intrinsics.checkNotNullParameter(onUnitClicked, "onUnitClicked");
        this.binding = binding;
        this.onUnitClicked = onUnitClicked;
    }
}
