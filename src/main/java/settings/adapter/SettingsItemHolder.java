/*
 * Holds the generated binding of one settings row for a RecyclerView, and declares VIEW_TYPE as 0.
 */
package settings.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemSettingsBinding;

public final class SettingsItemHolder extends RecyclerView.ViewHolder {
    public final ItemSettingsBinding binding;
    public static final int VIEW_TYPE = 0;

    public SettingsItemHolder(ItemSettingsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
