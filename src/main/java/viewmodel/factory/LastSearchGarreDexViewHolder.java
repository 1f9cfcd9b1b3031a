/*
 * Holds one row of the recent search list on the order search screen: the row's data binding,
 * whose root view becomes the item view, and the GarreDexSearchListener given at construction;
 * viewType 0 tags this row kind.
 */
package viewmodel.factory;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.ItemLastSearchGarreDexBinding;

public final class LastSearchGarreDexViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemLastSearchGarreDexBinding binding;
    public final GarreDexSearchListener listener;

    public LastSearchGarreDexViewHolder(ItemLastSearchGarreDexBinding binding, GarreDexSearchListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
