/*
 * Holds the inflated binding of a number-list row together with the two-argument click callback
 * given at creation.
 */
package app.bribetia.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemSelectNumberListBinding;
import kotlin.jvm.functions.Function2;

public final class SelectNumberListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set to 0 in the static initializer below.
     */
    public static final int viewType;
    public final ItemSelectNumberListBinding binding;
    public final Function2 onClicked;

    static {
        viewType = 0;
    }

    public SelectNumberListViewHolder(ItemSelectNumberListBinding binding, Function2 onClicked) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClicked = onClicked;
    }
}
