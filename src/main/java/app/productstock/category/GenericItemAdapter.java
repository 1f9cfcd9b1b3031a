package app.productstock.category;

import app.diffutil.ItemDiffCallback;
import app.paging.BaseListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import dj.a_2;

public final class GenericItemAdapter extends BaseListAdapter {

    /** The row's edit callback: (id, menu, name, role), as the search screen hands it. */
    public final Function4<Long, String, String, String, Unit> listener;
    /**
     * A single static diff callback shared by every adapter instance.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(17);

    /**
     * Of the constructor arguments, only failureListenerAdapter is kept, as the row listener.
     */
    public GenericItemAdapter(Context context, String str, Function4<Long, String, String, String, Unit> failureListenerAdapter) {
        super(DIFF_CALLBACK);
        a_2.p(context, "context");
        this.listener = failureListenerAdapter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        a_2.p(viewGroup, "parent");
        ItemOtherBinding binding = ItemOtherBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (ViewGroup) viewGroup);
        a_2.o(binding, "inflate(...)");
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        a_2.p(itemViewHolder, "holder");
        GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) getItem(i10);
        Function4<Long, String, String, String, Unit> itemCallback = this.listener;
        a_2.p(itemCallback, "listener");
        ViewDataBinding viewDataBinding = itemViewHolder.binding;
        // The row model is set as binding variable 108, then a0 runs on the same binding before
        // the method returns.
        viewDataBinding.setVariable(108, genericIdAndNameModel);
        viewDataBinding.executePendingBindings();
    }
}
