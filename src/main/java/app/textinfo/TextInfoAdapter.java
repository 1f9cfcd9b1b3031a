/*
 * Shows GenericIdAndNameModel items in a RecyclerView, each as a data-bound item_text_info row.
 * The ListAdapter base diffs submitted lists with the callback given to the constructor.
 * onCreateViewHolder inflates a row and wraps it in a TextInfoViewHolder, and onBindViewHolder
 * gives that holder's binding the item at the position.
 */
package app.textinfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.BindingMapperHolder;

import app.diff.ItemDiffCallback;

import com.velsalia.mobile.alpha.report.R;
import com.velsalia.mobile.alpha.report.databinding.ItemTextInfoBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public final class TextInfoAdapter extends ListAdapter {
    /**
     * Shared callback that callers can pass to the constructor.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(29);

    public TextInfoAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextInfoViewHolder textInfoViewHolder = (TextInfoViewHolder) viewHolder;
        Object item = getItem(i);
        // Every item must be a GenericIdAndNameModel, or this cast throws ClassCastException.
        GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) item;
        ItemTextInfoBinding itemTextInfoBinding = textInfoViewHolder.binding;
        itemTextInfoBinding.setItem(genericIdAndNameModel);
        // Applies the new item now instead of at the next frame, so the row is measured with its
        // current text.
        itemTextInfoBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The requested view type i is not used, so every row gets the same layout.
        int holderViewType = TextInfoViewHolder.viewType;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingFlags = ItemTextInfoBinding.LOCAL_FIELD_COUNT;
        DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.mapper;
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ItemTextInfoBinding itemTextInfoBinding = (ItemTextInfoBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_text_info, viewGroup, false, null);
        return new TextInfoViewHolder(itemTextInfoBinding);
    }
}
