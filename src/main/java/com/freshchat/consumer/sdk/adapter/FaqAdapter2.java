/*
 * Lists FAQ article titles and hands the extra footer row to a pagination delegate. Row counts and
 * view types come from the delegate, which reads the same article list. Rows of view type 0 are
 * article titles built and bound here, and every other type is created and bound by the delegate.
 * setStatus forwards a loading state to the delegate, which refreshes the list when that state
 * changes.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.FAQ;
import com.freshchat.consumer.sdk.callback.PaginationCallback;
import com.freshchat.consumer.sdk.service.Status;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class FaqAdapter2 extends RecyclerView.Adapter {

    /**
     * Built in the constructor with this adapter as both its owner and the adapter it refreshes.
     */
    private final PaginationDelegate delegate;
    /**
     * Shared with the delegate, so both count rows against the same list.
     */
    private final List<FAQ> articles;
    private final FaqItemClickListener listener;

    public FaqAdapter2(List<FAQ> articles,
                       FaqItemClickListener listener,
                       PaginationCallback paginationCallback) {
        this.articles = articles;
        this.listener = listener;
        this.delegate = new FaqPaginationDelegate(this, this, paginationCallback, articles);
    }

    // Gives the item click listener access to the click listener of the adapter
    public static FaqItemClickListener getListener(FaqAdapter2 adapter) {
        return adapter.listener;
    }

    public void setStatus(Status status) {
        delegate.setStatus(status);
    }

    /**
     * Returns null when CollectionUtils.isNotEmpty reports no articles, so binding skips the row
     * instead of indexing into an empty list.
     */
    private FAQ getArticle(int pos) {
        return CollectionUtils.isNotEmpty(articles) ? articles.get(pos) : null;
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only article rows are bound here; footer holders fall through to the delegate.
        if (holder instanceof ArticleViewHolder) {
            FAQ article = getArticle(position);
            if (article != null) {
                String title = article.getTitle();
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                articleViewHolder.getTitleView().setText(title);
                // The click listener captures the position at bind time together with this
                // adapter.
                articleViewHolder.getTitleView().setOnClickListener(new ConsumerWrapper(this, position));
            }
            return;
        }
        delegate.bindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 matches the delegate's regular item type; types 1 and 2 are footers that the
        // delegate inflates.
        if (viewType == 0) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.freshchat_listitem_article, parent, false);
            return new ArticleViewHolder(root);
        }
        return delegate.createViewHolder(parent, viewType);
    }

    public interface FaqItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.freshchat_article_listitem_title);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
