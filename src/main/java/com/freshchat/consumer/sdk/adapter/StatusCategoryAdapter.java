/*
 * Adds pagination rows to a CategoryAdapter by passing item count, view types, and the creation
 * and binding of non-category rows to a HostedCategoryDelegate. That delegate gets this adapter as
 * both its host and its adapter. View type 0 and CategoryViewHolder instances go through the
 * parent class; everything else goes to the delegate. updateStatus forwards a possibly null status
 * to the delegate.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.callback.PaginationCallback;
import com.freshchat.consumer.sdk.service.Status;

import java.util.List;

public class StatusCategoryAdapter<T extends ICategory> extends CategoryAdapter<T> {
    private final PaginationDelegate delegate;

    public StatusCategoryAdapter(Context context, List<T> categories, final boolean isGridMode, @Nullable final CategoryClickListener listener, @NonNull PaginationCallback callback) {
        super(context, categories, isGridMode, listener);
        this.delegate = new HostedCategoryDelegate(this, this, callback);
    }

    public void updateStatus(@Nullable Status status) {
        delegate.setStatus(status);
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    /**
     * Package-private bridge that lets the delegate read the plain category count, which this
     * class's getItemCount override hides.
     */
    int callSuperGetItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Checks the holder class rather than the position, so every category holder is bound by
        // the parent class.
        if (holder instanceof CategoryViewHolder) {
            super.onBindViewHolder(holder, position);
        } else {
            delegate.bindViewHolder(holder, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            return delegate.createViewHolder(parent, viewType);
        }

    }
}
