/*
 * Pagination delegate that counts the hosting StatusCategoryAdapter's own categories.
 */
package com.freshchat.consumer.sdk.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.callback.PaginationCallback;

class HostedCategoryDelegate extends PaginationDelegate {
    final StatusCategoryAdapter host;

    public HostedCategoryDelegate(@NonNull StatusCategoryAdapter host, @NonNull RecyclerView.Adapter adapter, @NonNull PaginationCallback callback) {
        super(adapter, callback);
        this.host = host;
    }

    @Override
    public int countItems() {
        // Calls callSuperGetItemCount because the host's getItemCount is overridden to return this
        // delegate's count.
        return host.callSuperGetItemCount();
    }
}
