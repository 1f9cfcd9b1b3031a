/*
 * Holds one product row's generated binding together with a click callback taking an
 * AllProductUiModel, for the adapter to wire to the row when it binds data.
 */
package app.product.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemAllProductBinding;

import app.model.AllProductUiModel;
import kotlin.jvm.functions.Function1;

public final class AllProductViewHolder extends RecyclerView.ViewHolder {

    /** Associated item binding for this holder. */
    public final ItemAllProductBinding binding;

    /** Click listener. */
    public final Function1<AllProductUiModel, kotlin.Unit> clickListener;

    public static final int viewType = 0;

    public AllProductViewHolder(ItemAllProductBinding binding, Function1<AllProductUiModel, kotlin.Unit> clickListener) {
        // The binding's root becomes itemView, the view RecyclerView measures and reuses.
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
