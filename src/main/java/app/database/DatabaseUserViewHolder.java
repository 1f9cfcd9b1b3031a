/*
 * Row holder for a RecyclerView list of database users; it keeps the generated item binding and
 * uses its root view as the row's item view.
 */
package app.database;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.selectdatabase.databinding.ItemDatabaseUserBinding;

public final class DatabaseUserViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final ItemDatabaseUserBinding binding;

    public DatabaseUserViewHolder(ItemDatabaseUserBinding itemDatabaseUserBinding) {
        super(itemDatabaseUserBinding.getRoot());
        this.binding = itemDatabaseUserBinding;
    }
}
