/*
 * A RecyclerView holder whose item view is the root of the given ItemUserPrivilegeBinding, kept in
 * binding for later use.
 */
package useraccess;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemUserPrivilegeBinding;

public final class UserPrivilegeViewHolder extends RecyclerView.ViewHolder {
    public final ItemUserPrivilegeBinding binding;

    public UserPrivilegeViewHolder(ItemUserPrivilegeBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
