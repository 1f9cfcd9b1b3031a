/*
 * Keeps a number-select row's binding and its click callback; SelectNumberAdapter creates it in
 * onCreateViewHolder and reads binding on each bind.
 */
package app.bribetia.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemNumberSelectBinding;
import kotlin.jvm.functions.Function2;

public final class SelectNumberViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemNumberSelectBinding binding;
    public final Function2 onClicked;

    static {
        viewType = 0;
    }

    /**
     * The binding's root view becomes this holder's itemView.
     */
    public SelectNumberViewHolder(ItemNumberSelectBinding binding, Function2 onClicked) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClicked = onClicked;
    }
}
