/*
 * ViewHolder for a label row in the "other" attachments section. Clicking the row passes the bound
 * image model to the supplied callback, and create inflates the row layout for a parent
 * RecyclerView.
 */
package app.attachments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.R;

import com.velsalia.mobile.alpha.productstock.databinding.ItemAttachmentSectionOtherLabelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import product.stock.model.ProductStockImageUiModel;

public final class OtherLabelViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so bind can reach the row's root view for click handling.
     */
    public final ItemAttachmentSectionOtherLabelBinding binding;
    public static final int $stable = 0;

    public OtherLabelViewHolder(ItemAttachmentSectionOtherLabelBinding itemAttachmentSectionOtherLabelBinding) {
        super(itemAttachmentSectionOtherLabelBinding.rootView);
        this.binding = itemAttachmentSectionOtherLabelBinding;
    }

    /** The label row opens the image it shows. */
    public final void bind(ProductStockImageUiModel item, Function1<? super ProductStockImageUiModel, Unit> imageClickListener) {
        // The lambda captures this item. Because setOnClickListener replaces any earlier listener,
        // rebinding the holder to another item switches the target.
        this.binding.rootView.setOnClickListener(view -> imageClickListener.invoke(item));
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches item views itself.
     */
    public static OtherLabelViewHolder create(ViewGroup parent) {
        return new OtherLabelViewHolder(ItemAttachmentSectionOtherLabelBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment_section_other_label, parent, false)));
    }
}
