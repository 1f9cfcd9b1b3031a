/*
 * ViewHolder for a cell in the "other" attachments grid. Cell 0 acts as the add-image button and
 * later cells open their image. bind wires the click, and create inflates the cell layout for a
 * parent RecyclerView.
 */
package app.attachments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.R;

import com.velsalia.mobile.alpha.productstock.databinding.ItemAttachmentSectionOtherBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import product.stock.model.ProductStockImageUiModel;

public final class OtherSectionViewHolder extends RecyclerView.ViewHolder {
    public final ItemAttachmentSectionOtherBinding binding;
    public static final int $stable = 0;

    public OtherSectionViewHolder(ItemAttachmentSectionOtherBinding itemAttachmentSectionOtherBinding) {
        super(itemAttachmentSectionOtherBinding.rootView);
        this.binding = itemAttachmentSectionOtherBinding;
    }

    /** The first cell adds an image; every other cell opens the image it shows. */
    public final void bind(int position, ProductStockImageUiModel item, Function0<Unit> addImageListener,
            Function1<? super ProductStockImageUiModel, Unit> imageClickListener) {
        // The position is fixed when bind runs, not read at click time, so the cell keeps its role
        // until it is bound again.
        this.binding.rootView.setOnClickListener(view -> {
            // With position 0 the add listener runs and item is ignored; with position 3 the
            // imageClickListener receives that cell's item.
            if (position == 0) {
                addImageListener.invoke();
            } else {
                imageClickListener.invoke(item);
            }
        });
    }

    /**
     * Inflates without attaching, leaving it to RecyclerView to add the view to the parent.
     */
    public static OtherSectionViewHolder create(ViewGroup parent) {
        return new OtherSectionViewHolder(ItemAttachmentSectionOtherBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment_section_other, parent, false)));
    }
}
