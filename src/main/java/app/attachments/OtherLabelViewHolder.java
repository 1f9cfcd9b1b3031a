package app.attachments;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemAttachmentSectionOtherLabelBinding;

/**
 * Holder for the label row of the "other" attachment section. It keeps the binding so that binding
 * code can reach its views.
 */
public final class OtherLabelViewHolder extends RecyclerView.ViewHolder {
    public final ItemAttachmentSectionOtherLabelBinding binding;
    public static final int $stable = 0;

    public OtherLabelViewHolder(ItemAttachmentSectionOtherLabelBinding itemAttachmentSectionOtherLabelBinding) {
        super(itemAttachmentSectionOtherLabelBinding.rootView);
        this.binding = itemAttachmentSectionOtherLabelBinding;
    }
}
