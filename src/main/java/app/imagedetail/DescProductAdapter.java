/*
 * Binds id-and-name models into the rows of a RecyclerView list, using the diff callback given to
 * the constructor to compare items. Each row gets its item through data binding, and its two text
 * views get an alignment chosen from the parity of the item's id.
 */
package app.imagedetail;

import androidx.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.diffutil.ItemDiffCallback;

import com.velsalia.mobile.alpha.productstock.databinding.ItemDescProductBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

public final class DescProductAdapter
        extends ListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(21);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates the row layout by its generated resource id without attaching it to the parent,
        // because RecyclerView adds the holder's view itself.
        ItemDescProductBinding binding = (ItemDescProductBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), 2131559120, parent, false);
        return new DescProductViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DescProductViewHolder viewHolder = (DescProductViewHolder) holder;
        Object item = this.getItem(position);
        GenericIdAndNameModel model = (GenericIdAndNameModel) item;
        ItemDescProductBinding binding = viewHolder.binding;
        binding.setItem(model);

        // Rows alternate their text alignment by id
        Long id = model.getId();
        // The Long id is narrowed to int before the parity test, which keeps only its low 32 bits.
        // So 7 gives START (when isOdd answers true), 8 gives END, and 4294967297 narrows to 1 and
        // gives START. A null id reaches isOdd as null.
        int gravity =
                PrimitiveExtensionsKt.isOdd(id != null ? Integer.valueOf((int) id.longValue()) : null)
                        ? Gravity.START : Gravity.END;

        binding.nameText.setGravity(gravity);
        binding.detailText.setGravity(gravity);
        // Applies the new item at once, so a recycled row never shows its previous item for a
        // frame.
        binding.executePendingBindings();
    }

    public DescProductAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
