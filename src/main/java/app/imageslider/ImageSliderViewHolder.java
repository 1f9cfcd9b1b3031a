/*
 * Wraps the view binding of one image slider row as a RecyclerView view holder, giving its root
 * view to the base class and keeping the binding.
 */
package app.imageslider;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemImageSliderBinding;

public final class ImageSliderViewHolder extends RecyclerView.ViewHolder {
    public final ItemImageSliderBinding binding;

    public ImageSliderViewHolder(ItemImageSliderBinding itemImageSliderBinding) {
        super(itemImageSliderBinding.getRoot());
        this.binding = itemImageSliderBinding;
    }
}
