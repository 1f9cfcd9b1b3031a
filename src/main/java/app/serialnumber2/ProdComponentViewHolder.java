/*
 * Holds an ItemSerialNumberProdComponentBinding for one row together with two separate
 * one-argument callbacks, primary and secondary, given at construction. They are only stored here,
 * so the code binding the row must attach each one to its view.
 */
package app.serialnumber2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSerialNumberProdComponentBinding;
import kotlin.jvm.functions.Function1;

public final class ProdComponentViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultId;
    public final ItemSerialNumberProdComponentBinding binding;
    public final Function1 onPrimaryClicked;
    public final Function1 onSecondaryClicked;

    static {
        defaultId = 0;
    }

    public ProdComponentViewHolder(ItemSerialNumberProdComponentBinding itemSerialNumberProdComponentBinding, Function1 function1, Function1 function12) {
        super(itemSerialNumberProdComponentBinding.getRoot());
        this.binding = itemSerialNumberProdComponentBinding;
        this.onPrimaryClicked = function1;
        this.onSecondaryClicked = function12;
    }
}
