package app.serialnumber2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSerialNumberProdComponentBinding;

/**
 * Row holder for a production component serial. It keeps its binding and two separate callbacks,
 * primary and secondary.
 */
public final class ProdComponentViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultId;
    public final ItemSerialNumberProdComponentBinding binding;
    public final Qk.b_2 onPrimaryClicked;
    public final Qk.b_2 onSecondaryClicked;

    static {
        defaultId = 0;
    }

    public ProdComponentViewHolder(ItemSerialNumberProdComponentBinding itemSerialNumberProdComponentBinding, Qk.b_2 function1, Qk.b_2 function12) {
        super(itemSerialNumberProdComponentBinding.getRoot());
        this.binding = itemSerialNumberProdComponentBinding;
        this.onPrimaryClicked = function1;
        this.onSecondaryClicked = function12;
    }
}
