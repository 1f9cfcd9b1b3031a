/*
 * A RecyclerView holder whose item view is the root of the given ItemUserAccessBinding. It also
 * keeps a MultiTypeListAdapter reference that stays null until assigned.
 */
package useraccess;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiTypeListAdapter;

import com.velsalia.mobile.settings.databinding.ItemUserAccessBinding;

public final class UserAccessViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_INDEX = 0;
    public final ItemUserAccessBinding binding;
    public MultiTypeListAdapter selectionHelper;

    public UserAccessViewHolder(ItemUserAccessBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
