/*
 * Binds an error footer whose whole row is one TextView. It picks the no-connection message for
 * NO_INTERNET and the generic retry message otherwise, then attaches a click listener built from
 * the holder and the pagination callback.
 */
package com.freshchat.consumer.sdk.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.callback.PaginationCallback;
import com.freshchat.consumer.sdk.service.Status;

public class RetryTextViewHolder extends RecyclerView.ViewHolder {

    private final TextView messageView;

    public RetryTextViewHolder(View itemView) {
        super(itemView);
        // The inflated row root must itself be a TextView, or this cast throws ClassCastException.
        this.messageView = (TextView) itemView;
    }

    public void bindError(Status status, final PaginationCallback listener) {
        if (status == Status.NO_INTERNET) {
            messageView.setText(R.string.freshchat_error_message_not_connected_to_internet);
        } else {
            messageView.setText(R.string.freshchat_pagination_error_with_retry);
        }
        messageView.setOnClickListener(new ClickCallback(this, listener));
    }

}
