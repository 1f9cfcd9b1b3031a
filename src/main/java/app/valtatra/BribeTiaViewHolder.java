/*
 * Keeps a row's item binding and a listener function supplied by its creator. The binding's root
 * is passed to the base holder as the row's view.
 */
package app.valtatra;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaBinding;

import kotlin.jvm.functions.Function1;

public final class BribeTiaViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemBribeTiaBinding binding;
    public final Function1 listener;

    public BribeTiaViewHolder(ItemBribeTiaBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
