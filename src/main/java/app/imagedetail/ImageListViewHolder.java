/*
 * Image list row holder that keeps the item binding and a one-argument callback together, so code
 * binding the row can reach both; the binding's root view becomes the holder's view.
 */
package app.imagedetail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemImageListBinding;

import kotlin.jvm.functions.Function1;

public final class ImageListViewHolder
        extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemImageListBinding binding;
    public final Function1 onRemove;

    public ImageListViewHolder(ItemImageListBinding binding, Function1 onRemove) {
        super(binding.rootView);
        this.binding = binding;
        this.onRemove = onRemove;
    }
}
