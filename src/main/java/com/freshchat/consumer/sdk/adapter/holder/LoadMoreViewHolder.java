/*
 * Holds the footer row shown while more items load, with its alert view looked up once on
 * creation.
 */
package com.freshchat.consumer.sdk.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout alertView;

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        alertView = itemView.findViewById(R.id.freshchat_conversations_pagination_alert_view);
    }
}
