/*
 * Pairs a delivery-order input row binding with a two-argument Kotlin callback. create builds the
 * binding from the parent's context and stores both values. The callback is held for the code that
 * binds the row; it is never called inside this class.
 */
package app.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderInputBinding;

import kotlin.jvm.functions.Function2;

public final class DeliveryOrderInputViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemDeliveryOrderInputBinding binding;
    /**
     * Raw Function2: the caller must supply one that accepts whatever the invoking code passes,
     * because nothing is type-checked here.
     */
    public final Function2 listener;

    public DeliveryOrderInputViewHolder(ItemDeliveryOrderInputBinding binding, Function2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static DeliveryOrderInputViewHolder create(ViewGroup parent, Function2 listener) {
        return new DeliveryOrderInputViewHolder(ItemDeliveryOrderInputBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }
}
