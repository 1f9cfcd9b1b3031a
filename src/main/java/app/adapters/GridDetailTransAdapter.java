/*
 * Lists GenericIdAndNameModel items in single-type rows. Each bind hands the item to data binding,
 * sets both text views' gravity by whether the item's id is odd, and then flushes the bindings.
 */
package app.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.report.menu2.DiffCallback;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemGridDetailTransBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

/**
 * Class        : GridDetailTransAdapter
 * Type         : Adapter
 */

public final class GridDetailTransAdapter extends ListAdapter<GenericIdAndNameModel, RecyclerView.ViewHolder> {

    /**
     * Static and shared; the constructor still takes a callback, so callers can pass this one or
     * another.
     */
    public static final DiffUtil.ItemCallback<GenericIdAndNameModel> DIFF_CALLBACK = new DiffCallback(24);

    public GridDetailTransAdapter(DiffUtil.ItemCallback<GenericIdAndNameModel> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridDetailTransViewHolder(ItemGridDetailTransBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridDetailTransViewHolder vh = (GridDetailTransViewHolder) holder;
        GenericIdAndNameModel item = getItem(position);
        ItemGridDetailTransBinding binding = vh.binding;
        binding.setItem(item);

        // Odd ids are aligned to the start, even ids to the end
        int gravity;
        // A null id is passed on as null, so isOdd's answer for null decides the side; an id of 3
        // puts the text at the start, an id of 4 at the end.
        if (PrimitiveExtensionsKt.isOdd((item.getId() == null) ? null : item.getId().intValue())) {
            gravity = Gravity.START;
        } else {
            gravity = Gravity.END;
        }
        binding.firstTextView.setGravity(gravity);
        binding.secondTextView.setGravity(gravity);

        // Applies the bound values now, so the row shows them before it is measured rather than on
        // the next frame.
        binding.executePendingBindings();
    }
}
