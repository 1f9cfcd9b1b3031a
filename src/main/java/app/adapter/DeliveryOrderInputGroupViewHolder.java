/*
 * Pairs a delivery-order group row binding with a two-argument Kotlin callback. create inflates
 * the layout from the parent's context and passes both values to the constructor. This class only
 * stores the callback for the binding code to use; nothing here invokes it.
 */
package app.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderInputGroupBinding;

import kotlin.jvm.functions.Function2;

public final class DeliveryOrderInputGroupViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemDeliveryOrderInputGroupBinding binding;
    /**
     * Raw Function2, so the compiler checks neither its argument types nor its result type.
     */
    public final Function2 listener;

    public DeliveryOrderInputGroupViewHolder(ItemDeliveryOrderInputGroupBinding binding, Function2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static DeliveryOrderInputGroupViewHolder create(ViewGroup parent, Function2 listener) {
        return new DeliveryOrderInputGroupViewHolder(ItemDeliveryOrderInputGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }
}
