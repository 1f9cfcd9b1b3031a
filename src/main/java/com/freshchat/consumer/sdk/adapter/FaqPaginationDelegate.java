/*
 * Ties the generic pagination delegate to FAQ articles. Its item count is the size of the same
 * list the FAQ adapter binds, so the footer position always falls right after the last article.
 */
package com.freshchat.consumer.sdk.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.callback.PaginationCallback;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

class FaqPaginationDelegate extends PaginationDelegate {
    final FaqAdapter2 owner;
    final List items;

    public FaqPaginationDelegate(FaqAdapter2 owner,
                                 RecyclerView.Adapter adapter,
                                 PaginationCallback callback,
                                 List items) {
        super(adapter, callback);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public int countItems() {
        return CollectionUtils.sizeOf(items);
    }

}
