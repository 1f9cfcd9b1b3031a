package app.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveListBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * Holds a receive-list row binding together with a GenericItemClickListener. create inflates the
 * binding from the parent's context and pairs the two. This class never calls the listener; the
 * code that binds rows reads it from here.
 */
public final class ReceiveListViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveListBinding binding;
    /**
     * Final and fixed at construction, so every item shown in this holder shares one listener.
     */
    public final GenericItemClickListener clickListener;

    public ReceiveListViewHolder(ItemReceiveListBinding binding, GenericItemClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static ReceiveListViewHolder create(ViewGroup parent, GenericItemClickListener listener) {
        return new ReceiveListViewHolder(ItemReceiveListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }
}
