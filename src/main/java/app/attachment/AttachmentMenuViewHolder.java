package app.attachment;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemAttachmentMenuBinding;

import Qk.b_2;

/**
 * Row holder for an attachment menu entry. It keeps the binding and the b_2 listener it is given.
 */
public final class AttachmentMenuViewHolder extends RecyclerView.ViewHolder {

    public final ItemAttachmentMenuBinding binding;
    public final b_2 listener;
    public static final int VIEW_TYPE = 0;

    public AttachmentMenuViewHolder(ItemAttachmentMenuBinding binding, b_2 listener) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }
}
