package app.bribetia.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemNumberSelectBinding;

/**
 * Holder for one number row, keeping its binding and the click callback passed in by the adapter.
 * viewType is always 0.
 */
public final class SelectNumberViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemNumberSelectBinding binding;
    public final Qk.c_2 onClicked;

    static {
        viewType = 0;
    }

    public SelectNumberViewHolder(ItemNumberSelectBinding binding, Qk.c_2 onClicked) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClicked = onClicked;
    }
}
