/*
 * Adds one footer row after a list of items and decides whether it shows a load-more indicator or
 * an error with retry, based on the current loading status. Subclasses report the item count, and
 * the owning adapter forwards the count, view type, creation and binding of non-item rows here.
 * Status starts at INIT_LOADING, during which no footer is counted.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.adapter.holder.LoadMoreViewHolder;
import com.freshchat.consumer.sdk.adapter.holder.RetryTextViewHolder;
import com.freshchat.consumer.sdk.callback.PaginationCallback;
import com.freshchat.consumer.sdk.service.Status;

abstract public class PaginationDelegate {

    private final RecyclerView.Adapter adapter;
    private final PaginationCallback handler;
    private Status status = Status.INIT_LOADING;

    public PaginationDelegate(RecyclerView.Adapter adapter, 
                              PaginationCallback handler) {
        this.adapter = adapter;
        this.handler = handler;
    }

    public abstract int countItems();

    /**
     * For example, 10 items with status SUCCESS give 11 rows, the same 10 with INIT_LOADING give
     * 10, and 0 items give 0 whatever the status.
     */
    public int getItemCount() {
        int size = countItems();
        if (size > 0)
            size += hasFooter() ? 1 : 0;
        return size;
    }

    private boolean hasFooter() {
        return status == Status.ERROR || status == Status.NO_INTERNET
                || status == Status.LOADING_MORE || status == Status.SUCCESS;
    }

    // 0: regular item, 1: load more footer, 2: error footer with retry
    public int getItemViewType(int position) {
        // Only the position just past the last item is the footer, so with 10 items position 10
        // gets type 1 or 2 and positions 0 to 9 get 0.
        if (position == countItems()) {
            if (status != Status.ERROR && status != Status.NO_INTERNET) {
                return 1;
            }
            return 2;
        }
        return 0;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // A NO_INTERNET status yields the retry layout even when the requested type is 1.
        if (viewType == 2 || status == Status.NO_INTERNET) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.freshchat_li_pagination_error_with_retry, parent, false);
            viewHolder = new RetryTextViewHolder(root);
        } else {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.freshchat_faq_load_more, parent, false);
            viewHolder = new LoadMoreViewHolder(root);
        }
        return viewHolder;
    }

    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LoadMoreViewHolder) {
            // Binding the load-more row sets the status directly without notifying the adapter, so
            // a later setStatus(LOADING_MORE) changes nothing.
            status = Status.LOADING_MORE;
        } else if (viewHolder instanceof RetryTextViewHolder) {
            ((RetryTextViewHolder) viewHolder).bindError(status, handler);
        }
    }

    /**
     * Refreshes the whole adapter only when the status actually changes, so repeated calls with
     * the same status do no redraw.
     */
    public void setStatus(Status newStatus) {
        if (status != newStatus) {
            this.status = newStatus;
            adapter.notifyDataSetChanged();
        }
    }
}
