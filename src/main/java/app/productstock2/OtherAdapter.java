/*
 * Lists GenericIdAndNameModel entries in a RecyclerView with a single row layout.
 * onCreateViewHolder inflates ItemOtherBinding into an OtherViewHolder, and onBindViewHolder sets
 * the entry at that position on the binding. The list given to the constructor is stored as is,
 * not copied, so a caller that changes it must notify the adapter itself.
 */
package app.productstock2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.handlers.FailureListenerAdapter;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OtherAdapter extends RecyclerView.Adapter {
    public final FailureListenerAdapter listener;
    public final String flagFromActivity;
    public final ArrayList items;

    public OtherAdapter(ArrayList<GenericIdAndNameModel> list, FailureListenerAdapter failureListenerAdapter, String str) {
        this.listener = failureListenerAdapter;
        this.flagFromActivity = str;
        items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder, which only ever creates OtherViewHolder.
        OtherViewHolder holder = (OtherViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        GenericIdAndNameModel data = (GenericIdAndNameModel) this.items.get(i);
        Intrinsics.checkNotNullParameter(this.listener, "listener");
        Intrinsics.checkNotNullParameter(this.flagFromActivity, "flagFromActivity");
        final ViewDataBinding viewDataBinding = holder.binding;
        // setVariable looks the variable up by its generated id and returns false, without
        // failing, if the layout declares none with that id.
        viewDataBinding.setVariable(108, data);
        // Applies the entry at once so the row is measured with its own data.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemOtherBinding itemBinding = ItemOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new OtherViewHolder(itemBinding);
    }
}
