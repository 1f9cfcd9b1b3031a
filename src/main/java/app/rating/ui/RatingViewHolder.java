/*
 * Holds an inflated rating item binding for a RecyclerView row, passing its root view to the base
 * holder and exposing a constant view type of 0.
 */
package app.rating.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemRatingBinding;

public final class RatingViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;

    public final ItemRatingBinding binding;

    public RatingViewHolder(ItemRatingBinding itemRatingBinding) {
        super(itemRatingBinding.getRoot());
        this.binding = itemRatingBinding;
    }

    static {
        VIEW_TYPE = 0;
    }
}
