/*
 * Shows opinion feedback options as selectable rows. setOptions replaces the list and redraws
 * every row. Each bind passes the option to its view holder, which sets the label, shows or hides
 * the check icon, applies the selected or unselected text style and attaches a click listener
 * built from the holder and the option. The selection listener is set apart from construction, so
 * it stays null until setListener runs.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.feedback.OpinionOption;
import com.freshchat.consumer.sdk.ui.ThemeUtils;

import java.util.List;

/**
 * Adapter for opinion feedback options
 */
public class OpinionAdapter extends RecyclerView.Adapter {

    /**
     * Null until setOptions is called; getItemCount reads its size directly, so the list must be
     * set before the RecyclerView asks for a count.
     */
    private List<OpinionOption> options;
    private OpinionSelectionListener listener;
    private Context context;

    public OpinionAdapter(Context context) {
        this.context = context;
    }

    public static Context getContext(OpinionAdapter adapter) {
        return adapter.context;
    }

    // Gives the option click listener access to the selection listener
    public static OpinionSelectionListener getListener(OpinionAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(OpinionSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public OpinionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToRoot false, leaving attachment to
        // RecyclerView.
        return new OpinionViewHolder(
                LayoutInflater.from(context).inflate(R.layout.freshchat_item_opinion_feedback, parent, false)
        );
    }

    public void setOptions(List<OpinionOption> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates OpinionViewHolder instances.
        bindOption((OpinionViewHolder) holder, position);
    }

    public void bindOption(OpinionViewHolder holder, int position) {

        final OpinionOption option = options.get(position);
        holder.bind(option);
    }

    public interface OpinionSelectionListener {
        void onOptionSelected(OpinionOption option);
    }

    /**
     * Non-static so that bind can reach the adapter's context for text styling.
     */
    public class OpinionViewHolder extends RecyclerView.ViewHolder {

        private final TextView labelView;
        private final LinearLayout parentLayout;
        private final ImageView selectedIcon;

        public OpinionViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.opinion_feedback_text);
            parentLayout = itemView.findViewById(R.id.opinion_feedback_parent);
            selectedIcon = itemView.findViewById(R.id.selected);
        }

        public void bind(OpinionOption option) {
            labelView.setText(option.getLabel());
            // Both branches set the icon visibility and the text style, so a recycled row never
            // keeps the previous option's look.
            parentLayout.setSelected(option.isSelected());
            if (option.isSelected()) {
                selectedIcon.setVisibility(View.VISIBLE);
                ThemeUtils.applyTextStyle(context, labelView, R.attr.freshchatOpinionSelectedTextStyle);
            } else {
                ThemeUtils.applyTextStyle(context, labelView, R.attr.freshchatOpinionUnSelectedTextStyle);
                selectedIcon.setVisibility(View.GONE);
            }
            // A new click listener is created on every bind, carrying this holder and the current
            // option.
            parentLayout.setOnClickListener(new PurchaseReturnDetailViewModel(this, option));
        }
    }
}
