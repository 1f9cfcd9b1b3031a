package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemPrepaidActivationBinding;

public final class PrepaidActivationViewHolder extends RecyclerView.ViewHolder {
    public final ItemPrepaidActivationBinding binding;

    public static final int viewType = 0;

    public PrepaidActivationViewHolder(ItemPrepaidActivationBinding itemPrepaidActivationBinding) {
        // Whatever goes to super becomes itemView, the view RecyclerView measures, attaches and
        // recycles for this row.
        super(itemPrepaidActivationBinding.getRoot());
        this.binding = itemPrepaidActivationBinding;
    }
}
