/*
 * Holds one prepaid activation row and wires it to the list's callbacks: instance inflates the
 * bound layout, and bind sets the item and attaches the two click listeners. The listeners capture
 * the item passed to bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.prepaid.PrepaidActivation;

import com.velsalia.mobile.settings.databinding.ItemPrepaidActivationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrepaidActivationViewHolder extends RecyclerView.ViewHolder {
    public final ItemPrepaidActivationBinding binding;

    public static final int viewType = 0;

    public PrepaidActivationViewHolder(ItemPrepaidActivationBinding itemPrepaidActivationBinding) {
        super(itemPrepaidActivationBinding.getRoot());
        this.binding = itemPrepaidActivationBinding;
    }

    /** Inflates the row (item_prepaid_activation) under the list without attaching it. */
    public static PrepaidActivationViewHolder instance(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself; the parent
        // is still passed so the row's layout parameters come from it.
        ItemPrepaidActivationBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), 2131559214, parent, false);
        return new PrepaidActivationViewHolder(binding);
    }

    /**
     * The binding draws the row from the item; the radio button chooses the pack and the coupon
     * opens its voucher.
     */
    public final void bind(PrepaidActivation item,
                           Function1<? super PrepaidActivation, Unit> onChecked,
                           Function1<? super PrepaidActivation, Unit> onCouponClicked) {
        binding.setPrepaidActivation(item);
        // Setting the listeners on each bind replaces those from the row's previous item, so a
        // recycled row reports the item it now shows.
        binding.radioButton.setOnClickListener(v -> onChecked.invoke(item));
        binding.couponView.setOnClickListener(v -> onCouponClicked.invoke(item));
        // Applies the pending binding at once so the row shows the new item before it is drawn.
        binding.executePendingBindings();
    }
}
