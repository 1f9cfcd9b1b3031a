package app.attachment;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemAttachmentMenuBinding;

import kotlin.jvm.functions.Function1;

/**
 * Row holder for an attachment menu entry. It keeps the binding and the Function1 listener it is given.
 */
public final class AttachmentMenuViewHolder extends RecyclerView.ViewHolder {

    public final ItemAttachmentMenuBinding binding;
    public final Function1 listener;
    public static final int VIEW_TYPE = 0;

    public AttachmentMenuViewHolder(ItemAttachmentMenuBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
