/*
 * Holds the binding for one slider row and the click handler that SliderMenuAdapter hands to a new
 * inner menu adapter on every bind; the binding's root becomes the holder's item view.
 */
package dashboard;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.dashboard.databinding.ItemDashboardMenuSliderBinding;

/**
 * @property binding ItemDashboardMenuSliderBinding
 * @property clickListener function to handle click event
 * */
public final class SliderMenuViewHolder extends RecyclerView.ViewHolder {

    public final Function1 clickListener;
    public final ItemDashboardMenuSliderBinding binding;
    public static final int defaultPosition = 0;

    public SliderMenuViewHolder(ItemDashboardMenuSliderBinding binding, Function1 clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
