/*
 * Keeps the row's ItemTextInfoBinding, whose root is the itemView, so TextInfoAdapter can set the
 * item when it binds the row.
 */
package app.textinfo;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemTextInfoBinding;

public final class TextInfoViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemTextInfoBinding binding;

    public TextInfoViewHolder(ItemTextInfoBinding itemTextInfoBinding) {
        super(itemTextInfoBinding.getRoot());
        this.binding = itemTextInfoBinding;
    }
}
