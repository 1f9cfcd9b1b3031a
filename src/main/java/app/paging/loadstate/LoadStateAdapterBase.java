package app.paging.loadstate;

import app.paging.ItemOrderListAdapter;

import androidx.recyclerview.widget.x_2;

/**
 * Abstract base that passes the diff callback through to ItemOrderListAdapter.
 */
public abstract class LoadStateAdapterBase extends ItemOrderListAdapter {
    public LoadStateAdapterBase(x_2 diffCallback) {
        super(diffCallback);
    }
}
