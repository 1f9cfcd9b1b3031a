package app.attachments;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemAttachmentSectionOtherBinding;

/**
 * Holder for the "other" attachment section row. It keeps the binding so that binding code can
 * reach the row's views.
 */
public final class OtherSectionViewHolder extends RecyclerView.ViewHolder {
    public final ItemAttachmentSectionOtherBinding binding;
    public static final int $stable = 0;

    public OtherSectionViewHolder(ItemAttachmentSectionOtherBinding itemAttachmentSectionOtherBinding) {
        super(itemAttachmentSectionOtherBinding.rootView);
        this.binding = itemAttachmentSectionOtherBinding;
    }
}
