/*
 * Feeds a RecyclerView from one of two sources: a PagedList kept by the base list adapter, or
 * PagingData diffed by the adapter's own AsyncPagingDataDiffer. The flag showsPagingData picks the
 * source, and getItemCount and getItem both read it, so the two always agree on which list is
 * current. Each row is an ItemOtherBinding in an ItemViewHolder, bound to a GenericIdAndNameModel
 * and given a click that calls listener.
 */
package app.productstock.category;

import app.diffutil.ItemDiffCallback;
import app.paging.BaseListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;

public final class GenericItemAdapter extends BaseListAdapter {

    /** The row's edit callback: (id, menu, name, role), as the search screen hands it. */
    public final Function4<Long, String, String, String, Unit> listener;
    /**
     * One diff rule is shared by the base adapter and the paging differ, so rows compare the same
     * way whichever source is active.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(17);

    /**
     * Shows the pages of a PagingData (the category view model's list); a PagedList that
     * DataSourceBinder hands in takes the rows back.
     */
    private final AsyncPagingDataDiffer<Object> pagingDiffer = new AsyncPagingDataDiffer<>(DIFF_CALLBACK,
            new AdapterListUpdateCallback(this), Dispatchers.getMain(), Dispatchers.getDefault());
    /**
     * False from construction until the first submitData; submitList sets it back to false.
     */
    private boolean showsPagingData;

    /**
     * Of the constructor arguments, only failureListenerAdapter is kept, as the row listener.
     */
    public GenericItemAdapter(Context context, String str, Function4<Long, String, String, String, Unit> failureListenerAdapter) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = failureListenerAdapter;
    }

    /** The rows of a PagingData, as a PagingDataAdapter takes them. */
    public final void submitData(Lifecycle lifecycle, PagingData<Object> pagingData) {
        // On a change of source, the rows the RecyclerView holds belong to the old list, so a full
        // refresh drops them before the other source reports its own changes.
        if (!showsPagingData) {
            showsPagingData = true;
            notifyDataSetChanged();
        }
        pagingDiffer.submitData(lifecycle, pagingData);
    }

    @Override
    public void submitList(PagedList pagedList) {
        if (showsPagingData) {
            showsPagingData = false;
            notifyDataSetChanged();
        }
        super.submitList(pagedList);
    }

    @Override
    public int getItemCount() {
        return showsPagingData ? pagingDiffer.getItemCount() : super.getItemCount();
    }

    @Override
    protected Object getItem(int position) {
        // Reading through the differ also tells Paging which position was reached, which is what
        // prompts it to load further pages.
        return showsPagingData ? pagingDiffer.getItem(position) : super.getItem(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemOtherBinding binding = ItemOtherBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (ViewGroup) viewGroup);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        // Rows from either source are cast here, so both must carry only GenericIdAndNameModel
        // items.
        GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) getItem(i10);
        Function4<Long, String, String, String, Unit> itemCallback = this.listener;
        // The listener is checked when a row binds, not in the constructor, so a null listener
        // fails only once the first row is shown.
        Intrinsics.checkNotNullParameter(itemCallback, "listener");
        ViewDataBinding viewDataBinding = itemViewHolder.binding;
        viewDataBinding.setVariable(108, genericIdAndNameModel);
        // A tapped row opens the category form on it for editing (the add button passes INPUT).
        itemViewHolder.itemView.setOnClickListener(view -> itemCallback.invoke(genericIdAndNameModel.getId(), "EDIT", genericIdAndNameModel.getName(), ""));
        // Flushes the bindings now so a recycled row does not show the previous item for a frame.
        viewDataBinding.executePendingBindings();
    }
}
