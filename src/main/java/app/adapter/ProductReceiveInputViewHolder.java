/*
 * Pairs a product-receive input row binding with a two-argument Kotlin callback. create inflates
 * the binding from the parent's context and passes both values to the constructor. The holder only
 * keeps the callback for the binding code; it does not call it itself.
 */
package app.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemProductReceiveInputBinding;

import kotlin.jvm.functions.Function2;

public final class ProductReceiveInputViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductReceiveInputBinding binding;
    /**
     * Raw Function2, so a callback with the wrong argument types fails only when it is invoked,
     * not at compile time.
     */
    public final Function2 listener;

    public ProductReceiveInputViewHolder(ItemProductReceiveInputBinding binding, Function2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static ProductReceiveInputViewHolder create(ViewGroup parent, Function2 listener) {
        return new ProductReceiveInputViewHolder(ItemProductReceiveInputBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }
}
