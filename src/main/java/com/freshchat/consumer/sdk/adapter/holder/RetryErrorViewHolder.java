/*
 * Binds an error footer made of a separate container and message view. The message depends on
 * whether the status is NO_INTERNET or any other error. The whole container then gets a click
 * listener built from the holder and the pagination callback.
 */
package com.freshchat.consumer.sdk.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.callback.PaginationCallback;
import com.freshchat.consumer.sdk.service.Status;

public class RetryErrorViewHolder extends RecyclerView.ViewHolder {

    private final LinearLayout container;
    private final TextView messageView;

    /**
     * The container must be a LinearLayout and the message view a TextView, or these casts throw
     * ClassCastException.
     */
    public RetryErrorViewHolder(View container, View messageView) {
        super(container);
        this.container = (LinearLayout) container;
        this.messageView = (TextView) messageView;
    }

    public void bindError(Status status, final PaginationCallback listener) {
        if (status == Status.NO_INTERNET) {
            messageView.setText(R.string.freshchat_error_message_not_connected_to_internet);
        } else {
            messageView.setText(R.string.freshchat_pagination_error_with_retry);
        }
        container.setOnClickListener(new BinderCallback(this, listener));
    }

}
