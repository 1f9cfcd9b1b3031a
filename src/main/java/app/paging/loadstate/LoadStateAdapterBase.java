package app.paging.loadstate;

import app.paging.ItemOrderListAdapter;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Abstract base that passes the diff callback through to ItemOrderListAdapter.
 */
public abstract class LoadStateAdapterBase extends ItemOrderListAdapter {
    public LoadStateAdapterBase(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
