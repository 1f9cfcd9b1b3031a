/*
 * Generic base that only passes a DiffUtil item callback up to ItemOrderListAdapter and adds no
 * behaviour.
 */
package app.paging.loadstate;

import app.paging.ItemOrderListAdapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadStateAdapterBase<T, VH extends RecyclerView.ViewHolder> extends ItemOrderListAdapter<T, VH> {
    public LoadStateAdapterBase(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
