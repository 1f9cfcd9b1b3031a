/*
 * Lists FAQ entries, each a StaticTemplateFragment, as rows with a label and a divider, using one
 * layout for every row. Binding sets the label, attaches a FaqClickHandler built from the adapter
 * and the fragment, and hides the divider on the last row. The title is kept alongside the list;
 * the click listener interface receives a title together with the fragment.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.freshchat.consumer.sdk.Resources2;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {
    private final FaqClickListener listener;
    private final List<StaticTemplateFragment> faqs;
    /**
     * May be null; no row displays it.
     */
    private final String title;

    public FaqAdapter(final List<StaticTemplateFragment> faqs, @Nullable final FaqClickListener listener, @Nullable final String title) {
        this.listener = listener;
        this.faqs = faqs;
        this.title = title;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Resources2.layout.freshchat_list_item_bot_faq, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only returns FaqViewHolder.
        bindItem((FaqViewHolder) viewHolder, position);
    }

    public void bindItem(FaqViewHolder viewHolder, int position) {
        StaticTemplateFragment StaticTemplateFragment = getFaq(position);
        viewHolder.getLabelView().setText(StaticTemplateFragment.getLabel());
        // The click handler captures the fragment itself rather than the position.
        viewHolder.itemView.setOnClickListener(new FaqClickHandler(this, StaticTemplateFragment));
        // Only the final row drops its divider; with three FAQs, position 2 hides it while 0 and 1
        // show it. The else branch restores the divider on holders recycled from the last row.
        if ((position == faqs.size() - 1)) {
            viewHolder.getDividerView().setVisibility(View.GONE);
        } else {
            viewHolder.getDividerView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(faqs);
    }

    private StaticTemplateFragment getFaq(final int index) {
        // Returns null instead of indexing into an empty list.
        return CollectionUtils.isNotEmpty(faqs) ? faqs.get(index) : null;
    }

    public interface FaqClickListener {
        void onFaqClick(View v, StaticTemplateFragment StaticTemplateFragment, String title);
    }

    public static class FaqViewHolder extends ViewHolder {
        private final TextView labelView;
        private final View dividerView;

        public FaqViewHolder(@NonNull final View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(Resources2.id.freshchat_label_text);
            dividerView = itemView.findViewById(Resources2.id.freshchat_bot_list_view_divider);
        }

        public TextView getLabelView() {
            return labelView;
        }

        public View getDividerView() {
            return dividerView;
        }
    }
}
